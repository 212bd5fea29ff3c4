// Stands in for androidx.navigation.CollectionNavType under its shrunk name (a type only).
package unnamed;

public class sp extends dd1 {
}
