/*
 * Json builder blocks; kind 4 is the settings file's: a file from a newer app version may carry
 * keys this version doesn't know (it must still parse, so that its version can be told), and
 * every element is written, the format tag and version too, though they equal their defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;
import kotlin.jvm.functions.Function1;

public final class JsonBuilderLambda implements Function1 {
    /** The byte is the selector of the compiled class it was merged into. */
    public JsonBuilderLambda(byte kind) {
    }

    @Override
    public Object invoke(Object builder) {
        JsonBuilder jsonBuilder = (JsonBuilder) builder;
        jsonBuilder.setIgnoreUnknownKeys(true);
        jsonBuilder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
