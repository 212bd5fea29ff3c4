/*
 * Pairs a host with an m00 whose TextPaint is created at text size 10, plus a measured flag that
 * starts false.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class TextMeasureHolder {
    public static final CreationExtrasKey defaultConfig = new CreationExtrasKey((byte) 4);
    public final m00 textMeasurer;
    public final ya0 host;
    public boolean measured = false;

    public TextMeasureHolder(ya0 host) {
        m00 measurer = new m00();
        (measurer.a = new TextPaint()).setTextSize(10.0F);
        // The fence keeps the paint setup ordered before the measurer is published through the
        // final field.
        VarHandle.storeStoreFence();
        this.textMeasurer = measurer;
        this.host = host;
    }
}
