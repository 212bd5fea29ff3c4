// Stands in for a merged helper class under a readable name; its Compose member is
// layerModifier = Modifier.graphicsLayer(block).
package unnamed;

public class CoroutineUtils {
    public static f81 layerModifier(Modifier modifier, fj0 block) {
        return (f81) modifier.then(new GraphicsLayerElement(block));
    }
}
