/*
 * Stateless navigation route whose only instance is INSTANCE. Its serializer is created lazily by
 * un.y with x01.PUBLICATION from an ObjectSerializerProvider, and the first serializer() call
 * resolves it through getValue.
 */
package com.raldevex.tapoctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.ObjectSerializerProvider;
import unnamed.ay0;
import unnamed.un;
import unnamed.x01;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeRoute {
    public static final HomeRoute INSTANCE;
    public static final ay0 lazySerializer;

    public final KSerializer serializer() {
        return (KSerializer) HomeRoute.lazySerializer.getValue();
    }

    static {
        HomeRoute homeRoute = new HomeRoute();
        INSTANCE = homeRoute;
        lazySerializer = un.y(x01.PUBLICATION, new ObjectSerializerProvider((byte) 25));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Any two HomeRoute objects are equal, so a fixed hash keeps hashCode consistent with
        // equals.
        return -1622409564;
    }

    @Override
    public final String toString() {
        return "HomeRoute";
    }
}
