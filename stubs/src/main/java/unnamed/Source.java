// Stands in for a library session type (Source), under the name the library copy FlowUtils.kt uses (public: its
// signatures name it); nothing in the running app reaches that copy.
package unnamed;

public class Source {}
