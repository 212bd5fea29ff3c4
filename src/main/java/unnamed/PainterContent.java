/*
 * Composable callback that picks three colors from a ColorSet by checked and enabled state and
 * hands them to ContentRenderer.render, together with the image content, style, alpha and color
 * filter. When the composer reports that nothing needs redrawing, it skips the group instead.
 */
package unnamed;

public final class PainterContent implements Callback2 {
    public ContentStyle abstractness;
    public float alpha;
    public BaseColor colorFilter;
    public ImageSource content;
    public boolean checked;
    public boolean enabled;
    public ColorSet timing;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int i = 1;
        int intValue = ((Number) obj2).intValue();
        // The low bit of the change flags, and whether the two lowest bits equal 2, let the
        // composer decide whether this body runs.
        if (composer.shouldExecute(intValue & i, (intValue & 3) != 2)) {
            ColorSet timingValues = this.timing;
            long value0; long value1; long value2;
            boolean z = this.checked;
            boolean z2 = this.enabled;
            // The unchecked state uses the unchecked colors whatever enabled is; the checked state
            // picks the enabled or disabled variant.
            value0 = !z ? timingValues.uncheckedColor1 : (!z2 ? timingValues.checkedDisabledColor1 : timingValues.checkedEnabledColor1);
            value1 = !z ? timingValues.uncheckedColor2 : (!z2 ? timingValues.checkedDisabledColor2 : timingValues.checkedEnabledColor2);
            value2 = !z ? timingValues.uncheckedColor3 : (!z2 ? timingValues.checkedDisabledColor3 : timingValues.checkedEnabledColor3);
            ContentRenderer.render(this.content, this.abstractness, value0, value1, value2, this.alpha, this.colorFilter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
