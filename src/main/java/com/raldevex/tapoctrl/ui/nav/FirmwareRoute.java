/*
 * Serializable navigation route carrying one string, routeId, which is written under the serial
 * name "id". The nested $serializer singleton encodes it as a single element at index 0. It
 * decodes by looping over element indices until the end marker, then requires that index 0 was
 * seen. Companion.serializer() hands out that singleton, and equals, hashCode and toString depend
 * on routeId alone.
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
public final class FirmwareRoute {
    public static final Companion Companion = new Companion();

    public String routeId;

    /**
     * Singleton serializer whose descriptor is built once in the static block and shared by every
     * encode and decode call.
     */
    @z10
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.tapoctrl.ui.nav.FirmwareRoute", serializer, 1);
            // The field routeId is exposed as "id", so encoded data and toString both use that
            // name.
            generatedSerialDescriptor.addElement("id", false);
            descriptor = generatedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final FirmwareRoute deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Bitmask of elements read, where bit 0 stands for "id"; a repeated "id" keeps the
            // mask at 1 and the last value wins.
            int seenFields = 0;
            String routeId = null;
            while (reading) {
                // Index 0 is "id" and -1 ends the structure; any other index falls through the
                // switch to the UnknownFieldException throw below.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case 0: {
                        routeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    }
                    case -1: {
                        reading = false;
                        continue;
                    }
                }
                throw new UnknownFieldException(elementIndex);
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Input that ends before "id" appears, for example an empty object, leaves the mask at
            // 0 and is rejected here instead of building a route without an id.
            if (1 != seenFields) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, INSTANCE.getDescriptor());
                throw null;
            }
            FirmwareRoute route = new FirmwareRoute();
            route.routeId = routeId;
            // Orders the routeId write before the new route can be handed to other threads.
            VarHandle.storeStoreFence();
            return route;
        }

        public final void serialize(Encoder encoder, FirmwareRoute value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.routeId);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FirmwareRoute) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FirmwareRoute)) {
            return false;
        }
        FirmwareRoute firmwareRoute = (FirmwareRoute) object;
        // Routes are equal only when both are FirmwareRoute and Intrinsics.areEqual holds for their routeId
        // values.
        return Intrinsics.areEqual(this.routeId, firmwareRoute.routeId);
    }

    @Override
    public final int hashCode() {
        return this.routeId.hashCode();
    }

    @Override
    public final String toString() {
        return "FirmwareRoute(id=" + this.routeId + ")";
    }
}
