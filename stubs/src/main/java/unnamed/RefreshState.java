// Stands in for a library state holding a waiting continuation, under the name the library copy
// DelayedRefreshLambda.kt uses (public: its signatures name it); nothing in the running app reaches that copy.
package unnamed;

public class RefreshState { public Continuation callback; }
