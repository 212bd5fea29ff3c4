/*
 * The hue (kind 0) or saturation (kind 1) slider's release: keeps the value in its own state f
 * (the swatch follows it) and sends hue and saturation together, with color_temp 0 (colour mode),
 * through the screen's send-command callback e; g is the other slider's state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColorSliderRelease implements Function1 {
    public final byte kind;
    public Function1 e;
    public SnapshotMutableIntStateImpl f;
    public SnapshotMutableIntStateImpl g;

    public ColorSliderRelease(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        f.setIntValue(((Number) value).intValue());
        int hue = kind == 0 ? f.getIntValue() : g.getIntValue();
        int saturation = kind == 0 ? g.getIntValue() : f.getIntValue();
        Map params = new LinkedHashMap();
        params.put("hue", JsonElementKt.JsonPrimitive(hue));
        params.put("saturation", JsonElementKt.JsonPrimitive(saturation));
        params.put("color_temp", JsonElementKt.JsonPrimitive(0));
        e.invoke(new JsonObject(params));
        return Unit.INSTANCE;
    }
}
