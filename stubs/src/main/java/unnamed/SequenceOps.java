// Stands in for a shrunk kotlin-stdlib helper name (kotlin.sequences.SequencesKt); hands on to the real library.
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

public final class SequenceOps {
    public static Sequence generateSequence(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
