/*
 * Sends JSON method calls to a device at a fixed IPv4 host, inside an encrypted session set up by
 * a two-step handshake. request reuses the cached SessionCipher until sessionExpiry passes.
 * Otherwise it posts a random 16-byte nonce to handshake1 and checks the 48-byte reply against
 * each secret from tokenProvider. It then answers in handshake2 with the session cookie and
 * derives a key, IV prefix, starting sequence and signature prefix. Every call increments the
 * sequence, encrypts with AES-CBC, prepends a hash and posts to /app/request?seq=N, and the reply
 * is decrypted with the same number. session, sessionExpiry and sessionCookie are shared mutable
 * state, and invoke runs request on the I/O dispatcher; request is synchronized, so concurrent
 * calls share one handshake and never take the same sequence number.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.Inet4Address;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.NoWhenBranchMatchedException;

public final class SecureApiClient implements CloudApi {
    public static final ResponseDecoder Companion = new ResponseDecoder();
    public static final SecureRandom random = new SecureRandom();
    public final Inet4Address host;
    public final Function0 tokenProvider;
    public final ClientConfig lock = new ClientConfig();
    public SessionCipher session;
    /**
     * Wall-clock milliseconds after which the cached session is discarded. It is 0 while no
     * session exists.
     */
    public long sessionExpiry;
    public String sessionCookie;

    public SecureApiClient(Inet4Address host, Function0 tokenProvider) {
        this.host = host;
        this.tokenProvider = tokenProvider;
    }

    /**
     * When raise is true, some failures surface as SessionExpiredException instead of
     * AuthenticationException or ApiCallException. Every exception, checked ones included, leaves
     * through sneakyThrow unwrapped.
     */
    public final synchronized JsonElement request(String method, JsonObject params, boolean raise) {
        try {
            SessionCipher cached = this.session;
            Inet4Address host = this.host;
            // An expired session is handled exactly like a missing one, using wall-clock time.
            if (cached == null || System.currentTimeMillis() >= this.sessionExpiry) {
                cached = null;
            }
            if (cached == null) {
                // All three fields are cleared before the handshake starts, so a handshake that
                // fails part-way leaves no stale session or cookie behind.
                this.session = null;
                this.sessionCookie = null;
                this.sessionExpiry = 0L;
                List tokens = (List) this.tokenProvider.invoke();
                // With no stored secrets the call fails before any network traffic.
                if (tokens.isEmpty()) {
                    throw new NotLoggedInException();
                }
                byte[] clientNonce = new byte[16];
                random.nextBytes(clientNonce);
                HttpResponse handshake1;
                try {
                    handshake1 = EqualityPolicy.postRequest(host, "/app/handshake1", clientNonce, null, 0, 0, 112);
                } catch (IOException error) {
                    throw new ApiCallException(error);
                }
                byte[] serverKey = handshake1.body;
                // A 404, 405 or 501 reply means the handshake endpoint is unsupported. Any other
                // non-200 code becomes an ApiCallException with the message "HTTP n".
                if (handshake1.code == 404 || handshake1.code == 405 || handshake1.code == 501) {
                    throw new UnsupportedProtocolException();
                }
                if (handshake1.code != 200) {
                    String message = RequestBuilder.concat("HTTP ", handshake1.code);
                    throw new ApiCallException(new IOException(message));
                }
                if (serverKey.length != 48) {
                    throw new UnsupportedProtocolException();
                }
                // Response body: 16-byte server nonce followed by a 32-byte proof
                byte[] serverNonce = ByteArrays.copyOfRange(serverKey, 0, 16);
                byte[] respHash = ByteArrays.copyOfRange(serverKey, 16, 48);
                // Each header value is split on ';' and every piece is trimmed, so one header
                // carrying several attributes yields separate name=value items.
                ArrayList cookieHeader = (ArrayList) handshake1.headers;
                ArrayList cookieEntries = new ArrayList();
                for (Object cookie : cookieHeader) {
                    CollectionOps.addAll(cookieEntries, StringOps.split((String) cookie, new char[]{';'}));
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(cookieEntries, 10));
                for (Object obj2 : cookieEntries) {
                    arrayList.add(StringOps.trim((String) obj2).toString());
                }
                String cookie = null;
                Long timeout = null;
                // Names are matched ignoring case, and a later match overwrites an earlier one.
                // TP_SESSIONID counts only when its value is non-empty. TIMEOUT becomes null when
                // it is not a number.
                for (Object obj : arrayList) {
                    String cookieValue = (String) obj;
                    String cookieName = StringOps.trim(StringOps.substringBefore(cookieValue, '=')).toString();
                    String cookieRawValue = StringOps.trim(StringOps.substringAfter(cookieValue, '=', "")).toString();
                    if (StringChecks.textEquals(cookieName, "TP_SESSIONID", true) && cookieRawValue.length() > 0) {
                        cookie = "TP_SESSIONID=".concat(cookieRawValue);
                    } else if (StringChecks.textEquals(cookieName, "TIMEOUT", true)) {
                        timeout = StringChecks.toLongOrNull(cookieRawValue);
                    }
                }
                if (tokens.isEmpty()) {
                    throw new NotLoggedInException();
                }
                // Pick the first stored secret whose proof matches the server's
                Object row = null;
                for (Object element : tokens) {
                    SecretShare share = (SecretShare) element;
                    byte[] secret = share.data;
                    byte[] derivedProof;
                    // For version ordinal 0 the proof hashes both nonces and the secret. For ordinal
                    // 1 it hashes only the client nonce and the secret.
                    switch (share.version.ordinal()) {
                        case 0 -> derivedProof = HashUtils.digest(clientNonce, serverNonce, secret);
                        case 1 -> derivedProof = HashUtils.digest(clientNonce, secret);
                        default -> {
                            ErrorLog.unreachable();
                            return null;
                        }
                    }
                    if (MessageDigest.isEqual(derivedProof, respHash)) {
                        row = element;
                        break;
                    }
                }
                SecretShare secret = (SecretShare) row;
                // If no stored secret reproduces the server's 32-byte proof, the call fails with
                // AuthenticationException.
                if (secret == null) {
                    throw new AuthenticationException();
                }
                byte[] sharedSecret = secret.data;
                // The cookie is stored before handshake2 so that the request can carry it. It
                // stays null when no TP_SESSIONID was received.
                this.sessionCookie = cookie;
                HttpResponse handshake2;
                try {
                    // The client proof mirrors the server proof with the nonce order swapped and
                    // the same split by version.
                    byte[] clientHash = switch (secret.version.ordinal()) {
                        case 0 -> HashUtils.digest(serverNonce, clientNonce, sharedSecret);
                        case 1 -> HashUtils.digest(serverNonce, sharedSecret);
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    handshake2 = EqualityPolicy.postRequest(host, "/app/handshake2", clientHash, this.sessionCookie, 0, 0, 112);
                } catch (IOException error) {
                    throw new ApiCallException(error);
                }
                if (handshake2.code != 200) {
                    throw new AuthenticationException();
                }
                // Derive the encryption key, IV prefix, starting sequence and signature prefix
                SessionCipher key128A = new SessionCipher();
                // All three values hash the same inputs under different labels. The key is the
                // first 16 bytes of the "lsk" digest and the IV prefix is the first 12 bytes of
                // the "iv" digest. The starting sequence is bytes 28 to 31 of that same "iv"
                // digest, read big-endian. The signature prefix is the first 28 bytes of the "ldk"
                // digest.
                byte[][] adjustedBuf = {"lsk".getBytes(Charsets.UTF_8), clientNonce, serverNonce, sharedSecret};
                byte[] aesKeyBuf = HashUtils.digest(adjustedBuf);
                key128A.key = Arrays.copyOf(aesKeyBuf, 16);
                adjustedBuf = new byte[][]{"iv".getBytes(Charsets.UTF_8), clientNonce, serverNonce, sharedSecret};
                byte[] iv = HashUtils.digest(adjustedBuf);
                key128A.ivPrefix = Arrays.copyOf(iv, 12);
                key128A.sequence = ByteBuffer.wrap(iv, 28, 4).getInt();
                adjustedBuf = new byte[][]{"ldk".getBytes(Charsets.UTF_8), clientNonce, serverNonce, sharedSecret};
                byte[] ldkBuf = HashUtils.digest(adjustedBuf);
                key128A.signaturePrefix = Arrays.copyOf(ldkBuf, 28);

                // The fence orders the field stores in key128A before the object is published
                // through this.session.
                VarHandle.storeStoreFence();
                this.session = key128A;
                // TIMEOUT is clamped to between 60 and 86400 seconds, with 86400 as the default,
                // and 30 seconds are then subtracted. So TIMEOUT=10 gives 30 s, TIMEOUT=3600 gives
                // 3570 s, and a missing TIMEOUT gives 86370 s.
                this.sessionExpiry = System.currentTimeMillis()
                        + ((ComponentBase.clamp(timeout != null ? timeout.longValue() : 86400L, 60L, 86400L) - 30L) * 1000L);
                cached = key128A;
            }
            SessionCipher s = cached;
            // The body is {"method", optional "params", "requestTimeMils"}, serialized by
            // JsonObject.toString.
            LinkedHashMap params2 = new LinkedHashMap();
            RequestBuilder.putString(method, params2, "method");
            if (params != null) {
                params2.put("params", params);
            }
            JsonPrimitive jsonPrimitive = JsonPrimitives.of(System.currentTimeMillis());
            params2.put("requestTimeMils", jsonPrimitive);
            JsonObject jsonObject = new JsonObject(params2);
            byte[] body = jsonObject.toString().getBytes(Charsets.UTF_8);
            // The sequence is incremented before it is used, so the first request uses the derived
            // start plus 1. Int overflow wraps silently.
            int seqNum = s.sequence + 1;
            s.sequence = seqNum;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The IV is the 12-byte prefix followed by the 4-byte
            // big-endian sequence, 16 bytes in all.
            cipher.init(1, new SecretKeySpec(s.key, "AES"), new IvParameterSpec(ByteArrays.concat(s.ivPrefix, ByteBuffer.allocate(4).putInt(seqNum).array())));
            body = cipher.doFinal(body);
            // Signature: SHA-256 over signature prefix, sequence number and ciphertext
            byte[][] data = {s.signaturePrefix, ByteBuffer.allocate(4).putInt(seqNum).array(), body};
            byte[][] adjustedBuf = Arrays.copyOf(data, 3);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] element : adjustedBuf) digest.update(element);
            byte[] hash = digest.digest();
            // The sent body is the 32-byte hash followed by the ciphertext.
            body = ByteArrays.concat(hash, body);
            HttpResponse response;
            try {
                // The seq query value is the same number that was used for the IV and the
                // signature.
                response = EqualityPolicy.postRequest(host, "/app/request?seq=" + seqNum, body, this.sessionCookie, 0, 0, 112);
            } catch (IOException error) {
                // On an I/O failure, SessionExpiredException is thrown only when raise is set and
                // ResponseDecoder.isRetryable accepts the method. Every other case becomes
                // ApiCallException.
                if (raise) {
                    if (ResponseDecoder.isRetryable(method)) throw new SessionExpiredException();
                }
                throw new ApiCallException(error);
            }
            // A 401 or 403 reply becomes SessionExpiredException when raise is set and
            // AuthenticationException otherwise.
            if (response.code == 401 || response.code == 403) {
                if (raise) throw new SessionExpiredException();
                throw new AuthenticationException();
            }
            if (response.code != 200) {
                String message = RequestBuilder.concat("HTTP ", response.code);
                throw new ApiCallException(new IOException(message));
            }
            byte[] decryptedBytes;
            try {
                // Decryption uses the same seqNum as the request, so a reply must match this exact
                // call.
                decryptedBytes = s.decrypt(seqNum, response.body);
            } catch (GeneralSecurityException | IllegalArgumentException error) {
                if (raise) {
                    if (ResponseDecoder.isRetryable(method)) throw new SessionExpiredException();
                }
                throw new ApiCallException(error);
            }
            // result.first holds the device error code and result.second holds the payload. Code 9999 with
            // raise set signals an expired session, any other nonzero code becomes
            // DeviceErrorException, and 0 returns the payload.
            Pair result = ResponseDecoder.decode(decryptedBytes);
            int errorCode = ((Number) result.getFirst()).intValue();
            JsonElement payload = (JsonElement) result.getSecond();
            if (errorCode == 9999 && raise) {
                throw new SessionExpiredException();
            }
            if (errorCode != 0) {
                throw new DeviceErrorException(null, errorCode);
            }
            return payload;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(String method, JsonObject params, Continuation continuation) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        return CoroutineUtils.withContext(IoDispatcher.instance, new ClientCall(this, method, params, null, (byte) 4), continuation);
    }

    /**
     * T is erased at runtime, so the cast never fails and the original throwable escapes unchanged
     * without a throws clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
