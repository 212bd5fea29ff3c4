// Stands in for a merged helper class under another readable name; its member here, postRequest,
// is the app's plain-HTTP post (HttpRequests.post).
package unnamed;

import java.io.IOException;
import java.net.Inet4Address;

public class EqualityPolicy {
    public static HttpResponse postRequest(Inet4Address address, String path, byte[] body, String cookie, int connectTimeout, int readTimeout, int defaults) throws IOException {
        return HttpRequests.post(address, path, body, cookie, connectTimeout, readTimeout, defaults);
    }
}
