// Stands in for a library value class packed in a long, under the name the library copy DelayedRefreshLambda.kt
// uses (public: its signatures name it); nothing in the running app reaches that copy.
package unnamed;

public class PackedValue { public long packed; }
