// Stands in for androidx.compose.ui.semantics.ProgressBarRangeInfo under its shrunk name (a current,
// b range, d Indeterminate).
package unnamed;

public class up1 {
    public static final up1 d = new up1(0f, new ip(0f, 0f));

    public final float a;
    public final ip b;

    public up1(float current, ip range) {
        this.a = current;
        this.b = range;
    }
}
