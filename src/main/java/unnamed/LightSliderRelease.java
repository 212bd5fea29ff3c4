/*
 * A light slider's release: sends the value through the screen's send-command callback e as
 * set_device_info params, kind 0 {brightness}, kind 1 {color_temp}.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LightSliderRelease implements Function1 {
    public final byte kind;
    public Function1 e;

    public LightSliderRelease(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Map params = new LinkedHashMap();
        params.put(kind == 0 ? "brightness" : "color_temp", JsonElementKt.JsonPrimitive(((Number) value).intValue()));
        e.invoke(new JsonObject(params));
        return Unit.INSTANCE;
    }
}
