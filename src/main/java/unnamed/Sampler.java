/*
 * Contract for sampling by index with a g01 callback, plus count, position, offset, scale and
 * bounds accessors.
 */
package unnamed;

public interface Sampler {
    Object sampleAt(int index, g01 callback);

    int getCount();

    int getIndex();

    float getOffset();

    float getScale();

    Bounds getBounds();
}
