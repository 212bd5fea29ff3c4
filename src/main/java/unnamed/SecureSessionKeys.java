package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Keys of a securePassthrough session: AES-128-CBC key and IV (fixed for the session), Tapo_tag prefix, next Seq. */
public final class SecureSessionKeys {
    public byte[] key;
    public byte[] iv;
    public String tagPrefix;
    public int seq;

    /** Opens result.response (Base64 of AES-CBC-PKCS5) into the inner JSON text. */
    public String decryptResponse(String response) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return new String(cipher.doFinal(Base64.getDecoder().decode(response)), StandardCharsets.UTF_8);
    }
}
