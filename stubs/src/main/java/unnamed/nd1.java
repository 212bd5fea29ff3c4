// Stands in for androidx.navigation.NavController under its shrunk name.
package unnamed;

public interface nd1 extends Navigator {
}
