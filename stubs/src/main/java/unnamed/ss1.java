// Stands in for kotlin.jvm.internal.Reflection under its shrunk name (a = getOrCreateKotlinClass).
package unnamed;

public class ss1 {
    public static so a(Class jClass) {
        return new so(jClass);
    }
}
