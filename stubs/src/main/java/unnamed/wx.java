// Stands in for the material3 chip shape holder under its shrunk name (e = the chip's shape).
package unnamed;

public class wx {
    public static final uu1 e = new RoundedCornerShape(8f, 8f, 8f, 8f);
}
