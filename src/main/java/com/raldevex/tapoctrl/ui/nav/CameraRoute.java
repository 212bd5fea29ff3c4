/*
 * Serializable value carrying one string id, with a nested $serializer that writes and reads it as
 * a single required element. The static block builds the descriptor once under the fully qualified
 * class name, and both deserialize and serialize use it. Companion.serializer() hands out the one
 * $serializer instance. equals, hashCode and toString depend on id alone, so two objects with the
 * same id are interchangeable.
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
public final class CameraRoute {
    public static final Companion Companion = new Companion();
    /**
     * A null id makes hashCode throw NullPointerException.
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
            // One element, "id", which sits at index 0, the only index deserialize accepts.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.tapoctrl.ui.nav.CameraRoute", serializer, 1);
            generatedSerialDescriptor.addElement("id", false);
            descriptor = generatedSerialDescriptor;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public CameraRoute deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Bit 0 stands for id, the only required element, so an object is built only when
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
                    // Any index other than -1 or 0 fails at once, UnknownFieldException naming it.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            if (requiredMask == seenMask) {
                CameraRoute cameraRoute = new CameraRoute();
                cameraRoute.id = (String) id;
                // Keeps the id write from being reordered after the object is handed back.
                VarHandle.storeStoreFence();
                return cameraRoute;
            }
            // A missing id, for example input with no elements leaving seenMask at 0, goes to
            // PluginExceptionsKt.throwMissingFieldException; if that returns, throw null raises NullPointerException, so no CameraRoute is
            // produced.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, INSTANCE.getDescriptor());
            throw null;
        }

        public void serialize(Encoder encoder, CameraRoute cameraRoute) {
            encoder.getClass();
            cameraRoute.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Writes id as element 0, which is what deserialize reads back.
            composite.encodeStringElement(serialDescriptor, 0, cameraRoute.id);
            composite.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point; an argument that is not a CameraRoute throws ClassCastException.
         */
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CameraRoute) obj);
        }
    }

    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return "CameraRoute(id=" + this.id + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraRoute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((CameraRoute) obj).id)) {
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
