/*
 * Applies by appending an entry with code 0, the store's name and an empty string to the context;
 * every instance equals every other and hashes by class alone.
 */
package unnamed;

public final class DeleteAllCommand implements Command {

    @Override
    public final void apply(CommandContext context) {
        context.append(0, context.store.name(), "");
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

}
