/*
 * Cancellation exception that stops a flow once no more elements are needed, keeping the nf0 it
 * was given in signal.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException
extends CancellationException {
    /**
     * Transient, so the signal is left out when the exception is serialized.
     */
    public final transient nf0 signal;

    public AbortFlowException(nf0 signal) {
        super("Flow was aborted, no more elements needed");
        this.signal = signal;
    }

    // Used for control flow only, so no stack trace is captured.
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
