/*
 * Stateless singleton value whose serializer is held in lazySerializer. INSTANCE is the shared
 * object. equals accepts any AccountRoute, so every instance compares equal and all share one
 * fixed hash code and the text AccountRoute.
 */
package com.raldevex.tapoctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.ay0;
import unnamed.ObjectSerializerFactory;
import unnamed.un;
import unnamed.x01;
import kotlinx.serialization.Serializable;

@Serializable
public final class AccountRoute {
    public static final ay0 lazySerializer = un.y(x01.PUBLICATION, new ObjectSerializerFactory((byte) 0));
    public static final AccountRoute INSTANCE = new AccountRoute();

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1759177758;
    }

    public final String toString() {
        return "AccountRoute";
    }
}
