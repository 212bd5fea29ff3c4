// Stands in for the androidx.compose.material3 components (and a few foundation ones) under their
// library names, for the app's own composables to call: each is Android views (buttons, switches,
// a SeekBar, EditTexts, progress bars, rows and columns, dialogs and menus as an overlay on the root).
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class Material {
    private Material() {
    }

    private static Modifier m(Modifier modifier) {
        return modifier == null ? ModifierCompanion.INSTANCE : modifier;
    }

    public static void Text(String text, Modifier modifier, long color, TextStyle style, int maxLines, Composer composer) {
        TextKt.Text(text, modifier, color, 0L, 0L, null, 0L, maxLines > 0 ? 2 : 1, true, maxLines, 1, style, composer, 0, 0,
                (maxLines > 0 ? 0 : (1 << 14) | (1 << 12)) | (style == null ? 1 << 17 : 0) | (1 << 13) | (1 << 15));
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer) {
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, 0, ComposeColors.isSpecified(tint) ? 0 : 8);
    }

    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer) {
        // A disabled button here takes the surface-container fill with outline-coloured content,
        // instead of Material3's translucent onSurface container and content colours.
        Buttons.button(composer, onClick, modifier, enabled, enabled ? MaterialColors.primary : MaterialColors.surfaceContainer,
                enabled ? MaterialColors.onPrimary : MaterialColors.outline, 20f, content);
    }

    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer) {
        Buttons.button(composer, onClick, m(modifier).then(ElementsKt.border(1f, MaterialColors.outline, 20f)), enabled,
                ComposeColors.UNSPECIFIED, MaterialColors.primary, 20f, content);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer) {
        Buttons.button(composer, onClick, modifier, enabled, ComposeColors.UNSPECIFIED, MaterialColors.primary, 20f, content);
    }

    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer) {
        Buttons.button(composer, onClick, modifier, enabled, ComposeColors.UNSPECIFIED, MaterialColors.onSurfaceVariant, 20f, content);
    }

    public static void Surface(Modifier modifier, long color, float cornerDp, Function0 onClick, Object content, Composer composer) {
        Buttons.surface(composer, modifier, color, MaterialColors.onSurface, cornerDp, false, onClick, content);
    }

    /** Card: a rounded column on the surface-container colour. */
    public static void Card(Modifier modifier, Function0 onClick, Object content, Composer composer) {
        Buttons.surface(composer, modifier, MaterialColors.surfaceContainer, MaterialColors.onSurface, 12f, true, onClick, content);
    }

    public static void Box(Modifier modifier, Object contentAlignment, Object content, Composer composer) {
        Layouts.box(composer, modifier, contentAlignment == null ? Alignment.TopStart : contentAlignment,
                Layouts.withReceiver(content, BoxScope.INSTANCE));
    }

    public static void Column(Modifier modifier, Object verticalArrangement, Object horizontalAlignment, Object content, Composer composer) {
        Layouts.column(composer, modifier, verticalArrangement == null ? Arrangement.Top : verticalArrangement,
                horizontalAlignment == null ? Alignment.Start : horizontalAlignment,
                Layouts.withReceiver(content, ColumnScopeInstance.INSTANCE));
    }

    public static void Row(Modifier modifier, Object horizontalArrangement, Object verticalAlignment, Object content, Composer composer) {
        Layouts.row(composer, modifier, horizontalArrangement == null ? Arrangement.Start : horizontalArrangement,
                verticalAlignment == null ? Alignment.Top : verticalAlignment, Layouts.withReceiver(content, RowScopeInstance.INSTANCE));
    }

    public static void Spacer(Modifier modifier, Composer composer) {
        Layouts.box(composer, modifier, Alignment.TopStart, null);
    }

    public static void HorizontalDivider(Modifier modifier, Composer composer) {
        Layouts.box(composer, m(modifier).then(ElementsKt.fill(1f, 0f)).then(ElementsKt.size(Float.NaN, 1f))
                .then(ElementsKt.background(MaterialColors.outline, 0f)), Alignment.TopStart, null);
    }

    /** A row the checked state of which the Switch shows; a tap gives onCheckedChange the opposite. */
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer) {
        // The platform Switch view draws this, so it has the device's own look and size rather
        // than the Material3 track and thumb.
        compound(composer, modifier, checked, onCheckedChange, enabled, true);
    }

    public static void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer) {
        compound(composer, modifier, checked, onCheckedChange, enabled, false);
    }

    private static void compound(Composer composer, Modifier modifier, boolean checked, Function1 onCheckedChange,
                                 boolean enabled, boolean isSwitch) {
        Layouts.leaf(composer, modifier, context -> isSwitch ? new Switch((Context) context) : new CheckBox((Context) context), view -> {
            CompoundButton button = (CompoundButton) view;
            button.setOnCheckedChangeListener(null);
            button.setChecked(checked);
            button.setEnabled(enabled);
            // As in material3: with no onCheckedChange the mark is drawn enabled and takes no taps itself.
            button.setClickable(onCheckedChange != null);
            button.setFocusable(onCheckedChange != null);
            button.setOnCheckedChangeListener(onCheckedChange == null ? null : (b, isChecked) -> {
                b.setChecked(checked);
                onCheckedChange.invoke(isChecked);
            });
        });
    }

    /** FilterChip: a rounded, bordered row, filled when selected. */
    public static void FilterChip(boolean selected, Function0 onClick, Object label, Modifier modifier, boolean enabled, Composer composer) {
        Buttons.button(composer, onClick, m(modifier).then(selected ? ElementsKt.none() : ElementsKt.border(1f, MaterialColors.outline, 8f)),
                enabled, selected ? MaterialColors.secondaryContainer : ComposeColors.UNSPECIFIED, MaterialColors.onSurface, 8f, label);
    }

    /** Slider over valueRange (start, end) with steps stops between; each move gives onValueChange a Float. */
    public static void Slider(float value, Function1 onValueChange, Modifier modifier, float start, float end, int steps,
                              Function0 onValueChangeFinished, Composer composer) {
        // With steps at 0 the SeekBar has only 1000 positions, so onValueChange gets values in
        // thousandths of the range where Material3 gives a continuous Float; for example, over
        // 0..1 a drag near a third reports 0.333.
        int max = steps > 0 ? steps + 1 : 1000;
        Layouts.leaf(composer, m(modifier).then(ElementsKt.fill(1f, 0f)), context -> new SeekBar((Context) context), view -> {
            SeekBar bar = (SeekBar) view;
            bar.setOnSeekBarChangeListener(null);
            bar.setMax(max);
            bar.setProgress(Math.round((value - start) / Math.max(1e-6f, end - start) * max));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && onValueChange != null) {
                        onValueChange.invoke(start + (end - start) * progress / max);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (onValueChangeFinished != null) {
                        onValueChangeFinished.invoke();
                    }
                }
            });
        });
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, String label,
                                 boolean singleLine, Composer composer) {
        TextFieldKt.TextField(value, onValueChange, modifier, label, null, singleLine, 1, null, null, composer, 0, 0);
        // The label becomes the EditText's hint, which shows only while the field is empty, unlike
        // the Material3 label that floats above the typed text.
        if (label != null) {
            View last = composer.lastLeaf;
            if (last instanceof android.widget.EditText) {
                ((android.widget.EditText) last).setHint(label);
            }
        }
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, String label,
                                         boolean singleLine, Composer composer) {
        // This draws the same field as TextField, with no outline around it.
        TextField(value, onValueChange, modifier, label, singleLine, composer);
    }

    /** progress in 0..1, or a negative value for an indeterminate bar. */
    public static void LinearProgressIndicator(float progress, Modifier modifier, long color, Composer composer) {
        Layouts.leaf(composer, m(modifier).then(ElementsKt.fill(1f, 0f)),
                context -> new ProgressBar((Context) context, null, android.R.attr.progressBarStyleHorizontal), view -> {
                    ProgressBar bar = (ProgressBar) view;
                    bar.setIndeterminate(progress < 0);
                    bar.setMax(1000);
                    bar.setProgress(Math.round(Math.max(0f, progress) * 1000));
                });
    }

    public static void CircularProgressIndicator(Modifier modifier, Composer composer) {
        // Only the spinning indeterminate form exists here; Material3 also has a determinate
        // CircularProgressIndicator that takes a progress value.
        Layouts.leaf(composer, modifier, context -> new ProgressBar((Context) context), null);
    }

    /** ListItem: leading, headline over supporting, trailing, in one row. */
    public static void ListItem(Object headlineContent, Modifier modifier, Object supportingContent, Object leadingContent,
                                Object trailingContent, Composer composer) {
        Layouts.row(composer, m(modifier).then(ElementsKt.fill(1f, 0f)).then(ElementsKt.padding(16f, 8f, 16f, 8f)), Arrangement.spacedBy(16f),
                Alignment.CenterVertically, (c, ch) -> {
                    if (leadingContent != null) {
                        ((Function2) leadingContent).invoke(composer, 0);
                    }
                    Layouts.column(composer, ElementsKt.weight(1f), Arrangement.Top, Alignment.Start, (c2, ch2) -> {
                        ((Function2) headlineContent).invoke(composer, 0);
                        if (supportingContent != null) {
                            ((Function2) supportingContent).invoke(composer, 0);
                        }
                        return Unit.INSTANCE;
                    });
                    if (trailingContent != null) {
                        ((Function2) trailingContent).invoke(composer, 0);
                    }
                    return Unit.INSTANCE;
                });
    }

    /** TopAppBar: navigation icon, title (taking the room) and actions in one row. */
    public static void TopAppBar(Object title, Modifier modifier, Object navigationIcon, Object actions, Composer composer) {
        Layouts.row(composer, m(modifier).then(ElementsKt.fill(1f, 0f)).then(ElementsKt.padding(4f, 8f, 4f, 8f)), Arrangement.Start,
                Alignment.CenterVertically, (c, ch) -> {
                    if (navigationIcon != null) {
                        ((Function2) navigationIcon).invoke(composer, 0);
                    }
                    Layouts.box(composer, ElementsKt.weight(1f), Alignment.CenterStart, (Function2) title);
                    if (actions != null) {
                        Layouts.withReceiver(actions, RowScopeInstance.INSTANCE).invoke(composer, 0);
                    }
                    return Unit.INSTANCE;
                });
    }

    /** NavigationBar: its items share the row. */
    public static void NavigationBar(Modifier modifier, Object content, Composer composer) {
        Layouts.row(composer, m(modifier).then(ElementsKt.fill(1f, 0f)).then(ElementsKt.background(MaterialColors.surfaceContainer, 0f)),
                Arrangement.Start, Alignment.CenterVertically, Layouts.withReceiver(content, RowScopeInstance.INSTANCE));
    }

    public static void NavigationBarItem(boolean selected, Function0 onClick, Object icon, Object label, Composer composer) {
        Layouts.column(composer, ModifierCompanion.INSTANCE.then(ElementsKt.weight(1f))
                        .then(selected ? ElementsKt.background(MaterialColors.secondaryContainer, 16f) : ElementsKt.none())
                        .then(ElementsKt.clickable(onClick, true)).then(ElementsKt.padding(0f, 8f, 0f, 8f)),
                Arrangement.Top, Alignment.CenterHorizontally, (c, ch) -> {
                    ((Function2) icon).invoke(composer, 0);
                    if (label != null) {
                        ((Function2) label).invoke(composer, 0);
                    }
                    return Unit.INSTANCE;
                });
    }

    /** Scaffold: top bar, content (given its padding, none here) filling the rest, bottom bar. */
    public static void Scaffold(Modifier modifier, Object topBar, Object bottomBar, Object content, Composer composer) {
        Layouts.column(composer, m(modifier).then(ElementsKt.fill(1f, 1f)), Arrangement.Top, Alignment.Start, (c, ch) -> {
            if (topBar != null) {
                ((Function2) topBar).invoke(composer, 0);
            }
            Layouts.box(composer, ElementsKt.weight(1f).then(ElementsKt.fill(1f, 0f)), Alignment.TopStart, (c2, ch2) -> {
                ((Function3) content).invoke(new PaddingValues(0f, 0f, 0f, 0f), composer, 0);
                return Unit.INSTANCE;
            });
            if (bottomBar != null) {
                ((Function2) bottomBar).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        });
    }

    /** A layer over the root of the ComposeView; a tap outside the content calls onDismiss. */
    public static void Overlay(Function0 onDismiss, int gravity, Function2 content, Composer composer) {
        composer.startNode(OverlayLayer.class);
        OverlayLayer layer = (OverlayLayer) composer.createNode(context -> new OverlayLayer((Context) context));
        layer.setOnClickListener(onDismiss == null ? null : v -> onDismiss.invoke());
        Layouts.column(composer, ElementsKt.none(), Arrangement.Top, Alignment.Start, content)
                .setLayoutParams(new android.widget.FrameLayout.LayoutParams(-2, -2, gravity));
        composer.endGroup(true);
    }

    /** AlertDialog: title, text and the buttons in a card over the root. */
    public static void AlertDialog(Function0 onDismissRequest, Object confirmButton, Object dismissButton,
                                   Object title, Object text, Composer composer) {
        // Only a tap outside the card dismisses this dialog; nothing here handles the back button,
        // which a Material3 dialog also turns into onDismissRequest.
        Overlay(onDismissRequest, Gravity.CENTER, (c, ch) -> {
            Buttons.surface(composer, ElementsKt.padding(24f, 24f, 24f, 24f).then(ElementsKt.size(300f, Float.NaN)),
                    MaterialColors.surface, MaterialColors.onSurface, 28f, true, null, (Function2) (c2, ch2) -> {
                        Layouts.column(composer, ElementsKt.padding(24f, 24f, 24f, 16f), Arrangement.spacedBy(16f), Alignment.Start, (c3, ch3) -> {
                            if (title != null) {
                                ((Function2) title).invoke(composer, 0);
                            }
                            if (text != null) {
                                ((Function2) text).invoke(composer, 0);
                            }
                            Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.End, Alignment.CenterVertically, (c4, ch4) -> {
                                if (dismissButton != null) {
                                    ((Function2) dismissButton).invoke(composer, 0);
                                }
                                ((Function2) confirmButton).invoke(composer, 0);
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }, composer);
    }

    /** ModalBottomSheet: its content in a column at the bottom, over the root. */
    public static void ModalBottomSheet(Function0 onDismissRequest, Object content, Composer composer) {
        // The sheet cannot be dragged down to close it as in Material3; only a tap outside it
        // calls onDismissRequest.
        Overlay(onDismissRequest, Gravity.BOTTOM, (c, ch) -> {
            Buttons.surface(composer, ElementsKt.fill(1f, 0f), MaterialColors.surfaceContainer, MaterialColors.onSurface, 28f, true, null,
                    content);
            return Unit.INSTANCE;
        }, composer);
    }

    /** DropdownMenu: while expanded, its items in a column over the root. */
    public static void DropdownMenu(boolean expanded, Function0 onDismissRequest, Object content, Composer composer) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            // The menu is pinned to the top-end corner of the root, 48dp below its top edge, not
            // placed next to its anchor as Material3 places a DropdownMenu.
            Overlay(onDismissRequest, Gravity.TOP | Gravity.END, (c, ch) -> {
                Buttons.surface(composer, ElementsKt.padding(8f, 48f, 8f, 8f), MaterialColors.surfaceContainer, MaterialColors.onSurface, 4f,
                        true, null, content);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endGroup(false);
    }

    public static void DropdownMenuItem(Object text, Function0 onClick, Composer composer) {
        Layouts.box(composer, ElementsKt.clickable(onClick, true).then(ElementsKt.padding(12f, 12f, 12f, 12f)), Alignment.CenterStart,
                (Function2) text);
    }

    /** PullToRefreshBox: the content, with a bar on top while refreshing; a drag down on it, released past the threshold, calls onRefresh. */
    public static void PullToRefreshBox(boolean isRefreshing, Function0 onRefresh, Modifier modifier, Object content,
                                        Composer composer) {
        LayoutNode box = Layouts.box(composer, modifier, Alignment.TopStart, (c, ch) -> {
            Layouts.withReceiver(content, BoxScope.INSTANCE).invoke(composer, 0);
            composer.startReplaceGroup(isRefreshing ? 1 : 0);
            if (isRefreshing) {
                // A thin linear bar across the top stands in for Material3's circular
                // pull-to-refresh indicator.
                LinearProgressIndicator(-1f, ElementsKt.align(Alignment.TopCenter), MaterialColors.primary, composer);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
        box.onPull = isRefreshing ? null : onRefresh;
    }

    /** AnimatedContent / Crossfade as a plain switch: the content of the target state. */
    public static void AnimatedContent(Object targetState, Modifier modifier, kotlin.jvm.functions.Function4 content, Composer composer) {
        Layouts.box(composer, modifier, Alignment.TopStart, (c, ch) -> {
            // No transition runs here: the content of the new state replaces the old one at once,
            // in a movable group keyed on the state, and the content gets null where Material3
            // passes its AnimatedContentScope.
            composer.startMovableGroup(-3, targetState);
            content.invoke(null, targetState, composer, 0);
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
    }

    public static void Crossfade(Object targetState, Modifier modifier, Function3 content, Composer composer) {
        Layouts.box(composer, modifier, Alignment.TopStart, (c, ch) -> {
            // No fade runs here: the content of the new state replaces the old one at once, in a
            // movable group keyed on the state.
            composer.startMovableGroup(-4, targetState);
            content.invoke(targetState, composer, 0);
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
    }

    /** MaterialTheme: provides the colour scheme and typography to its content. */
    public static void MaterialTheme(fq colorScheme, li2 typography, Function2 content, Composer composer) {
        composer.provide(new ProvidedValue[]{ColorSchemeKt.LocalColorScheme.provides(colorScheme == null ? new fq() : colorScheme),
                TypographyKey.INSTANCE.provides(typography == null ? new li2() : typography),
                ContentColor.LocalContentColor.provides(MaterialColors.onSurface)}, content);
    }

    /** CompositionLocalProvider(values) { content } */
    public static void CompositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer) {
        composer.provide(values, content);
    }
}
