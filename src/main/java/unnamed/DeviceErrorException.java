package unnamed;

/** The device answered with a non-zero error_code; context names the step, or is null. */
public class DeviceErrorException extends TapoException {
    public final String context;
    public final int code;

    public DeviceErrorException(String context, int code) {
        super(context != null ? context + ": error " + code : "error " + code);
        this.context = context;
        this.code = code;
    }
}
