package unnamed;

import java.util.ArrayList;

/** A device's plain-HTTP reply: status code, body, and the Set-Cookie header values. */
public final class HttpResponse {
    public int code;
    public byte[] body;
    public ArrayList<String> headers;
}
