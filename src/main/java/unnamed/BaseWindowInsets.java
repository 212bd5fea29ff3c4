/*
 * Abstract InsetsImplLevel subclass that passes its wrapper and platform WindowInsets straight to
 * the base.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class BaseWindowInsets extends InsetsImplLevel {
    public BaseWindowInsets(InsetsWrapper wrapper, WindowInsets insets) {
        super(wrapper, insets);
    }
}
