// Stands in for kotlin.jvm.functions.Function0 under a readable name whose body is run().
package unnamed;

public interface Task extends ui0 {
    Object run();

    @Override
    default Object a() {
        return run();
    }

    /** The body as Function0.invoke, for callers that take the task as a plain Function0. */
    @Override
    default Object invoke() {
        return run();
    }
}
