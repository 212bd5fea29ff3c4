// Stands in for Function0 under a readable name whose body is run().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Task extends Function0 {
    Object run();


    /** The body as Function0.invoke, for callers that take the task as a plain Function0. */
    @Override
    default Object invoke() {
        return run();
    }
}
