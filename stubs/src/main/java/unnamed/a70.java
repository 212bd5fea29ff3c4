// Stands in for androidx.compose.runtime.DisposableEffectResult under its shrunk name (a = dispose).
package unnamed;

public interface a70 {
    void a();
}
