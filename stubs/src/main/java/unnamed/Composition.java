// Part of the Compose runtime stand-in (Composition + Recomposer): holds one root's composer and
// content; a write to any MutableState schedules one recomposition of every root on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class Composition {
    private static final Set<Composition> ACTIVE = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    private static Handler mainHandler;

    final Context context;
    final ViewGroup host;
    final LayoutNode rootNode;
    final Composer composer;
    private Function2 content;
    private volatile boolean scheduled;
    private boolean disposed;
    private final ArrayList<View> shownOverlays = new ArrayList<>();

    public Composition(ViewGroup host, CompositionLocalMap locals) {
        this.context = host.getContext();
        this.host = host;
        this.rootNode = new LayoutNode(context);
        this.composer = new Composer(this, locals);
        host.addView(rootNode, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ACTIVE.add(this);
    }

    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** One pass over the whole root, then its effects. */
    public void recompose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        composer.composeRoot(rootNode, content);
        for (View view : shownOverlays) {
            if (!composer.overlays.contains(view)) {
                host.removeView(view);
            }
        }
        shownOverlays.clear();
        for (View view : composer.overlays) {
            if (view.getParent() != host) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                host.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            shownOverlays.add(view);
        }
        composer.applyChanges();
    }

    public void dispose() {
        disposed = true;
        ACTIVE.remove(this);
        composer.disposeAll();
    }

    void schedule() {
        if (scheduled || disposed) {
            return;
        }
        scheduled = true;
        handler().post(this::recompose);
    }

    private static synchronized Handler handler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** A state was written: every root recomposes once, on the main looper. */
    static void invalidateAll() {
        Composition[] all;
        synchronized (ACTIVE) {
            all = ACTIVE.toArray(new Composition[0]);
        }
        for (Composition composition : all) {
            // A root whose view left its window recomposes when it is attached again.
            if (composition.host.isAttachedToWindow()) {
                composition.schedule();
            }
        }
    }
}
