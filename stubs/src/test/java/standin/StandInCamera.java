// Stands in for a camera on the local network: HTTPS on a loopback address, port 443, with a
// certificate made at start (certSha256 is what the app pins). It runs the device side of the
// login chosen at start (SPAKE2+ "TPAP", the two-step nonce login, or the hashed login) for the
// camera password given at start, and answers the camera requests the app sends inside
// multipleRequest: any get* method by the sections its params name (device_info.basic_info with
// the hardware version, app_component.app_component_list, lens_mask.lens_mask_info, preset.preset),
// setLensMaskConfig, motorMove, motorMoveToPreset (to the position the preset names) and
// rebootDevice. Too many failed logins in a row lock it; while locked every login
// step answers with the seconds left (result.data.sec_left).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.modes.CCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.math.ec.ECPoint;

public final class StandInCamera implements AutoCloseable {
    public enum Login { TPAP, SECURE, HASHED }

    private static final SecureRandom random = new SecureRandom();
    private static final X9ECParameters P256 = ECNamedCurveTable.getByName("P-256");
    private static final ECPoint M = P256.getCurve().decodePoint(HexFormat.of().parseHex("02886e2f97ace46e55ba9dd7242579f2993b64e16ef3dcab95afd497333d8fa12f"));
    private static final ECPoint N = P256.getCurve().decodePoint(HexFormat.of().parseHex("03d8bbd6c639c62937b04d997f38c3770719c629d7014d49a24b4f98baa1292b49"));

    public final String address;
    public final Login login;
    /**
     * The password form the camera holds: hex of SHA-256 of the password (the app's AesParams key),
     * or, for the nonce login, hex of its MD5 (AesParams iv).
     */
    public final String secret;
    /** TPAP discovery: 0 = the user name is MD5("admin") in hex, 1 = SHA-256. */
    public int userHashType;
    public int failuresBeforeLock = 5;
    public int lockSeconds = 1800;
    public String name = "Front door";
    public String model = "C200";
    public String mac = "3C-52-A1-00-00-01";
    public String firmwareVersion = "1.0.0";
    public String hardwareVersion = "1.0";
    public boolean privacy;
    public int x, y;
    public int reboots, loginSteps;
    /** Each preset: id, name and the position it names (x, y). */
    public final List<String[]> presets = new ArrayList<>(List.of(new String[]{"1", "Door", "0", "0"}, new String[]{"2", "Garden", "40", "-10"}));

    private final String certSha256;
    private final HttpsServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private int failures;
    private long lockedUntil;
    /** Nonce logins in progress, by client nonce: several clients may log in at once. */
    private final Map<String, String> nonces = new java.util.concurrent.ConcurrentHashMap<>();
    private Pake pake;

    private static final class Session {
        Login kind;
        byte[] key, iv;
        String tagPrefix;
        int seq;
    }

    private static final class Pake {
        byte[] userRandom, devRandom;
        BigInteger w0, y;
        ECPoint l, share;
    }

    public StandInCamera(String loopbackAddress, Login login, String password) throws Exception {
        this(loopbackAddress, login, password, login == Login.SECURE);
    }

    /** md5: the camera holds hex(MD5(password)) rather than hex(SHA-256(password)). */
    public StandInCamera(String loopbackAddress, Login login, String password, boolean md5) throws Exception {
        this.address = loopbackAddress;
        this.login = login;
        this.secret = hex(digest(md5 ? "MD5" : "SHA-256", password.getBytes(StandardCharsets.UTF_8)));
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair keys = generator.generateKeyPair();
        Certificate cert = selfSigned(keys);
        certSha256 = hex(MessageDigest.getInstance("SHA-256").digest(cert.getEncoded()));
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("camera", keys.getPrivate(), new char[0], new Certificate[]{cert});
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(store, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(loopbackAddress), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    /** SHA-256 of the certificate (DER), lowercase hex: the pin. */
    public String certSha256() {
        return certSha256;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static Certificate selfSigned(KeyPair keys) throws Exception {
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        X500Name name = new X500Name("CN=stand-in camera");
        tbs.setSerialNumber(new ASN1Integer(random.nextInt(Integer.MAX_VALUE)));
        tbs.setIssuer(name);
        tbs.setSubject(name);
        tbs.setStartDate(new Time(new Date(System.currentTimeMillis() - 3600_000L)));
        tbs.setEndDate(new Time(new Date(System.currentTimeMillis() + 86400_000L * 365)));
        tbs.setSignature(algorithm);
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.getPublic().getEncoded()));
        TBSCertificate body = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(keys.getPrivate());
        signature.update(body.getEncoded(ASN1Encoding.DER));
        ASN1EncodableVector parts = new ASN1EncodableVector();
        parts.add(body);
        parts.add(algorithm);
        parts.add(new DERBitString(signature.sign()));
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(new DERSequence(parts).getEncoded()));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] reply;
        try {
            if (path.equals("/")) {
                loginSteps++;
                reply = bytes(login(JsonElementKt.getJsonObject(JsonElementKt.getJsonObject(parse(body)).get("params"))));
            } else if (path.startsWith("/stok=") && path.endsWith("/ds")) {
                Session session = sessions.get(path.substring(6, path.length() - 3));
                if (session == null && login == Login.HASHED) {
                    status = 401;
                    reply = new byte[0];
                } else {
                    reply = session == null ? bytes(error(-40401)) : call(session, exchange, body);
                }
            } else {
                status = 404;
                reply = new byte[0];
            }
        } catch (Exception e) {
            status = 500;
            reply = new byte[0];
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private JsonObject login(JsonObject params) throws Exception {
        long left = lockedUntil - System.currentTimeMillis();
        if (left > 0) {
            return obj("error_code", -40404, "result", obj("data", obj("code", -40404, "sec_left", (left + 999) / 1000)));
        }
        String sub = text(params, "sub_method");
        if ("discover".equals(sub)) {
            return ok(obj("tpap", login == Login.TPAP ? obj("pake", List.of(2), "user_hash_type", userHashType) : obj("pake", List.of())));
        }
        if (login == Login.TPAP && "pake_register".equals(sub)) {
            return pakeRegister(params);
        }
        if (login == Login.TPAP && "pake_share".equals(sub)) {
            return pakeShare(params);
        }
        if (login == Login.HASHED && params.containsKey("hashed")) {
            if (!secret.equals(text(params, "password"))) {
                return failure(error(-40401));
            }
            return ok(obj("stok", newSession(Login.HASHED, null, null, null, 0)));
        }
        if (params.containsKey("cnonce") && !params.containsKey("digest_passwd")) {
            if (login == Login.TPAP) {
                return error(-40211);
            }
            if (login == Login.HASHED) {
                return obj("error_code", -40413, "result", obj("data", obj("encrypt_type", List.of("1", "2"))));
            }
            String cnonce = text(params, "cnonce");
            String nonce = hex(randomBytes(8));
            nonces.put(cnonce, nonce);
            return obj("error_code", -40413, "result", obj("data", obj("nonce", nonce, "device_confirm", sha256Hex(cnonce + secret + nonce) + nonce + cnonce)));
        }
        String digest = text(params, "digest_passwd");
        String[] pending = null;
        for (Map.Entry<String, String> entry : nonces.entrySet()) {
            if (digest != null && digest.endsWith(entry.getKey() + entry.getValue()) && nonces.remove(entry.getKey()) != null) {
                pending = new String[]{entry.getKey(), entry.getValue()};
            }
        }
        if (login == Login.SECURE && pending != null) {
            String cnonce = pending[0], nonce = pending[1];
            if (!(sha256Hex(secret + cnonce + nonce) + cnonce + nonce).equals(text(params, "digest_passwd"))) {
                return failure(error(-40413));
            }
            String sessionHash = sha256Hex(cnonce + secret + nonce);
            int seq = 1 + random.nextInt(1000);
            String stok = newSession(Login.SECURE, Arrays.copyOf(sha256("lsk" + cnonce + nonce + sessionHash), 16),
                    Arrays.copyOf(sha256("ivb" + cnonce + nonce + sessionHash), 16), sha256Hex(secret + cnonce), seq);
            return ok(obj("stok", stok, "start_seq", seq));
        }
        return error(-40106);
    }

    private JsonObject pakeRegister(JsonObject params) {
        String user = hex(userHashType == 1 ? sha256("admin") : digest("MD5", "admin".getBytes(StandardCharsets.UTF_8)));
        if (!user.equals(text(params, "username"))) {
            return error(-40210);
        }
        byte[] salt = randomBytes(16);
        int iterations = 1000;
        PKCS5S2ParametersGenerator pbkdf2 = new PKCS5S2ParametersGenerator(new SHA256Digest());
        pbkdf2.init(secret.getBytes(StandardCharsets.UTF_8), salt, iterations);
        byte[] okm = ((KeyParameter) pbkdf2.generateDerivedParameters(80 * 8)).getKey();
        BigInteger n = P256.getN();
        pake = new Pake();
        pake.userRandom = Base64.getDecoder().decode(text(params, "user_random"));
        pake.devRandom = randomBytes(32);
        pake.w0 = new BigInteger(1, Arrays.copyOf(okm, 40)).mod(n);
        pake.l = P256.getG().multiply(new BigInteger(1, Arrays.copyOfRange(okm, 40, 80)).mod(n)).normalize();
        pake.y = new BigInteger(1, randomBytes(32)).mod(n.subtract(BigInteger.ONE)).add(BigInteger.ONE);
        pake.share = P256.getG().multiply(pake.y).add(N.multiply(pake.w0)).normalize();
        return ok(obj("dev_salt", b64(salt), "dev_share", b64(pake.share.getEncoded(true)), "dev_random", b64(pake.devRandom),
                "iterations", iterations, "cipher_suites", 1, "encryption", "aes_128_ccm"));
    }

    private JsonObject pakeShare(JsonObject params) throws Exception {
        Pake p = pake;
        pake = null;
        if (p == null) {
            return error(-40401);
        }
        ECPoint userShare = P256.getCurve().decodePoint(Base64.getDecoder().decode(text(params, "user_share"))).normalize();
        ECPoint unmasked = userShare.subtract(M.multiply(p.w0));
        ECPoint z = unmasked.multiply(p.y).normalize();
        ECPoint v = p.l.multiply(p.y).normalize();
        ByteArrayOutputStream transcript = new ByteArrayOutputStream();
        MessageDigest context = MessageDigest.getInstance("SHA-256");
        context.update("PAKE V1".getBytes(StandardCharsets.US_ASCII));
        context.update(p.userRandom);
        context.update(p.devRandom);
        byte[] w0 = new byte[32];
        byte[] w0Bytes = p.w0.toByteArray();
        System.arraycopy(w0Bytes, Math.max(0, w0Bytes.length - 32), w0, Math.max(0, 32 - w0Bytes.length), Math.min(32, w0Bytes.length));
        for (byte[] part : new byte[][]{context.digest(), {}, {}, M.getEncoded(false), N.getEncoded(false), userShare.getEncoded(false),
                p.share.getEncoded(false), z.getEncoded(false), v.getEncoded(false), w0}) {
            transcript.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(part.length).array());
            transcript.write(part);
        }
        byte[] mainKey = sha256(transcript.toByteArray());
        byte[] confirmKeys = hkdf(mainKey, null, "ConfirmationKeys", 64);
        byte[] shared = hkdf(mainKey, null, "SharedKey", 32);
        byte[] expected = hmac(Arrays.copyOf(confirmKeys, 32), p.share.getEncoded(false));
        if (!MessageDigest.isEqual(expected, Base64.getDecoder().decode(text(params, "user_confirm")))) {
            return failure(error(-40401));
        }
        int seq = 1 + random.nextInt(1000);
        String stok = newSession(Login.TPAP, Arrays.copyOf(hkdf(shared, "tp-kdf-salt-aes128-key".getBytes(StandardCharsets.UTF_8), "tp-kdf-info-aes128-key", 32), 16),
                Arrays.copyOf(hkdf(shared, "tp-kdf-salt-aes128-iv".getBytes(StandardCharsets.UTF_8), "tp-kdf-info-aes128-iv", 32), 12), null, seq);
        return ok(obj("dev_confirm", b64(hmac(Arrays.copyOfRange(confirmKeys, 32, 64), userShare.getEncoded(false))),
                "stok", stok, "start_seq", String.valueOf(seq), "expired", 3600));
    }

    private JsonObject failure(JsonObject reply) {
        if (++failures >= failuresBeforeLock) {
            failures = 0;
            lockedUntil = System.currentTimeMillis() + lockSeconds * 1000L;
        }
        return reply;
    }

    private String newSession(Login kind, byte[] key, byte[] iv, String tagPrefix, int seq) {
        failures = 0;
        Session session = new Session();
        session.kind = kind;
        session.key = key;
        session.iv = iv;
        session.tagPrefix = tagPrefix;
        session.seq = seq;
        String stok = hex(randomBytes(16));
        sessions.put(stok, session);
        return stok;
    }

    /** One data call in the session's format; the inner reply goes back the same way. */
    private byte[] call(Session session, HttpExchange exchange, byte[] body) throws Exception {
        if (session.kind == Login.HASHED) {
            return bytes(multipleRequest(parse(body)));
        }
        if (session.kind == Login.SECURE) {
            String text = new String(body, StandardCharsets.UTF_8);
            String seq = exchange.getRequestHeaders().getFirst("Seq");
            if (!String.valueOf(session.seq).equals(seq)
                    || !sha256Hex(session.tagPrefix + text + seq).equals(exchange.getRequestHeaders().getFirst("Tapo_tag"))) {
                return bytes(error(-40401));
            }
            session.seq++;
            String request = text(JsonElementKt.getJsonObject(JsonElementKt.getJsonObject(parse(body)).get("params")), "request");
            byte[] inner = cbc(Cipher.DECRYPT_MODE, session, Base64.getDecoder().decode(request));
            String response = b64(cbc(Cipher.ENCRYPT_MODE, session, bytes(multipleRequest(parse(inner)))));
            return bytes(ok(obj("response", response)));
        }
        int seq = ByteBuffer.wrap(body, 0, 4).getInt();
        if (seq != session.seq) {
            return bytes(error(-40401));
        }
        session.seq++;
        byte[] nonce = ByteBuffer.allocate(12).put(session.iv, 0, 8).putInt(seq).array();
        byte[] inner;
        try {
            inner = ccm(false, session.key, nonce, Arrays.copyOfRange(body, 4, body.length));
        } catch (org.bouncycastle.crypto.InvalidCipherTextException e) {
            return bytes(error(-40401));
        }
        return ccm(true, session.key, nonce, bytes(multipleRequest(parse(inner))));
    }

    private JsonObject multipleRequest(JsonElement request) {
        JsonObject outer = JsonElementKt.getJsonObject(request);
        if (!"multipleRequest".equals(text(outer, "method"))) {
            return error(-40106);
        }
        List<Object> responses = new ArrayList<>();
        boolean reboot = false;
        for (JsonElement item : JsonElementKt.getJsonArray(JsonElementKt.getJsonObject(outer.get("params")).get("requests"))) {
            String method = text(JsonElementKt.getJsonObject(item), "method");
            JsonElement params = JsonElementKt.getJsonObject(item).get("params");
            JsonObject result = answer(method, params instanceof JsonObject ? (JsonObject) params : obj());
            reboot |= "rebootDevice".equals(method) && result != null;
            responses.add(result == null ? obj("method", method, "error_code", -40106) : obj("method", method, "error_code", 0, "result", result));
        }
        if (reboot) {
            reboots++;
            sessions.clear();
        }
        return ok(obj("responses", responses));
    }

    /** The result of one camera method, or null when the camera doesn't know it. */
    private JsonObject answer(String method, JsonObject params) {
        switch (method) {
            case "setLensMaskConfig":
                privacy = "on".equals(text(section(section(params, "lens_mask"), "lens_mask_info"), "enabled"));
                return obj();
            case "motorMove":
                JsonObject move = section(section(params, "motor"), "move");
                x += Integer.parseInt(text(move, "x_coord"));
                y += Integer.parseInt(text(move, "y_coord"));
                return obj();
            case "motorMoveToPreset":
                String id = text(section(section(params, "preset"), "goto_preset"), "id");
                for (String[] preset : presets) {
                    if (preset[0].equals(id)) {
                        x = Integer.parseInt(preset[2]);
                        y = Integer.parseInt(preset[3]);
                        return obj();
                    }
                }
                return null;
            case "rebootDevice":
                return obj();
            default:
                if (!method.startsWith("get") || params.isEmpty()) {
                    return null;
                }
                Map<String, Object> result = new LinkedHashMap<>();
                for (String key : params.keySet()) {
                    JsonElement names = section(params, key).get("name");
                    Map<String, Object> parts = new LinkedHashMap<>();
                    for (JsonElement nameElement : names instanceof JsonArray ? (JsonArray) names : new JsonArray(List.of(names))) {
                        String part = JsonElementKt.getJsonPrimitive(nameElement).getContent();
                        Object value = read(key + "." + part);
                        if (value == null) {
                            return null;
                        }
                        parts.put(part, value);
                    }
                    result.put(key, parts);
                }
                return (JsonObject) json(result);
        }
    }

    private Object read(String part) {
        switch (part) {
            case "device_info.basic_info":
                return obj("device_alias", name, "device_model", model, "mac", mac, "device_type", "SMART.IPCAMERA", "sw_version", firmwareVersion,
                        "hw_version", hardwareVersion);
            case "app_component.app_component_list":
                List<Object> components = new ArrayList<>();
                for (String component : new String[]{"device_info", "lens_mask", "motor", "preset"}) {
                    components.add(obj("name", component, "version", 1));
                }
                return components;
            case "lens_mask.lens_mask_info":
                return obj("enabled", privacy ? "on" : "off");
            case "preset.preset":
                List<Object> ids = new ArrayList<>(), names = new ArrayList<>();
                for (String[] preset : presets) {
                    ids.add(preset[0]);
                    names.add(preset[1]);
                }
                return obj("id", ids, "name", names);
            default:
                return null;
        }
    }

    // JSON helpers

    private static JsonElement parse(byte[] body) {
        return Json.Default.parseToJsonElement(new String(body, StandardCharsets.UTF_8));
    }

    private static JsonObject section(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) value) : null;
    }

    private static JsonObject ok(JsonObject result) {
        return obj("error_code", 0, "result", result);
    }

    private static JsonObject error(int code) {
        return obj("error_code", code);
    }

    private static JsonObject obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return (JsonObject) json(map);
    }

    private static JsonElement json(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Map) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> map.put((String) k, json(v)));
            return new JsonObject(map);
        } else if (value instanceof List) {
            List<JsonElement> list = new ArrayList<>();
            ((List<?>) value).forEach(v -> list.add(json(v)));
            return new JsonArray(list);
        } else if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        return value == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive((String) value);
    }

    private static byte[] bytes(JsonElement json) {
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    // crypto helpers (Bouncy Castle and the JDK)

    private static byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String hex(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        return digest("SHA-256", data);
    }

    private static byte[] sha256(String text) {
        return sha256(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(String text) {
        return hex(sha256(text));
    }

    private static byte[] hkdf(byte[] ikm, byte[] salt, String info, int length) {
        HKDFBytesGenerator hkdf = new HKDFBytesGenerator(new SHA256Digest());
        hkdf.init(new HKDFParameters(ikm, salt, info.getBytes(StandardCharsets.UTF_8)));
        byte[] out = new byte[length];
        hkdf.generateBytes(out, 0, length);
        return out;
    }

    private static byte[] hmac(byte[] key, byte[] data) {
        HMac mac = new HMac(new SHA256Digest());
        mac.init(new KeyParameter(key));
        mac.update(data, 0, data.length);
        byte[] out = new byte[32];
        mac.doFinal(out, 0);
        return out;
    }

    private static byte[] cbc(int mode, Session session, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(session.key, "AES"), new IvParameterSpec(session.iv));
        return cipher.doFinal(data);
    }

    /** AES-128-CCM, 16-byte tag after the ciphertext, no associated data. */
    private static byte[] ccm(boolean encrypt, byte[] key, byte[] nonce, byte[] data) throws Exception {
        CCMBlockCipher cipher = (CCMBlockCipher) CCMBlockCipher.newInstance(AESEngine.newInstance());
        cipher.init(encrypt, new AEADParameters(new KeyParameter(key), 128, nonce));
        return cipher.processPacket(data, 0, data.length);
    }
}
