// Stands in for a library singleton the files build with a capacity under a readable name and never read.
package unnamed;

public class ImageCache {
    public final int capacity;

    public ImageCache(int capacity) {
        this.capacity = capacity;
    }
}
