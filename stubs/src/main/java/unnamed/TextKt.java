// Stands in for androidx.compose.material3.TextKt.Text: a TextView with the text, colour, size,
// weight, line limit and ellipsis that the arguments and style give (bit i of defaults keeps
// argument i at its default).
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.widget.TextView;

public class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
                            Composer composer, int changed, int changed1, int defaults) {
        // Without a style this uses a fixed TextStyle.DEFAULT, where Compose's Text reads
        // LocalTextStyle.
        TextStyle textStyle = (defaults & (1 << 17)) != 0 || style == null ? TextStyle.DEFAULT : style;
        long textColor = (defaults & 4) != 0 || !ComposeColors.isSpecified(color) ? textStyle.color : color;
        if (!ComposeColors.isSpecified(textColor)) {
            textColor = ContentColor.current(composer);
        }
        long size = (defaults & 16) != 0 || !ComposeColors.isSp(fontSize) ? textStyle.fontSize : fontSize;
        int lines = (defaults & (1 << 14)) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        boolean ellipsis = (defaults & (1 << 12)) == 0 && overflow == 2;
        long argbColor = textColor;
        // letterSpacing, textAlign, lineHeight, softWrap, minLines and the style's line height are
        // ignored here; Compose applies them.
        Layouts.leaf(composer, modifier, context -> new TextView((android.content.Context) context), view -> {
            TextView textView = (TextView) view;
            if (!text.contentEquals(textView.getText())) {
                textView.setText(text);
            }
            textView.setTextColor(ComposeColors.argb(argbColor));
            if (ComposeColors.isSp(size)) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ComposeColors.unitValue(size));
            }
            textView.setTypeface(Typeface.create(Typeface.DEFAULT, textStyle.fontWeight, false));
            textView.setMaxLines(lines);
            textView.setEllipsize(ellipsis ? TruncateAt.END : null);
        });
    }
}
