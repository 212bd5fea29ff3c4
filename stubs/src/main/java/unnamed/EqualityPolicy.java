// Stands in for ComposeUiNode.Companion's setters and Alignment constants under another readable
// name (a merged helper class; these are its Compose members).
// Also stands in for a merged helper class under another readable name; its member here, postRequest,
// is the app's plain-HTTP post (HttpRequests.post).
package unnamed;

import java.net.Inet4Address;
import java.io.IOException;

public class EqualityPolicy {
    public static final NodeSetter ROUND_KIND_29 = NodeSetter.SetMeasurePolicy;
    public static final NodeSetter ROUND_KIND_28 = NodeSetter.SetResolvedCompositionLocals;
    public static final NodeSetter ROUND_KIND_27 = NodeSetter.SetModifier;
    public static final KeySetter KIND_0 = NodeSetter.SetCompositeKeyHash;
    public static final Alignment DEFAULT_ALIGNMENT = Alignment.TopStart;
    public static final Alignment HORIZONTAL_CENTER = Alignment.CenterVertically;

    public static HttpResponse postRequest(Inet4Address address, String path, byte[] body, String cookie, int connectTimeout, int readTimeout, int defaults) throws IOException {
        return HttpRequests.post(address, path, body, cookie, connectTimeout, readTimeout, defaults);
    }

    public Object awaitState(Object flow, Continuation continuation) {
        return null;
    }
}
