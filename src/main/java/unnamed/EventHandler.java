/*
 * Callback type: an EventSource whose handle method receives a session context and a clock.
 */
package unnamed;

public interface EventHandler extends EventSource {
    void handle(SessionContext context, Clock clock);
}
