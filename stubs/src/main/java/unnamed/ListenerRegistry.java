// Stands in for androidx.core.view.MenuHostHelper (menu providers); the app adds none.
package unnamed;

import java.util.List;

public final class ListenerRegistry {
    public final byte kind;
    public final boolean flag;
    public List listeners;

    public ListenerRegistry(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
