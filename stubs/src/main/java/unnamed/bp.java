// Stands in for Modifier.clickable's composed factory under its shrunk name (d indication,
// e enabled, f role, g onClick).
package unnamed;

public class bp implements kj0 {
    public wo0 d;
    public boolean e;
    public pu1 f;
    public ui0 g;

    @Override
    public Object c(Object modifier, Object composer, Object changed) {
        return ((f81) modifier).c(new zo(null, d, false, e, null, f, g));
    }
}
