/*
 * Serializable value carrying one string id, which the nested $serializer writes and reads as one
 * required element. The descriptor is built once in the static block under the fully qualified
 * class name, and both deserialize and serialize share it. Companion.serializer() hands out the
 * single $serializer instance. equals, hashCode and toString use only id, so two instances with
 * the same id behave as the same value.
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
public final class EnergyRoute {
    public static final Companion Companion = new Companion();
    /**
     * hashCode calls id.hashCode, so a null id throws NullPointerException.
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
            // The descriptor has one element, "id", at index 0, the only index deserialize takes.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.tapoctrl.ui.nav.EnergyRoute", serializer, 1);
            generatedSerialDescriptor.addElement("id", false);
            descriptor = generatedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public EnergyRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Bit 0 marks id, the single required element, so an EnergyRoute is created only when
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
                    // Any index other than -1 or 0 is rejected by UnknownFieldException for that
                    // index.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            if (requiredMask == seenMask) {
                EnergyRoute energyRoute = new EnergyRoute();
                energyRoute.id = (String) id;
                // Keeps the id assignment from being reordered after the object is returned.
                VarHandle.storeStoreFence();
                return energyRoute;
            }
            // Runs when id was never read, for example empty input leaving seenMask at 0; if PluginExceptionsKt.throwMissingFieldException
            // returns, throw null raises NullPointerException, so no EnergyRoute comes back.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, INSTANCE.getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, EnergyRoute energyRoute) {
            encoder.getClass();
            energyRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Puts id in element 0, matching what deserialize reads.
            composite.encodeStringElement(serialDescriptor, 0, energyRoute.id);
            composite.endStructure(serialDescriptor);
        }

        /**
         * Entry point for untyped callers; any argument that is not an EnergyRoute throws
         * ClassCastException.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EnergyRoute) obj);
        }
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "EnergyRoute(id=" + this.id + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((EnergyRoute) obj).id)) {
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
