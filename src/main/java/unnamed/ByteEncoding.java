package unnamed;

/** The name PasswordHashes uses for HexCodec. */
public final class ByteEncoding extends HexCodec {
}
