// Stands in for androidx.activity.result.ActivityResultLauncher under its shrunk name.
package unnamed;

public abstract class j51 {
    public abstract void launch(Object input);

    public abstract void unregister();
}
