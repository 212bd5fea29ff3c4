// Stand-ins for kotlin / kotlinx-coroutines types (function types, continuations and their frames, flows,
// semaphore segments, results) under the names the library copies in src/main/java/unnamed use; nothing
// in the running app reaches those copies, so each is a bare declaration.
package unnamed;

import kotlin.jvm.functions.Function1;

interface Function extends Function1 {}
interface nf0 extends kotlinx.coroutines.flow.FlowCollector {}
interface mf0 extends kotlinx.coroutines.flow.Flow {}
interface kw extends kotlin.coroutines.CoroutineContext {}
class pj {}
/**
 * Unlike kotlin.coroutines.Continuation, which has a context and an abstract resumeWith, this one
 * has no context and resumeWith is an empty default.
 */
interface Continuation { default void resumeWith(Object result) {} }
interface mv extends Continuation {}
abstract class CollectorContinuation implements Continuation {
    CollectorContinuation(Continuation completion) {}
    /**
     * Both methods here return null and do nothing, whereas a real suspend frame runs its body in
     * invokeSuspend.
     */
    public Object invokeSuspend(Object result) { return null; }
    public Object resume(Object result) { return null; }
}
abstract class SuspendBase {}
interface ResultMapper { Object map(Object mode); }
abstract class BaseContinuation {
    public abstract boolean isRecoverable();
    public abstract void onCancellation(Throwable cause);
    public BaseContinuation getOwner() { return null; }
    public Object getState() { return null; }
}
class Failure { Throwable cause; }
interface ResultCallback { void resume(Object result); }
interface FlowCollector { Object emit(Object value, Continuation continuation); }
class ResolveScope {}
class ResolveOwner {}
class ResolveSupport { static Object resolve(Object scope, long time, Continuation continuation) { return null; } }
class Resolver {}
class FrameState {}
class RsaUtils { static Object resolveFrame(Object a, Object b, Object c, Object d, Continuation continuation) { return null; } }
class p72 {}
interface uz { Object g(boolean first, Continuation continuation); }
class qs1 {}
class RequestParams {}
interface ProfileSource { Object fetchProfile(Object request, Continuation continuation); }
interface ResultHandler { Object handle(Object a, Object b, Continuation continuation); }
class StateFlowValue {}
class FunctionAdapter extends kotlin.jvm.internal.FunctionReferenceImpl {
    FunctionAdapter(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }
}
class SemaphoreSegment { SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {} }
class SemaphoreSegments { static int segmentSize; }
class Success { Success(long value) {} }
class PackedRange { static boolean isEmpty(long range) { return true; } }
class ActionBlock { ActionBlock(Object a, Object b, Object c, Object d) {} }
class DispatchBlock { DispatchBlock(Object a, Object b, Object c, byte kind) {} }
class Dispatcher { static final kotlinx.coroutines.CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault(); }
class SessionRecord implements SessionHandle { SessionId sessionId; Source source; boolean started, enabled; Sink sink; }
class SharedValue {}
