// Stands in for a shrunk kotlin-stdlib helper name (kotlin.text.Charsets); hands on to the real library.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class TextEncoding {
    public static final Charset UTF_8 = Charsets.UTF_8;
}
