// Stands in for androidx.compose.animation.core.Animatable under its shrunk name (c = its state).
package unnamed;

public class ka {
    public final Object value;
    public final rb c = new rb();

    public ka(Object initialValue, zh2 converter, Object visibilityThreshold, int defaults) {
        this.value = initialValue;
    }
}
