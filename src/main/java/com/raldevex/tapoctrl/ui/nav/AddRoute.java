/*
 * Stateless singleton value whose serializer comes from lazySerializer. INSTANCE is the shared
 * object. equals accepts any AddRoute, so all instances are equal and share one constant hash code
 * and the text AddRoute.
 */
package com.raldevex.tapoctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.ay0;
import unnamed.ObjectSerializerFactory;
import unnamed.un;
import unnamed.x01;
import kotlinx.serialization.Serializable;

@Serializable
public final class AddRoute {
    public static final ay0 lazySerializer = un.y(x01.PUBLICATION, new ObjectSerializerFactory((byte) 3));
    public static final AddRoute INSTANCE = new AddRoute();

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -121315090;
    }

    public final String toString() {
        return "AddRoute";
    }
}
