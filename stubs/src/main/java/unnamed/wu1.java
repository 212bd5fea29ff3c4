// Stands in for the navigation route builder's ParamType under its shrunk name.
package unnamed;

public enum wu1 {
    PATH, QUERY
}
