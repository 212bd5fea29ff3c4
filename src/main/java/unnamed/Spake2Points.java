package unnamed;

import java.util.HexFormat;

/** The SPAKE2 constants M and N for P-256 (RFC 9382 section 4). */
public final class Spake2Points {
    public static final EcPoint pointM = P256Curve.decodePoint(HexFormat.of().parseHex("02886e2f97ace46e55ba9dd7242579f2993b64e16ef3dcab95afd497333d8fa12f"));
    public static final EcPoint pointN = P256Curve.decodePoint(HexFormat.of().parseHex("03d8bbd6c639c62937b04d997f38c3770719c629d7014d49a24b4f98baa1292b49"));
}
