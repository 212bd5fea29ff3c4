/*
 * Serializable value holding a single string id, read and written by the nested $serializer as one
 * required element. The descriptor is created once in the static block under the fully qualified
 * class name and is shared by deserialize and serialize. Companion.serializer() returns the single
 * $serializer instance. Equality, hash code and text form all follow id alone, so two instances
 * with the same id compare equal.
 */
package com.raldevex.tapoctrl.ui.nav;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.z10;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class DeviceInfoRoute {
    public static final Companion Companion = new Companion();
    /**
     * hashCode calls id.hashCode directly, so a null id throws NullPointerException there.
     */
    public String id;

    @z10
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares one element named "id"; deserialize expects it at index 0 and rejects every
            // other index.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.tapoctrl.ui.nav.DeviceInfoRoute", serializer, 1);
            generatedSerialDescriptor.addElement("id", false);
            descriptor = generatedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public DeviceInfoRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Only bit 0, for id, is required, so construction happens only when seenMask reaches
            // exactly 1.
            int requiredMask = 1;
            Object id = null;
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else {
                    // An unexpected element index fails at once with UnknownFieldException for the
                    // index.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            if (requiredMask == seenMask) {
                DeviceInfoRoute deviceInfoRoute = new DeviceInfoRoute();
                deviceInfoRoute.id = (String) id;
                // Keeps the id store from being reordered after the object is returned.
                VarHandle.storeStoreFence();
                return deviceInfoRoute;
            }
            // Reached when id never arrived, for example empty input leaving seenMask at 0; if
            // PluginExceptionsKt.throwMissingFieldException returns, throw null raises NullPointerException, so this path never yields a
            // DeviceInfoRoute.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, INSTANCE.getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, DeviceInfoRoute deviceInfoRoute) {
            encoder.getClass();
            deviceInfoRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Element 0 receives id, mirroring the single element deserialize accepts.
            composite.encodeStringElement(serialDescriptor, 0, deviceInfoRoute.id);
            composite.endStructure(serialDescriptor);
        }

        /**
         * Bridge for callers holding an Object; passing anything other than a DeviceInfoRoute
         * throws ClassCastException.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceInfoRoute) obj);
        }
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "DeviceInfoRoute(id=" + this.id + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((DeviceInfoRoute) obj).id)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
