/*
 * Runs one UDP device discovery: it builds a checksummed request packet carrying a fresh RSA
 * public key, sends it to port 20002 by broadcast and to each listed address, and listens between
 * sends for JSON replies that become DiscoveredDevice objects passed to the callback. create
 * copies the configuration into a new instance holding the scope, and invoke starts that instance
 * by calling invokeSuspend, which owns the socket for the whole run and lends it, with one shared
 * buffer, to receiveResponses for every listening phase.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.ResultKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.io.CloseableKt;

public final class DeviceDiscoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Inet4Address broadcastAddress;
    public final ArrayList addresses;
    /**
     * Milliseconds of listening at the end of each round.
     */
    public final long timeout;
    /**
     * Set by create before invokeSuspend runs, which casts it to CoroutineScope and passes its
     * context to km.q before every send and receive.
     */
    public Object scope;
    public final DiscoveryCallback callback;

    public DeviceDiscoveryCoroutine(Inet4Address broadcastAddress, ArrayList addresses, long timeout, DiscoveryCallback callback, Continuation completion) {
        super(2, completion);
        this.broadcastAddress = broadcastAddress;
        this.addresses = addresses;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given scope and completion, then runs it at once
        // with the unit value.
        DeviceDiscoveryCoroutine coroutine = (DeviceDiscoveryCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceDiscoveryCoroutine coroutine = new DeviceDiscoveryCoroutine(this.broadcastAddress, this.addresses, this.timeout, this.callback, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            KeyPair keyPair = generator.generateKeyPair();
            Charset charset = Charsets.UTF_8;
            byte[] lineSeparator = "\n".getBytes(charset);
            // The X.509-encoded public key is Base64-wrapped at 64 characters with \n line ends
            // and framed by PEM markers.
            String publicKeyPem = RequestBuilder.join("-----BEGIN PUBLIC KEY-----\n", Base64.getMimeEncoder(64, lineSeparator).encodeToString(keyPair.getPublic().getEncoded()), "\n-----END PUBLIC KEY-----\n");
            int serial = (new SecureRandom()).nextInt();
            // Builds the body as nested JsonObjects, {params: {rsa_key: pem}}, whose toString
            // supplies the bytes sent.
            Map request = new LinkedHashMap();
            LinkedHashMap params = new LinkedHashMap();
            RequestBuilder.putString(publicKeyPem, params, "rsa_key");
            JsonObject paramsObject = new JsonObject(params);
            request.put("params", paramsObject);
            JsonObject requestObject = new JsonObject(request);
            byte[] body = requestObject.toString().getBytes(charset);
            // 16-byte header followed by the JSON body; the CRC32 of the whole packet replaces the placeholder at offset 12.
            ByteBuffer header = ByteBuffer.allocate(body.length + 16);
            // Bytes 0-1 hold 2 and 0, 2-3 the short 1, 4-5 the body length, 6-7 hold 17 and 0,
            // 8-11 the random serial, 12-15 a placeholder int; ByteBuffer writes multi-byte values
            // big-endian.
            header.put((byte) 2).put((byte) 0).putShort((short) 1).putShort((short) body.length).put((byte) 17).put((byte) 0).putInt(serial).putInt(1516993677);
            header.put(body);
            byte[] packet = header.array();
            CRC32 crc32 = new CRC32();
            // The CRC is taken while offset 12 still holds the placeholder and only then written
            // over it, so the checksum covers the packet as it was before that write.
            crc32.update(packet);
            int checksum = (int) crc32.getValue();
            ByteBuffer.wrap(packet).putInt(12, checksum);
            DatagramSocket sock = new DatagramSocket();
            ArrayList addressList = this.addresses;
            long timeoutMs = this.timeout;
            Inet4Address broadcast = this.broadcastAddress;
            DiscoveryCallback callback = this.callback;

            try {
                // Broadcast is enabled only when a broadcast address was given; the 300 ms receive
                // timeout returns control regularly so deadlines and the scope check run again.
                sock.setBroadcast(broadcast != null);
                sock.setSoTimeout(300);
                // One 4096-byte buffer is reused for every reply; the socket cuts longer datagrams
                // to its size.
                byte[] buffer = new byte[4096];
                int attempt = 0;

                while (attempt < 3) {
                    km.q(coroutineScope.getCoroutineContext());
                    if (broadcast != null) {
                        try {
                            sock.send(new DatagramPacket(packet, packet.length, broadcast, 20002));
                        } catch (IOException ignored) {
                        }
                    }

                    Iterator listIterator = addressList.iterator();

                    for (int count = 0; listIterator.hasNext(); ++count) {
                        Inet4Address target = (Inet4Address) listIterator.next();
                        km.q(coroutineScope.getCoroutineContext());

                        // Send failures here and for the broadcast are swallowed, so one
                        // unreachable target never ends the round.
                        try {
                            sock.send(new DatagramPacket(packet, packet.length, target, 20002));
                        } catch (IOException ignored) {
                        }

                        // Drain replies briefly after every 32 unicast probes.
                        if (count % 32 == 31) {
                            // Even with this 20 ms deadline, a single receive can block up to the
                            // 300 ms socket timeout when no datagram arrives.
                            long deadline = System.currentTimeMillis() + 20L;
                            receiveResponses(coroutineScope, buffer, sock, callback, deadline);
                        }
                    }

                    // Each of the three rounds ends by listening for the full timeout, and replies
                    // to any earlier send can arrive here too.
                    long deadline = System.currentTimeMillis() + timeoutMs;
                    receiveResponses(coroutineScope, buffer, sock, callback, deadline);
                    ++attempt;
                }
            } catch (Throwable e) {
                // On any failure the socket and the error go to CloseableKt.closeFinally before rethrowing; the close
                // below runs only on normal completion.
                CloseableKt.closeFinally(sock, e);
                throw e;
            }

            sock.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final void receiveResponses(CoroutineScope scope, byte[] buffer, DatagramSocket sock, DiscoveryCallback callback, long deadline) throws IOException {
        // The deadline is checked only between receives, so the loop can overrun it by up to the
        // socket timeout.
        while (System.currentTimeMillis() < deadline) {
            km.q(scope.getCoroutineContext());
            int length = buffer.length;
            DatagramPacket received = new DatagramPacket(buffer, length);

            try {
                sock.receive(received);
            } catch (SocketTimeoutException e) {
                // A timeout just loops back to recheck the deadline and the scope; other
                // IOExceptions propagate to the caller.
                continue;
            }

            InetAddress sender = received.getAddress();
            // Only IPv4 senders accepted by NetUtils.isUsable are parsed; all others are dropped
            // silently.
            Inet4Address addr = !(sender instanceof Inet4Address) ? null : (Inet4Address) sender;
            if (addr != null && NetUtils.isUsable(addr)) {
                // Copies only the received bytes, so the next receive into the shared buffer
                // cannot overwrite this reply.
                byte[] res = Arrays.copyOf(buffer, received.getLength());
                String ip = NetUtils.toHostAddress(addr);
                DiscoveredDevice info = null;

                parse:
                if (res.length > 16) {
                    JsonObject json;
                    try {
                        Json jsonParser = Json.Default;
                        byte[] payload = ArraysKt.copyOfRange(res, 16, res.length);
                        Charset charset = Charsets.UTF_8;
                        String text = new String(payload, charset);
                        json = JsonElementKt.getJsonObject(jsonParser.decodeFromString(JsonElement.Companion.serializer(), text));
                    } catch (Exception e) {
                        break parse;
                    }

                    // A reply without an object under result yields no DiscoveredDevice and no callback.
                    Object resultValue = json.get("result");
                    JsonObject resultObject = resultValue instanceof JsonObject ? (JsonObject) resultValue : null;
                    if (resultObject != null) {
                        String model = JsonFields.getString(resultObject, "device_model");
                        String deviceType = JsonFields.getString(resultObject, "device_type");
                        String mac = JsonFields.getString(resultObject, "mac");
                        Object encryptScheme = resultObject.get("mgt_encrypt_schm");
                        String encryptType = JsonFields.getString(encryptScheme instanceof JsonObject ? (JsonObject) encryptScheme : null, "encrypt_type");

                        Object levelScheme = resultObject.get("mgt_encrypt_schm");
                        JsonObject levelSchemeObject = levelScheme instanceof JsonObject ? (JsonObject) levelScheme : null;
                        JsonElement levelElement = levelSchemeObject != null ? levelSchemeObject.get("lv") : null;
                        JsonPrimitive levelPrimitive = levelElement instanceof JsonPrimitive ? (JsonPrimitive) levelElement : null;
                        // lv is read only when it is a primitive; its text goes through t82.a0,
                        // otherwise level stays null.
                        Integer level = null;
                        if (levelPrimitive != null) {
                            String levelText = levelPrimitive.getContent();
                            if (levelText != null) {
                                level = t82.a0(levelText);
                            }
                        }

                        Object httpsScheme = resultObject.get("mgt_encrypt_schm");
                        JsonObject httpsSchemeObject = httpsScheme instanceof JsonObject ? (JsonObject) httpsScheme : null;
                        JsonElement httpsElement = httpsSchemeObject != null ? httpsSchemeObject.get("is_support_https") : null;
                        JsonPrimitive httpsPrimitive = httpsElement instanceof JsonPrimitive ? (JsonPrimitive) httpsElement : null;
                        // Only the exact texts true and false map to a Boolean; anything else,
                        // such as TRUE or 1, leaves supportsHttps null.
                        Boolean supportsHttps = null;
                        if (httpsPrimitive != null) {
                            String httpsText = httpsPrimitive.getContent();
                            if (httpsText != null) {
                                if (httpsText.equals("true")) {
                                    supportsHttps = Boolean.TRUE;
                                } else if (httpsText.equals("false")) {
                                    supportsHttps = Boolean.FALSE;
                                }
                            }
                        }

                        info = new DiscoveredDevice(ip, model, deviceType, mac, encryptType, level, supportsHttps);
                    }
                }

                // Replies are not deduplicated: a device answering in all three rounds is reported
                // three times.
                if (info != null) {
                    callback.onDeviceFound(info);
                }
            }
        }

    }
}
