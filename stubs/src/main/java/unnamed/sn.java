// Stands in for a shrunk kotlin-stdlib name; sn.a is kotlin.text.Charsets.UTF_8.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class sn {
    public static final Charset a = Charsets.UTF_8;
}
