package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Plain-HTTP POST of raw bytes to a plug or light: http://<ip>:80<path>, straight to the device. */
public final class HttpRequests {
    /**
     * Sends body with the session cookie (when not null) and returns the status, the body (from
     * the error stream for a failed status) and the Set-Cookie values. defaults is the call's
     * default-argument mask: bit 16 gives the 4 s connect timeout, bit 32 the 10 s read timeout.
     */
    public static HttpResponse post(Inet4Address address, String path, byte[] body, String cookie, int connectTimeout, int readTimeout, int defaults) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL("http", address.getHostAddress(), 80, path).openConnection(Proxy.NO_PROXY);
        try {
            conn.setConnectTimeout((defaults & 16) != 0 ? 4000 : connectTimeout);
            conn.setReadTimeout((defaults & 32) != 0 ? 10000 : readTimeout);
            conn.setInstanceFollowRedirects(false);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            if (cookie != null) conn.setRequestProperty("Cookie", cookie);
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            HttpResponse response = new HttpResponse();
            response.code = conn.getResponseCode();
            InputStream in = response.code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (in == null) {
                response.body = new byte[0];
            } else {
                try (in) {
                    response.body = in.readAllBytes();
                }
            }
            response.headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                if ("Set-Cookie".equalsIgnoreCase(header.getKey())) response.headers.addAll(header.getValue());
            }
            return response;
        } finally {
            conn.disconnect();
        }
    }
}
