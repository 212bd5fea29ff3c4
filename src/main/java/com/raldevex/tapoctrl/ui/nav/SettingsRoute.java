/*
 * Navigation route with no state, held in the single INSTANCE. Its serializer sits behind a lazy
 * holder that un.y builds with x01.PUBLICATION and an ObjectSerializerFactory, and serializer()
 * fetches it through getValue.
 */
package com.raldevex.tapoctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.ObjectSerializerFactory;
import unnamed.ay0;
import unnamed.un;
import unnamed.x01;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE;
    public static final ay0 lazySerializer;

    public final KSerializer serializer() {
        return (KSerializer) SettingsRoute.lazySerializer.getValue();
    }

    static {
        SettingsRoute settingsRoute = new SettingsRoute();
        INSTANCE = settingsRoute;
        lazySerializer = un.y(x01.PUBLICATION, new ObjectSerializerFactory((byte) 11));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every SettingsRoute as equal to every
        // other.
        return 1585747168;
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}
