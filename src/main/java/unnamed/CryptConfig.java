package unnamed;

import kotlinx.serialization.json.JsonObject;

/** The TPAP pake_register reply as PasswordHashes.parseConfig reads it. */
public final class CryptConfig {
    public byte[] deviceSalt;
    public byte[] deviceShare;
    public byte[] deviceRandom;
    public int iterations;
    /** The optional extra_crypt object (a password_shadow transform), or null. */
    public JsonObject extraCrypt;
}
