/*
 * Slot operation with two object inputs. It resolves an anchor against a source and writes the
 * result into that anchor's slot, with the write bracketed by beginUpdate and endUpdate on the
 * editor.
 */
package unnamed;

public final class ChainOperator extends SlotOperation {
    public static final ChainOperator INSTANCE = new ChainOperator(0, 2, 1);

    public ChainOperator(int id, int numInputs, int numOutputs) {
        super(id, numInputs, numOutputs);
    }

    @Override
    public final void execute(OperationArgs factory, OperationApplier converter, SlotEditor encoder, RememberTracker basis, OperationErrorContext backtrackValue) {
        // Input 1 must be the anchor and input 0 the source; anything else fails these casts.
        SlotAnchor enumConverter = (SlotAnchor) factory.getObject(1);
        SlotSource enumValue = (SlotSource) factory.getObject(0);
        encoder.beginUpdate();
        // A null source throws here, after beginUpdate has already run.
        enumValue.getClass();
        encoder.writeSlot(enumConverter, enumConverter.resolve(enumValue));
        encoder.endUpdate();
    }
}
