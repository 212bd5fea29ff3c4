/*
 * Logs in to a device on the local network and then sends it JSON method calls over HTTPS,
 * choosing one of three login schemes and caching the resulting session. request is the entry
 * point: it reuses the cached LoginSession or, when none is usable, runs discovery and then
 * loginTpap, loginSecure or loginHashed, all of which talk to the device through loginRequest. The
 * call is wrapped in a multipleRequest envelope and passed to sendPayload, which sends it as plain
 * JSON, as AES-CBC inside a securePassthrough envelope, or as AES-CCM binary, depending on the
 * session type. Every exchange ends in httpPost, which connects to the stored IPv4 address and
 * gives the host string from hostProvider to the certificate and hostname checks. The fields
 * session, loginScheme, userHashType and pakeIndex carry state between calls, and the per-session
 * sequence counters advance on every send; request is synchronized, so concurrent calls share one
 * login and send their sequence numbers in order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function0;

/**
 * Each instance holds state for one device: the cached session, the chosen login scheme and the
 * PAKE settings all persist between calls.
 */
public final class TapoAuthClient implements CloudApi {
    public static final ResponseParser Companion = new ResponseParser();

    /**
     * One shared generator supplies the 8-byte secure-login cnonce, the 32-byte PAKE user_random
     * and the PAKE secret scalar.
     */
    public static final SecureRandom random = new SecureRandom();
    /**
     * Error codes that, when found in an undecryptable TPAP reply, are reported as
     * CameraSessionExpiredException rather than as a DeviceErrorException.
     */
    public static final Set sessionErrorCodes = ArrayUtils.toSet(new Integer[]{-40401, -40421});
    /**
     * Every request connects to this IPv4 address. httpPost refuses it unless NetUtils.isLocal
     * accepts it.
     */
    public Inet4Address address;
    /**
     * invoke() must return a non-blank host string, or request and httpPost throw
     * MissingHostException. httpPost also passes the string to the pinned trust manager and
     * hostname verifier.
     */
    public Function0 hostProvider;
    /**
     * invoke() yields the AccountSnapshot whose loggedIn flag and params are required before any
     * login.
     */
    public Function0 sessionStore;
    public ClientConfig pendingState;
    /**
     * request reuses this session until a TPAP session passes expiresAt. request clears it before
     * it logs in again.
     */
    public LoginSession session;
    /**
     * Stays null until discovery or a login step settles on a scheme. After that, later logins go
     * straight to that scheme's method and skip discovery.
     */
    public LoginScheme loginScheme;
    /**
     * Holds user_hash_type from discovery. A value of 1 makes loginTpap hash the username with
     * SHA-256 instead of MD5.
     */
    public Integer userHashType;
    /**
     * Holds the credential slot that last completed a TPAP login. Once it is set, loginTpap tries
     * only that slot, twice.
     */
    public Integer pakeIndex;

    /**
     * Only -40401 becomes an exception here. A missing or non-numeric error_code counts as 0, and
     * every other code is left for the caller to inspect.
     */
    public static void checkErrorCode(final JsonObject json) throws CameraSessionExpiredException {
        final Object errorObj = json.get("error_code");
        final JsonPrimitive errorEl = (errorObj instanceof JsonPrimitive) ? (JsonPrimitive) errorObj : null;
        final Integer errorValue = (errorEl != null) ? JsonPrimitives.toInteger(errorEl) : null;
        final int code = (errorValue != null) ? errorValue : 0;
        if (code == -40401) throw new CameraSessionExpiredException();
    }

    /**
     * Builds the fixed header set used for every POST. Accept is the content type up to its first
     * ';', so "application/json; charset=UTF-8" gives "application/json". Referer names the device
     * IP on port 443.
     */
    public final Map buildHeaders(final String contentType) {
        final Pair[] headers = new Pair[5];
        headers[0] = new Pair<>("Content-Type", contentType);
        headers[1] = new Pair<>("Accept", StringOps.substringBefore(contentType, ';'));
        headers[2] = new Pair<>("requestByApp", "true");
        headers[3] = new Pair<>("User-Agent", "Tapo CameraClient Android");
        headers[4] = new Pair<>("Referer", RequestBuilder.concat("https://", NetUtils.hostString(address), ":443"));
        return PairMaps.fromPairs(headers);
    }

    /**
     * Performs one API call from start to finish and returns the first response's result, or
     * JsonNull when there is none. allowRetry decides whether an expired session or a retryable
     * I/O failure becomes RetryRequiredException, so the caller can call again, or becomes an
     * ApiCallException.
     */
    public final synchronized JsonElement request(final String method, final JsonObject params, final boolean allowRetry) {
        try {
            LoginSession s = this.session;
            resolved:
            {
                if (s != null) {
                    // A TPAP session past its expiresAt (in milliseconds) is treated as absent, so
                    // a fresh login runs. Other session types never expire here and stay until
                    // they are replaced.
                    if (s instanceof TpapSession && System.currentTimeMillis() >= ((TpapSession) s).expiresAt) s = null;
                    if (s != null) break resolved;
                }
                // The session is cleared before logging in, so a login that throws leaves no stale
                // session behind.
                this.session = null;
                final String host = (String) hostProvider.invoke();
                // A null host and a blank host both end here, before any network traffic.
                if (host == null || (StringOps.isBlank(host) ? null : host) == null) throw new MissingHostException();
                final AccountSnapshot account = (AccountSnapshot) sessionStore.invoke();
                if (!account.loggedIn) throw new NotLoggedInException();
                final AesParams pp = account.aesParams;
                if (pp == null) throw new MissingUserException();
                final LoginScheme scheme = this.loginScheme;
                // With no scheme known yet, the device is asked through a discover sub_method.
                // TPAP is chosen only when the reply's tpap.pake list contains 2.
                if (scheme == null) {
                    final LinkedHashMap discoverParams = new LinkedHashMap<>();
                    RequestBuilder.putMethodName("discover", discoverParams, "sub_method");
                    final JsonObject discover = new JsonObject(discoverParams);
                    final JsonObject dResp = loginRequest(discover);
                    // A retry-after value in the discovery reply aborts with ErrorCodeException
                    // carrying that value.
                    final Number retry = ResponseParser.parseRetryAfter(dResp);
                    if (retry != null) throw new ErrorCodeException(retry.intValue());
                    final Object dResultObj = dResp.get("result");
                    final JsonObject dResult = (dResultObj instanceof JsonObject) ? (JsonObject) dResultObj : null;
                    final JsonElement tpEl = (dResult != null) ? dResult.get("tpap") : null;
                    final JsonObject tp = (tpEl instanceof JsonObject) ? (JsonObject) tpEl : null;
                    final JsonElement pakeEl = (tp != null) ? tp.get("pake") : null;
                    final JsonArray pake = (pakeEl instanceof JsonArray) ? (JsonArray) pakeEl : null;
                    final List supported;
                    // Non-numeric entries in the pake array are skipped instead of failing the
                    // whole list.
                    if (pake != null) {
                        final ArrayList values = new ArrayList<>();
                        supported = values;
                        for (final JsonElement item : (List<JsonElement>) pake) {
                            final JsonPrimitive itemEl = (item instanceof JsonPrimitive) ? (JsonPrimitive) item : null;
                            final Integer value = (itemEl != null) ? JsonPrimitives.toInteger(itemEl) : null;
                            if (value != null) values.add(value);
                        }
                    } else {
                        supported = null;
                    }
                    // A missing tpap or pake entry behaves like an empty list. The client then
                    // falls back to loginSecure, which may itself switch to TPAP or HASHED.
                    if ((supported == null ? EmptyList.INSTANCE : supported).contains(2)) {
                        // loginScheme is set before the login runs, so the next call skips
                        // discovery even if loginTpap fails.
                        loginScheme = LoginScheme.TPAP;
                        final JsonElement htEl = (tp != null) ? tp.get("user_hash_type") : null;
                        final JsonPrimitive ht = (htEl instanceof JsonPrimitive) ? (JsonPrimitive) htEl : null;
                        userHashType = (ht != null) ? JsonPrimitives.toInteger(ht) : null;
                        s = loginTpap(pp);
                    } else {
                        // loginScheme stays null here, and loginSecure records whichever scheme it
                        // ends up using.
                        s = loginSecure(pp);
                    }
                } else {
                    switch (scheme) {
                        case TPAP:
                            s = loginTpap(pp);
                            break;
                        case HASHED:
                            s = loginHashed(pp);
                            break;
                        case SECURE:
                            s = loginSecure(pp);
                            break;
                        default:
                            ErrorLog.reportUnreachable();
                            return null;
                    }
                }
                // Only a successful login reaches this point, so a session is cached only once it
                // exists.
                this.session = s;
            }
            // Wraps the call as {"method": "multipleRequest", "params": {"requests": [call]}}
            final LinkedHashMap outerMap = new LinkedHashMap<>();
            // RequestBuilder.putMethodName takes the value first and the key last, so this stores
            // "method": "multipleRequest".
            RequestBuilder.putMethodName("multipleRequest", outerMap, "method");
            final Map wrapperMap = new LinkedHashMap<>();
            final ArrayList requests = new ArrayList<>();
            final LinkedHashMap callMap = new LinkedHashMap<>();
            RequestBuilder.putMethodName(method, callMap, "method");
            // When params is null it is left out entirely, and the call object carries only its
            // method.
            if (params != null) callMap.put("params", params);
            final JsonObject call = new JsonObject(callMap);
            requests.add(call);
            final JsonArray requestArray = new JsonArray(requests);
            wrapperMap.put("requests", requestArray);
            final JsonObject wrapper = new JsonObject(wrapperMap);
            outerMap.put("params", wrapper);
            final JsonObject inner = new JsonObject(outerMap);
            final String payload = inner.toString();
            final JsonObject devResp;
            try {
                devResp = sendPayload(s, payload);
            } catch (final IOException ex) {
                // Walks the exception and its causes. An UnreachableHostException anywhere in the
                // chain is reported as MissingHostException instead of a generic failure.
                for (final Iterator causes = SequenceOps.generateSequence(ex, new CauseFunction((byte) 3)).iterator(); causes.hasNext(); ) {
                    final Throwable cause = (Throwable) causes.next();
                    if (cause instanceof UnreachableHostException) throw new MissingHostException();
                }
                // After an I/O error, only methods that ResponseDecoder.isRetryable accepts are
                // retried.
                if (allowRetry && ResponseDecoder.isRetryable(method)) throw new RetryRequiredException();
                throw new ApiCallException(ex);
            } catch (final CameraSessionExpiredException ex) {
                // An expired session becomes RetryRequiredException whenever allowRetry is set,
                // whatever the method.
                if (allowRetry) throw new RetryRequiredException();
                throw new ApiCallException(ex);
            }
            // multipleRequest wrapper: { error_code: 0, result: { responses: [ { method, result, error_code } ] } }
            final Object outerErrObj = devResp.get("error_code");
            final JsonPrimitive outerErrEl = (outerErrObj instanceof JsonPrimitive) ? (JsonPrimitive) outerErrObj : null;
            final Integer outerErrValue = (outerErrEl != null) ? JsonPrimitives.toInteger(outerErrEl) : null;
            final int outerErr = (outerErrValue != null) ? outerErrValue : 0;
            // The envelope's own error_code is checked before the per-call code, and a missing
            // code counts as success.
            if (outerErr != 0) throw new DeviceErrorException(null, outerErr);
            final Object outerResultObj = devResp.get("result");
            final JsonObject outerResult = (outerResultObj instanceof JsonObject) ? (JsonObject) outerResultObj : null;
            final JsonElement responsesEl = (outerResult != null) ? outerResult.get("responses") : null;
            final JsonArray responses = (responsesEl instanceof JsonArray) ? (JsonArray) responsesEl : null;
            // If responses is missing or not an array, the call fails with "No responses". An
            // empty array or a non-object first element fails with "Empty responses".
            if (responses == null) throw new ApiCallException(new IOException("No responses"));
            // Only the first response is read, matching the single call placed in requests above.
            final Object first = CollectionOps.firstOrNull(responses);
            final JsonObject firstResp = (first instanceof JsonObject) ? (JsonObject) first : null;
            if (firstResp == null) throw new ApiCallException(new IOException("Empty responses"));
            final Object innerErrObj = firstResp.get("error_code");
            final JsonPrimitive innerErrEl = (innerErrObj instanceof JsonPrimitive) ? (JsonPrimitive) innerErrObj : null;
            int innerErr = 0;
            if (innerErrEl != null) {
                final Integer innerErrValue = JsonPrimitives.toInteger(innerErrEl);
                if (innerErrValue != null) innerErr = innerErrValue;
            }
            if (innerErr != 0) throw new DeviceErrorException(null, innerErr);
            final JsonElement inner_result = firstResp.get("result");
            // A response with no result yields JsonNull rather than null.
            return (inner_result != null) ? inner_result : JsonNull.INSTANCE;
        } catch (final Throwable thrown) {
            // Every exception, checked or not, leaves through sneakyThrow unchanged, so callers
            // see the original type even though request declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(final String method, final JsonObject params, final Continuation continuation) {
        // Runs request on IoDispatcher.IO through a ClientCall holding this client, the method and
        // the params, and suspends on the given continuation.
        return CoroutineUtils.invokeIn(IoDispatcher.IO, new ClientCall(this, method, params, null, (byte) 1), continuation);
    }

    /**
     * Sends one serialised call over the current session and returns the device's JSON reply,
     * choosing the wire format by the session's runtime type. Each branch builds the path
     * /stok=<stok>/ds from the session token.
     */
    public final JsonObject sendPayload(final LoginSession session, final String inner) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyManagementException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, MissingHostException, DeviceErrorException, CameraSessionExpiredException, ApiCallException {
        if (session instanceof SecurePassthroughSession) {
            // Secure passthrough: the whole inner JSON is encrypted with AES-CBC under the session
            // key and IV, Base64 encoded and placed in
            // {"method":"securePassthrough","params":{"request":...}}.
            final LinkedHashMap outerMap = new LinkedHashMap<>();
            RequestBuilder.putMethodName("securePassthrough", outerMap, "method");
            final Map paramsMap = new LinkedHashMap<>();
            final Pair[] extraHeaders = new Pair[2];
            final SecurePassthroughSession secure = (SecurePassthroughSession) session;
            final SecureSessionKeys keys = secure.keys;
            final byte[] key = keys.key;
            final byte[] iv = keys.iv;
            final Charset charset = TextEncodings.UTF_8;
            final byte[] plain = inner.getBytes(charset);
            final Cipher cbc = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cbc.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            final String encrypted = Base64.getEncoder().encodeToString(cbc.doFinal(plain));
            paramsMap.put("request", JsonPrimitives.ofString(encrypted));
            final JsonObject paramsObject = new JsonObject(paramsMap);
            outerMap.put("params", paramsObject);
            final JsonObject outerReq = new JsonObject(outerMap);
            final String outerText = outerReq.toString();
            // The current sequence number goes out with this request, and the stored counter is
            // advanced beforehand, so a failed send still uses it up. Example: with seq 5, the
            // request carries Seq: 5, the tag is computed over text ending in "5", and keys.seq
            // becomes 6.
            final int seq = keys.seq;
            keys.seq = seq + 1;
            final String path = RequestBuilder.concat("/stok=", secure.stok, "/ds");
            final byte[] body = outerText.getBytes(charset);
            final Map base = buildHeaders("application/json; charset=UTF-8");
            extraHeaders[0] = new Pair<>("Seq", String.valueOf(seq));
            // Tapo_tag is SHA-256 over (tag prefix + body + sequence number)
            final String tagInput = keys.tagPrefix + outerText + seq;
            // The hash covers outerText exactly as it is sent as the body, so the body must not be
            // serialised again after this point.
            final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            final byte[] digest = sha256.digest(tagInput.getBytes(charset));
            extraHeaders[1] = new Pair<>("Tapo_tag", HexCodec.encode(digest));
            final Map tagHeaders = PairMaps.fromPairs(extraHeaders);
            // The base headers are copied first, so Seq and the tag header follow them in
            // insertion order.
            final AbstractMap headers = new LinkedHashMap<>(base);
            headers.putAll(tagHeaders);
            final HttpResult resp = httpPost(path, body, headers);
            final int status = resp.status;
            // Here both 401 and 500 count as an expired session, whereas the plain passthrough
            // branch treats only 401 that way.
            if (status == 401 || status == 500) throw new CameraSessionExpiredException();
            if (status != 200)
                throw new ApiCallException(new IOException(RequestBuilder.concatInt("HTTP ", status)));
            final JsonObject outer = ResponseParser.parseJson((byte[]) resp.body);
            checkErrorCode(outer);
            final Object outerResultObj = outer.get("result");
            final JsonObject outerResult = (outerResultObj instanceof JsonObject) ? (JsonObject) outerResultObj : null;
            final JsonElement responseEl = (outerResult != null) ? outerResult.get("response") : null;
            final JsonPrimitive response = (responseEl instanceof JsonPrimitive) ? (JsonPrimitive) responseEl : null;
            final String encryptedResponse = (response != null) ? JsonElementKt.getContentOrNull(response) : null;
            // A reply without result.response, such as an error object that passed checkErrorCode,
            // is returned unchanged and unencrypted.
            if (encryptedResponse == null) return outer;
            try {
                // The decrypted text is parsed as the inner JSON. Decryption or Base64 errors are
                // wrapped in ApiCallException.
                return ResponseParser.parseJson(secure.keys.decryptResponse(encryptedResponse).getBytes(charset));
            } catch (final GeneralSecurityException ex) {
                throw new ApiCallException(ex);
            } catch (final IllegalArgumentException ex) {
                throw new ApiCallException(ex);
            }
        }
        if (session instanceof PassthroughSession) {
            // Plain passthrough: the inner JSON is posted unencrypted, and only the token in the
            // path ties it to the login.
            final String path = RequestBuilder.concat("/stok=", ((PassthroughSession) session).stok, "/ds");
            final byte[] body = inner.getBytes(TextEncodings.UTF_8);
            final HttpResult pr = httpPost(path, body, buildHeaders("application/json; charset=UTF-8"));
            final int status = pr.status;
            if (status == 401) throw new CameraSessionExpiredException();
            if (status != 200)
                throw new ApiCallException(new IOException(RequestBuilder.concatInt("HTTP ", status)));
            final JsonObject pJson = ResponseParser.parseJson((byte[]) pr.body);
            checkErrorCode(pJson);
            return pJson;
        }
        // TPAP: AES-128 in CCM mode is assembled from an ECB cipher. The 12-byte nonce is the
        // first 8 bytes of the session IV followed by the sequence number.
        if (session instanceof TpapSession) {
            final TpapSession tpap = (TpapSession) session;
            final TpapKeys keys = tpap.keys;
            final byte[] reqBytes = inner.getBytes(TextEncodings.UTF_8);
            final int seq = keys.seq;
            keys.seq = seq + 1;
            // ByteBuffer is big-endian by default, so seq 7 becomes 00 00 00 07, both here and at
            // the end of the nonce.
            final byte[] seqBytes = ByteBuffer.allocate(4).putInt(seq).array();
            final byte[] key = keys.key;
            final byte[] noncePrefix = Arrays.copyOf(keys.iv, 8);
            final byte[] nonce = ArrayUtils.concat(noncePrefix, ByteBuffer.allocate(4).putInt(seq).array());
            final Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
            ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            final CcmCipher ccm = new CcmCipher((byte) 12);
            ccm.cipher = ecb;
            VarHandle.storeStoreFence();
            final byte[] tag = CryptoUtils.ccmMac(ccm, nonce, reqBytes);
            // As CCM specifies, the raw MAC is masked by XOR with the encryption of counter block
            // 0 before it is sent.
            final byte[] hdrBlock = ccm.encryptBlock(CryptoUtils.counterBlock(0, nonce));
            final byte[] maskedTag = new byte[16];
            for (int i = 0; i < 16; i++) maskedTag[i] = (byte) (tag[i] ^ hdrBlock[i]);
            // Body layout: sequence number, ciphertext, masked tag
            final byte[] payload = ArrayUtils.concat(seqBytes, ArrayUtils.concat(CryptoUtils.ccmEncrypt(ccm, nonce, reqBytes), maskedTag));
            // The request is sent as application/octet-stream. The reply is binary too, unless the
            // device answers with a JSON error.
            final HttpResult r = httpPost(RequestBuilder.concat("/stok=", tpap.stok, "/ds"), payload, buildHeaders("application/octet-stream"));
            final int status = r.status;
            final byte[] responseBody = (byte[]) r.body;
            // A non-200 status with a non-empty body is not rejected here. The body still goes to
            // decrypt and, if that fails, is read as a JSON error.
            if (status != 200 && responseBody.length == 0)
                throw new ApiCallException(new IOException(RequestBuilder.concatInt("HTTP ", status)));
            final byte[] decrypted;
            try {
                // Decryption uses the same seq as the request, so the reply is opened with the
                // number this request used up.
                decrypted = tpap.keys.decrypt(seq, responseBody);
            } catch (final GeneralSecurityException ex) {
                // Maybe it's an error response; try to parse
                Object parsed;
                try {
                    final Object errObj = ResponseParser.parseJson(responseBody).get("error_code");
                    final JsonPrimitive errEl = (errObj instanceof JsonPrimitive) ? (JsonPrimitive) errObj : null;
                    parsed = (errEl != null) ? JsonPrimitives.toInteger(errEl) : null;
                } catch (final Throwable parseError) {
                    // A body that is not JSON becomes a Result.Failure. That maps to a null code
                    // below and an ApiCallException carrying the decryption error.
                    parsed = Results.createFailure(parseError);
                }
                final Integer errorCode = (Integer) (parsed instanceof Result.Failure ? null : parsed);
                if (errorCode == null) throw new ApiCallException(ex);
                final int code = errorCode;
                // -40401 and -40421 are treated as an expired session, and any other numeric code
                // becomes a DeviceErrorException.
                if (sessionErrorCodes.contains(errorCode)) throw new CameraSessionExpiredException();
                throw new DeviceErrorException(null, code);
            }
            return ResponseParser.parseJson(decrypted);
        }
        ErrorLog.reportUnreachable();
        return null;
    }

    /**
     * The simplest login: it sends username admin, hashed true and the hex of pp.key as the
     * password, and keeps the returned stok for unencrypted passthrough calls.
     */
    public final PassthroughSession loginHashed(final AesParams pp) throws ErrorCodeException, AuthenticationException {
        final LinkedHashMap params = new LinkedHashMap<>();
        params.put("hashed", JsonElementKt.JsonPrimitive(Boolean.TRUE));
        params.put("password", JsonPrimitives.ofString(HexCodec.encode(pp.key)));
        RequestBuilder.putMethodName("admin", params, "username");
        final JsonObject inner = new JsonObject(params);
        final JsonObject resp = loginRequest(inner);
        final Number retry = ResponseParser.parseRetryAfter(resp);
        // A retry-after value takes precedence over the error code.
        if (retry != null) throw new ErrorCodeException(retry.intValue());
        final Object errObj = resp.get("error_code");
        final JsonPrimitive errEl = (errObj instanceof JsonPrimitive) ? (JsonPrimitive) errObj : null;
        int errCode = 0;
        if (errEl != null) {
            final Integer errValue = JsonPrimitives.toInteger(errEl);
            if (errValue != null) errCode = errValue;
        }
        final Object resultObj = resp.get("result");
        final JsonObject result = (resultObj instanceof JsonObject) ? (JsonObject) resultObj : null;
        final JsonElement stokObj = (result != null) ? result.get("stok") : null;
        final JsonPrimitive stokEl = (stokObj instanceof JsonPrimitive) ? (JsonPrimitive) stokObj : null;
        final String stok = (stokEl != null) ? JsonElementKt.getContentOrNull(stokEl) : null;
        // A non-zero error_code or a missing stok is reported as bad credentials.
        if (errCode != 0 || stok == null) throw new AuthenticationException();
        final PassthroughSession s = new PassthroughSession();
        s.stok = stok;
        // Orders the field store before the session reference is returned, as is done after each
        // object built in this class.
        VarHandle.storeStoreFence();
        return s;
    }

    /**
     * Two-step login with encrypt_type 3. Step 1 sends a client nonce and reads back the device
     * nonce and a confirmation. Step 2 proves the password with a digest and receives a token and
     * a starting sequence number. The step 1 reply can also redirect to loginTpap or loginHashed,
     * and loginScheme records which path was taken.
     */
    public final LoginSession loginSecure(final AesParams pp) throws IOException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, DeviceErrorException, ErrorCodeException, ApiCallException, InvalidResponseException, AuthenticationException {
        final byte[] nonceBytes = new byte[8];
        // 8 random bytes give a 16-character hex cnonce, which is mixed into every hash below.
        random.nextBytes(nonceBytes);
        final String cnonce = HexCodec.encode(nonceBytes);
        final LinkedHashMap firstParams = new LinkedHashMap<>();
        RequestBuilder.putMethodName(cnonce, firstParams, "cnonce");
        RequestBuilder.putMethodName("3", firstParams, "encrypt_type");
        RequestBuilder.putMethodName("admin", firstParams, "username");
        final JsonObject s1 = new JsonObject(firstParams);
        final JsonObject bootResp = loginRequest(s1);
        final Object errObj = bootResp.get("error_code");
        final JsonPrimitive errEl = (errObj instanceof JsonPrimitive) ? (JsonPrimitive) errObj : null;
        final Integer errValue = (errEl != null) ? JsonPrimitives.toInteger(errEl) : null;
        final int errCode = (errValue != null) ? errValue : 0;
        // -40211 switches this client to TPAP for this login and all later ones. It is checked
        // before retry-after.
        if (errCode == -40211) {
            loginScheme = LoginScheme.TPAP;
            return loginTpap(pp);
        }

        final Number retry = ResponseParser.parseRetryAfter(bootResp);
        if (retry != null) throw new ErrorCodeException(retry.intValue());
        final Object bootResultObj = bootResp.get("result");
        final JsonObject bootResult = (bootResultObj instanceof JsonObject) ? (JsonObject) bootResultObj : null;
        final JsonElement bootDataObj = (bootResult != null) ? bootResult.get("data") : null;
        final JsonObject bootData = (bootDataObj instanceof JsonObject) ? (JsonObject) bootDataObj : null;
        final JsonElement deviceNonceObj = (bootData != null) ? bootData.get("nonce") : null;
        final JsonPrimitive deviceNonceEl = (deviceNonceObj instanceof JsonPrimitive) ? (JsonPrimitive) deviceNonceObj : null;
        final String deviceNonce = (deviceNonceEl != null) ? JsonElementKt.getContentOrNull(deviceNonceEl) : null;
        final JsonElement confirmObj = (bootData != null) ? bootData.get("device_confirm") : null;
        final JsonPrimitive confirmEl = (confirmObj instanceof JsonPrimitive) ? (JsonPrimitive) confirmObj : null;
        final String deviceConfirm = (confirmEl != null) ? JsonElementKt.getContentOrNull(confirmEl) : null;

        // The secure path needs error -40413 together with both nonce and device_confirm.
        // Otherwise the code further down looks at encrypt_type.
        if (errCode == -40413 && null != deviceNonce && null != deviceConfirm) {
            loginScheme = LoginScheme.SECURE;
            // Pick the first password hash whose confirmation matches device_confirm.
            final Iterator candidates = ListOps.listOf(new String[]{
                    HexCodec.encode(pp.iv),
                    HexCodec.encode(pp.key)
            }).iterator();
            String pwHash = null;
            // Tries the hex of pp.iv first, then the hex of pp.key. For each candidate, the
            // expected confirmation is the SHA-256 hex of cnonce + candidate + device nonce,
            // followed by the device nonce and the cnonce, and it must equal device_confirm byte
            // for byte.
            while (candidates.hasNext()) {
                final String field = (String) candidates.next();
                final String hashInput = new StringBuilder(cnonce).append(field).append(deviceNonce).toString();
                final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                final Charset charset = TextEncodings.UTF_8;
                final String hash256 = HexCodec.encode(sha256.digest(hashInput.getBytes(charset)));
                final byte[] expected = new StringBuilder(hash256).append(deviceNonce).append(cnonce).toString().getBytes(charset);
                final byte[] received = deviceConfirm.getBytes(charset);
                if (MessageDigest.isEqual(expected, received)) {
                    pwHash = field;
                    break;
                }
            }
            // If neither candidate reproduces the device's confirmation, the stored credential is
            // rejected.
            if (pwHash == null) throw new AuthenticationException();
            final LinkedHashMap secondParams = new LinkedHashMap<>();
            RequestBuilder.putMethodName(cnonce, secondParams, "cnonce");
            RequestBuilder.putMethodName("3", secondParams, "encrypt_type");
            final String digestInput = RequestBuilder.concat(pwHash, cnonce, deviceNonce);
            final MessageDigest digestSha = MessageDigest.getInstance("SHA-256");
            final Charset charset = TextEncodings.UTF_8;
            final String digestHex = HexCodec.encode(digestSha.digest(digestInput.getBytes(charset)));
            // digest_passwd is the SHA-256 hex of pwHash + cnonce + device nonce, followed by the
            // cnonce and the device nonce in clear.
            secondParams.put("digest_passwd", JsonPrimitives.ofString(new StringBuilder(digestHex).append(cnonce).append(deviceNonce).toString()));
            RequestBuilder.putMethodName("admin", secondParams, "username");
            final JsonObject s2 = new JsonObject(secondParams);
            final JsonObject secureStartResp = loginRequest(s2);
            final Object errObj2 = secureStartResp.get("error_code");
            final JsonPrimitive errEl2 = (errObj2 instanceof JsonPrimitive) ? (JsonPrimitive) errObj2 : null;
            final Integer errValue2 = (errEl2 != null) ? JsonPrimitives.toInteger(errEl2) : null;
            final int errCode2 = (errValue2 != null) ? errValue2 : 0;
            final Number retry2 = ResponseParser.parseRetryAfter(secureStartResp);
            if (retry2 != null) throw new ErrorCodeException(retry2.intValue());
            // At step 2, -40413 means the digest was refused. Retry-after has already been checked
            // by this point.
            if (errCode2 == -40413) throw new AuthenticationException();
            if (errCode2 != 0) throw new DeviceErrorException("login encrypt_type 3, step 2", errCode2);
            final Object finalResultObj = secureStartResp.get("result");
            final JsonObject finalResult = (finalResultObj instanceof JsonObject) ? (JsonObject) finalResultObj : null;
            if (finalResult == null) throw new ApiCallException(new IOException("No result"));
            final Object stokObj = finalResult.get("stok");
            final JsonPrimitive stokEl = (stokObj instanceof JsonPrimitive) ? (JsonPrimitive) stokObj : null;
            final String stok = (stokEl != null) ? JsonElementKt.getContentOrNull(stokEl) : null;
            if (stok == null) throw new ApiCallException(new IOException("No stok"));
            final Object seqObj = finalResult.get("start_seq");
            final JsonPrimitive seqEl = (seqObj instanceof JsonPrimitive) ? (JsonPrimitive) seqObj : null;
            final Integer startSeq = (seqEl != null) ? JsonPrimitives.toInteger(seqEl) : null;
            if (startSeq == null) throw new ApiCallException(new IOException("No start_seq"));
            // Session material: sessionHash is the SHA-256 hex of cnonce + pwHash + device nonce.
            // The AES key and IV are the first 16 bytes of SHA-256 over "lsk" or "ivb" + cnonce +
            // device nonce + sessionHash. The tag prefix is the SHA-256 hex of pwHash + cnonce.
            final SecureSessionKeys keys = new SecureSessionKeys();
            final String sessionInput = RequestBuilder.concat(cnonce, pwHash, deviceNonce);
            final MessageDigest sessionSha = MessageDigest.getInstance("SHA-256");
            final String sessionHash = HexCodec.encode(sessionSha.digest(sessionInput.getBytes(charset)));
            final byte[] lsk = ("lsk" + cnonce + deviceNonce + sessionHash).getBytes(charset);
            final MessageDigest keySha = MessageDigest.getInstance("SHA-256");
            keySha.update(lsk);
            keys.key = Arrays.copyOf(keySha.digest(), 16);
            final byte[] ivb = ("ivb" + cnonce + deviceNonce + sessionHash).getBytes(charset);
            final MessageDigest ivSha = MessageDigest.getInstance("SHA-256");
            ivSha.update(ivb);
            keys.iv = Arrays.copyOf(ivSha.digest(), 16);
            final MessageDigest tagSha = MessageDigest.getInstance("SHA-256");
            keys.tagPrefix = HexCodec.encode(tagSha.digest(pwHash.concat(cnonce).getBytes(charset)));
            // start_seq seeds the counter that sendPayload sends and then increments.
            keys.seq = startSeq;
            VarHandle.storeStoreFence();
            final SecurePassthroughSession s = new SecurePassthroughSession();
            s.keys = keys;
            s.stok = stok;
            VarHandle.storeStoreFence();
            return s;
        }

        final JsonElement encryptTypeObj = (bootData != null) ? bootData.get("encrypt_type") : null;
        final JsonArray encryptTypeJson = (encryptTypeObj instanceof JsonArray) ? (JsonArray) encryptTypeObj : null;
        final ArrayList encryptTypes;
        if (encryptTypeJson != null) {
            encryptTypes = new ArrayList<>();
            for (final JsonElement item : (List<JsonElement>) encryptTypeJson) {
                final JsonPrimitive itemEl = (item instanceof JsonPrimitive) ? (JsonPrimitive) item : null;
                final String value = (itemEl != null) ? JsonElementKt.getContentOrNull(itemEl) : null;
                if (value != null) encryptTypes.add(value);
            }
        } else {
            encryptTypes = null;
        }
        // An encrypt_type list other than exactly ["3"], for example ["1","2"] or an empty list,
        // moves this client to the hashed login. A missing list or ["3"] falls through.
        if (encryptTypes != null && !encryptTypes.equals(ListOps.listOfSingle("3"))) {
            loginScheme = LoginScheme.HASHED;
            return loginHashed(pp);
        }
        // With no usable nonce and no alternate scheme, a device error code is reported as it is.
        if (errCode != 0) {
            throw new DeviceErrorException("login encrypt_type 3, step 1", errCode);
        }

        // Step 1 returned neither a nonce nor an error code
        final Object dbgResultObj = bootResp.get("result");
        final JsonObject dbgResult = (dbgResultObj instanceof JsonObject) ? (JsonObject) dbgResultObj : null;
        final String resultKeys = (dbgResult != null)
                ? CollectionOps.joinToString(CollectionOps.toList((Iterable) dbgResult.keySet()), ",", null, null, null, 62)
                : null;
        // Only key names, never values, go into the error message: the reply's top-level keys,
        // then result's keys, cut to 160 characters overall.
        final String fieldList = CollectionOps.joinToString(CollectionOps.toList((Iterable) bootResp.keySet()), ",", null, null, null, 62)
                .concat(resultKeys != null ? "; result: ".concat(resultKeys) : "");
        throw new InvalidResponseException(RequestBuilder.concat("login encrypt_type 3, step 1: no nonce (fields: ", StringOps.truncate(fieldList, 160), ")"));
    }

    /**
     * SPAKE2+ style login. For each credential slot it registers with pake_register, derives w0
     * and w1 from the password, sends its share and confirmation with pake_share, checks the
     * device's confirmation and derives the CCM session keys. A slot the device rejects with
     * -40401 at pake_share moves on to the next slot, and other failures throw.
     */
    public final TpapSession loginTpap(final AesParams pp) throws IOException, InterruptedException, InvalidKeyException, NoSuchAlgorithmException, DeviceErrorException, ErrorCodeException, ApiCallException, InvalidResponseException, AuthenticationException {
        // Slot 0 is the hex of pp.key and slot 1 the hex of pp.iv, the reverse of the order
        // loginSecure tries.
        final List credCombos = ListOps.listOf(new String[]{HexCodec.encode(pp.key), HexCodec.encode(pp.iv)});
        final Integer pinned = pakeIndex;
        final List indices;
        // A pinned slot is tried twice, for example [1, 1]. Without a pinned slot, the range
        // 0..size-1 gives [0, 1].
        if (pinned != null) indices = ListOps.listOf(new Integer[]{pinned, pinned});
        else indices = CollectionOps.rangeToList(new IntRange(0, credCombos.size() - 1));
        final Iterator iterator = indices.iterator();
        int attempt = 0;
        while (iterator.hasNext()) {
            final int nextAttempt = attempt + 1;
            final int slot = ((Number) iterator.next()).intValue();
            // attempt counts finished iterations, so after the decrement it indexes the previous
            // slot. The 2-second pause happens only when the same slot repeats, as in the pinned
            // case.
            if (attempt > 0) {
                attempt--;
                // Wait before retrying the same credential
                if (slot == ((Number) indices.get(attempt)).intValue()) Thread.sleep(2000L);
            }
            final String user_pass = (String) credCombos.get(slot);
            final byte[] user_random = new byte[32];
            // A fresh 32-byte user_random is drawn for every attempt and feeds the context hash
            // below.
            random.nextBytes(user_random);
            final LinkedHashMap registerParams = new LinkedHashMap<>();
            RequestBuilder.putMethodName("pake_register", registerParams, "sub_method");
            final Integer hashType = this.userHashType;
            final Charset charset;
            final String username;
            // user_hash_type 1 sends the SHA-256 hex of "admin". Any other value, including null,
            // sends its MD5 hex.
            if (hashType != null && hashType.intValue() == 1) {
                final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                charset = TextEncodings.UTF_8;
                username = HexCodec.encode(sha256.digest("admin".getBytes(charset)));
            } else {
                final MessageDigest md5 = MessageDigest.getInstance("MD5");
                charset = TextEncodings.UTF_8;
                username = HexCodec.encode(md5.digest("admin".getBytes(charset)));
            }
            RequestBuilder.putMethodName(username, registerParams, "username");
            registerParams.put("user_random", JsonPrimitives.ofString(Base64.getEncoder().encodeToString(user_random)));
            final ArrayList suites = new ArrayList<>();
            suites.add(JsonPrimitives.ofNumber(1));
            final JsonArray suiteArray = new JsonArray(suites);
            registerParams.put("cipher_suites", suiteArray);
            final ArrayList encryptions = new ArrayList<>();
            encryptions.add(JsonPrimitives.ofString("aes_128_ccm"));
            final JsonArray encryptionArray = new JsonArray(encryptions);
            registerParams.put("encryption", encryptionArray);
            RequestBuilder.putMethodName("userpw", registerParams, "passcode_type");
            final JsonObject s1 = new JsonObject(registerParams);
            final JsonObject s1Resp = loginRequest(s1);
            final Number retry = ResponseParser.parseRetryAfter(s1Resp);
            if (retry != null) throw new ErrorCodeException(retry.intValue());
            final Object s1ResultObj = s1Resp.get("result");
            final JsonObject s1Result = (s1ResultObj instanceof JsonObject) ? (JsonObject) s1ResultObj : null;
            // A reply without a result object fails with its error_code, or with -1 when no code
            // is given.
            if (s1Result == null) {
                final Object errObj = s1Resp.get("error_code");
                final JsonPrimitive errEl = (errObj instanceof JsonPrimitive) ? (JsonPrimitive) errObj : null;
                final Integer errValue = (errEl != null) ? JsonPrimitives.toInteger(errEl) : null;
                throw new DeviceErrorException("TPAP pake_register", (errValue != null) ? errValue : -1);
            }
            final CryptConfig tpapConfig;
            final byte[] devShare;
            final String hashedPassword;
            try {
                tpapConfig = PasswordHashes.parseConfig(s1Result);
                devShare = tpapConfig.deviceShare;
                hashedPassword = PasswordHashes.transformPassword(tpapConfig.extraCrypt, user_pass);
            } catch (final CryptConfigException ex) {
                // A CryptConfigException from parsing the config or hashing the password is reported
                // with its detail as an invalid response.
                throw new InvalidResponseException("TPAP pake_register: " + ex.detail);
            }

            // PBKDF2-HMAC-SHA256 of the hashed password, 80 bytes for w0 and w1
            final byte[] salt = tpapConfig.deviceSalt;
            final int rounds = tpapConfig.iterations;
            byte[] passwordBytes = hashedPassword.getBytes(charset);
            final Mac prf = Mac.getInstance("HmacSHA256");
            // SecretKeySpec rejects an empty key array, so an empty password is replaced with a
            // 32-byte zeroed array before the HMAC is initialised.
            if (passwordBytes.length == 0) passwordBytes = new byte[32];
            prf.init(new SecretKeySpec(passwordBytes, "HmacSHA256"));
            final ByteArrayOutputStream derived = new ByteArrayOutputStream();
            int blockIndex = 1;
            // PBKDF2: each block i is U1 XOR ... XOR Uc, where U1 = HMAC(password, salt || i as 4
            // big-endian bytes). With 32-byte HMAC-SHA256 output, three blocks (96 bytes) are
            // produced and then cut to 80.
            while (derived.size() < 80) {
                final byte[] counter = ByteBuffer.allocate(4).putInt(blockIndex).array();
                byte[] u = prf.doFinal(ArrayUtils.concat(salt, counter));
                final byte[] block = Arrays.copyOf(u, u.length);
                // If rounds is 1 or less the loop is skipped, and the block is just U1.
                final int iterations = rounds - 1;
                for (int round = 0; round < iterations; round++) {
                    u = prf.doFinal(u);
                    final int length = block.length;
                    for (int b = 0; b < length; b++) block[b] ^= u[b];
                }
                derived.write(block);
                blockIndex++;
            }
            final byte[] okm = Arrays.copyOf(derived.toByteArray(), 80);
            final BigInteger order = EcMath.order;
            // Each 40-byte half is read as an unsigned big-endian integer and reduced modulo the
            // group order, giving w0 and w1.
            final BigInteger w0 = new BigInteger(1, ArrayUtils.copyOfRange(okm, 0, 40)).mod(order);
            final BigInteger w1 = new BigInteger(1, ArrayUtils.copyOfRange(okm, 40, 80)).mod(order);
            final byte[] scalarBytes = new byte[32];
            random.nextBytes(scalarBytes);
            final BigInteger one = BigInteger.ONE;
            // Reducing modulo order - 1 and then adding one keeps the secret scalar in 1..order-1,
            // so it is never zero.
            final BigInteger x = new BigInteger(1, scalarBytes).mod(order.subtract(one)).add(one);

            final byte[][] contextParts = new byte[3][];
            contextParts[0] = "PAKE V1".getBytes(TextEncodings.US_ASCII);
            contextParts[1] = user_random;
            contextParts[2] = tpapConfig.deviceRandom;
            final MessageDigest contextSha = MessageDigest.getInstance("SHA-256");
            for (int i = 0; i < 3; i++) contextSha.update(contextParts[i]);
            // context is the SHA-256 of "PAKE V1", the 32-byte user_random and the server nonce,
            // concatenated in that order.
            final byte[] context = contextSha.digest();
            // Both identities are empty, so each adds only an 8-byte length of zero to the
            // transcript.
            final byte[] idProver = new byte[0];
            final byte[] idVerifier = new byte[0];

            // SPAKE2+ shares: X = x*G + w0*M, device share Y, Z = x*(Y - w0*N), V = w1*(Y - w0*N)
            final EcPoint devPoint = EcMath.decodePoint(devShare);
            PakeKeys keys = null;
            if (devPoint != null) {
                final EcPoint xG = EcMath.multiply2(x, EcMath.generator);
                final EcPoint pointM = Spake2Points.pointM;
                final EcPoint userShare = EcMath.add2(xG, EcMath.multiply2(w0, pointM));
                if (userShare != null) {
                    final EcPoint pointN = Spake2Points.pointN;
                    final EcPoint w0N = EcMath.multiply2(w0, pointN);
                    EcPoint negW0N = null;
                    if (w0N != null) {
                        final BigInteger prime = EcMath.prime;
                        // Negating a point keeps x and replaces y with p - y, so the addition
                        // below computes Y - w0*N.
                        final BigInteger negY = prime.subtract(w0N.b).mod(prime);
                        negW0N = new EcPoint();
                        negW0N.a = w0N.a;
                        negW0N.b = negY;
                    }
                    final EcPoint unmasked = EcMath.add2(devPoint, negW0N);
                    final EcPoint z;
                    final EcPoint v;
                    // Any null result, from an undecodable share or a failed point operation,
                    // leaves keys null and leads to the InvalidResponseException below.
                    if (unmasked != null && (z = EcMath.multiply2(x, unmasked)) != null && (v = EcMath.multiply2(w1, unmasked)) != null) {
                        final byte[][] transcript = new byte[10][];
                        transcript[0] = context;
                        final byte[] userShareBytes = EcMath.encodePoint(userShare);
                        final byte[] devShareBytes = EcMath.encodePoint(devPoint);
                        final ByteArrayOutputStream transcriptStream = new ByteArrayOutputStream();
                        transcript[1] = idProver;
                        transcript[2] = idVerifier;
                        transcript[3] = EcMath.encodePoint(pointM);
                        transcript[4] = EcMath.encodePoint(pointN);
                        transcript[5] = userShareBytes;
                        transcript[6] = devShareBytes;
                        transcript[7] = EcMath.encodePoint(z);
                        transcript[8] = EcMath.encodePoint(v);
                        transcript[9] = EcMath.toFixedBytes(w0);
                        // Each part is prefixed by its length as a little-endian 64-bit value
                        for (final byte[] part : (List<byte[]>) ListOps.listOf(transcript)) {
                            // Example: the 32-byte context is written as 20 00 00 00 00 00 00 00,
                            // followed by its bytes, and the ten parts go in the fixed order set
                            // above.
                            transcriptStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(part.length).array());
                            transcriptStream.write(part);
                        }
                        final MessageDigest transcriptSha = MessageDigest.getInstance("SHA-256");
                        transcriptSha.update(transcriptStream.toByteArray());
                        final byte[] transcriptHash = transcriptSha.digest();
                        final Charset utf8 = TextEncodings.UTF_8;
                        // The first 32 of the 64 confirmation-key bytes key the HMAC over the
                        // device share that is sent as user_confirm. The last 32 are kept to check
                        // the device's confirmation.
                        final byte[] confirmationKeys = CryptoUtils.hkdfExpand(transcriptHash, new byte[0], "ConfirmationKeys".getBytes(utf8), 64);
                        final byte[] userConfirm = CryptoUtils.hmac(ArrayUtils.copyOfRange(confirmationKeys, 0, 32), devShareBytes);
                        final byte[] sharedKey = CryptoUtils.hkdfExpand(transcriptHash, new byte[0], "SharedKey".getBytes(utf8), 32);
                        final byte[] deviceConfirmKey = ArrayUtils.copyOfRange(confirmationKeys, 32, 64);
                        // shareU is the encoded user share and confirmU the user confirmation.
                        // sharedKey is the 32-byte secret for the session keys. userConfirmKey,
                        // despite its name, holds the key used to verify dev_confirm.
                        keys = new PakeKeys(0);
                        keys.shareU = userShareBytes;
                        keys.confirmU = userConfirm;
                        keys.sharedKey = sharedKey;
                        keys.userConfirmKey = deviceConfirmKey;
                        VarHandle.storeStoreFence();
                    }
                }
            }
            if (keys == null) {
                throw new InvalidResponseException(RequestBuilder.formatLength(devShare.length,
                        "TPAP pake_register: dev_share isn't a usable P-256 point (",
                        " bytes)"));
            }
            final byte[] shareU = keys.shareU;
            final LinkedHashMap shareParams = new LinkedHashMap<>();
            RequestBuilder.putMethodName("pake_share", shareParams, "sub_method");
            shareParams.put("user_share", JsonPrimitives.ofString(Base64.getEncoder().encodeToString(shareU)));
            shareParams.put("user_confirm", JsonPrimitives.ofString(Base64.getEncoder().encodeToString(keys.confirmU)));
            final JsonObject s2 = new JsonObject(shareParams);
            final JsonObject s2Resp = loginRequest(s2);
            final Number retry2 = ResponseParser.parseRetryAfter(s2Resp);
            if (retry2 != null) throw new ErrorCodeException(retry2.intValue());
            final Object s2ResultObj = s2Resp.get("result");
            final JsonObject s2Result = (s2ResultObj instanceof JsonObject) ? (JsonObject) s2ResultObj : null;
            TpapSession s = null;
            if (s2Result != null) {
                final Object confirmObj = s2Result.get("dev_confirm");
                final JsonPrimitive confirmEl = (confirmObj instanceof JsonPrimitive) ? (JsonPrimitive) confirmObj : null;
                byte[] devConfirm = null;
                if (confirmEl != null) {
                    final String confirmText = JsonElementKt.getContentOrNull(confirmEl);
                    if (confirmText != null) {
                        try {
                            // Malformed Base64 aborts the whole login with ApiCallException
                            // instead of moving on to another slot.
                            devConfirm = Base64.getDecoder().decode(confirmText);
                        } catch (final IllegalArgumentException ex) {
                            throw new ApiCallException(ex);
                        }
                    }
                }
                // A missing dev_confirm is treated as failed authentication.
                if (devConfirm == null) {
                    throw new AuthenticationException();
                }
                byte[] confirmKey = keys.userConfirmKey;
                final Mac confirmMac = Mac.getInstance("HmacSHA256");
                if (confirmKey.length == 0) confirmKey = new byte[32];
                confirmMac.init(new SecretKeySpec(confirmKey, "HmacSHA256"));
                // The device must return HMAC-SHA256 of the user share under the second
                // confirmation key. A mismatch ends the login as an authentication failure.
                final byte[] expectedConfirm = confirmMac.doFinal(shareU);
                if (!MessageDigest.isEqual(expectedConfirm, devConfirm)) {
                    throw new AuthenticationException();
                }
                final Object stokObj = s2Result.get("stok");
                final JsonPrimitive stokEl = (stokObj instanceof JsonPrimitive) ? (JsonPrimitive) stokObj : null;
                final String resultStok = (stokEl != null) ? JsonElementKt.getContentOrNull(stokEl) : null;
                if (resultStok == null) throw new ApiCallException(new IOException("No stok"));
                final Object seqObj = s2Result.get("start_seq");
                final JsonPrimitive seqEl = (seqObj instanceof JsonPrimitive) ? (JsonPrimitive) seqObj : null;
                final String seqStr = (seqEl != null) ? JsonElementKt.getContentOrNull(seqEl) : null;
                // start_seq is read as text and then parsed, so a non-numeric value fails with "No
                // start_seq".
                final Integer startSeq = (seqStr != null) ? StringChecks.toIntOrNull(seqStr) : null;
                if (startSeq == null) throw new ApiCallException(new IOException("No start_seq"));
                final Object expiredObj = s2Result.get("expired");
                final JsonPrimitive expiredEl = (expiredObj instanceof JsonPrimitive) ? (JsonPrimitive) expiredObj : null;
                final String expiredStr = (expiredEl != null) ? JsonElementKt.getContentOrNull(expiredEl) : null;
                final Long _expired = (expiredStr != null) ? StringChecks.toLongOrNull(expiredStr) : null;
                // expired is a lifetime in seconds. Zero, negative, missing or non-numeric values
                // fall back to 3600, and larger values are capped further down at 86400.
                long lifetime = (_expired != null && _expired > 0L) ? _expired : 3600L;
                // Session key and nonce prefix are derived from the shared key
                final byte[] hkdfKey = keys.sharedKey;
                final TpapKeys tpapKeys = new TpapKeys(0);
                final Charset utf8 = TextEncodings.UTF_8;
                // The AES key is the first 16 bytes, and the IV the first 12 bytes, of separate
                // 32-byte HKDF outputs over sharedKey, each with its own salt and info label.
                // sendPayload uses only the first 8 IV bytes as the nonce prefix.
                tpapKeys.key = Arrays.copyOf(CryptoUtils.hkdfExpand(hkdfKey, "tp-kdf-salt-aes128-key".getBytes(utf8), "tp-kdf-info-aes128-key".getBytes(utf8), 32), 16);
                tpapKeys.iv = Arrays.copyOf(CryptoUtils.hkdfExpand(hkdfKey, "tp-kdf-salt-aes128-iv".getBytes(utf8), "tp-kdf-info-aes128-iv".getBytes(utf8), 32), 12);
                tpapKeys.seq = startSeq;
                VarHandle.storeStoreFence();
                final long now = System.currentTimeMillis();
                if (lifetime > 86400L) lifetime = 86400L;
                // Example: expired "90000" is capped to 86400 seconds, so expiresAt is now +
                // 86,400,000 ms. A missing value gives now + 3,600,000 ms.
                final long expiresAt = lifetime * 1000L + now;
                s = new TpapSession();
                s.keys = tpapKeys;
                s.stok = resultStok;
                s.expiresAt = expiresAt;
                VarHandle.storeStoreFence();
            } else {
                final Object errObj = s2Resp.get("error_code");
                final JsonPrimitive errEl = (errObj instanceof JsonPrimitive) ? (JsonPrimitive) errObj : null;
                final Integer errValue = (errEl != null) ? JsonPrimitives.toInteger(errEl) : null;
                final int errCode = (errValue != null) ? errValue : -1;
                // -40401 at pake_share leaves s null, so the loop tries the next slot. Any other
                // code, or -1 when there is none, is fatal.
                if (errCode != -40401) {
                    throw new DeviceErrorException("TPAP pake_share", errCode);
                }
            }
            if (s == null) {
                attempt = nextAttempt;
                continue;
            }
            // Pins the slot that worked, so later logins try only that slot.
            this.pakeIndex = slot;
            return s;
        }
        // Reached when every slot was refused with -40401 at pake_share.
        throw new AuthenticationException();
    }

    public final HttpResult httpPost(final String path, final byte[] body, final Map headers) throws IOException, KeyManagementException, NoSuchAlgorithmException, MissingHostException {
        final Inet4Address ipAddress = this.address;
        String pendingHost = (String) hostProvider.invoke();
        if (pendingHost != null) {
            if (StringOps.isBlank(pendingHost)) pendingHost = null;
            if (pendingHost != null) {
                // Only addresses that NetUtils.isLocal accepts are contacted. Anything else raises
                // an IOException, which callers wrap as ApiCallException.
                if (!NetUtils.isLocal(ipAddress)) throw new IOException("Not a local address");
                // Proxy.NO_PROXY makes the connection go directly to the address, bypassing any
                // configured proxy.
                final URLConnection connection = new URL("https", NetUtils.hostString(ipAddress), 443, path).openConnection(Proxy.NO_PROXY);
                final HttpsURLConnection conn = (HttpsURLConnection) connection;
                try {
                    final SSLContext ctx = SSLContext.getInstance("TLS");
                    final TrustManager[] managers = new TrustManager[1];
                    final PinnedTrustManager trustManager = new PinnedTrustManager((byte) 0);
                    trustManager.pin = pendingHost;
                    managers[0] = trustManager;
                    VarHandle.storeStoreFence();
                    ctx.init(null, managers, null);
                    conn.setSSLSocketFactory(ctx.getSocketFactory());
                    final PinnedHostnameVerifier pinnedVerifier = new PinnedHostnameVerifier();
                    pinnedVerifier.host = pendingHost;
                    VarHandle.storeStoreFence();
                    conn.setHostnameVerifier(pinnedVerifier);
                    // Redirects are not followed, so a 3xx reply comes back as its own status.
                    conn.setInstanceFollowRedirects(false);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(4000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    for (final Map.Entry h : (Set<Map.Entry>) headers.entrySet()) conn.setRequestProperty((String) h.getKey(), (String) h.getValue());
                    // Fixed-length streaming sends a Content-Length equal to body.length instead
                    // of buffering the body in the connection.
                    conn.setFixedLengthStreamingMode(body.length);
                    final OutputStream os = conn.getOutputStream();
                    try {
                        os.write(body);
                    } catch (final Throwable writeError) {
                        // If the write fails, the stream is closed with the write error kept as
                        // the primary one, and that error is rethrown. On success the stream is
                        // closed normally below.
                        Closeables.closeFinally(os, writeError);
                        throw writeError;
                    }
                    os.close();
                    final int status = conn.getResponseCode();
                    // Bodies of non-2xx replies come from the error stream. That stream may be
                    // null, which gives an empty body.
                    final InputStream stream = (200 <= status && status < 300) ? conn.getInputStream() : conn.getErrorStream();
                    final byte[] rbody;
                    if (stream != null) {
                        try {
                            // At most 1,048,576 bytes are read, and a longer reply is cut off at
                            // that size.
                            rbody = stream.readNBytes(1048576);
                        } catch (final Throwable readError) {
                            Closeables.closeFinally(stream, readError);
                            throw readError;
                        }
                        stream.close();
                    } else {
                        rbody = new byte[0];
                    }
                    final HttpResult result = new HttpResult((byte) 4);
                    result.status = status;
                    result.body = rbody;
                    VarHandle.storeStoreFence();
                    return result;
                } finally {
                    // The connection is disconnected on every path, including exceptions.
                    conn.disconnect();
                }
            }
        }
        // A null or blank host ends here without opening a connection.
        throw new MissingHostException();
    }

    /**
     * Sends one login step as {"method":"login","params":inner} to path "/" without any session
     * token. It returns the parsed reply whatever the HTTP status was.
     */
    public final JsonObject loginRequest(final JsonObject inner) {
        try {
            final LinkedHashMap requestMap = new LinkedHashMap<>();
            RequestBuilder.putMethodName("login", requestMap, "method");
            requestMap.put("params", inner);
            final JsonObject innerReq = new JsonObject(requestMap);
            final byte[] body = innerReq.toString().getBytes(TextEncodings.UTF_8);
            final HttpResult resp;
            try {
                resp = httpPost("/", body, buildHeaders("application/json; charset=UTF-8"));
            } catch (final IOException ex) {
                // As in request, an UnreachableHostException anywhere in the cause chain maps to
                // MissingHostException, and other I/O errors become ApiCallException.
                final Iterator causes = SequenceOps.generateSequence(ex, new CauseFunction((byte) 3)).iterator();
                while (causes.hasNext()) {
                    if ((Throwable) causes.next() instanceof UnreachableHostException) throw new MissingHostException();
                }
                throw new ApiCallException(ex);
            }
            try {
                return ResponseParser.parseJson((byte[]) resp.body);
            } catch (final NetworkException ex) {
                throw new ApiCallException(new IOException(RequestBuilder.concatInt("HTTP ", resp.status)));
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) to end a branch.
        throw (T) thrown;
    }
}
