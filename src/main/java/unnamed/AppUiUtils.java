/*
 * Static helpers for a small device-control UI, built around Compose-style composables. Modifier
 * helpers wrap a handler or value in an element, publish it behind a store-store fence and chain
 * it onto the modifier with modifier.then. Accessibility helpers read semantics properties of a
 * SemanticsNode to build a spoken state and decide screen-reader focus. Serialization helpers cover JSON
 * element lookup with a cached name map, nullable serializers and descriptor arrays. Saved-state
 * helpers register a provider on a lifecycle owner and create handles from it, and in that order.
 * The composables share one composer pattern: a dirty mask, values remembered with the
 * ComposerCompanion.EMPTY sentinel, and a restart block set on composer.endRestartGroup().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.data.SavedDevice;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.coroutines.flow.StateFlow;
import com.raldevex.tapoctrl.TapoCtrlApp;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members and nothing in it creates an instance, so every helper is called as
 * AppUiUtils.name(...) and all of them share the static fields below.
 */
public abstract class AppUiUtils {
    /**
     * Not assigned anywhere in this class, so it stays null unless some other code writes it;
     * readers have to allow for that.
     */
    public static ImageVector cachedIcon;
    /**
     * Two i0 instances that differ only in their byte argument, 0 and 20. Nothing in this class
     * reads them.
     */
    public static final i0 markerZero = new i0((byte) 0);
    public static final i0 markerTwenty = new i0((byte) 20);
    /**
     * One ComposableLambda per icon. The static block builds each one from an int key, the flag false and a
     * factory instance chosen by its byte, so every icon has its own key and factory.
     */
    public static final ComposableLambda wifiIcon;
    public static final ComposableLambda lockIcon;
    public static final ComposableLambda plugIcon;
    public static final ComposableLambda bulbIcon;
    public static final ComposableLambda hubIcon;
    public static final ComposableLambda switchIcon;
    public static final ComposableLambda dimmerIcon;
    public static final ComposableLambda stripIcon;
    public static final ComposableLambda cameraIcon;
    public static final ComposableLambda powerIcon;
    public static final ComposableLambda warningIcon;
    public static final ComposableLambda refreshIcon;
    public static final ComposableLambda checkIcon;
    public static final ComposableLambda infoIcon;
    /**
     * Two schema-cache keys. elementIndexOf uses emptySentinel as the inner
     * key of its per-descriptor cache, so any other code using the same key would share that slot.
     */
    public static final DescriptorSchemaCache.Key nullSentinel;
    public static final DescriptorSchemaCache.Key emptySentinel;
    public static final kotlinx.coroutines.internal.Symbol noOwner;
    /**
     * One shared zero-length array that toDescriptorArray returns for null or empty input. Every
     * caller gets the same instance, so the array must stay empty.
     */
    public static final SerialDescriptor[] emptyDescriptors;
    /**
     * Despite their names, createSavedStateHandle uses these three as lookup keys into its extras.
     * defaultFocus finds the registry owner, pressedFocus the store owner and hoverFocus the
     * optional default-arguments Bundle. focusHandle is not read in this class.
     */
    public static final CreationExtrasKey defaultFocus;
    public static final CreationExtrasKey pressedFocus;
    public static final CreationExtrasKey hoverFocus;
    public static final CreationExtrasKey focusHandle;
    /**
     * Both are built once during class initialization and shared by every user of this class.
     */
    public static final SharedTracker sharedTracker;
    public static final ImageCache imageCache;

    static {
        // Runs once when the class initializes. Each icon gets a fresh factory whose byte picks
        // its content, so icons built from the same factory class still stay separate objects.
        ComposableLambdaFactory factory0 = new ComposableLambdaFactory((byte) 0);
        wifiIcon = new ComposableLambda(-260922206, false, factory0);
        ComposableLambdaFactory factory1 = new ComposableLambdaFactory((byte) 1);
        lockIcon = new ComposableLambda(-814472757, false, factory1);
        ComposableLambdaFactory factory2 = new ComposableLambdaFactory((byte) 2);
        plugIcon = new ComposableLambda(-368935446, false, factory2);
        ComposableLambdaFactory factory3 = new ComposableLambdaFactory((byte) 3);
        bulbIcon = new ComposableLambda(76601865, false, factory3);
        ComposableLambdaFactory factory4 = new ComposableLambdaFactory((byte) 4);
        hubIcon = new ComposableLambda(522139176, false, factory4);
        ComposableLambdaFactory factory5 = new ComposableLambdaFactory((byte) 5);
        switchIcon = new ComposableLambda(967676487, false, factory5);
        ComposableLambdaFactory factory6 = new ComposableLambdaFactory((byte) 6);
        dimmerIcon = new ComposableLambda(1413213798, false, factory6);
        ComposableLambdaFactory factory7 = new ComposableLambdaFactory((byte) 7);
        stripIcon = new ComposableLambda(1858751109, false, factory7);
        ComposableLambdaFactory factory8 = new ComposableLambdaFactory((byte) 8);
        cameraIcon = new ComposableLambda(-1990678876, false, factory8);
        ComposableLambdaFactory factory9 = new ComposableLambdaFactory((byte) 9);
        powerIcon = new ComposableLambda(-1545141565, false, factory9);
        EntryFactory entry16 = new EntryFactory((byte) 16);
        warningIcon = new ComposableLambda(-1086703121, false, entry16);
        EntryFactory entry17 = new EntryFactory((byte) 17);
        refreshIcon = new ComposableLambda(-1727789264, false, entry17);
        ActionFactory action24 = new ActionFactory((byte) 24);
        checkIcon = new ComposableLambda(-1245689676, false, action24);
        EntryFactory entry18 = new EntryFactory((byte) 18);
        infoIcon = new ComposableLambda(-1106811066, false, entry18);
        nullSentinel = new DescriptorSchemaCache.Key();
        emptySentinel = new DescriptorSchemaCache.Key();
        noOwner = new kotlinx.coroutines.internal.Symbol("NO_OWNER");
        emptyDescriptors = new SerialDescriptor[0];
        defaultFocus = new CreationExtrasKey((byte) 23);
        pressedFocus = new CreationExtrasKey((byte) 24);
        hoverFocus = new CreationExtrasKey((byte) 25);
        CreationExtrasKey handle = new CreationExtrasKey((byte) 26);
        // Keeps the writes made while building handle from being reordered after the write that
        // stores it in the static field. The same fence guards every publish step below.
        VarHandle.storeStoreFence();
        focusHandle = handle;
        SharedTracker tracker = new SharedTracker();
        VarHandle.storeStoreFence();
        sharedTracker = tracker;
        // Built last, after the fenced fields; its argument is passed through exactly as given.
        imageCache = new ImageCache(1022);
    }

    /**
     * Puts the handler in a new m90 element, fences so the handler write is ordered before the
     * element escapes, and returns whatever modifier.then gives back. Callers must use the returned
     * modifier, because the element is attached only through that result.
     */
    public static final Modifier withClickHandler(Modifier modifier, Function1 handler) {
        m90 element = new m90();
        element.a = handler;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Same shape as withClickHandler, but the handler goes into a u90 element.
     */
    public static final Modifier withLongClickHandler(Modifier modifier, Function1 handler) {
        u90 element = new u90();
        element.a = handler;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Same shape again, using a v90 element. The three helpers differ only in the element class.
     */
    public static final Modifier withDoubleClickHandler(Modifier modifier, Function1 handler) {
        v90 element = new v90();
        element.a = handler;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Registers a saved-state provider under a fixed key so that createSavedStateHandle can find
     * it later. It has to be called first, while the owner's lifecycle is still early, or
     * createSavedStateHandle reports that it was not called.
     */
    public static final void enableSavedStateHandles(ew1 owner) {
        s11 state = owner.g().c;
        // Only the INITIALIZED and CREATED lifecycle states pass. Any later state hands "Failed
        // requirement." to de.t and returns without registering anything.
        if (state != s11.INITIALIZED && state != s11.CREATED) {
            de.t("Failed requirement.");
            return;
        }
        // Does nothing when a provider is already registered under the key, so calling this twice
        // for the same owner leaves one provider in place.
        if (owner.c().c("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            vv1 registry = owner.c();
            // The owner is cast to en2 here, so an owner that is not also an en2 fails at this
            // cast before anything is registered.
            en2 storeOwner = (en2) owner;
            registry.getClass();
            // The provider keeps the registry in field a. Field d gets a ca2 around a yd1 factory
            // that holds the store owner, so the store owner is only reached through that wrapper.
            zv1 provider = new zv1();
            provider.a = registry;
            yd1 viewModelFactory = new yd1((byte) 10);
            viewModelFactory.e = storeOwner;
            VarHandle.storeStoreFence();
            provider.d = new ca2(viewModelFactory);
            VarHandle.storeStoreFence();
            // The provider is registered before the lifecycle observer is added, so the key lookup
            // succeeds even before the observer first runs.
            owner.c().f("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            b21 lifecycle = owner.g();
            js1 observer = new js1((byte) 3);
            observer.e = provider;
            VarHandle.storeStoreFence();
            lifecycle.a(observer);
        }
    }

    /**
     * Reads the config from node.k() rather than node.d, unlike the helpers below. The result is
     * true exactly when that config's property map has no SemanticsProperties.InvisibleToUser entry.
     */
    public static final boolean lacksSemanticsFlag(SemanticsNode node) {
        SemanticsConfiguration config = node.k();
        SemanticsPropertyKey key = SemanticsProperties.InvisibleToUser;
        return !config.d.c(key);
    }

    /**
     * Based on System.identityHashCode, so overridden hashCode methods have no effect. For
     * example, an identity hash of 305419896 prints as "12345678" in lowercase hex with no leading
     * zeros.
     */
    public static final String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /**
     * Reads the toggle state (SemanticsProperties.ToggleableState), role (SemanticsProperties.Role) and selected flag (SemanticsProperties.Selected) from node.d. The
     * selected flag wins whenever the role is not one whose a field is 4.
     */
    public static final boolean isToggleableOrSelectable(SemanticsNode node) {
        SemanticsConfiguration config = node.d;
        SemanticsPropertyKey toggleKey = SemanticsProperties.ToggleableState;
        Object toggleValue = config.d.g(toggleKey);
        ig2 toggleState = (ig2) (toggleValue == null ? null : toggleValue);
        ra1 properties = node.d.d;
        Object roleValue = properties.g(SemanticsProperties.Role);
        pu1 role = (pu1) (roleValue == null ? null : roleValue);
        boolean toggleable = toggleState != null;
        Object selectedValue = properties.g(SemanticsProperties.Selected);
        // Example: selected is present and the role is null, so the result is true at once. With a
        // role whose a is 4, the selected flag is ignored and the result depends only on whether a
        // toggle state exists.
        if ((Boolean) (selectedValue != null ? selectedValue : null) != null && (role == null || role.a != 4)) {
            return true;
        }
        return toggleable;
    }

    /**
     * Builds the spoken state text from the node's properties, in a fixed order: explicit
     * description (SemanticsProperties.StateDescription), then toggle state, then selected flag, then progress. Each later step
     * only fills in a description that is still null, so an earlier source always wins.
     */
    public static final String describeState(SemanticsNode node, Resources resources) {
        SemanticsConfiguration config = node.d;
        SemanticsConfiguration unmergedConfig = node.d;
        SemanticsPropertyKey descriptionKey = SemanticsProperties.StateDescription;
        Object description = config.d.g(descriptionKey);
        String emptyText = null;
        if (description == null) {
            description = null;
        }
        ra1 properties = unmergedConfig.d;
        Object toggleValue = properties.g(SemanticsProperties.ToggleableState);
        ig2 toggleState = (ig2) (toggleValue == null ? null : toggleValue);
        Object roleValue = properties.g(SemanticsProperties.Role);
        pu1 role = (pu1) (roleValue == null ? null : roleValue);
        // The toggle state's ordinal picks the text. Ordinal 0 gives state_on and 1 gives
        // state_off, both only for a role whose a is 2. Ordinal 2 gives indeterminate whatever the
        // role is.
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // A toggle ordinal above 2 goes to de.m and the method returns null
                        // instead of a description.
                        de.m();
                        return null;
                    }
                    if (description == null) {
                        description = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.a == 2 && description == null) {
                    description = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.a == 2 && description == null) {
                description = resources.getString(R.string.state_on);
            }
        }
        Object selectedValue = properties.g(SemanticsProperties.Selected);
        Boolean selected = (Boolean) (selectedValue == null ? null : selectedValue);
        // Adds selected or not_selected only when no role with a equal to 4 is set and no earlier
        // step produced a description.
        if (selected != null) {
            boolean isSelected = selected;
            if ((role == null || role.a != 4) && description == null) {
                if (isSelected) {
                    description = resources.getString(R.string.selected);
                } else {
                    description = resources.getString(R.string.not_selected);
                }
            }
        }
        Object progressValue = properties.g(SemanticsProperties.ProgressBarRangeInfo);
        up1 progress = (up1) (progressValue == null ? null : progressValue);
        // The up1.d progress value gets the in_progress text. Any other progress value is turned
        // into a percentage of its range.
        if (progress != null) {
            if (progress != up1.d) {
                if (description == null) {
                    ip range = progress.b;
                    float end = range.b;
                    float start = range.a;
                    float fraction;
                    // A zero-width range would divide by zero, so it counts as 0 percent.
                    if (end - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        fraction = (progress.a - start) / (end - start);
                    }
                    // Clamping to [0, 1] keeps values outside the range from reading as more than
                    // 100 or less than 0 percent.
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Only exactly 0 and exactly 1 map to 0 and 100. Anything else is rounded and
                    // passed with bounds 1 and 99 to RangesKt.coerceIn. Example: range 0..200, value 50,
                    // fraction 0.25, round(25.0) = 25, so the template gets 25.
                    description = resources.getString(R.string.template_percent,
                            Integer.valueOf(fraction == 0.0F ? 0
                                    : fraction == 1.0F ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(R.string.in_progress);
            }
        }
        SemanticsPropertyKey editableKey = SemanticsProperties.EditableText;
        // Runs only for nodes that carry the editable-text property SemanticsProperties.EditableText.
        if (properties.c(editableKey)) {
            // Builds a second SemanticsNode over the same layout node and config, with its second argument
            // true, and reads the lookups below from that node's k() config.
            ra1 mergedProperties = new SemanticsNode(node.a, true, node.c, unmergedConfig).k().d;
            Object contentValue = mergedProperties.g(SemanticsProperties.ContentDescription);
            Collection contentDescriptions = (Collection) (contentValue == null ? null : contentValue);
            // state_empty is chosen only when content descriptions, texts and editable text are
            // all null or empty. A non-empty value at any level leaves emptyText null.
            if (contentDescriptions == null || contentDescriptions.isEmpty()) {
                Object textValue = mergedProperties.g(SemanticsProperties.Text);
                Collection texts = (Collection) (textValue == null ? null : textValue);
                if (texts == null || texts.isEmpty()) {
                    Object editableValue = mergedProperties.g(editableKey);
                    CharSequence editableText = (CharSequence) (editableValue == null ? null : editableValue);
                    if (editableText == null || editableText.length() == 0) {
                        emptyText = resources.getString(R.string.state_empty);
                    }
                }
            }
            description = emptyText;
        }
        return (String) description;
    }

    /**
     * Editable text (SemanticsProperties.EditableText) takes priority. Otherwise the result is the entry CollectionsKt.firstOrNull picks from the
     * text list (SemanticsProperties.Text), or null when neither property is present.
     */
    public static final AnnotatedString textOf(SemanticsNode node) {
        SemanticsConfiguration config = node.d;
        SemanticsPropertyKey editableKey = SemanticsProperties.EditableText;
        Object editableValue = config.d.g(editableKey);
        AnnotatedString firstText = null;
        AnnotatedString editableText = (AnnotatedString) (editableValue == null ? null : editableValue);
        SemanticsConfiguration textConfig = node.d;
        SemanticsPropertyKey textKey = SemanticsProperties.Text;
        Object textValue = textConfig.d.g(textKey);
        List texts = (List) (textValue == null ? null : textValue);
        if (texts != null) {
            firstText = (AnnotatedString) CollectionsKt.firstOrNull(texts);
        }
        if (editableText == null) {
            return firstText;
        }
        return editableText;
    }

    /**
     * Looks up a JSON property name among the descriptor's elements, returning -3 when the name is
     * unknown, as elementIndexOrThrow expects.
     */
    public static final int elementIndexOf(SerialDescriptor descriptor, Json json, String name) {
        descriptor.getClass();
        json.getClass();
        name.getClass();
        checkKind(json, descriptor);
        // Tries the descriptor's own lookup first. The fallback below runs only when that gives -3
        // and the useAlternativeNames option is set.
        int index = descriptor.getElementIndex(name);
        int unknownIndex = -3;
        if (index == -3 && json.getConfiguration().getUseAlternativeNames()) {
            json.getClass();
            descriptor.getClass();
            // The fallback map is cached per descriptor in the Json's schema cache. Inside that
            // entry it sits under emptySentinel, so it is built at most once
            // per descriptor unless two threads race.
            DescriptorSchemaCache schemaCache = json.get_schemaCache$org_jetbrains_kotlinx_kotlinx_serialization_json();
            t1 namesBuilder = new t1((byte) 25);
            namesBuilder.e = descriptor;
            namesBuilder.f = json;
            VarHandle.storeStoreFence();
            schemaCache.getClass();
            DescriptorSchemaCache.Key cacheKey = AppUiUtils.emptySentinel;
            Object names = null;
            Object cached = schemaCache.get(descriptor, cacheKey);
            if (cached != null) {
                names = cached;
            }
            // On a cache miss the name map is built by the t1 block set up above and stored. Two
            // threads can both miss and build their own map; the inner map keeps whichever put
            // came last.
            if (names == null) {
                names = namesBuilder.invoke();
                schemaCache.set(descriptor, cacheKey, names);
            }
            // A name absent from the fallback map still gives -3, so callers handle a miss the
            // same way whichever path ran.
            Integer found = (Integer) ((Map) names).get(name);
            return found != null ? found.intValue() : unknownIndex;
        }
        return index;
    }

    /**
     * Example: a descriptor named "Device", the name "port" and an empty suffix give the message
     * "Device does not contain element with name 'port'".
     */
    public static final int elementIndexOrThrow(SerialDescriptor descriptor, Json json, String name, String suffix) {
        descriptor.getClass();
        json.getClass();
        name.getClass();
        int index = elementIndexOf(descriptor, json, name);
        if (index == -3) {
            throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + name + "'" + suffix);
        }
        return index;
    }

    /**
     * Returns a serializer whose descriptor is marked with "?". A serializer whose descriptor
     * reports isNullable() as true is returned as it is, so calling this twice does not wrap twice.
     */
    public static final KSerializer nullable(KSerializer serializer) {
        serializer.getClass();
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        NullableSerializer nullableSerializer = new NullableSerializer(serializer);
        // The nullable descriptor's name is the inner name plus "?", for example "Device" becomes
        // "Device?".
        return nullableSerializer;
    }

    /**
     * Fetches the aw1 model stored under the fixed SavedStateHandlesVM key from the owner's store.
     * createSavedStateHandle keeps its per-key handles in that model's b map.
     */
    public static final aw1 savedStateHandlesVm(en2 owner) {
        an2 factory = new f10((byte) 1);
        if ((4 & 2) != 0) {
            if (owner instanceof am0) {
                factory = ((am0) owner).d();
            } else {
                factory = f10.b;
            }
        }
        bx extras;
        // Owners that are am0 supply their own extras from e(); any other owner uses zw.b.
        if (owner instanceof am0) {
            extras = ((am0) owner).e();
        } else {
            extras = zw.b;
        }
        factory.getClass();
        extras.getClass();
        // The cn2 wraps the owner's store from owner.f() together with the factory and extras. Its
        // e field does the keyed lookup for the aw1 class.
        cn2 provider = new cn2(owner.f(), factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(aw1.class);
        return (aw1) ((og) provider.e).r(modelClass, "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * True right away when ignoreUnknownKeys is set. Otherwise true only if one of the descriptor's
     * annotations is a JsonIgnoreUnknownKeys, so an empty annotation list gives false.
     */
    public static final boolean needsNameMapping(Json json, SerialDescriptor descriptor) {
        descriptor.getClass();
        json.getClass();
        if (!json.getConfiguration().getIgnoreUnknownKeys()) {
            List annotations = descriptor.getAnnotations();
            if (annotations == null || !annotations.isEmpty()) {
                Iterator iterator = annotations.iterator();
                // Walks the annotations until one is a JsonIgnoreUnknownKeys, which gives true, or the iterator runs
                // out, which gives false.
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((Annotation) iterator.next() instanceof JsonIgnoreUnknownKeys));
                return true;
            }
            return false;
        }
        return true;
    }

    /** Finds the slot holding {@code key} among the entries sharing {@code hash}; a miss gives a negative insertion point. */
    public static final int indexOfKey(ue set, Object key, int hash) {
        // An empty set returns -1 at once. That equals ~0, meaning insertion point 0.
        int size = set.f;
        if (size == 0) {
            return -1;
        }
        int index;
        // An IndexOutOfBoundsException from the search is rethrown as
        // ConcurrentModificationException, because the size and hash array read here no longer
        // matched.
        try {
            index = h6.i(set.d, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // The search can land on any entry with the same hash, so a key mismatch there leads to a
        // scan of the neighbours that share the hash, forward first and then backward.
        if (index >= 0 && !Intrinsics.areEqual(key, set.e[index])) {
            int end;
            for (end = index + 1; end < size && set.d[end] == hash; end++) {
                if (Intrinsics.areEqual(key, set.e[end])) {
                    return end;
                }
            }
            // The backward scan starts one slot before the first hit, since that hit was already
            // checked and failed.
            index--;
            for (; index >= 0 && set.d[index] == hash; index--) {
                if (Intrinsics.areEqual(key, set.e[index])) {
                    return index;
                }
            }
            // A miss returns the complement of the slot just past the run of equal hashes.
            // Example: hashes [3,7,7,7,9], hash 7 found at 2 with no matching key, the forward
            // scan stops at 4, and the result is ~4 = -5.
            return ~end;
        }
        return index;
    }

    /**
     * The key code from an.J is tested against four lv0 constants. A match with any one of them
     * gives true.
     */
    public static final boolean isActionKey(KeyEvent event) {
        long key = an.J(event);
        int keyMarker = lv0.O;
        return lv0.a(key, lv0.h) || lv0.a(key, lv0.r) || lv0.a(key, lv0.E) || lv0.a(key, lv0.q);
    }

    /**
     * A node that passes the zp2.O check is never focusable. A merging node (config.f) always is.
     * Any other node needs some content and no merging ancestor.
     */
    public static final boolean isScreenReaderFocusable(SemanticsNode node, Resources resources) {
        if (!zp2.O(node)) {
            SemanticsConfiguration config = node.d;
            if (!config.f) {
                SemanticsPropertyKey key = SemanticsProperties.ContentDescription;
                Object value = config.d.g(key);
                List descriptions = (List) (value == null ? null : value);
                // Returns false when the node has no content description, no text, no state
                // description and is not toggleable or selectable, or when hasNoMergingAncestor is
                // false. describeState runs here only if the earlier checks left the result open.
                if ((descriptions != null ? (String) CollectionsKt.firstOrNull(descriptions) : null) == null && textOf(node) == null
                        && describeState(node, resources) == null && !isToggleableOrSelectable(node)
                        || !hasNoMergingAncestor(node)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * False for nodes whose n() is true. Otherwise every child from SemanticsNode.j(4, node) must pass
     * m81.B, and then the walk up the parents decides the result.
     */
    public static final boolean hasNoMergingAncestor(SemanticsNode node) {
        boolean merging = node.n();
        boolean found = false;
        if (!merging) {
            List children = SemanticsNode.j(4, node);
            int size = children.size();
            for (int index = 0; index < size; index++) {
                if (!m81.B((SemanticsNode) children.get(index))) {
                    return false;
                }
            }
            // Climbs the u() parent chain and stops at the first parent whose w() config has f
            // set. Parents with no config are skipped, not treated as matches.
            jx0 parent = node.c.u();
            while (true) {
                if (parent != null) {
                    SemanticsConfiguration config = parent.w();
                    if (config == null || !config.f) {
                        parent = parent.u();
                        continue;
                    }
                } else {
                    parent = null;
                }
                // found is never set, so this returns true exactly when the climb reached the root
                // without meeting a parent whose config has f set.
                return !(parent != null ? true : found);
            }
        }
        return false;
    }

    /**
     * Returns the classifier when it is a KClass. Any other classifier goes to de.s with the message
     * prefix, and null is returned.
     */
    public static final KClass classifierClass(kotlin.reflect.KType type) {
        Object classifier = type.getClassifier();
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        de.s(classifier, "Only KClass supported as classifier, got ");
        return null;
    }

    /**
     * Same element pattern as withClickHandler, using an x60 element that holds the filter.
     */
    public static final Modifier withFilter(Modifier modifier, mz0 filter) {
        x60 element = new x60();
        element.a = filter;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    public static final void checkKind(Json json, SerialDescriptor descriptor) {
        descriptor.getClass();
        json.getClass();
        Intrinsics.areEqual(descriptor.getKind(), StructureKind.CLASS.INSTANCE);
    }

    /**
     * Wraps the PaddingValues padding values in a zi1 element. paddingAll and the others below build xi1
     * from plain floats instead.
     */
    public static final Modifier paddingValues(Modifier modifier, PaddingValues padding) {
        zi1 element = new zi1();
        element.a = padding;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Example: paddingAll(m, 16) builds xi1(16, 16, 16, 16).
     */
    public static final Modifier paddingAll(Modifier modifier, float all) {
        return modifier.then(new xi1(all, all, all, all));
    }

    /**
     * The xi1 argument order is start, top, end, bottom, as paddingEach shows, so horizontal fills
     * the first and third slots.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new xi1(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Mask bit 1 zeroes horizontal and bit 2 zeroes vertical. Example: mask 2 with (8, 4) gives
     * paddingSymmetric(m, 8, 0).
     */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static final Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new xi1(start, top, end, bottom));
    }

    /**
     * Shows the account title row from a string resource. It fills the width and passes onClick
     * through.
     */
    public static final void accountTitle(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1699875149);
        // Each parameter has a slot in the mask: modifier uses bits 4 and 2, and is only checked
        // when the caller's changed bits for it are clear; onClick uses bits 32 and 16.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16);
        // (dirty & 0x13) equals 18 only when bits 2 and 16 are set and bit 1 is clear, which is
        // what both f and h checks returning false produce. The else branch then calls composer.skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 6 & 0x1c00 moves onClick's slot from 0x70 to 0x1c00, the callee's fourth
            // slot, because onClick is its fourth argument.
            SurfaceUtils.listRow(StringResources.stringResource(R.string.account_title, composer), SizeModifiers.fillMaxWidth(modifier, 1.0F), null, onClick, ai2.f,
                    composer, dirty << 6 & 0x1c00 | 0x30000, 20);
        } else {
            composer.skipToGroupEnd();
        }
        // When composer.endRestartGroup() returns a scope, its block field gets a block holding the same arguments
        // and the original changed bits.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            AccountTitleBlock block = new AccountTitleBlock((byte) 2);
            block.modifier = modifier;
            block.onClick = onClick;
            block.flags = (byte) changed;
            VarHandle.storeStoreFence();
            restartScope.block = block;
        }
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom in that order. Example: mask 7 with
     * bottom 24 keeps only the 24-unit bottom padding, as firmwareSection uses.
     */
    public static Modifier paddingEachDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEach(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Fills in the default transformer and hands everything to animatedContentImpl, keeping one
     * flag slot per parameter.
     */
    public static final void animatedContent(Transition transition, Modifier modifier, Function1 transitionSpec, mh alignment,
            Function1 contentKey, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(511725103);
        int dirty;
        // Every slot is 3 bits wide: 6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000 cover the six
        // parameters in order, and each is computed only when the caller left it clear.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 masks bit 1 plus the lower bit of all six slots; 74898 (0x12492) is the value
        // when every lower bit is set and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The default transformer na.f is remembered on first composition through the ComposerCompanion.EMPTY
            // sentinel, so the same instance is passed every time.
            Object defaultTransform = composer.rememberedValue();
            if (defaultTransform == ComposerCompanion.EMPTY) {
                defaultTransform = na.f;
                composer.updateRememberedValue(defaultTransform);
            }
            // Slots one to five pass through unchanged, 0x30000 is forced for the transformer's
            // slot, and dirty << 3 & 0x380000 moves content's slot to the seventh position, where
            // impl takes it.
            animatedContentImpl(transition, modifier, transitionSpec, alignment, contentKey, (Function1) defaultTransform,
                    content, composer, dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00
                            | 0xe000 & dirty | dirty << 3 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new oa(transition, modifier, transitionSpec, alignment, contentKey, content, changed);
        }
    }

    /**
     * type.getSimpleName() may be null for classes without a name; the message then uses a placeholder instead
     * of the literal text "null".
     */
    public static final void throwSerializerNotFound(KClass type) {
        type.getClass();
        String name;
        throw new SerializationException("Serializer for class '"
                + ((name = type.getSimpleName()) == null ? "<local class name not available>" : name)
                + "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }

    /**
     * Keeps the list of states still on screen during a transition, with the target always last.
     * It remembers a composable for each state, works out the size behaviour, and emits one layout
     * node whose children are the composables of the visible states, each keyed by contentKey.
     */
    public static final void animatedContentImpl(Transition transition, Modifier modifier, Function1 transitionSpec, mh alignment,
            Function1 contentKey, Function1 transformer, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(transformer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Seven 3-bit slots this time. 599186 (0x92492) is the value where every lower bit is set
        // and bit 1 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            sw0 layoutDirection = (sw0) composer.consume(bu.n);
            int transitionBits = dirty & 0xe;
            // (dirty & 0xe) == 4 means the transition's slot has its upper bit set. That forces
            // the scope, the visible list and the content map below to be rebuilt instead of
            // reused.
            int transitionChanged = transitionBits == 4 ? 1 : 0;
            Object cachedScope = composer.rememberedValue();
            dx1 empty = ComposerCompanion.EMPTY;
            // The eb scope keeps the transition, the alignment, a state made by StateUtils.mutableStateOf and an empty
            // ra1 map. It is remembered together with the composition.
            if (transitionChanged != 0 || cachedScope == empty) {
                eb newScope = new eb();
                cachedScope = newScope;
                newScope.a = transition;
                newScope.b = alignment;
                newScope.c = StateUtils.mutableStateOf(or0.a(0L));
                long[] emptyKeys = xw1.a;
                newScope.d = new ra1();
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedScope);
            }
            eb contentScope = (eb) cachedScope;
            int statesChanged = transitionBits == 4 ? 1 : 0;
            Object cachedStates = composer.rememberedValue();
            // The visible list starts with only the transition's current state, from
            // transition.a.g().
            if (statesChanged != 0 || cachedStates == empty) {
                Object[] initialStates = {transition.a.g()};
                o62 newStates = new o62();
                cachedStates = newStates;
                newStates.addAll(ArraysKt.asList(initialStates));
                composer.updateRememberedValue(cachedStates);
            }
            o62 visibleStates = (o62) cachedStates;
            State pendingState = transition.e;
            State targetState = transition.d;
            xs currentState = transition.a;
            // The content map is also dropped when composer.changed reports that the pending value
            // changed, not just when the transition slot is flagged.
            boolean mapChanged = transitionBits == 4 | composer.changed(pendingState.getValue());
            Object cachedMap = composer.rememberedValue();
            if (mapChanged || cachedMap == empty) {
                long[] emptyKeys = xw1.a;
                cachedMap = new ra1();
                composer.updateRememberedValue(cachedMap);
            }
            ra1 contentMap = (ra1) cachedMap;
            // If the current state has dropped out of the list, the list is reset to hold only
            // that state, so it always contains the state being shown.
            if (!visibleStates.contains(currentState.g())) {
                visibleStates.clear();
                visibleStates.add(currentState.g());
            }
            // When the transition has settled (current equals target and nothing is pending), the
            // list collapses to the current state alone, and the scope's alignment is refreshed.
            if (Intrinsics.areEqual(currentState.g(), targetState.getValue()) && pendingState.getValue() == null) {
                if (visibleStates.size() != 1 || !Intrinsics.areEqual(visibleStates.get(0), currentState.g())) {
                    visibleStates.clear();
                    visibleStates.add(currentState.g());
                }
                if (contentMap.e != 1 || contentMap.c(currentState.g())) {
                    contentMap.a();
                }
                contentScope.b = alignment;
            }
            Object pending = pendingState.getValue();
            // A pending value replaces the entry whose contentKey matches its own, or is appended
            // when no key matches. Example: [A] with pending B of a new key gives [A, B].
            if (pending != null && !pending.equals(currentState.g())) {
                ListIterator iterator = visibleStates.listIterator();
                int position = 0;
                while (true) {
                    jm0 states = (jm0) iterator;
                    if (!states.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(contentKey.invoke(states.next()), contentKey.invoke(pending))) {
                        break;
                    }
                    position++;
                }
                if (position == -1) {
                    visibleStates.add(pending);
                } else if (!Intrinsics.areEqual(visibleStates.get(position), pending)) {
                    visibleStates.set(position, pending);
                }
            }
            // While current and target differ, the target is put last. Example: [A, B] with target
            // A2 of the same key as A gives [B, A2], because the matching entry is removed and A2
            // appended.
            if (!Intrinsics.areEqual(currentState.g(), targetState.getValue())) {
                ListIterator iterator = visibleStates.listIterator();
                int position = 0;
                while (true) {
                    jm0 states = (jm0) iterator;
                    if (!states.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(contentKey.invoke(states.next()), contentKey.invoke(targetState.getValue()))) {
                        break;
                    }
                    position++;
                }
                if (position == -1) {
                    visibleStates.add(targetState.getValue());
                } else if (!Intrinsics.areEqual(visibleStates.get(position), targetState.getValue())
                        || position != visibleStates.size() - 1) {
                    Intrinsics.areEqual(targetState.getValue(), visibleStates.get(position));
                    visibleStates.remove(position);
                    visibleStates.add(targetState.getValue());
                }
            }
            // The el1 change is remembered per pending value and is null when nothing is pending.
            Object pendingValue = pendingState.getValue();
            boolean pendingChanged = composer.changed(pendingValue);
            Object cachedEffect = composer.rememberedValue();
            if (pendingChanged || cachedEffect == empty) {
                if (pendingValue != null) {
                    cachedEffect = new el1(contentScope, targetState.getValue(), pendingValue);
                } else {
                    cachedEffect = null;
                }
                composer.updateRememberedValue(cachedEffect);
            }
            el1 pendingChange = (el1) cachedEffect;
            boolean transformChanged = composer.changed(pendingChange) | (dirty & 0x70000) == 131072;
            Object cachedTransform = composer.rememberedValue();
            if (transformChanged || cachedTransform == empty) {
                if (pendingChange != null && transformer.invoke(pendingChange) != null) {
                    de.u();
                    return;
                }
                cachedTransform = null;
                composer.updateRememberedValue(null);
            }
            if (cachedTransform != null) {
                de.u();
                return;
            }
            // The remembered composables are reused only when target, current and any pending
            // value all have entries. Otherwise the map is cleared and one ComposableLambda.remember-wrapped ua block
            // is built for every visible state.
            if (contentMap.b(targetState.getValue()) && contentMap.b(currentState.g())
                    && (pendingValue == null || contentMap.b(pendingValue))) {
                composer.startReplaceGroup(-297322234);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-302069574);
                contentMap.a();
                int size = visibleStates.size();
                int index = 0;
                while (index < size) {
                    Object stateItem = visibleStates.get(index);
                    contentMap.m(stateItem, ComposableLambda.remember(427839334,
                            new ua(stateItem, transition, pendingChange, transitionSpec, contentScope, visibleStates,
                                    content),
                            composer));
                    index++;
                }
                composer.endGroup(false);
            }
            // The transition spec is asked again only when the scope, transition.f() or the
            // pending value changes.
            eh2 segment = transition.f();
            Object currentPending = pendingState.getValue();
            boolean specChanged = composer.changed(contentScope) | composer.changed(segment) | composer.changed(currentPending);
            Object cachedSpec = composer.rememberedValue();
            if (specChanged || cachedSpec == empty) {
                cachedSpec = (zu) transitionSpec.invoke(contentScope);
                composer.updateRememberedValue(cachedSpec);
            }
            zu contentTransform = (zu) cachedSpec;
            Transition scopeTransition = contentScope.a;
            boolean scopeChanged = composer.changed(contentScope);
            Object cachedAnimating = composer.rememberedValue();
            // The size flag is kept per scope: it is cleared once the scope's transition has
            // settled and set while a size transform exists mid-transition. It keeps its old value
            // otherwise.
            if (scopeChanged || cachedAnimating == empty) {
                cachedAnimating = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedAnimating);
            }
            MutableState sizeAnimating = (MutableState) cachedAnimating;
            MutableState sizeTransform = FlowStates.rememberUpdatedState(contentTransform.d, composer);
            if (Intrinsics.areEqual(scopeTransition.a.g(), scopeTransition.d.getValue())) {
                sizeAnimating.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                sizeAnimating.setValue(Boolean.TRUE);
            }
            boolean animatingSize = (Boolean) sizeAnimating.getValue();
            Modifier sizeModifier = ModifierCompanion.INSTANCE;
            dh2 sizeAnimation;
            // Only while size is animating does the node get the ai2.c0 animation and the hn.v
            // modifier. Otherwise sizeAnimation stays null and the plain ModifierCompanion.INSTANCE base is used.
            if (animatingSize) {
                composer.startReplaceGroup(1353077497);
                sizeAnimation = ai2.c0(contentScope.a, kl2.h, null, composer, 0, 2);
                boolean animationChanged = composer.changed(sizeAnimation);
                Object cachedModifier = composer.rememberedValue();
                if (animationChanged || cachedModifier == empty) {
                    r42 currentSizeTransform = (r42) sizeTransform.getValue();
                    cachedModifier = hn.v(sizeModifier);
                    composer.updateRememberedValue(cachedModifier);
                }
                sizeModifier = (Modifier) cachedModifier;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1353343539);
                composer.endGroup(false);
                sizeAnimation = null;
            }
            // The ab element carries the size animation, the size transform state and the scope.
            // It is chained inside the caller's modifier, so the caller's modifier is applied
            // first.
            ab sizeElement = new ab<>();
            sizeElement.a = sizeAnimation;
            sizeElement.b = sizeTransform;
            sizeElement.c = contentScope;
            VarHandle.storeStoreFence();
            Modifier containerModifier = modifier.then(sizeModifier.then(sizeElement));
            Object cachedPolicy = composer.rememberedValue();
            // The wa measure policy is built once per composition and keeps two va callbacks bound
            // to itself.
            if (cachedPolicy == empty) {
                wa newPolicy = new wa();
                cachedPolicy = newPolicy;
                newPolicy.a = contentScope;
                newPolicy.h = new va(newPolicy, (byte) 1);
                newPolicy.i = new va(newPolicy, (byte) 0);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedPolicy);
            }
            wa measurePolicy = (wa) cachedPolicy;
            // The composite key is the hash of composer.compoundKeyHash. It is set on the node below together
            // with the policy, locals and materialized modifier, in that fixed order.
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = hn.N(composer, containerModifier);
            at.b.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SetMeasurePolicy, composer, measurePolicy);
            Updaters.set(NodeSetter.SetResolvedCompositionLocals, composer, locals);
            r61.C(composer, compositeKey);
            Updaters.checkKeyHash(composer);
            Updaters.set(NodeSetter.SetModifier, composer, materialized);
            composer.startReplaceGroup(758586195);
            // Each visible state is emitted in a group keyed by contentKey.g(state). A state with
            // no map entry still opens and closes its group, so the group structure matches the
            // list.
            int size = visibleStates.size();
            for (int index = 0; index < size; index++) {
                Object stateItem = visibleStates.get(index);
                composer.startMovableGroup(1420119555, contentKey.invoke(stateItem));
                Function2 itemContent = (Function2) contentMap.g(stateItem);
                if (itemContent == null) {
                    composer.startReplaceGroup(1074069702);
                } else {
                    composer.startReplaceGroup(1420120731);
                    itemContent.invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block holds every argument, including transformer, so a restart calls the
        // same function with the same inputs.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new pa(transition, modifier, transitionSpec, alignment, contentKey, transformer, content,
                    changed);
        }
    }

    /** Copies the 2D part of a 4x4 matrix into {@code matrix}, then restores the array. */
    public static final void applyMatrix(Matrix matrix, float[] values) {
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        // The entries kept are the 0, 1 and 3 rows and columns of the 4x4 array, transposed into
        // 3x3 order. Example: the 4x4 translation at indices 12 and 13 lands at 3x3 indices 2 and
        // 5, which android.graphics.Matrix reads as its x and y translation.
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        // Only the first nine entries were overwritten, so restoring those nine leaves the
        // caller's array as it was and it can be used again.
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Shows a full-width card with title, subtitle and three callbacks. The content block gets all
     * five values, and the padding is fixed at 14 horizontal and 10 vertical.
     */
    public static final void statusCard(String title, String subtitle, Function0 onPrimary, Function0 onSecondary,
            Function0 onTertiary, Composer composer, int changed) {
        composer.startRestartGroup(866036207);
        // All five slots are always computed from the composer, whatever the caller passed in
        // changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedInstance(onPrimary) ? 256 : 128) | (composer.changedInstance(onSecondary) ? 2048 : 1024)
                | (composer.changedInstance(onTertiary) ? 16384 : 8192);
        // 9362 (0x2492) is the value where the lower bit of all five slots is set and bit 1 is
        // clear; that combination goes to composer.skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            PaddingValues padding = new PaddingValues(14.0F, 10.0F, 14.0F, 10.0F);
            StatusLineBlock content = new StatusLineBlock((byte) 3);
            content.onTertiary = onTertiary;
            content.onPrimary = onPrimary;
            content.onSecondary = onSecondary;
            content.title = title;
            content.subtitle = subtitle;
            VarHandle.storeStoreFence();
            SurfaceUtils.card(fillWidth, null, padding, ComposableLambda.remember(1151741012, content, composer), composer, 3462, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            StatusCardRestart restart = new StatusCardRestart((byte) 0);
            restart.title = title;
            restart.subtitle = subtitle;
            restart.onPrimary = onPrimary;
            restart.onSecondary = onSecondary;
            restart.onTertiary = onTertiary;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Maps 0 to 3 to CLAMP, REPEAT, MIRROR and DECAL. Any other int, negative ones included, falls
     * back to CLAMP, the same as 0.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            return Shader.TileMode.DECAL;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Shows the camera icon. Privacy mode picks the icon and its description, and the privacy flag
     * together with any error picks the tint.
     */
    public static final void cameraStatusIcon(DeviceState state, Composer composer, int changed) {
        composer.startRestartGroup(-1221970242);
        int dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CameraInfo camera;
            Boolean privacy;
            // A null state or a state with no camera leaves privacy null, which counts as neither
            // on nor off below.
            if (state != null && (camera = state.getCameraInfo()) != null) {
                privacy = camera.getPrivacyMode();
            } else {
                privacy = null;
            }
            Boolean enabled = Boolean.TRUE;
            ImageVector icon;
            // Only an explicit TRUE privacy flag shows the crossed-out camera icon; FALSE and null
            // both show a71.u().
            if (Intrinsics.areEqual(privacy, enabled)) {
                icon = b81.d;
                // The crossed-out icon is built on first use and stored in b81.d, so the path
                // below runs at most once while that field stays set.
                if (icon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.VideocamOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = PathDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(Colors.Black);
                    cn2 path = new cn2((byte) 24);
                    path.v(9.56F, 8.0F);
                    path.u(-2.0F, -2.0F);
                    path.u(-4.15F, -4.14F);
                    path.t(2.0F, 3.27F);
                    path.t(4.73F, 6.0F);
                    path.t(4.0F, 6.0F);
                    path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.I(10.0F);
                    path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.r(12.0F);
                    path.i(0.21F, 0.0F, 0.39F, -0.08F, 0.55F, -0.18F);
                    path.t(19.73F, 21.0F);
                    path.u(1.41F, -1.41F);
                    path.u(-8.86F, -8.86F);
                    path.t(9.56F, 8.0F);
                    path.f();
                    path.v(5.0F, 16.0F);
                    path.t(5.0F, 8.0F);
                    path.r(1.73F);
                    path.u(8.0F, 8.0F);
                    path.t(5.0F, 16.0F);
                    path.f();
                    path.v(15.0F, 8.0F);
                    path.I(2.61F);
                    path.u(6.0F, 6.0F);
                    path.t(21.0F, 6.5F);
                    path.u(-4.0F, 4.0F);
                    path.t(17.0F, 7.0F);
                    path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.r(-5.61F);
                    path.u(2.0F, 2.0F);
                    path.t(15.0F, 8.0F);
                    path.f();
                    ImageVectorBuilder.addPath(builder, (ArrayList) path.e, fill);
                    icon = builder.build();
                    b81.d = icon;
                }
            } else {
                icon = a71.u();
            }
            String description = StringResources.stringResource(Intrinsics.areEqual(privacy, enabled) ? R.string.status_privacy_on : R.string.camera,
                    composer);
            Modifier iconSize = SizeModifiers.size(ModifierCompanion.INSTANCE, 28.0F);
            long tint;
            // The c tint needs privacy explicitly FALSE and no error. An unknown (null) privacy
            // flag or any error falls back to the k tint.
            if (Intrinsics.areEqual(privacy, Boolean.FALSE) && (state != null ? state.getError() : null) == null) {
                composer.startReplaceGroup(-1787319256);
                tint = ((ColorScheme) composer.consume(Theme.localColors)).accent;
            } else {
                composer.startReplaceGroup(-1787318397);
                tint = ((ColorScheme) composer.consume(Theme.localColors)).muted;
            }
            composer.endGroup(false);
            ao0.a(icon, description, iconSize, tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            PowerStatusBlock restart = new PowerStatusBlock((byte) 1);
            restart.state = state;
            restart.flags = (byte) changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * DispatchedContinuations keep their own toString. Any other continuation is shown as its toString,
     * then "@", then its identity hash in hex.
     */
    public static final String continuationToString(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            return ((kotlinx.coroutines.internal.DispatchedContinuation) continuation).toString();
        }
        Object result;
        try {
            // If the continuation's toString throws, the Throwable is caught and passed through
            // ResultKt.createFailure. No exception leaves this method from here.
            result = continuation + "@" + identityHex(continuation);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // When vt1.a reports a non-null value for the result, the safer form is used: the class
        // name, "@" and the identity hash, for example "MyJob@1b6d3586". That form never calls the
        // continuation's own toString.
        return (String) (vt1.a(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(identityHex(continuation))
                        .toString()
                : result);
    }

    /**
     * Shows one saved device as a row: a status text with an active flag, a device kind, an
     * optional power toggle and a subtitle of model and address. All of these come from the saved
     * record and the optional live state.
     */
    public static final void deviceListItem(SavedDevice device, DeviceState state, boolean selected, Function0 onClick,
            Function0 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-1227911435);
        int dirty;
        // device and state choose between composer.changed and composer.changedInstance based on the 8 and 0x40 bits
        // of changed; the other slots use fixed checks.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(device) : composer.changedInstance(device)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 16384 : 8192;
        }
        // Same five-slot skip test as statusCard: 9362 means every lower bit is set and bit 1 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            DeviceInfo info;
            Boolean deviceOn;
            if (state != null && (info = state.getInfo()) != null) {
                deviceOn = info.getOn();
            } else {
                deviceOn = null;
            }
            Pair status;
            // Errors are checked in a fixed order: old firmware, then the four sign-in errors,
            // then certificate, then protocol change, then any other error, which reads as
            // offline. Reordering them changes which text a device with that error shows.
            if ((state != null ? state.getError() : null) instanceof OldFirmwareException) {
                String text = context.getString(R.string.status_old_firmware);
                Boolean active = Boolean.FALSE;
                status = new Pair(text, active);
            } else if (!((state != null ? state.getError() : null) instanceof AuthenticationException)
                    && !((state != null ? state.getError() : null) instanceof NotLoggedInException)
                    && !((state != null ? state.getError() : null) instanceof MissingUserException)
                    && !((state != null ? state.getError() : null) instanceof PasswordNeededException)) {
                if ((state != null ? state.getError() : null) instanceof CertificateException) {
                    String text = context.getString(R.string.status_certificate);
                    Boolean active = Boolean.FALSE;
                    status = new Pair(text, active);
                } else if ((state != null ? state.getError() : null) instanceof ProtocolChangedException) {
                    String text = context.getString(R.string.status_protocol_changed);
                    Boolean active = Boolean.FALSE;
                    status = new Pair(text, active);
                } else if ((state != null ? state.getError() : null) != null) {
                    String text = context.getString(R.string.status_offline);
                    Boolean active = Boolean.FALSE;
                    status = new Pair(text, active);
                } else if ((state != null ? state.getCameraInfo() : null) != null) {
                    Boolean privacy = state.getCameraInfo().getPrivacyMode();
                    Boolean yes = Boolean.TRUE;
                    if (Intrinsics.areEqual(privacy, yes)) {
                        String text = context.getString(R.string.status_privacy_on);
                        Boolean no = Boolean.FALSE;
                        status = new Pair(text, no);
                    } else {
                        Boolean no = Boolean.FALSE;
                        if (Intrinsics.areEqual(privacy, no)) {
                            String text = context.getString(R.string.status_camera_on);
                            status = new Pair(text, yes);
                        } else {
                            if (privacy != null) {
                                de.m();
                                return;
                            }
                            String text = context.getString(R.string.status_unknown);
                            status = new Pair(text, no);
                        }
                    }
                } else {
                    // Other devices show on (active), off, or unknown when the live on flag is
                    // null.
                    Boolean yes = Boolean.TRUE;
                    if (Intrinsics.areEqual(deviceOn, yes)) {
                        String text = context.getString(R.string.status_on);
                        status = new Pair(text, yes);
                    } else {
                        Boolean no = Boolean.FALSE;
                        if (Intrinsics.areEqual(deviceOn, no)) {
                            String text = context.getString(R.string.status_off);
                            status = new Pair(text, no);
                        } else {
                            String text = context.getString(R.string.status_unknown);
                            status = new Pair(text, no);
                        }
                    }
                }
            } else {
                String text = context.getString(R.string.status_sign_in);
                Boolean active = Boolean.FALSE;
                status = new Pair(text, active);
            }
            String statusText = (String) status.getFirst();
            boolean statusActive = (Boolean) status.getSecond();
            String model = device.model;
            String type = device.type;
            DeviceKind kind;
            // Cameras are recognised from the saved device alone. For other devices, live info
            // when present decides the kind before the saved type does.
            if (device.isCamera()) {
                kind = DeviceKind.CAMERA;
            } else {
                DeviceInfo liveInfo;
                // Category checks use StringsKt.contains with the ignore-case flag and run in order PLUG, HUB,
                // SWITCH. A switch with a brightness value is a DIMMER, and a light whose model
                // passes t82.Z with "L9" is a STRIP.
                if (state != null && (liveInfo = state.getInfo()) != null) {
                    String category = liveInfo.getType();
                    kind = StringsKt.contains(category, "PLUG", true) ? DeviceKind.PLUG
                            : StringsKt.contains(category, "HUB", true) ? DeviceKind.HUB
                            : StringsKt.contains(category, "SWITCH", true)
                                    ? liveInfo.getBrightness() != null ? DeviceKind.DIMMER : DeviceKind.SWITCH
                            : liveInfo.isLight() && t82.Z(liveInfo.model, "L9", true) ? DeviceKind.STRIP
                            : liveInfo.isLight() ? DeviceKind.BULB : DeviceKind.OTHER;
                } else {
                    // Without live info the saved type and model decide. A switch whose model
                    // passes both the "D" and the "S5" checks is a DIMMER, and the "L9" model rule
                    // again marks a STRIP among bulbs.
                    kind = StringsKt.contains(type, "PLUG", true) ? DeviceKind.PLUG
                            : StringsKt.contains(type, "HUB", true) ? DeviceKind.HUB
                            : StringsKt.contains(type, "SWITCH", true)
                                    ? StringsKt.contains(model, "D", true) && t82.Z(model, "S5", true) ? DeviceKind.DIMMER
                                            : DeviceKind.SWITCH
                            : StringsKt.contains(type, "BULB", true) && t82.Z(model, "L9", true) ? DeviceKind.STRIP
                            : StringsKt.contains(type, "BULB", true) ? DeviceKind.BULB : DeviceKind.OTHER;
                }
            }
            DeviceInfo currentInfo;
            Boolean currentOn;
            if (state != null && (currentInfo = state.getInfo()) != null) {
                currentOn = currentInfo.getOn();
            } else {
                currentOn = null;
            }
            // The toggle appears only when a live on flag exists and there is no error. state
            // cannot be null here, because a non-null currentOn needs a state.
            boolean showToggle = currentOn != null && state.getError() == null;
            // Live info replaces the saved model, even with a null model; blank or null parts are
            // dropped below.
            if (state != null) {
                DeviceInfo reported = state.getInfo();
                if (reported != null) {
                    model = reported.model;
                }
            }
            // Model and address are joined with " · " after blank parts are removed. Example:
            // model "X1" with a blank address gives just "X1".
            Iterable parts = ArraysKt.filterNotNull(new String[]{model, device.ip});
            ArrayList visibleParts = new ArrayList<>();
            for (Object part : parts) {
                if (!StringOps.isNullOrBlank((String) part)) {
                    visibleParts.add(part);
                }
            }
            String subtitle = CollectionOps.joinToString(visibleParts, " \u00b7 ", null, null, null, 62);
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            DeviceListContent content = new DeviceListContent();
            content.selected = selected;
            content.device = device;
            content.state = state;
            content.statusText = statusText;
            content.statusActive = statusActive;
            content.kind = kind;
            content.showToggle = showToggle;
            content.onToggle = onToggle;
            content.subtitle = subtitle;
            VarHandle.storeStoreFence();
            // dirty >> 6 & 0x70 moves onClick's slot from 0x1c00 to 0x70, the callee's second
            // slot, matching onClick as its second argument.
            SurfaceUtils.card(fillWidth, onClick, null, ComposableLambda.remember(271899738, content, composer), composer,
                    dirty >> 6 & 0x70 | 0xc06, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            DeviceListItemBlock restart = new DeviceListItemBlock();
            restart.device = device;
            restart.state = state;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.onToggle = onToggle;
            restart.flags = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * The zu pairs enter with exit, passes 0 for its third value and gets a fresh r42 size
     * transform.
     */
    public static final zu combineTransitions(ad0 enter, qd0 exit) {
        r42 sizeTransform = new r42();
        VarHandle.storeStoreFence();
        return new zu(enter, exit, 0.0F, sizeTransform);
    }

    /**
     * Shows the firmware update panel for one device: the title, a scrolling column with a footer
     * that shows the current version, and a button area driven by a remembered InstallStatus. An
     * install confirmation dialog appears on top while confirmShown is true.
     */
    public static final void firmwareSection(String deviceId, Composer composer, int changed) {
        deviceId.getClass();
        composer.startRestartGroup(583899475);
        int dirty = changed | (composer.changed(deviceId) ? 4 : 2);
        // Only deviceId has a slot here. The skip path needs its lower bit set and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
            Object cachedScope = composer.rememberedValue();
            dx1 empty = ComposerCompanion.EMPTY;
            if (cachedScope == empty) {
                cachedScope = ms0.p(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            // Takes this device's entry from the controller's deviceStates map as collected here.
            // A missing entry leaves the firmware version null.
            DeviceState state = (DeviceState) ((Map) FlowStates
                    .collectAsState(components.deviceController.deviceStatesFlow, composer).getValue()).get(deviceId);
            DeviceInfo info;
            String firmwareVersion;
            if (state != null && (info = state.getInfo()) != null) {
                firmwareVersion = info.firmwareVersion;
            } else {
                firmwareVersion = null;
            }
            // The firmware state starts at FirmwareIdle and the confirm flag at FALSE. Both are
            // remembered, so they survive recomposition until this function leaves the
            // composition.
            Object cachedFirmware = composer.rememberedValue();
            FirmwareIdle idle = FirmwareIdle.INSTANCE;
            if (cachedFirmware == empty) {
                cachedFirmware = StateUtils.mutableStateOf(idle);
                composer.updateRememberedValue(cachedFirmware);
            }
            MutableState firmwareState = (MutableState) cachedFirmware;
            Object cachedConfirm = composer.rememberedValue();
            if (cachedConfirm == empty) {
                cachedConfirm = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedConfirm);
            }
            MutableState confirmShown = (MutableState) cachedConfirm;
            View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
            // The ViewEffect is rebuilt when the view or the installing flag changes, and ms0.d is
            // keyed on that flag, so the effect is restarted each time installing starts or ends.
            boolean installing = (InstallStatus) firmwareState.getValue() instanceof InstallingState;
            Boolean installingKey = installing;
            boolean effectChanged = composer.changedInstance(view) | composer.changed(installing);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                ViewEffect effect = new ViewEffect((byte) 0);
                cachedEffect = effect;
                effect.view = view;
                effect.installing = installing;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedEffect);
            }
            ms0.d(installingKey, (Function1) cachedEffect, composer);
            ie0 fillMax = SizeModifiers.fullSize;
            fe arrangement = Arrangement.Top;
            kh horizontalAlignment = Alignment.CenterHorizontally;
            // The outer column opens a node with the same emit sequence as animatedContentImpl;
            // the three composer.endGroup(true) calls after the button branches close the inner, scroll
            // and outer columns.
            qq outerColumn = oq.a(arrangement, horizontalAlignment, composer, 0);
            int outerKey = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap outerLocals = composer.currentLocalMap();
            Modifier outerModifier = hn.N(composer, fillMax);
            at.b.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ActionFactory setMeasurePolicy = NodeSetter.SetMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, outerColumn);
            ActionFactory setLocals = NodeSetter.SetResolvedCompositionLocals;
            Updaters.set(setLocals, composer, outerLocals);
            Integer outerKeyValue = outerKey;
            HomeScreenBlock setCompositeKey = NodeSetter.SetCompositeKeyHash;
            Updaters.set(setCompositeKey, composer, outerKeyValue);
            Updaters.checkKeyHash(composer);
            ActionFactory setModifier = NodeSetter.SetModifier;
            Updaters.set(setModifier, composer, outerModifier);
            ColumnUtils.titleBar(StringResources.stringResource(R.string.firmware_update, composer), false, null, composer, 0, 6);
            // Mask 7 zeroes start, top and end, so the scroll area keeps only 24 units of bottom
            // padding.
            Modifier scrollModifier = paddingEachDefault(ms0.w(ms0.D(fillMax, ms0.B(composer), true)), 0.0F, 0.0F, 0.0F,
                    24.0F, 7);
            qq scrollColumn = oq.a(arrangement, horizontalAlignment, composer, 0);
            int scrollKey = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap scrollLocals = composer.currentLocalMap();
            Modifier scrollMaterialized = hn.N(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, scrollColumn);
            Updaters.set(setLocals, composer, scrollLocals);
            so1.v(scrollKey, composer, setCompositeKey, composer);
            Updaters.set(setModifier, composer, scrollMaterialized);
            String footer = StringResources.stringResource(R.string.fw_footer, composer);
            FirmwareFooter footerContent = new FirmwareFooter((byte) 0);
            footerContent.firmwareVersion = firmwareVersion;
            VarHandle.storeStoreFence();
            ColumnUtils.section(null, null, footer, ComposableLambda.remember(-1134906208, footerContent, composer), composer, 3072, 3);
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            Modifier innerModifier = paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), Theme.screenPadding, 10.0F);
            // Inner column for the status area, with Arrangement.spacedBy(12) as its arrangement. The button
            // branches below are emitted into it.
            qq innerColumn = oq.a(Arrangement.spacedBy(12.0F), horizontalAlignment, composer, 6);
            int innerKey = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap innerLocals = composer.currentLocalMap();
            Modifier innerMaterialized = hn.N(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, innerColumn);
            Updaters.set(setLocals, composer, innerLocals);
            so1.v(innerKey, composer, setCompositeKey, composer);
            Updaters.set(setModifier, composer, innerMaterialized);
            InstallStatus current = (InstallStatus) firmwareState.getValue();
            boolean isIdle = Intrinsics.areEqual(current, idle);
            String confirmVersion = "";
            boolean branchHandled;
            if (isIdle) {
                composer.startReplaceGroup(2015288011);
                String label = StringResources.stringResource(R.string.fw_check, composer);
                ImageVector icon = a71.t();
                Modifier buttonModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                // The check callback is rebuilt when the scope, components, version or context
                // changes, or when the deviceId slot has its upper bit set ((dirty & 0xe) == 4).
                boolean checkChanged = composer.changedInstance(scope) | composer.changedInstance(components) | (dirty & 0xe) == 4
                        | composer.changed(firmwareVersion) | composer.changedInstance(context);
                Object cachedCheck = composer.rememberedValue();
                if (checkChanged || cachedCheck == empty) {
                    // The byte on each CheckFirmwareBlock (0 idle, 1 up to date, 2 error) is the
                    // only difference between the three check buttons.
                    CheckFirmwareBlock check = new CheckFirmwareBlock(scope, firmwareState, components, deviceId,
                            firmwareVersion, context, (byte) 0);
                    composer.updateRememberedValue(check);
                    cachedCheck = check;
                }
                SurfaceUtils.wideButton(label, (Function0) (uj0) cachedCheck, buttonModifier, icon, false, 0L, 0L, composer, 384,
                        112);
                composer.endGroup(false);
                branchHandled = true;
            } else if (!Intrinsics.areEqual(current, FirmwareChecking.INSTANCE)) {
                if (current instanceof FirmwareUpToDate) {
                    composer.startReplaceGroup(2015610473);
                    infoBanner(StringResources.stringResource(R.string.fw_up_to_date, composer), tn.A(), composer, 0);
                    String label = StringResources.stringResource(R.string.fw_check_again, composer);
                    ImageVector icon = a71.t();
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    boolean checkChanged = composer.changedInstance(scope) | composer.changedInstance(components) | (dirty & 0xe) == 4
                            | composer.changed(firmwareVersion) | composer.changedInstance(context);
                    Object cachedCheck = composer.rememberedValue();
                    if (checkChanged || cachedCheck == empty) {
                        CheckFirmwareBlock check = new CheckFirmwareBlock(scope, firmwareState, components, deviceId,
                                firmwareVersion, context, (byte) 1);
                        composer.updateRememberedValue(check);
                        cachedCheck = check;
                    }
                    SurfaceUtils.wideButton(label, (Function0) (uj0) cachedCheck, buttonModifier, icon, false, 0L, 0L, composer,
                            384, 112);
                    composer.endGroup(false);
                    branchHandled = true;
                } else if (current instanceof FirmwareAvailable) {
                    composer.startReplaceGroup(2015961827);
                    Modifier cardModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    FirmwareInstallBlock details = new FirmwareInstallBlock((byte) 6);
                    details.state = (FirmwareAvailable) current;
                    VarHandle.storeStoreFence();
                    SurfaceUtils.card(cardModifier, null, null, ComposableLambda.remember(-1822372017, details, composer), composer, 3078, 6);
                    String label = StringResources.stringResource(R.string.fw_install, composer);
                    ImageVector icon = y61.D();
                    Modifier buttonModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                    Object cachedInstall = composer.rememberedValue();
                    if (cachedInstall == empty) {
                        InstallAction install = new InstallAction((byte) 23);
                        cachedInstall = install;
                        install.state = confirmShown;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(cachedInstall);
                    }
                    SurfaceUtils.wideButton(label, (Function0) cachedInstall, buttonModifier, icon, false, 0L, 0L, composer, 432,
                            112);
                    composer.endGroup(false);
                    branchHandled = true;
                } else {
                    // While installing, no button is shown, only a progress card and a warning in
                    // the k colour.
                    if (current instanceof InstallingState) {
                        composer.startReplaceGroup(2017012913);
                        Modifier cardModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        FirmwareInstallBlock progress = new FirmwareInstallBlock((byte) 7);
                        progress.state = (InstallingState) current;
                        VarHandle.storeStoreFence();
                        SurfaceUtils.card(cardModifier, null, null, ComposableLambda.remember(599381742, progress, composer), composer, 3078,
                                6);
                        String warning = StringResources.stringResource(R.string.fw_dont_unplug, composer);
                        nf2 textStyle = ((li2) composer.consume(ni2.a)).l;
                        we2.b(warning, null, ((ColorScheme) composer.consume(Theme.localColors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle,
                                composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else if (current instanceof UpdatedState) {
                        composer.startReplaceGroup(480755781);
                        UpdatedState done = (UpdatedState) current;
                        String version = done.version;
                        String message;
                        if (done.changed) {
                            composer.startReplaceGroup(480757382);
                            message = StringResources.stringResource(R.string.fw_done, new Object[]{version == null ? "" : version}, composer);
                        } else {
                            composer.startReplaceGroup(480759147);
                            message = StringResources.stringResource(R.string.fw_done_same, new Object[]{version == null ? "" : version},
                                    composer);
                        }
                        composer.endGroup(false);
                        infoBanner(message, tn.A(), composer, 0);
                        composer.endGroup(false);
                    } else {
                        // A state that matches none of the known kinds goes to de.m after closing
                        // its group, and the function returns early.
                        if (!(current instanceof ErrorState)) {
                            composer.startReplaceGroup(480653393);
                            composer.endGroup(false);
                            de.m();
                            return;
                        }
                        composer.startReplaceGroup(2018802729);
                        // The error text comes from the ErrorState itself and is shown above a
                        // check-again button like the up-to-date one.
                        ColumnUtils.notice(((ErrorState) current).message, an.E(), null, composer, 0, 4);
                        String label = StringResources.stringResource(R.string.fw_check_again, composer);
                        ImageVector icon = a71.t();
                        Modifier buttonModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        boolean checkChanged = composer.changedInstance(scope) | composer.changedInstance(components) | (dirty & 0xe) == 4
                                | composer.changed(firmwareVersion) | composer.changedInstance(context);
                        Object cachedCheck = composer.rememberedValue();
                        if (checkChanged || cachedCheck == empty) {
                            cachedCheck = new CheckFirmwareBlock(scope, firmwareState, components, deviceId,
                                    firmwareVersion, context, (byte) 2);
                            composer.updateRememberedValue(cachedCheck);
                        }
                        Function0 onCheck = (Function0) (uj0) cachedCheck;
                        SurfaceUtils.wideButton(label, onCheck, buttonModifier, icon, false, 0L, 0L, composer, 384, 112);
                        composer.endGroup(false);
                    }
                    branchHandled = true;
                }
            } else {
                // While a check is running, the button shows the checking label with an
                // EmptyAction callback and no icon, so pressing it again does not start a second
                // check.
                composer.startReplaceGroup(2015452218);
                String label = StringResources.stringResource(R.string.fw_checking, composer);
                Modifier buttonModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                Object cachedNoop = composer.rememberedValue();
                if (cachedNoop == empty) {
                    cachedNoop = new EmptyAction((byte) 23);
                    composer.updateRememberedValue(cachedNoop);
                }
                SurfaceUtils.wideButton(label, (Function0) cachedNoop, buttonModifier, null, false, 0L, 0L, composer, 25008, 104);
                composer.endGroup(false);
                branchHandled = true;
            }
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // The dialog reads the latest firmware state, and its version comes from
            // available.meta.version. Any null along that path leaves the version as "", which is
            // what the body then shows.
            if ((Boolean) confirmShown.getValue()) {
                composer.startReplaceGroup(338776354);
                InstallStatus latest = (InstallStatus) firmwareState.getValue();
                FirmwareAvailable available = latest instanceof FirmwareAvailable ? (FirmwareAvailable) latest : null;
                if (available != null) {
                    FirmwareMeta meta = available.meta;
                    if (meta != null) {
                        String version = meta.version;
                        if (version != null) {
                            confirmVersion = version;
                        }
                    }
                }
                String title = StringResources.stringResource(R.string.fw_confirm_title, composer);
                String body = StringResources.stringResource(R.string.fw_confirm_body, new Object[]{confirmVersion}, composer);
                String confirmLabel = StringResources.stringResource(R.string.fw_install, composer);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    InstallAction dismiss = new InstallAction((byte) 24);
                    cachedDismiss = dismiss;
                    dismiss.state = confirmShown;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                // branchHandled is always true here, so that term equals (dirty & 0xe) == 4, the
                // deviceId slot test the check callbacks use.
                boolean confirmChanged = composer.changed(firmwareVersion) | composer.changedInstance(scope) | composer.changedInstance(components)
                        | ((dirty & 0xe) != 4 ? false : branchHandled) | composer.changedInstance(context);
                Object cachedConfirmAction = composer.rememberedValue();
                if (confirmChanged || cachedConfirmAction == empty) {
                    ConfirmInstallBlock confirm = new ConfirmInstallBlock();
                    cachedConfirmAction = confirm;
                    confirm.dialogShown = confirmShown;
                    confirm.firmwareVersion = firmwareVersion;
                    confirm.scope = scope;
                    confirm.firmwareState = firmwareState;
                    confirm.components = components;
                    confirm.deviceId = deviceId;
                    confirm.context = context;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedConfirmAction);
                }
                // The dismiss action owns only the confirm flag. The confirm action also gets the
                // state, scope, components, device and context it needs to start the install.
                ColumnUtils.confirmDialog(title, body, confirmLabel, onDismiss, (Function0) cachedConfirmAction, composer, 3072);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(339127119);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            FirmwareSectionBlock restart = new FirmwareSectionBlock((byte) 9);
            restart.text = deviceId;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Same element pattern as withClickHandler, with an nq0 element holding the insets.
     */
    public static final Modifier withInsets(Modifier modifier, wn2 insets) {
        nq0 element = new nq0();
        element.a = insets;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Launches a firmware check for one device. The shared state is set to FirmwareChecking before
     * the job starts, so the UI shows the checking button even before the coroutine runs.
     */
    public static final void checkFirmware(CoroutineScope scope, MutableState firmwareState, AppComponents components, String deviceId,
            String firmwareVersion, Context context) {
        firmwareState.setValue(FirmwareChecking.INSTANCE);
        // The DeviceCheckJob gets the same state holder, so it can replace FirmwareChecking with
        // its result.
        h6.t(scope, null, new DeviceCheckJob(components, null, firmwareState, context, deviceId, firmwareVersion), 3);
    }

    /** Stores {@code value} clamped to [0, 1], or NaN when it was noticeably out of range; returns 1 if stored. */
    public static final int clampComponent(float value, float[] target, int index) {
        // Examples: 1.0000005 clamps to 1, the difference of about 5e-7 is within tolerance, 1 is
        // stored and 1 returned. 1.1 or -0.5 store NaN and return 0. A NaN input skips both
        // clamps, since comparisons with NaN are false, so NaN is stored and 0 returned.
        float clamped = 0.0F;
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // The tolerance lets rounding noise just outside [0, 1] through as a boundary value, but
        // marks real out-of-range input as NaN.
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Shows the home screen: device flows collected from the controller, a room filter over the
     * saved devices, a header and a refreshable list, plus two optional dialogs for room editing
     * and the empty-start prompt.
     */
    public static final void homeScreen(int changed, Composer composer) {
        composer.startRestartGroup(2074735194);
        // With no parameters, the skip test uses changed itself: the body runs whenever changed is
        // nonzero.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
            DeviceController controller = components.deviceController;
            NavController navigator = (NavController) composer.consume(pd1.a);
            Object cachedScope = composer.rememberedValue();
            dx1 empty = ComposerCompanion.EMPTY;
            if (cachedScope == empty) {
                cachedScope = ms0.p(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope scope = (CoroutineScope) cachedScope;
            // Each controller or account flow is collected into a state here, so the screen
            // recomposes when any of them emits.
            MutableState devicesState = FlowStates.collectAsState(controller.savedDevicesFlow, composer);
            MutableState secondaryState = FlowStates.collectAsState(controller.loadedFlow, composer);
            MutableState tertiaryState = FlowStates.collectAsState(controller.storageLockedFlow, composer);
            Object cachedDialog = composer.rememberedValue();
            if (cachedDialog == empty) {
                cachedDialog = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedDialog);
            }
            MutableState emptyDialogShown = (MutableState) cachedDialog;
            MutableState deviceStates = FlowStates.collectAsState(controller.deviceStatesFlow, composer);
            MutableState accountState = FlowStates.collectAsState((StateFlow) components.settingsHolder.value, composer);
            MutableState cloudState = FlowStates.collectAsState(components.accountKeyStore.loggedInFlow, composer);
            Object cachedScanning = composer.rememberedValue();
            if (cachedScanning == empty) {
                cachedScanning = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedScanning);
            }
            MutableState scanning = (MutableState) cachedScanning;
            Object[] noInputs = new Object[0];
            Object cachedMenuFactory = composer.rememberedValue();
            if (cachedMenuFactory == empty) {
                cachedMenuFactory = new EmptyAction((byte) 26);
                composer.updateRememberedValue(cachedMenuFactory);
            }
            // The menu state and room filter come from f61.F with an empty input array, so their
            // initial values come from the EmptyAction factories rather than from any key.
            MutableState menuState = (MutableState) f61.F(noInputs, (Function0) cachedMenuFactory, composer);
            Object[] filterInputs = new Object[0];
            Object cachedFilterFactory = composer.rememberedValue();
            if (cachedFilterFactory == empty) {
                cachedFilterFactory = new EmptyAction((byte) 27);
                composer.updateRememberedValue(cachedFilterFactory);
            }
            MutableState roomFilter = (MutableState) f61.F(filterInputs, (Function0) cachedFilterFactory, composer);
            Object cachedEditTarget = composer.rememberedValue();
            if (cachedEditTarget == empty) {
                cachedEditTarget = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(cachedEditTarget);
            }
            MutableState roomEditTarget = (MutableState) cachedEditTarget;
            // The room list is rebuilt only when the device list changes. Blank room names are
            // dropped, the rest go through CollectionsKt.distinct and are ordered by RoomSorter.
            boolean devicesChanged = composer.changed((List) devicesState.getValue());
            Object cachedRooms = composer.rememberedValue();
            if (devicesChanged || cachedRooms == empty) {
                Iterable devices = (List) devicesState.getValue();
                ArrayList roomNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
                for (SavedDevice device : (Iterable<SavedDevice>) devices) {
                    roomNames.add(device.room);
                }
                ArrayList nonBlankRooms = new ArrayList<>();
                int size = roomNames.size();
                int index = 0;
                while (index < size) {
                    Object roomName = roomNames.get(index);
                    index++;
                    if (!StringOps.isNullOrBlank((String) roomName)) {
                        nonBlankRooms.add(roomName);
                    }
                }
                cachedRooms = CollectionsKt.sortedWith(CollectionsKt.distinct(nonBlankRooms), new RoomSorter((byte) 11));
                composer.updateRememberedValue(cachedRooms);
            }
            List rooms = (List) cachedRooms;
            String selectedRoom = (String) roomFilter.getValue();
            // A selected room that no longer appears in the list, for example after its last
            // device was moved, is treated as no filter, so the list never ends up empty because
            // of a stale choice.
            if (selectedRoom == null || !rooms.contains(selectedRoom)) {
                selectedRoom = null;
            }
            // With no filter every device is listed; otherwise only devices whose room matches the
            // selected one.
            boolean filterChanged = composer.changed((List) devicesState.getValue()) | composer.changed(selectedRoom);
            Object cachedFiltered = composer.rememberedValue();
            if (filterChanged || cachedFiltered == empty) {
                Iterable devices = (List) devicesState.getValue();
                ArrayList matching = new ArrayList<>();
                cachedFiltered = matching;
                for (Object item : devices) {
                    SavedDevice device = (SavedDevice) item;
                    if (selectedRoom == null || Intrinsics.areEqual(device.room, selectedRoom)) {
                        matching.add(item);
                    }
                }
                composer.updateRememberedValue(cachedFiltered);
            }
            List filteredDevices = (List) cachedFiltered;
            boolean refreshChanged = composer.changedInstance(scope) | composer.changedInstance(components);
            Object cachedRefresh = composer.rememberedValue();
            if (refreshChanged || cachedRefresh == empty) {
                RefreshAction refresh = new RefreshAction((byte) 0);
                cachedRefresh = refresh;
                refresh.scope = scope;
                refresh.components = components;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedRefresh);
            }
            // The refresh block is registered through un.d and is rebuilt only when the scope or
            // components change.
            un.d(null, (Function1) cachedRefresh, composer, 6);
            ie0 fillMax = SizeModifiers.fullSize;
            qq column = oq.a(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = hn.N(composer, fillMax);
            at.b.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetter.SetMeasurePolicy, composer, column);
            Updaters.set(NodeSetter.SetResolvedCompositionLocals, composer, locals);
            Integer compositeKeyValue = compositeKey;
            Updaters.set(NodeSetter.SetCompositeKeyHash, composer, compositeKeyValue);
            Updaters.checkKeyHash(composer);
            Updaters.set(NodeSetter.SetModifier, composer, materialized);
            String title = StringResources.stringResource(R.string.home_title, composer);
            Modifier titleModifier = ms0.G(ModifierCompanion.INSTANCE);
            String subtitle;
            // The subtitle is null for an empty device list; otherwise it is the device_count
            // plural, chosen and formatted with the device count.
            if (((List) devicesState.getValue()).isEmpty()) {
                composer.startReplaceGroup(1542317677);
                composer.endGroup(false);
                subtitle = null;
            } else {
                composer.startReplaceGroup(1019583896);
                int count = ((List) devicesState.getValue()).size();
                Object[] formatArgs = {((List) devicesState.getValue()).size()};
                subtitle = ((Resources) composer.consume(AndroidCompositionLocals.LocalResources)).getQuantityString(R.plurals.device_count, count,
                        Arrays.copyOf(formatArgs, 1));
                composer.endGroup(false);
            }
            HomeContent header = new HomeContent((byte) 1);
            header.menuState = menuState;
            header.components = components;
            header.navigator = navigator;
            header.devices = devicesState;
            header.accountState = accountState;
            header.tertiaryState = tertiaryState;
            VarHandle.storeStoreFence();
            ColumnUtils.header(title, titleModifier, subtitle, false, ComposableLambda.remember(-925339700, header, composer), composer, 24576);
            // The scan action gets the scanning state, so it can raise and clear the flag that
            // drives the refresh indicator.
            boolean isScanning = (Boolean) scanning.getValue();
            boolean scanChanged = composer.changedInstance(scope) | composer.changedInstance(components);
            Object cachedScan = composer.rememberedValue();
            if (scanChanged || cachedScan == empty) {
                ScanAction scan = new ScanAction((byte) 0);
                cachedScan = scan;
                scan.scope = scope;
                scan.components = components;
                scan.state = scanning;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedScan);
            }
            Function0 onRefresh = (Function0) cachedScan;
            DeviceScanContent content = new DeviceScanContent((byte) 0);
            content.scanning = menuState;
            content.devices = devicesState;
            content.scanFinished = deviceStates;
            content.progress = cloudState;
            content.navigator = navigator;
            content.localAddress = rooms;
            content.scanHandle = selectedRoom;
            content.scanTask = roomFilter;
            content.scope = scope;
            content.controller = components;
            content.foundDevices = filteredDevices;
            content.settings = accountState;
            content.context = context;
            content.savedDevices = secondaryState;
            content.loadFailed = tertiaryState;
            content.dialogState = emptyDialogShown;
            content.menuState = roomEditTarget;
            VarHandle.storeStoreFence();
            // The list content gets every state holder it reads or writes, so taps inside it can
            // open the room editor or the empty-start dialog by setting those holders.
            r61.c(isScanning, onRefresh, fillMax, null, null, null, ComposableLambda.remember(1218450474, content, composer), composer,
                    1573248);
            composer.endGroup(true);
            // The room picker is shown only while roomEditTarget holds a device. Its dismiss
            // action owns that holder and its choose action gets the device to update.
            SavedDevice editedDevice = (SavedDevice) roomEditTarget.getValue();
            if (editedDevice == null) {
                composer.startReplaceGroup(-429729529);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-429729528);
                String currentRoom = editedDevice.room;
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    InstallAction dismiss = new InstallAction((byte) 25);
                    cachedDismiss = dismiss;
                    dismiss.state = roomEditTarget;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                boolean chooseChanged = composer.changedInstance(scope) | composer.changedInstance(components) | composer.changedInstance(editedDevice);
                Object cachedChoose = composer.rememberedValue();
                if (chooseChanged || cachedChoose == empty) {
                    RoomChoiceLambda choose = new RoomChoiceLambda((byte) 3);
                    cachedChoose = choose;
                    choose.scope = scope;
                    choose.roomEditTarget = roomEditTarget;
                    choose.components = components;
                    choose.device = editedDevice;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedChoose);
                }
                roomPicker(currentRoom, rooms, onDismiss, (Function1) cachedChoose, composer, 384);
                composer.endGroup(false);
            }
            // The empty-start dialog's confirm action gets the same flag, so starting from the
            // dialog can also close it.
            if ((Boolean) emptyDialogShown.getValue()) {
                composer.startReplaceGroup(-429511412);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    InstallAction dismiss = new InstallAction((byte) 26);
                    cachedDismiss = dismiss;
                    dismiss.state = emptyDialogShown;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                boolean startChanged = composer.changedInstance(scope) | composer.changedInstance(components);
                Object cachedStart = composer.rememberedValue();
                if (startChanged || cachedStart == empty) {
                    ScanAction start = new ScanAction((byte) 1);
                    cachedStart = start;
                    start.scope = scope;
                    start.state = emptyDialogShown;
                    start.components = components;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedStart);
                }
                emptyStartDialog(onDismiss, (Function0) cachedStart, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-429330744);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            HomeScreenBlock restart = new HomeScreenBlock((byte) 8);
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Mask bit 1 sets horizontal to 0 instead of the default 8, and bit 2 zeroes vertical.
     * Example: mask 0 with vertical 4 gives (8, 4, 8, 4).
     */
    public static PaddingValues defaultPaddingValues(float vertical, int mask) {
        float horizontal;
        if ((mask & 1) != 0) {
            horizontal = 0.0F;
        } else {
            horizontal = 8.0F;
        }
        if ((mask & 2) != 0) {
            vertical = 0.0F;
        }
        return new PaddingValues(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Only the fourth value, which is bottom in the xi1 order shown above, is nonzero.
     */
    public static PaddingValues bottomPadding(float bottom) {
        return new PaddingValues(0.0F, 0.0F, 0.0F, bottom);
    }

    /**
     * Shows a selectable chip with a text label. Its colours come from theme values, with
     * fallbacks from a colour set cached on the colour scheme, and when checked the border goes to
     * width 0 with the selected colour.
     */
    public static final void labeledToggle(String label, boolean checked, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1766492375);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 (0x92) is the value where all three slots have their lower bit set and bit 1 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FirmwareSectionBlock labelBlock = new FirmwareSectionBlock((byte) 10);
            labelBlock.text = label;
            VarHandle.storeStoreFence();
            ComposableLambda labelContent = ComposableLambda.remember(-1537963062, labelBlock, composer);
            uu1 shape = wx.e;
            float height = le0.a;
            long containerColor = hn.J(composer);
            ProvidableCompositionLocal colorsLocal = Theme.localColors;
            long labelColor = ((ColorScheme) composer.consume(colorsLocal)).chipLabel;
            long selectedContainerColor = hn.C(composer);
            long selectedLabelColor = ((ColorScheme) composer.consume(colorsLocal)).selectedLabel;
            long unspecified = ComposeColors.UNSPECIFIED;
            fq colorScheme = (fq) composer.consume(ColorSchemeKt.LocalColorScheme);
            yy1 baseColors = colorScheme.Y;
            // The fallback colour set is built on first use and stored in colorScheme.Y, so later
            // chips reuse it without recomputing.
            if (baseColors == null) {
                long transparent = Colors.Transparent;
                long colorN = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.n);
                long colorR = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.r);
                long colorV = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.v);
                long colorA = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.a);
                long colorAFaded = aq.c(FilterChipTokens.b, colorA);
                long colorO = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.o);
                long colorOFaded = aq.c(FilterChipTokens.p, colorO);
                long colorS = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.s);
                long colorSFaded = aq.c(FilterChipTokens.t, colorS);
                long colorH = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.h);
                long colorD = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.d);
                long colorDFaded = aq.c(FilterChipTokens.e, colorD);
                long colorM = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.m);
                long colorQ = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.q);
                long colorU = ColorSchemeKt.fromToken(colorScheme, FilterChipTokens.u);
                baseColors = new yy1(transparent, colorN, colorR, colorV, transparent, colorAFaded, colorOFaded,
                        colorSFaded, colorH, colorDFaded, colorM, colorQ, colorU);
                colorScheme.Y = baseColors;
            }
            // Any colour equal to 16L is replaced by the matching field of the fallback set; any
            // other value is used as is.
            long container = containerColor == 16L ? baseColors.a : containerColor;
            long labelTint = labelColor == 16L ? baseColors.b : labelColor;
            long leadingIcon;
            long trailingIcon;
            long disabledContainer;
            long disabledLabel;
            long disabledLeadingIcon;
            long disabledTrailingIcon;
            // Because unspecified starts as ComposeColors.UNSPECIFIED, this check decides whether all six icon and
            // disabled colours share that value or each take its own fallback field.
            if (unspecified != 16L) {
                leadingIcon = unspecified;
                trailingIcon = leadingIcon;
                disabledContainer = trailingIcon;
                disabledLabel = disabledContainer;
                disabledLeadingIcon = disabledLabel;
                disabledTrailingIcon = disabledLeadingIcon;
            } else {
                leadingIcon = baseColors.c;
                trailingIcon = baseColors.d;
                disabledContainer = baseColors.e;
                disabledLabel = baseColors.f;
                disabledLeadingIcon = baseColors.g;
                disabledTrailingIcon = baseColors.h;
            }
            long selectedContainer = selectedContainerColor != 16L ? selectedContainerColor : baseColors.i;
            long disabledSelectedContainer = unspecified != 16L ? unspecified : baseColors.j;
            long selectedLabel = selectedLabelColor == 16L ? baseColors.k : selectedLabelColor;
            long selectedTrailingIcon;
            if (unspecified != 16L) {
                selectedTrailingIcon = unspecified;
            } else {
                unspecified = baseColors.l;
                selectedTrailingIcon = baseColors.m;
            }
            yy1 chipColors = new yy1(container, labelTint, leadingIcon, trailingIcon, disabledContainer,
                    disabledLabel, disabledLeadingIcon, disabledTrailingIcon, selectedContainer,
                    disabledSelectedContainer, selectedLabel, unspecified, selectedTrailingIcon);
            long borderColor = ((ColorScheme) composer.consume(colorsLocal)).border;
            long selectedBorderColor = hn.C(composer);
            if ((0xf0 & 4) != 0) {
                borderColor = ColorSchemeKt.getValue(FilterChipTokens.j, composer);
            }
            if ((0xf0 & 8) != 0) {
                selectedBorderColor = Colors.Transparent;
            }
            long disabledBorderColor = ColorSchemeKt.getValue(FilterChipTokens.f, composer);
            aq.c(FilterChipTokens.g, disabledBorderColor);
            int colorMarker = aq.h;
            float borderWidth = FilterChipTokens.k;
            // When checked, the border width becomes 0 and its colour becomes selectedBorderColor;
            // unchecked chips keep the FilterChipTokens.k width and the normal border colour.
            if (checked) {
                borderWidth = 0.0F;
                borderColor = selectedBorderColor;
            }
            SolidColor borderBrush = new SolidColor(borderColor);
            gi border = new gi();
            border.a = borderWidth;
            border.b = borderBrush;
            VarHandle.storeStoreFence();
            // dirty >> 3 shifts checked and onClick into the callee's first two slots, since those
            // are its first two arguments.
            int shifted = dirty >> 3;
            ChipKt.FilterChip(checked, onClick, labelContent, null, false, shape, chipColors, null, border, composer,
                    shifted & 0xe | 0x180 | shifted & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SectionHeaderBlock restart = new SectionHeaderBlock((byte) 0);
            restart.label = label;
            restart.checked = checked;
            restart.onClick = onClick;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Offers a choice among existing rooms, no room, or a new room. Choosing the new-room option
     * swaps the list for a name-entry dialog through the remembered creatingRoom flag.
     */
    public static final void roomPicker(String currentRoom, List rooms, Function0 onDismiss, Function1 onRoomChosen,
            Composer composer, int changed) {
        composer.startRestartGroup(-470543060);
        int dirty = changed | (composer.changed(currentRoom) ? 4 : 2) | (composer.changed(rooms) ? 32 : 16)
                | (composer.changedInstance(onRoomChosen) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedCreating = composer.rememberedValue();
            dx1 empty = ComposerCompanion.EMPTY;
            if (cachedCreating == empty) {
                cachedCreating = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedCreating);
            }
            MutableState creatingRoom = (MutableState) cachedCreating;
            String noneLabel = StringResources.stringResource(R.string.room_none, composer);
            String newLabel = StringResources.stringResource(R.string.room_new, composer);
            // While creatingRoom is true only the name dialog is shown, starting from an empty
            // name; the submit block passes the entered name to onRoomChosen.
            if ((Boolean) creatingRoom.getValue()) {
                composer.startReplaceGroup(825226207);
                String title = StringResources.stringResource(R.string.room_new_title, composer);
                // Both callbacks are rebuilt when onRoomChosen's slot has its upper bit set
                // ((dirty & 0x1c00) == 2048).
                int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedSubmit = composer.rememberedValue();
                if (callbackChanged != 0 || cachedSubmit == empty) {
                    RoomNameBlock submit = new RoomNameBlock((byte) 3);
                    cachedSubmit = submit;
                    submit.onRoomChosen = onRoomChosen;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedSubmit);
                }
                ColumnUtils.textInputDialog(title, "", null, onDismiss, (Function1) cachedSubmit, composer, 3120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(825359972);
                String title = StringResources.stringResource(R.string.room, composer);
                // The none and new options use keys that start with a NUL character, which keeps
                // them apart from any room name not starting with NUL; each room uses its own name
                // as both key and label.
                String selectedKey = "\0none";
                List noneOption = CollectionsKt.listOf(new Pair("\0none", noneLabel));
                ArrayList roomOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rooms, 10));
                for (String room : (List<String>) rooms) {
                    roomOptions.add(new Pair(room, room));
                }
                // The option order is fixed: none first, then the rooms in the given order, then
                // new room last.
                ArrayList options = CollectionOps.plus(CollectionOps.plus(noneOption, roomOptions), CollectionsKt.listOf(new Pair("\0new", newLabel)));
                // A blank current room preselects the none option.
                if (!StringOps.isNullOrBlank(currentRoom)) {
                    selectedKey = currentRoom;
                }
                int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedSelect = composer.rememberedValue();
                if (callbackChanged != 0 || cachedSelect == empty) {
                    RoomPickerBlock select = new RoomPickerBlock((byte) 0);
                    cachedSelect = select;
                    select.onRoomChosen = onRoomChosen;
                    select.creatingRoom = creatingRoom;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(cachedSelect);
                }
                ColumnUtils.choiceDialog(title, options, selectedKey, onDismiss, (Function1) cachedSelect, composer, 3072);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RoomPickerContent restart = new RoomPickerContent((byte) 2);
            restart.room = currentRoom;
            restart.rooms = rooms;
            restart.onDismiss = onDismiss;
            restart.onRoomChosen = onRoomChosen;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Shows a confirm dialog built from three string resources. Dismiss and confirm go straight to
     * the callbacks given.
     */
    public static final void emptyStartDialog(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(885408232);
        int dirty = changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 9 & 0xfc00 moves the first slot to 0x1c00 and the second to 0xe000, the
            // callee's fourth and fifth slots, where onDismiss and onConfirm sit.
            ColumnUtils.confirmDialog(StringResources.stringResource(R.string.unreadable_start_empty_title, composer),
                    StringResources.stringResource(R.string.unreadable_start_empty_body, composer),
                    StringResources.stringResource(R.string.unreadable_start_empty, composer), onDismiss, onConfirm, composer,
                    dirty << 9 & 0xfc00);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            EmptyStateBlock restart = new EmptyStateBlock((byte) 15);
            restart.first = onDismiss;
            restart.second = onConfirm;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Shows a full-width card with an icon and text. firmwareSection uses it for the up-to-date
     * and done messages.
     */
    public static final void infoBanner(String text, ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(1313359653);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(icon) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            InfoBannerBlock content = new InfoBannerBlock((byte) 1);
            content.icon = icon;
            content.text = text;
            VarHandle.storeStoreFence();
            SurfaceUtils.card(fillWidth, null, null, ComposableLambda.remember(-408734838, content, composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            EmptyStateBlock restart = new EmptyStateBlock((byte) 12);
            restart.first = text;
            restart.second = icon;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * CachedNames descriptors supply their name set directly. Any other descriptor gets a new HashSet of
     * its element names, so duplicate names collapse into one entry.
     */
    public static final Set cachedElementNames(SerialDescriptor descriptor) {
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).getSerialNames();
        }
        HashSet names = new HashSet<>(descriptor.getElementsCount());
        int count = descriptor.getElementsCount();
        for (int index = 0; index < count; index++) {
            names.add(descriptor.getElementName(index));
        }
        return names;
    }

    /**
     * In Ltr the right value comes from b and in other directions from a. leftPadding mirrors
     * this, so the two always read opposite sides.
     */
    public static final float rightPadding(PaddingValues padding, sw0 layoutDirection) {
        if (layoutDirection == sw0.Ltr) {
            return padding.right(layoutDirection);
        }
        return padding.left(layoutDirection);
    }

    public static final float leftPadding(PaddingValues padding, sw0 layoutDirection) {
        if (layoutDirection == sw0.Ltr) {
            return padding.left(layoutDirection);
        }
        return padding.right(layoutDirection);
    }

    /**
     * Example: from 5, to 3, size 10 passes the bounds test and hands "fromIndex: 5 > toIndex: 3"
     * to de.t. A from -1 throws IndexOutOfBoundsException at once. from equal to to is an accepted
     * empty range.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        de.t("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }

    /**
     * Adds a zo click element, with the indication when one is given and null otherwise. The third
     * zo argument is false here and true in clickableWithLabel.
     */
    public static final Modifier clickable(Modifier modifier, y91 interactionSource, wo0 indication, boolean enabled,
            pu1 role, Function0 onClick) {
        Modifier element;
        if (indication != null) {
            element = new zo(interactionSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            element = new zo(interactionSource, null, false, enabled, null, role, onClick);
        } else if (interactionSource != null) {
            element = to0.a(interactionSource, indication)
                    .then(new zo(interactionSource, null, false, enabled, null, role, onClick));
        } else {
            bp factory = new bp();
            factory.d = indication;
            factory.e = enabled;
            factory.f = role;
            factory.g = onClick;
            VarHandle.storeStoreFence();
            element = hn.x(ModifierCompanion.INSTANCE, factory);
        }
        return modifier.then(element);
    }

    /**
     * Mask bit 4 forces enabled to true and bit 0x10 drops the role, so the default call gives an
     * enabled click with no role.
     */
    public static Modifier clickableWithDefaults(Modifier modifier, y91 interactionSource, ou1 indication, boolean enabled,
            pu1 role, Function0 onClick, int mask) {
        return clickable(modifier, interactionSource, indication, (mask & 4) != 0 ? true : enabled,
                (mask & 0x10) != 0 ? null : role, onClick);
    }

    /**
     * Mask bits 1, 2 and 4 give enabled true, no label and no role. Unlike clickable, this always
     * passes null for both interaction source and indication.
     */
    public static Modifier clickableWithLabel(Modifier modifier, boolean enabled, String label, pu1 role, Function0 onClick,
            int mask) {
        boolean isEnabled = (mask & 1) != 0 ? true : enabled;
        String clickLabel = (mask & 2) != 0 ? null : label;
        pu1 clickRole = (mask & 4) != 0 ? null : role;
        return modifier.then(new zo(null, null, true, isEnabled, clickLabel, clickRole, onClick));
    }

    /**
     * Null or empty lists return the shared empty array instead of a new one, so identity checks
     * against emptyDescriptors find every empty result.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            SerialDescriptor[] descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return emptyDescriptors;
    }

    /**
     * Same element pattern as withClickHandler, with a dk2 element holding the border.
     */
    public static final Modifier withBorder(Modifier modifier, ye0 border) {
        dk2 element = new dk2();
        element.a = border;
        VarHandle.storeStoreFence();
        return modifier.then(element);
    }

    /**
     * Returns the handle stored under the extras' key in the owner's SavedStateHandlesVM, creating
     * it on first request from any state saved for that key plus the default arguments.
     */
    public static final wv1 createSavedStateHandle(bx extras) {
        extras.getClass();
        // Lookups run in a fixed order: registry owner, store owner, then the key. Missing values
        // are reported in that same order, so the first gap found is the one named.
        ew1 registryOwner = (ew1) extras.a(defaultFocus);
        Bundle restored = null;
        if (registryOwner != null) {
            en2 storeOwner = (en2) extras.a(pressedFocus);
            if (storeOwner != null) {
                // The default-arguments Bundle is optional and may be null here; m81.p gets it
                // either way.
                Bundle defaultArgs = (Bundle) extras.a(hoverFocus);
                String key = (String) extras.a(cn2.f);
                if (key != null) {
                    // Only a zv1 registered by enableSavedStateHandles counts. Any other object
                    // under the key is treated as missing and reported that way.
                    cw1 registered = registryOwner.c().c("androidx.lifecycle.internal.SavedStateHandlesProvider");
                    zv1 provider;
                    if (registered instanceof zv1) {
                        provider = (zv1) registered;
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        // Handles are cached per key in the model's LinkedHashMap, so a second
                        // request with the same key returns the first handle and restores no saved
                        // state.
                        LinkedHashMap handles = savedStateHandlesVm(storeOwner).b;
                        wv1 handle = (wv1) handles.get(key);
                        if (handle == null) {
                            // provider.b() runs before c is read, so the saved bundle is filled in
                            // by the time it is used.
                            provider.b();
                            Bundle savedStates = provider.c;
                            // A key's saved Bundle is removed once it is taken, so it is restored
                            // only once. When the last key is taken, provider.c is set to null.
                            if (savedStates != null && savedStates.containsKey(key)) {
                                restored = savedStates.getBundle(key);
                                // A key present with a null Bundle still gets an empty Bundle from
                                // ms0.n, so the handle is created from saved state, not just from
                                // defaults.
                                if (restored == null) {
                                    restored = ms0.n(Arrays.copyOf(new Pair[0], 0));
                                }
                                savedStates.remove(key);
                                if (savedStates.isEmpty()) {
                                    provider.c = null;
                                }
                            }
                            wv1 created = m81.p(restored, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    de.i("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                de.t("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            de.t("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        de.t("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /** Decrypts Base64 AES/CBC/PKCS5 ciphertext with the given key and IV. */
    public static byte[] decryptAes(byte[] key, byte[] iv, String encoded) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws. A wrong key
        // usually shows up as BadPaddingException from doFinal.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // The basic Base64 decoder throws IllegalArgumentException on characters outside the
        // standard alphabet, including line breaks, before decryption starts.
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encoded));
        plain.getClass();
        return plain;
    }

    /**
     * {"method":"handshake","params":{"key": PEM}}: the X.509-encoded public key, Base64-wrapped
     * at 64 characters with \n line ends between PEM markers, as discovery sends it.
     */
    public static String handshakeRequest(java.security.KeyPair keyPair) {
        String publicKeyPem = RequestBuilder.join("-----BEGIN PUBLIC KEY-----\n", Base64.getMimeEncoder(64, "\n".getBytes(Charsets.UTF_8)).encodeToString(keyPair.getPublic().getEncoded()), "\n-----END PUBLIC KEY-----\n");
        LinkedHashMap params = new LinkedHashMap();
        RequestBuilder.putString(publicKeyPem, params, "key");
        LinkedHashMap request = new LinkedHashMap();
        RequestBuilder.putString("handshake", request, "method");
        request.put("params", new kotlinx.serialization.json.JsonObject(params));
        return new kotlinx.serialization.json.JsonObject(request).toString();
    }

    /**
     * The device's Base64 key: RSA with PKCS#1 v1.5 padding around 32 bytes, the AES key then
     * the IV. Bad Base64 throws IllegalArgumentException, a wrong key GeneralSecurityException.
     */
    public static kotlin.Pair<byte[], byte[]> rsaDecrypt(java.security.PrivateKey privateKey, String encoded) throws java.security.GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] keyIv = cipher.doFinal(Base64.getDecoder().decode(encoded));
        return new kotlin.Pair<>(Arrays.copyOf(keyIv, 16), Arrays.copyOfRange(keyIv, 16, 32));
    }
}
