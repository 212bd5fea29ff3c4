// Stands in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its shrunk name
// (d = the factory, e = the default creation extras).
package unnamed;

public interface am0 {
    an2 d();

    bx e();
}
