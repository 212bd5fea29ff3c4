/*
 * Publishes the semantics of an editable text node and offers a static helper that pushes typed
 * text through an edit channel. m0 reads the node's state, info, settings and flags, then writes
 * values under SemanticsProperties keys and callback actions under z02 keys into the builder it is
 * given. Every callback object holds a reference back to this node. Which actions get registered depends on
 * hasSecondary, isMerged and the selection held in state.b, so changing those fields changes the
 * set of actions that m0 publishes next time.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class TextFieldSemanticsNode extends l10 implements d12 {

    public boolean isMerged;
    public ke2 state;
    public zg2 info;
    public nf1 scope;
    public k11 channel;
    public jo0 settings;
    public xg0 colors;
    public boolean hasSecondary;
    public RefreshSession modifiers;

    /**
     * Does nothing unless skipEmissionErrors is true. When channel.e exists, a q10 op and a uq op
     * carrying the text are turned into one ke2 by channel.d.i. That ke2 goes to the handler first
     * and then to the sink. Otherwise the sink gets a fresh ke2 built directly from the text.
     */
    public static void dispatchSafely(k11 channel, String advancingCharacter, boolean skipEmissionErrors) {
        if (!skipEmissionErrors) {
            return;
        }
        ue2 handler = channel.e;
        rv sink = channel.v;
        if (handler != null) {
            pa0[] editOps = {new q10(), new uq(advancingCharacter, 1)};
            List<pa0> editOpsList = ArrayLists.listOf(editOps);
            ke2 editCommand = channel.d.i(editOpsList);
            handler.a(null, editCommand);
            sink.g(editCommand);
        } else {
            // The range is built from the text length twice, so "ab" gives h81.g(2, 2).
            sink.g(new ke2(advancingCharacter, h81.g(advancingCharacter.length(), advancingCharacter.length()), 4));
        }
    }

    @Override
    public final void m0(n12 configBuilder) {
        // Read once here and used in two places: the SemanticsProperties.N entry and the check that suppresses
        // paste and cut.
        boolean mergingDescendants = this.isMerged;

        AnnotatedString textFieldValue = this.state.a;
        configBuilder.a(SemanticsProperties.F, textFieldValue);

        AnnotatedString hint = this.info.a;
        configBuilder.a(SemanticsProperties.EditableText, hint);

        long editorState = this.state.b;
        configBuilder.a(SemanticsProperties.H, gf2.a(editorState));

        n6 currentTextStyle = su.c;
        configBuilder.a(SemanticsProperties.s, currentTextStyle);

        AnnotatedString localValue = this.state.a;
        // The autofill value is the text of state.a as converted by ai2.t0. It is rebuilt on every
        // m0 call.
        h7 clipboardService = new h7(AutofillValue.forText(ai2.t0(localValue)));
        configBuilder.a(SemanticsProperties.t, clipboardService);

        fw onTextSubmit = new fw((byte) 0);
        onTextSubmit.e = this;
        // The fence orders the store to e before the callback reference is handed to
        // configBuilder, so a reader of the published object sees e already set.
        VarHandle.storeStoreFence();
        configBuilder.a(z02.h, new m0(null, onTextSubmit));

        // settings.d selects one extra entry: 6 adds av.c, 7 or 8 add av.b, and 4 adds av.d. Any
        // other value adds nothing.
        switch (this.settings.d) {
            case 6 -> {
                l12.c(configBuilder, av.c);
            }
            case 7, 8 -> {
                l12.c(configBuilder, av.b);
            }
            case 4 -> {
                l12.c(configBuilder, av.d);
            }
        }
        boolean isImeAction = this.hasSecondary;
        Unit focusEventNode = Unit.INSTANCE;
        // SemanticsProperties.InvisibleToUser is added only when hasSecondary is false.
        if (!isImeAction) {
            configBuilder.a(SemanticsProperties.InvisibleToUser, focusEventNode);
        }
        if (mergingDescendants) {
            configBuilder.a(SemanticsProperties.N, focusEventNode);
        }
        // Reads the same hasSecondary flag again. It is stored under SemanticsProperties.Q and also gates the
        // z02.k and z02.o actions below.
        boolean canRequestFocus = this.hasSecondary;
        configBuilder.a(SemanticsProperties.Q, canRequestFocus);
        fw onMagnifierAnchorChanged = new fw((byte) 1);
        onMagnifierAnchorChanged.e = this;
        VarHandle.storeStoreFence();
        l12.a(configBuilder, onMagnifierAnchorChanged);

        if (canRequestFocus) {
            fw skipSelectPrimaryAction = new fw((byte) 2);
            skipSelectPrimaryAction.e = this;
            VarHandle.storeStoreFence();
            configBuilder.a(z02.k, new m0(null, skipSelectPrimaryAction));

            fw skipMovePrimaryActionUp = new fw((byte) 3);
            skipMovePrimaryActionUp.e = this;
            VarHandle.storeStoreFence();
            configBuilder.a(z02.o, new m0(null, skipMovePrimaryActionUp));
        }

        r1 editActionHandler = new r1((byte) 3);
        editActionHandler.e = this;
        VarHandle.storeStoreFence();
        configBuilder.a(z02.j, new m0(null, editActionHandler));

        configBuilder.a(SemanticsProperties.J, io0.a(this.settings.e));

        ew setCollapseAction = new ew((byte) 6);
        setCollapseAction.e = this;
        VarHandle.storeStoreFence();
        configBuilder.a(z02.p, new m0(null, setCollapseAction));
        ew setExpandAction = new ew((byte) 7);
        setExpandAction.e = this;
        VarHandle.storeStoreFence();
        configBuilder.a(z02.b, new m0(null, setExpandAction));
        ew setCopyAction = new ew((byte) 1);
        setCopyAction.e = this;
        VarHandle.storeStoreFence();
        configBuilder.a(z02.c, new m0(null, setCopyAction));

        // Paste is registered only when gf2.d is false for state.b and the node is not merging.
        // Cut additionally requires hasSecondary.
        if (!gf2.d(this.state.b) && !mergingDescendants) {
            ew setPasteAction = new ew((byte) 2);
            setPasteAction.e = this;
            VarHandle.storeStoreFence();
            configBuilder.a(z02.q, new m0(null, setPasteAction));
            if (this.hasSecondary) {
                ew setCutAction = new ew((byte) 3);
                setCutAction.e = this;
                VarHandle.storeStoreFence();
                configBuilder.a(z02.r, new m0(null, setCutAction));
            }
        }
        if (this.hasSecondary) {
            ew setTouchSelectionMode = new ew((byte) 5);
            setTouchSelectionMode.e = this;
            VarHandle.storeStoreFence();
            configBuilder.a(z02.s, new m0(null, setTouchSelectionMode));
        }
    }

    @Override
    public final boolean s0() {
        // Always true, whatever the node's state.
        return true;
    }
}
