// Stands in for androidx.compose.animation's AnimatedContentMeasurePolicy under its shrunk name
// (a the scope, h / i its callbacks): its children stack like a Box.
package unnamed;

import android.view.Gravity;

public class wa implements MeasurePolicy {
    public eb a;
    public va h;
    public va i;

    @Override
    public int kind() {
        return BOX;
    }

    @Override
    public int gravity() {
        return a != null && a.b instanceof Alignment ? ((Alignment) a.b).gravity : Gravity.TOP | Gravity.START;
    }

    @Override
    public float spacing() {
        return 0f;
    }
}
