// Stands in for a plug, light, power strip or hub on the local network: plain HTTP on a loopback
// address, port 80, running the device side of the two-step handshake (/app/handshake1,
// /app/handshake2, session cookie) for the account given at start, then opening each signed,
// encrypted /app/request?seq=N and answering it encrypted. On the same port it also runs the
// passthrough protocol: POST /app with the RSA handshake (the AES key and IV sent back encrypted
// with the app's public key), then securePassthrough envelopes: login_device with the account's
// username and password or password2 gives a token (-1501 otherwise), and calls to /app?token=T
// (outer error 9999 for an unknown session or token). It answers from its own state: device info
// (nickname Base64-encoded), its component list (component_nego), and the methods of the
// components it lists (LED, auto-off, light effects, schedules, energy and usage counted from a
// given power while it is on, energy history by day and month, firmware check, download with rising
// progress and a short restart into the new version, child devices through control_child); any
// other method, or one of a component it doesn't list, gets error_code -1.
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
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class StandInPlug implements AutoCloseable {
    /** What the device is: it sets the model, type, name, state, components and children it starts with. */
    public enum Kind { PLUG, LIGHT, STRIP, HUB }

    private static final SecureRandom random = new SecureRandom();
    private static final List<String> settable = List.of("device_on", "nickname", "brightness", "hue", "saturation", "color_temp");
    /** The component a method belongs to; the device answers it only when it lists that component. */
    private static final Map<String, String> componentOf = Map.ofEntries(
            Map.entry("get_led_info", "led"), Map.entry("set_led_info", "led"),
            Map.entry("get_auto_off_config", "auto_off"), Map.entry("set_auto_off_config", "auto_off"),
            Map.entry("get_lighting_effect_list", "light_effect"), Map.entry("set_lighting_effect", "light_effect"),
            Map.entry("set_dynamic_light_effect_rule_enable", "light_effect"), Map.entry("add_schedule_rule", "schedule"),
            Map.entry("get_energy_usage", "energy_monitoring"), Map.entry("get_energy_data", "energy_monitoring"),
            Map.entry("get_device_usage", "device_usage"), Map.entry("get_latest_fw", "firmware"),
            Map.entry("fw_download", "firmware"), Map.entry("get_fw_download_state", "firmware"),
            Map.entry("get_child_device_list", "child_device"), Map.entry("control_child", "child_device"));
    private static final DateTimeFormatter localTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The device's copy of the account secret: V2 from the SHA-1 digests, V1 (old firmware) from the MD5 digests. */
    private final byte[] secret;
    private final boolean oldHandshake;
    /** The passthrough login: Base64 of the e-mail's SHA-1 hex, of the password, and of its SHA-1 hex. */
    private final String username;
    private final String password;
    private final String password2;
    private final InetSocketAddress address;
    private final Object serverLock = new Object();
    private HttpServer server;
    private boolean closed;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "stand-in restart");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The device state as get_device_info returns it; set_device_info changes only the settable keys it holds. */
    public final Map<String, JsonElement> state = new ConcurrentHashMap<>();
    public final AtomicInteger handshakes = new AtomicInteger();
    /** component_nego's ids; a method of a component not listed gets error_code -1. */
    public final List<String> components = new CopyOnWriteArrayList<>();
    /** Methods the device refuses, with the error_code it answers. */
    public final Map<String, Integer> refuse = new ConcurrentHashMap<>();
    /** get_led_info: led_rule (always / never / night_mode); set_led_info changes it. */
    public final Map<String, JsonElement> led = new ConcurrentHashMap<>(Map.of("led_rule", JsonElementKt.JsonPrimitive("always")));
    /** get_auto_off_config: enable, delay_min; while enabled the device turns itself off delay_min after it went on. */
    public final Map<String, JsonElement> autoOff = new ConcurrentHashMap<>(Map.of(
            "enable", JsonElementKt.JsonPrimitive(false), "delay_min", JsonElementKt.JsonPrimitive(120)));
    /** get_lighting_effect_list: each effect as set_lighting_effect takes it (id, name, enable, brightness, ...). */
    public final List<JsonObject> effects = new CopyOnWriteArrayList<>();
    /** Each add_schedule_rule's params as received, with the id it was given. */
    public final List<JsonObject> schedules = new CopyOnWriteArrayList<>();
    /** The strip's sockets or the hub's sensors. */
    public final List<Child> children = new CopyOnWriteArrayList<>();
    /** The power drawn while on, counted into the day's energy and runtime. */
    public volatile double powerWatts;
    /** A newer firmware version get_latest_fw offers and fw_download installs (null: none). */
    public volatile String latestVersion;
    public volatile String releaseNote = "Stability improvements.";
    /** The download's length, the install after it, and how long the restart keeps the device away. */
    public volatile long downloadMillis = 4000, installMillis = 1000, restartMillis = 3000;
    public final AtomicInteger restarts = new AtomicInteger();
    /** Energy (Wh) and time on (s) per day: history given with history(), and what the device counts. */
    private final Map<LocalDate, double[]> days = new ConcurrentHashMap<>();
    private long lastTick = System.currentTimeMillis();
    private long onSince;
    private long downloadStarted;

    private static final class Session {
        byte[] clientNonce;
        byte[] serverNonce;
        byte[] key;
        byte[] ivPrefix;
        byte[] signaturePrefix;
        byte[] iv;
        String token;
    }

    /** A strip's socket or a hub's sensor: its state as get_child_device_list lists it. */
    public static final class Child {
        public final Map<String, JsonElement> state = new ConcurrentHashMap<>();
        /** Non-zero: control_child answers this child's requests with it and changes nothing. */
        public volatile int errorCode;

        /** Sets a state key to a string, number or boolean (a sensor reading, for example). */
        public void set(String key, Object value) {
            state.put(key, json(value));
        }
    }

    /** A light (L530) with the handshake of new or old firmware, as before kinds existed. */
    public StandInPlug(String loopbackAddress, String email, String password, boolean oldHandshake) throws IOException {
        this(loopbackAddress, email, password, oldHandshake, Kind.LIGHT);
    }

    public StandInPlug(String loopbackAddress, String email, String password, Kind kind) throws IOException {
        this(loopbackAddress, email, password, false, kind);
    }

    public StandInPlug(String loopbackAddress, String email, String password, boolean oldHandshake, Kind kind) throws IOException {
        byte[] user = email.getBytes(StandardCharsets.UTF_8);
        byte[] pass = password.getBytes(StandardCharsets.UTF_8);
        this.oldHandshake = oldHandshake;
        this.secret = oldHandshake ? hash("MD5", hash("MD5", user), hash("MD5", pass))
                : hash("SHA-256", hash("SHA-1", user), hash("SHA-1", pass));
        this.username = base64(bytes(HexFormat.of().formatHex(hash("SHA-1", user))));
        this.password = base64(pass);
        this.password2 = base64(bytes(HexFormat.of().formatHex(hash("SHA-1", pass))));
        String id = "stand-in-" + loopbackAddress;
        state.put("device_id", JsonElementKt.JsonPrimitive(id));
        state.put("model", JsonElementKt.JsonPrimitive(switch (kind) { case PLUG -> "P110"; case LIGHT -> "L530"; case STRIP -> "P300"; case HUB -> "H100"; }));
        state.put("type", JsonElementKt.JsonPrimitive(switch (kind) { case LIGHT -> "SMART.TAPOBULB"; case HUB -> "SMART.TAPOHUB"; default -> "SMART.TAPOPLUG"; }));
        state.put("mac", JsonElementKt.JsonPrimitive("AA-BB-CC-00-00-" + loopbackAddress.substring(loopbackAddress.lastIndexOf('.') + 1)));
        state.put("fw_ver", JsonElementKt.JsonPrimitive("1.0.0"));
        state.put("hw_ver", JsonElementKt.JsonPrimitive("1.0"));
        state.put("nickname", JsonElementKt.JsonPrimitive(base64(bytes("Stand-in " + kind.name().toLowerCase()))));
        components.addAll(List.of("device", "firmware", "schedule"));
        if (kind == Kind.PLUG || kind == Kind.LIGHT) {
            state.put("device_on", JsonElementKt.JsonPrimitive(false));
        }
        if (kind == Kind.LIGHT) {
            state.put("brightness", JsonElementKt.JsonPrimitive(100));
            state.put("hue", JsonElementKt.JsonPrimitive(0));
            state.put("saturation", JsonElementKt.JsonPrimitive(0));
            state.put("color_temp", JsonElementKt.JsonPrimitive(2700));
            state.put("color_temp_range", json(List.of(2500, 6500)));
            components.addAll(List.of("brightness", "color", "color_temperature", "light_effect"));
            effects.add(obj("id", "effect-1", "name", "Rainbow", "enable", 0, "brightness", 100));
            effects.add(obj("id", "effect-2", "name", "Candlelight", "enable", 0, "brightness", 60));
        } else {
            components.addAll(kind == Kind.PLUG ? List.of("led", "auto_off", "energy_monitoring", "device_usage")
                    : kind == Kind.STRIP ? List.of("led", "child_device") : List.of("child_device"));
        }
        if (kind == Kind.STRIP) {
            for (int i = 1; i <= 3; i++) {
                child(id + "-" + i, "", "P300", "SMART.TAPOPLUG", "socket").set("position", i);
                children.get(i - 1).set("device_on", false);
            }
        } else if (kind == Kind.HUB) {
            Child climate = child(id + "-1", "Living room", "T310", "SMART.TAPOSENSOR", "temp_humidity_sensor");
            climate.set("temperature", 21.5);
            climate.set("humidity", 48);
            climate.set("temp_unit", "celsius");
            child(id + "-2", "Back door", "T110", "SMART.TAPOSENSOR", "contact_sensor").set("open", false);
            child(id + "-3", "Hallway", "T100", "SMART.TAPOSENSOR", "motion_sensor").set("detected", false);
        }
        address = new InetSocketAddress(InetAddress.getByName(loopbackAddress), 80);
        server = listen();
    }

    private Child child(String id, String name, String model, String type, String category) {
        Child child = new Child();
        child.set("device_id", id);
        child.set("nickname", base64(bytes(name)));
        child.set("model", model);
        child.set("type", type);
        child.set("category", category);
        child.set("status", "online");
        children.add(child);
        return child;
    }

    private HttpServer listen() throws IOException {
        HttpServer created = HttpServer.create(address, 0);
        created.createContext("/app", this::handle);
        created.start();
        return created;
    }

    /** Energy history: the Wh used and the minutes on for a past day (added to what the device counts itself). */
    public void history(LocalDate day, double wattHours, int minutesOn) {
        double[] counted = days.computeIfAbsent(day, d -> new double[2]);
        synchronized (days) {
            counted[0] += wattHours;
            counted[1] += minutesOn * 60.0;
        }
    }

    /** Sets a state key to a string, number or boolean. */
    public void set(String key, Object value) {
        state.put(key, json(value));
    }

    /** Forgets every session, as the device does when its session times out or it restarts. */
    public void forgetSessions() {
        sessions.clear();
    }

    @Override
    public void close() {
        synchronized (serverLock) {
            closed = true;
            server.stop(0);
        }
        timer.shutdownNow();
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
    private static String text(Map<String, JsonElement> object, String key) {
        JsonElement value = object.get(key);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : "";
    }

    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private JsonObject answer(JsonObject call) {
        String method = text(call, "method");
        JsonObject params = call.get("params") instanceof JsonObject given ? given : obj();
        String component = componentOf.get(method);
        Integer refused = refuse.get(method);
        if (component != null && !components.contains(component)) {
            return reply(-1, null);
        }
        if (refused != null) {
            return reply(refused, null);
        }
        tick();
        JsonObject result = switch (method) {
            case "get_device_info" -> new JsonObject(new LinkedHashMap<>(state));
            case "set_device_info" -> setInfo(state, params);
            case "component_nego" -> {
                List<Object> list = new ArrayList<>();
                components.forEach(id -> list.add(obj("id", id, "ver_code", 1)));
                yield obj("component_list", list);
            }
            case "get_led_info" -> obj("led_rule", led.get("led_rule"), "led_status", !"never".equals(text(led, "led_rule")));
            case "set_led_info" -> {
                if (params.get("led_rule") != null) led.put("led_rule", params.get("led_rule"));
                yield obj();
            }
            case "get_auto_off_config" -> new JsonObject(new LinkedHashMap<>(autoOff));
            case "set_auto_off_config" -> {
                for (String key : List.of("enable", "delay_min")) {
                    if (params.get(key) != null) autoOff.put(key, params.get(key));
                }
                yield obj();
            }
            case "get_lighting_effect_list" -> obj("lighting_effect_list", new ArrayList<>(effects));
            case "set_lighting_effect" -> effect(params, "1".equals(text(params, "enable")) || "true".equals(text(params, "enable")));
            case "set_dynamic_light_effect_rule_enable" -> {
                boolean enable = "true".equals(text(params, "enable"));
                JsonObject chosen = enable ? effects.stream().filter(e -> text(e, "id").equals(text(params, "id"))).findFirst().orElse(null)
                        : state.get("lighting_effect") instanceof JsonObject current ? current : null;
                yield chosen == null ? null : effect(chosen, enable);
            }
            case "add_schedule_rule" -> {
                String id = "S" + (schedules.size() + 1);
                Map<String, JsonElement> rule = new LinkedHashMap<>(params);
                rule.put("id", JsonElementKt.JsonPrimitive(id));
                schedules.add(new JsonObject(rule));
                yield obj("id", id);
            }
            case "get_energy_usage" -> energyUsage();
            case "get_device_usage" -> deviceUsage();
            case "get_energy_data" -> energyData(params);
            case "get_latest_fw" -> {
                String current = text(state, "fw_ver"), latest = latestVersion;
                boolean newer = latest != null && !latest.equals(current);
                yield obj("need_to_upgrade", newer, "fw_ver", newer ? latest : current, "release_note", newer ? releaseNote : "");
            }
            case "fw_download" -> download() ? obj() : null;
            case "get_fw_download_state" -> downloadState();
            case "get_child_device_list" -> {
                List<Object> list = new ArrayList<>();
                children.forEach(child -> list.add(new JsonObject(new LinkedHashMap<>(child.state))));
                yield obj("child_device_list", list, "start_index", 0, "sum", list.size());
            }
            case "control_child" -> controlChild(params);
            default -> null;
        };
        return result == null ? reply(-1, null) : reply(0, result);
    }

    /** set_device_info on the device or a child: only keys it holds; a colour (hue, saturation) leaves white mode and any effect. */
    private JsonObject setInfo(Map<String, JsonElement> target, JsonObject params) {
        if (target == state && "true".equals(String.valueOf(params.get("device_on"))) && !"true".equals(String.valueOf(state.get("device_on")))) {
            onSince = System.currentTimeMillis();
        }
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            if (settable.contains(entry.getKey()) && target.containsKey(entry.getKey())) target.put(entry.getKey(), entry.getValue());
        }
        boolean colour = params.containsKey("hue") || params.containsKey("saturation");
        if (target.containsKey("color_temp") && colour && !params.containsKey("color_temp")) {
            target.put("color_temp", JsonElementKt.JsonPrimitive(0));
        }
        if ((colour || params.containsKey("color_temp")) && target.get("lighting_effect") instanceof JsonObject effect) {
            target.put("lighting_effect", withEnable(effect, false));
        }
        return obj();
    }

    /** The effect becomes the light's current one (lighting_effect in get_device_info), on or off; on turns the light on. */
    private JsonObject effect(JsonObject effect, boolean enable) {
        if (enable && !"true".equals(String.valueOf(state.get("device_on")))) {
            onSince = System.currentTimeMillis();
            state.put("device_on", JsonElementKt.JsonPrimitive(true));
        }
        state.put("lighting_effect", withEnable(effect, enable));
        return obj();
    }

    private static JsonObject withEnable(JsonObject effect, boolean enable) {
        Map<String, JsonElement> copy = new LinkedHashMap<>(effect);
        copy.put("enable", JsonElementKt.JsonPrimitive(enable ? 1 : 0));
        return new JsonObject(copy);
    }

    /** control_child: the child's own answer (set_device_info or get_device_info) under responseData. */
    private JsonObject controlChild(JsonObject params) {
        Child child = children.stream().filter(c -> text(c.state, "device_id").equals(text(params, "device_id"))).findFirst().orElse(null);
        if (child == null || !(params.get("requestData") instanceof JsonObject request)) {
            return null;
        }
        JsonObject inner = request.get("params") instanceof JsonObject given ? given : obj();
        JsonObject result = child.errorCode != 0 ? null : switch (text(request, "method")) {
            case "set_device_info" -> setInfo(child.state, inner);
            case "get_device_info" -> new JsonObject(new LinkedHashMap<>(child.state));
            default -> null;
        };
        int code = child.errorCode != 0 ? child.errorCode : result == null ? -1 : 0;
        return obj("responseData", code == 0 ? obj("error_code", 0, "result", result) : obj("error_code", code));
    }

    // The energy model: powerWatts counted into the day while device_on is true.

    private void tick() {
        long now = System.currentTimeMillis();
        synchronized (days) {
            long from = lastTick;
            lastTick = now;
            if (!"true".equals(String.valueOf(state.get("device_on")))) {
                return;
            }
            if (onSince == 0) {
                onSince = from;
            }
            while (from < now) {
                LocalDate day = LocalDate.ofInstant(Instant.ofEpochMilli(from), ZoneId.systemDefault());
                long end = Math.min(now, day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                double[] counted = days.computeIfAbsent(day, d -> new double[2]);
                counted[0] += powerWatts * (end - from) / 3_600_000.0;
                counted[1] += (end - from) / 1000.0;
                from = end;
            }
            long delay = Long.parseLong(text(autoOff, "delay_min")) * 60_000;
            if (components.contains("auto_off") && "true".equals(String.valueOf(autoOff.get("enable"))) && now - onSince >= delay) {
                state.put("device_on", JsonElementKt.JsonPrimitive(false));
            }
        }
    }

    /** Wh and seconds on over the days from first to last. */
    private double[] sum(LocalDate first, LocalDate last) {
        double[] total = new double[2];
        synchronized (days) {
            days.forEach((day, counted) -> {
                if (!day.isBefore(first) && !day.isAfter(last)) {
                    total[0] += counted[0];
                    total[1] += counted[1];
                }
            });
        }
        return total;
    }

    /** get_energy_usage: current_power in mW (0 while off), today's and this month's energy (Wh) and runtime (minutes). */
    private JsonObject energyUsage() {
        LocalDate today = LocalDate.now();
        double[] day = sum(today, today), month = sum(today.withDayOfMonth(1), today);
        boolean on = "true".equals(String.valueOf(state.get("device_on")));
        return obj("current_power", on ? Math.round(powerWatts * 1000) : 0, "today_energy", Math.round(day[0]), "month_energy", Math.round(month[0]),
                "today_runtime", Math.round(day[1] / 60), "month_runtime", Math.round(month[1] / 60),
                "local_time", LocalDateTime.now().format(localTime));
    }

    /** get_device_usage: time_usage (minutes) and power_usage (Wh), each for today, past7 and past30 days (today included). */
    private JsonObject deviceUsage() {
        LocalDate today = LocalDate.now();
        double[] day = sum(today, today), week = sum(today.minusDays(6), today), month = sum(today.minusDays(29), today);
        return obj("time_usage", obj("today", Math.round(day[1] / 60), "past7", Math.round(week[1] / 60), "past30", Math.round(month[1] / 60)),
                "power_usage", obj("today", Math.round(day[0]), "past7", Math.round(week[0]), "past30", Math.round(month[0])));
    }

    /**
     * get_energy_data {start_timestamp, end_timestamp (epoch seconds), interval (1440 days, 43200 months)}: data holds the
     * Wh of each local day or month from the one holding start_timestamp through the one holding end_timestamp;
     * start_timestamp comes back as the first bucket's start.
     */
    private JsonObject energyData(JsonObject params) {
        ZoneId zone = ZoneId.systemDefault();
        long interval = Long.parseLong(text(params, "interval"));
        LocalDate first = LocalDate.ofInstant(Instant.ofEpochSecond(Long.parseLong(text(params, "start_timestamp"))), zone);
        LocalDate last = LocalDate.ofInstant(Instant.ofEpochSecond(Long.parseLong(text(params, "end_timestamp"))), zone);
        if (interval != 1440 && interval != 43200 || last.isBefore(first)) {
            return null;
        }
        boolean months = interval == 43200;
        if (months) {
            first = first.withDayOfMonth(1);
        }
        List<Object> data = new ArrayList<>();
        for (LocalDate bucket = first; !bucket.isAfter(last); bucket = months ? bucket.plusMonths(1) : bucket.plusDays(1)) {
            data.add(Math.round(sum(bucket, months ? YearMonth.from(bucket).atEndOfMonth() : bucket)[0]));
        }
        return obj("start_timestamp", first.atStartOfDay(zone).toEpochSecond(), "end_timestamp", Long.parseLong(text(params, "end_timestamp")),
                "interval", interval, "data", data, "local_time", LocalDateTime.now().format(localTime));
    }

    // Firmware: a download of latestVersion, then the install, then a restart into it.

    private synchronized boolean download() {
        String version = latestVersion;
        if (version == null || version.equals(text(state, "fw_ver"))) {
            return false;
        }
        if (downloadStarted == 0) {
            downloadStarted = System.currentTimeMillis();
            timer.schedule(() -> restart(version), downloadMillis + installMillis, TimeUnit.MILLISECONDS);
        }
        return true;
    }

    /** status 0 idle, 1 downloading, 2 installing; download_progress in percent. */
    private synchronized JsonObject downloadState() {
        if (downloadStarted == 0) {
            return obj("status", 0, "download_progress", 0);
        }
        long progress = Math.min(100, (System.currentTimeMillis() - downloadStarted) * 100 / Math.max(1, downloadMillis));
        return obj("status", progress < 100 ? 1 : 2, "download_progress", progress);
    }

    /** The restart: the port closes (connections and sessions go), and after restartMillis it opens with the new version. */
    private void restart(String version) {
        synchronized (serverLock) {
            if (closed) return;
            server.stop(0);
        }
        sessions.clear();
        restarts.incrementAndGet();
        try {
            Thread.sleep(restartMillis);
        } catch (InterruptedException e) {
            return;
        }
        synchronized (this) {
            state.put("fw_ver", JsonElementKt.JsonPrimitive(version));
            downloadStarted = 0;
        }
        synchronized (serverLock) {
            try {
                if (!closed) server = listen();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static JsonObject obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return (JsonObject) json(map);
    }

    private static JsonElement json(Object value) {
        if (value instanceof JsonElement element) {
            return element;
        } else if (value instanceof Map<?, ?> map) {
            Map<String, JsonElement> object = new LinkedHashMap<>();
            map.forEach((k, v) -> object.put((String) k, json(v)));
            return new JsonObject(object);
        } else if (value instanceof List<?> list) {
            List<JsonElement> array = new ArrayList<>();
            list.forEach(v -> array.add(json(v)));
            return new JsonArray(array);
        } else if (value instanceof Number number) {
            return JsonElementKt.JsonPrimitive(number);
        } else if (value instanceof Boolean bool) {
            return JsonElementKt.JsonPrimitive(bool);
        }
        return JsonElementKt.JsonPrimitive((String) value);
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
