package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlinx.serialization.json.JsonObject;

/**
 * The two RSA steps of the passthrough handshake (CloudClient): the request that hands the device
 * the app's public key, and opening the AES key and IV the device sends back encrypted with it.
 */
public final class PassthroughHandshake {
    /**
     * {"method":"handshake","params":{"key": PEM}}: the X.509-encoded public key, Base64-wrapped
     * at 64 characters with \n line ends between PEM markers, as discovery sends it.
     */
    public static String handshakeRequest(KeyPair keyPair) {
        String publicKeyPem = RequestBuilder.join("-----BEGIN PUBLIC KEY-----\n", Base64.getMimeEncoder(64, "\n".getBytes(sn.a)).encodeToString(keyPair.getPublic().getEncoded()), "\n-----END PUBLIC KEY-----\n");
        LinkedHashMap params = new LinkedHashMap();
        RequestBuilder.putString(publicKeyPem, params, "key");
        LinkedHashMap request = new LinkedHashMap();
        RequestBuilder.putString("handshake", request, "method");
        request.put("params", new JsonObject(params));
        return new JsonObject(request).toString();
    }

    /**
     * The device's Base64 key: RSA with PKCS#1 v1.5 padding around 32 bytes, the AES key then
     * the IV. Bad Base64 throws IllegalArgumentException, a wrong key GeneralSecurityException.
     */
    public static Pair<byte[], byte[]> rsaDecrypt(PrivateKey privateKey, String encoded) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] keyIv = cipher.doFinal(Base64.getDecoder().decode(encoded));
        return new Pair<>(Arrays.copyOf(keyIv, 16), Arrays.copyOfRange(keyIv, 16, 32));
    }
}
