// Stands in for androidx.compose.ui.text.SpanStyle under its shrunk name (c fontWeight, d fontStyle,
// e fontSynthesis, f fontFamily).
package unnamed;

public class y62 {
    public li0 c;
    public hi0 d;
    public ii0 e;
    public lh0 f;
}
