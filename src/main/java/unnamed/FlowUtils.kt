/*
 * Shared defaults and two helpers: one builds a session object from its parts, and the other runs
 * a block on the default dispatcher and converts the value the block leaves behind.
 */
package unnamed

import java.lang.invoke.VarHandle

object FlowUtils {
    @JvmField
    val defaultLock: LockObject = LockObject()

    @JvmField
    val defaultScope = ScopeHolder(1.toByte())

    @JvmField
    val defaultHandler = HandlerHolder()

    fun createSession(
        sessionId: SessionId,
        source: Source,
        started: Boolean,
        enabled: Boolean,
        sink: Sink
    ): SessionHandle {
        val session = SessionRecord().apply {
            this.sessionId = sessionId
            this.source = source
            this.started = started
            this.enabled = enabled
            this.sink = sink
        }
        // The fence orders the field writes before the session is returned to callers on other
        // threads.
        VarHandle.storeStoreFence()
        return session
    }

    suspend fun awaitValue(collector: ValueCollector, timeout: Long): PackedValue {
        val rScope = ValueHolder()

        // rScope is read only after runBlock returns.
        collector.runBlock(Dispatcher.Default, ActionBlock(collector, timeout, rScope, null))

        // Extract the pushed value from rScope
        return collector.toValue(rScope.value)
    }
}
