/*
 * Route singleton without fields. serializer() returns the value of a lazy holder that un.y builds
 * with x01.PUBLICATION from an ObjectSerializerFactory, so the serializer is only made when first
 * requested.
 */
package com.raldevex.tapoctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.ObjectSerializerFactory;
import unnamed.ay0;
import unnamed.un;
import unnamed.x01;
import kotlinx.serialization.Serializable;

@Serializable
public final class YouRoute {
    public static final YouRoute INSTANCE;
    public static final ay0 lazySerializer;

    public final KSerializer serializer() {
        return (KSerializer) YouRoute.lazySerializer.getValue();
    }

    static {
        YouRoute youRoute = new YouRoute();
        INSTANCE = youRoute;
        lazySerializer = un.y(x01.PUBLICATION, new ObjectSerializerFactory((byte) 23));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof YouRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash matching equals, under which all YouRoute objects are equal.
        return 415761456;
    }

    @Override
    public final String toString() {
        return "YouRoute";
    }
}
