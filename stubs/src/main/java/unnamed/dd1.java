// Stands in for androidx.navigation.NavType under its shrunk name (a type only).
package unnamed;

public class dd1 {
}
