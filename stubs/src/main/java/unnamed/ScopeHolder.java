// Stands in for a library marker object (told apart by a byte), alias of i0, under the name the library copy
// FlowUtils.kt uses (public: its signatures name it); nothing in the running app reaches that copy.
package unnamed;

public class ScopeHolder extends i0 { public ScopeHolder(byte tag) { super(tag); } }
