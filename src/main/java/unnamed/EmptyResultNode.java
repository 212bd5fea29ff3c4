/*
 * Node that always provides NodeResults.EMPTY; owner is not read here.
 */
package unnamed;

public final class EmptyResultNode extends LayoutNodeBase implements ValueProvider {
    public NodeOwner owner;

    @Override
    public final Object provideValue() {
        return NodeResults.EMPTY;
    }
}
