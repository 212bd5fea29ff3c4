// Stands in for a plug or light on the local network: plain HTTP on a loopback address, port 80,
// running the device side of the two-step handshake (/app/handshake1, /app/handshake2, session
// cookie) for the account given at start, then opening each signed, encrypted /app/request?seq=N
// and answering it encrypted. On the same port it also runs the passthrough protocol: POST /app
// with the RSA handshake (the AES key and IV sent back encrypted with the app's public key), then
// securePassthrough envelopes: login_device with the account's username and password or password2
// gives a token (-1501 otherwise), and calls to /app?token=T (outer error 9999 for an unknown
// session or token). It keeps one device state: get_device_info returns it (nickname
// Base64-encoded), set_device_info changes device_on, nickname, brightness and colour.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class StandInPlug implements AutoCloseable {
    private static final SecureRandom random = new SecureRandom();
    private static final List<String> settable = List.of("device_on", "nickname", "brightness", "hue", "saturation", "color_temp");

    /** The device's copy of the account secret: V2 from the SHA-1 digests, V1 (old firmware) from the MD5 digests. */
    private final byte[] secret;
    private final boolean oldHandshake;
    /** The passthrough login: Base64 of the e-mail's SHA-1 hex, of the password, and of its SHA-1 hex. */
    private final String username;
    private final String password;
    private final String password2;
    private final HttpServer server;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The device state as get_device_info returns it. */
    public final Map<String, JsonElement> state = new ConcurrentHashMap<>();
    public final AtomicInteger handshakes = new AtomicInteger();

    private static final class Session {
        byte[] clientNonce;
        byte[] serverNonce;
        byte[] key;
        byte[] ivPrefix;
        byte[] signaturePrefix;
        byte[] iv;
        String token;
    }

    public StandInPlug(String loopbackAddress, String email, String password, boolean oldHandshake) throws IOException {
        byte[] user = email.getBytes(StandardCharsets.UTF_8);
        byte[] pass = password.getBytes(StandardCharsets.UTF_8);
        this.oldHandshake = oldHandshake;
        this.secret = oldHandshake ? hash("MD5", hash("MD5", user), hash("MD5", pass))
                : hash("SHA-256", hash("SHA-1", user), hash("SHA-1", pass));
        this.username = base64(bytes(HexFormat.of().formatHex(hash("SHA-1", user))));
        this.password = base64(pass);
        this.password2 = base64(bytes(HexFormat.of().formatHex(hash("SHA-1", pass))));
        state.put("device_id", JsonElementKt.JsonPrimitive("stand-in-" + loopbackAddress));
        state.put("model", JsonElementKt.JsonPrimitive("L530"));
        state.put("type", JsonElementKt.JsonPrimitive("SMART.TAPOBULB"));
        state.put("mac", JsonElementKt.JsonPrimitive("AA-BB-CC-00-00-" + loopbackAddress.substring(loopbackAddress.lastIndexOf('.') + 1)));
        state.put("fw_ver", JsonElementKt.JsonPrimitive("1.0.0"));
        state.put("hw_ver", JsonElementKt.JsonPrimitive("1.0"));
        state.put("device_on", JsonElementKt.JsonPrimitive(false));
        state.put("nickname", JsonElementKt.JsonPrimitive(Base64.getEncoder().encodeToString("Stand-in light".getBytes(StandardCharsets.UTF_8))));
        state.put("brightness", JsonElementKt.JsonPrimitive(100));
        state.put("hue", JsonElementKt.JsonPrimitive(0));
        state.put("saturation", JsonElementKt.JsonPrimitive(0));
        state.put("color_temp", JsonElementKt.JsonPrimitive(2700));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(loopbackAddress), 80), 0);
        server.createContext("/app", this::handle);
        server.start();
    }

    /** Forgets every session, as the device does when its session times out or it restarts. */
    public void forgetSessions() {
        sessions.clear();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            Session session = sessions.get(cookie(exchange));
            switch (path) {
                case "/app/handshake1" -> {
                    Session fresh = new Session();
                    fresh.clientNonce = body;
                    fresh.serverNonce = new byte[16];
                    random.nextBytes(fresh.serverNonce);
                    byte[] proof = oldHandshake ? hash("SHA-256", body, secret) : hash("SHA-256", body, fresh.serverNonce, secret);
                    String id = HexFormat.of().formatHex(fresh.serverNonce);
                    sessions.put(id, fresh);
                    exchange.getResponseHeaders().add("Set-Cookie", "TP_SESSIONID=" + id + ";TIMEOUT=86400");
                    send(exchange, 200, concat(fresh.serverNonce, proof));
                }
                case "/app/handshake2" -> {
                    if (session == null) {
                        send(exchange, 403, new byte[0]);
                        return;
                    }
                    byte[] expected = oldHandshake ? hash("SHA-256", session.serverNonce, secret)
                            : hash("SHA-256", session.serverNonce, session.clientNonce, secret);
                    if (!MessageDigest.isEqual(expected, body)) {
                        send(exchange, 403, new byte[0]);
                        return;
                    }
                    byte[] cn = session.clientNonce, sn = session.serverNonce;
                    session.key = Arrays.copyOf(hash("SHA-256", bytes("lsk"), cn, sn, secret), 16);
                    session.ivPrefix = Arrays.copyOf(hash("SHA-256", bytes("iv"), cn, sn, secret), 12);
                    session.signaturePrefix = Arrays.copyOf(hash("SHA-256", bytes("ldk"), cn, sn, secret), 28);
                    handshakes.incrementAndGet();
                    send(exchange, 200, new byte[0]);
                }
                case "/app/request" -> {
                    String query = exchange.getRequestURI().getQuery();
                    if (session == null || session.key == null || query == null || !query.startsWith("seq=")) {
                        send(exchange, 403, new byte[0]);
                        return;
                    }
                    byte[] seq = ByteBuffer.allocate(4).putInt(Integer.parseInt(query.substring(4))).array();
                    byte[] cipherText = Arrays.copyOfRange(body, 32, body.length);
                    if (!MessageDigest.isEqual(hash("SHA-256", session.signaturePrefix, seq, cipherText), Arrays.copyOf(body, 32))) {
                        send(exchange, 403, new byte[0]);
                        return;
                    }
                    JsonObject call = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(
                            new String(crypt(Cipher.DECRYPT_MODE, session, seq, cipherText), StandardCharsets.UTF_8)));
                    byte[] reply = crypt(Cipher.ENCRYPT_MODE, session, seq, answer(call).toString().getBytes(StandardCharsets.UTF_8));
                    send(exchange, 200, concat(hash("SHA-256", session.signaturePrefix, seq, reply), reply));
                }
                case "/app" -> send(exchange, 200, passthrough(exchange, session, body).toString().getBytes(StandardCharsets.UTF_8));
                default -> send(exchange, 404, new byte[0]);
            }
        } catch (GeneralSecurityException | RuntimeException error) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    /** A passthrough request: the handshake, or a securePassthrough envelope around login_device or a call. */
    private JsonObject passthrough(HttpExchange exchange, Session session, byte[] body) throws GeneralSecurityException {
        JsonObject envelope = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(body, StandardCharsets.UTF_8)));
        JsonObject params = JsonElementKt.getJsonObject(envelope.get("params"));
        if (text(envelope, "method").equals("handshake")) {
            String pem = text(params, "key").replaceAll("-----[A-Z ]+-----", "");
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(pem))));
            Session fresh = new Session();
            fresh.key = new byte[16];
            fresh.iv = new byte[16];
            random.nextBytes(fresh.key);
            random.nextBytes(fresh.iv);
            String id = HexFormat.of().formatHex(fresh.iv);
            sessions.put(id, fresh);
            exchange.getResponseHeaders().add("Set-Cookie", "TP_SESSIONID=" + id + ";TIMEOUT=86400");
            return reply(0, new JsonObject(Map.of("key", JsonElementKt.JsonPrimitive(base64(rsa.doFinal(concat(fresh.key, fresh.iv)))))));
        }
        if (session == null || session.iv == null) return reply(9999, null);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(session.key, "AES"), new IvParameterSpec(session.iv));
        JsonObject call = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(
                new String(aes.doFinal(Base64.getDecoder().decode(text(params, "request"))), StandardCharsets.UTF_8)));
        JsonObject answer;
        if (text(call, "method").equals("login_device")) {
            JsonObject login = JsonElementKt.getJsonObject(call.get("params"));
            boolean known = username.equals(text(login, "username"))
                    && (password.equals(text(login, "password")) || password2.equals(text(login, "password2")));
            if (known) {
                session.token = HexFormat.of().formatHex(session.key);
                handshakes.incrementAndGet();
            }
            answer = known ? reply(0, new JsonObject(Map.of("token", JsonElementKt.JsonPrimitive(session.token)))) : reply(-1501, null);
        } else if (session.token == null || !("token=" + session.token).equals(exchange.getRequestURI().getQuery())) {
            return reply(9999, null);
        } else {
            answer = answer(call);
        }
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(session.key, "AES"), new IvParameterSpec(session.iv));
        String response = base64(aes.doFinal(answer.toString().getBytes(StandardCharsets.UTF_8)));
        return reply(0, new JsonObject(Map.of("response", JsonElementKt.JsonPrimitive(response))));
    }

    private static JsonObject reply(int code, JsonObject result) {
        Map<String, JsonElement> reply = new LinkedHashMap<>();
        reply.put("error_code", JsonElementKt.JsonPrimitive(code));
        if (result != null) reply.put("result", result);
        return new JsonObject(reply);
    }

    /** The text of a field, or "" when it is missing. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : "";
    }

    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private JsonObject answer(JsonObject call) {
        String method = JsonElementKt.getJsonPrimitive(call.get("method")).getContent();
        Map<String, JsonElement> reply = new LinkedHashMap<>();
        reply.put("error_code", JsonElementKt.JsonPrimitive(0));
        switch (method) {
            case "get_device_info" -> reply.put("result", new JsonObject(new LinkedHashMap<>(state)));
            case "set_device_info" -> {
                for (Map.Entry<String, JsonElement> entry : JsonElementKt.getJsonObject(call.get("params")).entrySet()) {
                    if (settable.contains(entry.getKey())) state.put(entry.getKey(), entry.getValue());
                }
                reply.put("result", new JsonObject(Map.of()));
            }
            default -> reply.put("error_code", JsonElementKt.JsonPrimitive(-1));
        }
        return new JsonObject(reply);
    }

    private static byte[] crypt(int mode, Session session, byte[] seq, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(session.key, "AES"), new IvParameterSpec(concat(session.ivPrefix, seq)));
        return cipher.doFinal(data);
    }

    private static String cookie(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header == null) return "";
        for (String part : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("TP_SESSIONID")) return pair[1];
        }
        return "";
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) exchange.getResponseBody().write(body);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    private static byte[] hash(String algorithm, byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (GeneralSecurityException error) {
            throw new IllegalStateException(error);
        }
    }
}
