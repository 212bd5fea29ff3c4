// Stands in for a library holder of a coroutine dispatcher, under the name the library copy FlowUtils.kt uses
// (public: its signatures name it); nothing in the running app reaches that copy.
package unnamed;

public class HandlerHolder { public kotlin.coroutines.CoroutineContext dispatcher; }
