// Stands in for a device's answer to UDP discovery: it listens on its own loopback address, port
// 20002, and answers each well-formed request (CRC-checked header, JSON body with params.rsa_key)
// with a 16-byte header and the reply body, by default the JSON result the app parses.
package standin;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class DiscoveryResponder implements Closeable {
    public static final int PORT = 20002;
    private static final int CRC_PLACEHOLDER = 0x5A6B7C8D;

    /** Well-formed requests answered so far. */
    public final AtomicInteger requests = new AtomicInteger();
    private final DatagramSocket socket;
    private final byte[] body;

    public DiscoveryResponder(String address, String model, String type, String mac, String encryptType, int loginVersion, boolean https) throws IOException {
        this(address, reply(model, type, mac, encryptType, loginVersion, https));
    }

    /** Answers with the given body as it is, JSON or not. */
    public DiscoveryResponder(String address, String body) throws IOException {
        this.body = body.getBytes(StandardCharsets.UTF_8);
        socket = new DatagramSocket(new InetSocketAddress(address, PORT));
        Thread thread = new Thread(this::serve, "discovery " + address);
        thread.setDaemon(true);
        thread.start();
    }

    private static String reply(String model, String type, String mac, String encryptType, int loginVersion, boolean https) {
        Map<String, JsonElement> scheme = new LinkedHashMap<>();
        scheme.put("is_support_https", JsonElementKt.JsonPrimitive(https));
        scheme.put("encrypt_type", JsonElementKt.JsonPrimitive(encryptType));
        scheme.put("http_port", JsonElementKt.JsonPrimitive(https ? 443 : 80));
        scheme.put("lv", JsonElementKt.JsonPrimitive(loginVersion));
        Map<String, JsonElement> result = new LinkedHashMap<>();
        result.put("device_type", JsonElementKt.JsonPrimitive(type));
        result.put("device_model", JsonElementKt.JsonPrimitive(model));
        result.put("mac", JsonElementKt.JsonPrimitive(mac));
        result.put("mgt_encrypt_schm", new JsonObject(scheme));
        Map<String, JsonElement> top = new LinkedHashMap<>();
        top.put("error_code", JsonElementKt.JsonPrimitive(0));
        top.put("result", new JsonObject(result));
        return new JsonObject(top).toString();
    }

    private void serve() {
        byte[] buffer = new byte[4096];
        while (true) {
            DatagramPacket received = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(received);
                ByteBuffer request = ByteBuffer.wrap(buffer, 0, received.getLength()).slice();
                if (!isRequest(request)) {
                    continue;
                }
                requests.incrementAndGet();
                byte[] packet = packet(body, request.getInt(8));
                socket.send(new DatagramPacket(packet, packet.length, received.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static boolean isRequest(ByteBuffer request) {
        if (request.limit() <= 16 || request.get(0) != 2 || request.getShort(4) != request.limit() - 16) {
            return false;
        }
        byte[] copy = new byte[request.limit()];
        request.get(0, copy);
        int checksum = request.getInt(12);
        ByteBuffer.wrap(copy).putInt(12, CRC_PLACEHOLDER);
        CRC32 crc = new CRC32();
        crc.update(copy);
        if ((int) crc.getValue() != checksum) {
            return false;
        }
        try {
            JsonObject json = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(copy, 16, copy.length - 16, StandardCharsets.UTF_8)));
            String key = JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(json.get("params")).get("rsa_key")).getContent();
            return key.startsWith("-----BEGIN PUBLIC KEY-----\n");
        } catch (RuntimeException e) {
            return false;
        }
    }

    // The request's header layout, with this body and the request's serial.
    private static byte[] packet(byte[] body, int serial) {
        ByteBuffer packet = ByteBuffer.allocate(body.length + 16);
        packet.put((byte) 2).put((byte) 0).putShort((short) 1).putShort((short) body.length).put((byte) 17).put((byte) 0).putInt(serial).putInt(CRC_PLACEHOLDER);
        packet.put(body);
        CRC32 crc = new CRC32();
        crc.update(packet.array());
        packet.putInt(12, (int) crc.getValue());
        return packet.array();
    }

    @Override
    public void close() {
        socket.close();
    }
}
