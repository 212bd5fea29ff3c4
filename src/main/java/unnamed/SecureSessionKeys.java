package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/** Keys of a securePassthrough session: AES-128-CBC key and IV (fixed for the session), Tapo_tag prefix, next Seq. */
public final class SecureSessionKeys {
    public byte[] key;
    public byte[] iv;
    public String tagPrefix;
    public int seq;

    /** Opens result.response (Base64 of AES-CBC-PKCS5) into the inner JSON text. */
    public String decryptResponse(String response) throws GeneralSecurityException {
        return new String(CryptoUtils.aesDecrypt(key, iv, response), StandardCharsets.UTF_8);
    }
}
