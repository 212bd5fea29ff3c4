/*
 * Serializable value with one string id that the nested $serializer encodes and decodes as a
 * single required element. The static block builds the descriptor once, named after the fully
 * qualified class, and both directions of serialization use it. Companion.serializer() gives out
 * the one $serializer instance. equals, hashCode and toString look only at id, so instances with
 * equal ids are interchangeable.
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
public final class DeviceRoute {
    public static final Companion Companion = new Companion();
    /**
     * If id is null, hashCode throws NullPointerException because it calls id.hashCode.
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
            // One element, "id", at index 0, the only index the decoding loop accepts.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.tapoctrl.ui.nav.DeviceRoute", serializer, 1);
            generatedSerialDescriptor.addElement("id", false);
            descriptor = generatedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public DeviceRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // id is bit 0 and the only required element, so a DeviceRoute is built only when
            // seenMask ends at 1.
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
                    // Any index besides -1 and 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            if (requiredMask == seenMask) {
                DeviceRoute deviceRoute = new DeviceRoute();
                deviceRoute.id = (String) id;
                // Keeps the write to id from being reordered after the object is returned.
                VarHandle.storeStoreFence();
                return deviceRoute;
            }
            // An absent id, for example no elements at all leaving seenMask at 0, is passed to
            // PluginExceptionsKt.throwMissingFieldException; if that call returns, throw null raises NullPointerException, so nothing is
            // returned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, INSTANCE.getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, DeviceRoute deviceRoute) {
            encoder.getClass();
            deviceRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Writes id as element 0, the same slot deserialize reads.
            composite.encodeStringElement(serialDescriptor, 0, deviceRoute.id);
            composite.endStructure(serialDescriptor);
        }

        /**
         * Untyped overload; an argument that is not a DeviceRoute throws ClassCastException.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceRoute) obj);
        }
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "DeviceRoute(id=" + this.id + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((DeviceRoute) obj).id)) {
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
