// Stands in for androidx.collection.ArraySet under its shrunk name (d hashes, e array, f size).
package unnamed;

public class ue {
    public int[] d = new int[0];
    public Object[] e = new Object[0];
    public int f;
}
