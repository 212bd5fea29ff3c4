package unnamed;

import java.util.HexFormat;

/**
 * Bytes as hex text, lowercase everywhere: the camera logins hash and compare these strings, so
 * both sides must write the same case.
 */
public class HexCodec {
    public static String encode(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
