/*
 * Function adapter bound to SemaphoreSegments.createSegment, taking a segment id and the previous
 * segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionAdapter implements Function2 {
    public static final SegmentCreator instance = new SegmentCreator(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSegments.segmentSize;
        // Each call returns a new segment linked to previous, with the id unboxed from a Number;
        // the third argument is always 0.
        return new SemaphoreSegment(id, previous, 0);
    }
}
