// Stands in for androidx.compose.foundation.layout.Arrangement: where a Row or Column puts its
// children along its main axis (start, centre, end) and the space between them.
package unnamed;

public class Arrangement implements fe {
    public static final Arrangement Top = new Arrangement(0f, 0);
    public static final Arrangement Start = new Arrangement(0f, 0);
    public static final Arrangement Center = new Arrangement(0f, 1);
    public static final Arrangement Bottom = new Arrangement(0f, 2);
    public static final Arrangement End = new Arrangement(0f, 2);

    /** dp between children. */
    public final float spacing;
    /** 0 start, 1 centre, 2 end. */
    public final int position;

    public Arrangement(float spacing, int position) {
        this.spacing = spacing;
        this.position = position;
    }

    public static SpacedArrangement spacedBy(float spacing) {
        return new SpacedArrangement(spacing);
    }
}
