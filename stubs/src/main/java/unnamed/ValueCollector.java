// Stands in for a library collector that runs a block and converts its value, under the name the library copy
// FlowUtils.kt uses (public: its signatures name it); nothing in the running app reaches that copy.
package unnamed;

public interface ValueCollector { void runBlock(Object context, Object block); PackedValue toValue(Object value); }
