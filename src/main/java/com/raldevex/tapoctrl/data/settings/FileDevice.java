/*
 * Holds one device entry of the settings file as seven string fields and converts it to and from
 * the kotlinx.serialization format through the nested $serializer. The descriptor built in the
 * static block numbers the elements 0 to 6, and childSerializers, deserialize and serialize all
 * rely on those indices. On reading, only ip must be present and every other field falls back to
 * an empty string. On writing, a field still at that default is left out unless the format asks
 * for defaults, so a round trip restores the same object.
 */
package com.raldevex.tapoctrl.data.settings;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.EmptySerializers;
import unnamed.RequestBuilder;
import unnamed.SerializationHelpers;
import unnamed.StringUtils;
import unnamed.z10;

@Serializable
public final class FileDevice {
    public static final Companion Companion = new Companion();

    /**
     * Element 0 and the only required element; hashCode needs it to be non-null because it calls
     * ip.hashCode() directly.
     */
    public String ip;
    /**
     * Elements 1 to 6 follow declaration order, and deserialize gives each an empty string when
     * absent, so after reading none of them is null for lack of input.
     */
    public String name;
    public String model;
    public String type;
    public String mac;
    public String room;
    public String protocol;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDevice fileDevice)) {
            return false;
        }
        // All seven fields must match pairwise, so two devices that differ only in room or
        // protocol are not equal.
        return StringUtils.areEqual(ip, fileDevice.ip) && StringUtils.areEqual(name, fileDevice.name) && StringUtils.areEqual(model, fileDevice.model) && StringUtils.areEqual(type, fileDevice.type) && StringUtils.areEqual(mac, fileDevice.mac) && StringUtils.areEqual(room, fileDevice.room) && StringUtils.areEqual(protocol, fileDevice.protocol);
    }

    @Override
    public final int hashCode() {
        // Starts from ip's hash times 31, feeds name, model, type, mac and room into successive
        // combineHash calls with 31, then adds protocol's hash. Any field added to equals must
        // also be added here so that equal devices keep equal hashes.
        int i = ip.hashCode() * 31;
        String name = this.name;
        String model = this.model;
        String type = this.type;
        String mac = this.mac;
        return protocol.hashCode() + RequestBuilder.combineHash(RequestBuilder.combineHash(RequestBuilder.combineHash(RequestBuilder.combineHash(RequestBuilder.combineHash(i, 31, name), 31, model), 31, type), 31, mac), 31, room);
    }

    @Override
    public final String toString() {
        String ip = this.ip;
        String name = this.name;
        String model = this.model;
        String type = this.type;
        String mac = this.mac;
        String room = this.room;
        String protocol = this.protocol;
        // Labels and values are passed alternately to the RequestBuilder helpers, so the labels
        // alone fix the field order in text such as FileDevice(ip=..., name=..., ...).
        StringBuilder builder = RequestBuilder.startBuilder("FileDevice(ip=", ip, ", name=", name, ", model=");
        RequestBuilder.appendFields(builder, model, ", type=", type, ", mac=");
        RequestBuilder.appendFields(builder, mac, ", room=", room, ", protocol=");
        return RequestBuilder.finishBuilder(builder, protocol, ")");
    }

    @z10
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override 
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override 
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor index order; all seven are plain strings,
            // not nullable ones.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override 
        public final FileDevice deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder d = decoder.beginStructure(serialDescriptor);
            // Each bit records that the element with that index was read
            int i = 0;
            String ip = null;
            boolean reading = true;
            String name = null;
            String model = null;
            String type = null;
            String mac = null;
            String room = null;
            String protocol = null;
            // Each pass handles one element index: -1 ends the loop, and any index outside 0 to 6
            // throws UnknownFieldException instead of being skipped.
            while (reading) {
                int index = d.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        ip = d.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = d.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        model = d.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        type = d.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        mac = d.decodeStringElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        room = d.decodeStringElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        protocol = d.decodeStringElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            d.endStructure(serialDescriptor);
            // "ip" is the only required element
            if (1 != (i & 1)) {
                SerializationHelpers.throwMissingField(i, 1, INSTANCE.getDescriptor());
                // Runs only if the helper returns, so a device is never built without ip.
                throw null;
            }
            // Example: input holding only ip and room leaves i = 1 | 32 = 33, so ip and room take
            // the read values and the other five fields take the empty-string default.
            FileDevice fileDevice = new FileDevice();
            fileDevice.ip = ip;
            if ((i & 2) == 0) {
                fileDevice.name = "";
            } else {
                fileDevice.name = name;
            }
            if ((i & 4) == 0) {
                fileDevice.model = "";
            } else {
                fileDevice.model = model;
            }
            if ((i & 8) == 0) {
                fileDevice.type = "";
            } else {
                fileDevice.type = type;
            }
            if ((i & 16) == 0) {
                fileDevice.mac = "";
            } else {
                fileDevice.mac = mac;
            }
            if ((i & 32) == 0) {
                fileDevice.room = "";
            } else {
                fileDevice.room = room;
            }
            if ((i & 64) == 0) {
                fileDevice.protocol = "";
            } else {
                fileDevice.protocol = protocol;
            }
            return fileDevice;
        }

        @Override 
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * ip is always written as element 0; every other field is written only when the format
         * asks for defaults or the value differs from the empty-string default. Leaving a field out
         * loses nothing, because deserialize restores that same default.
         */
        public final void serialize(Encoder encoder, FileDevice value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            c.encodeStringElement(serialDescriptor, 0, value.ip);
            if (c.shouldEncodeElementDefault(serialDescriptor, 1) || !StringUtils.areEqual(value.name, "")) {
                c.encodeStringElement(serialDescriptor, 1, value.name);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 2) || !StringUtils.areEqual(value.model, "")) {
                c.encodeStringElement(serialDescriptor, 2, value.model);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 3) || !StringUtils.areEqual(value.type, "")) {
                c.encodeStringElement(serialDescriptor, 3, value.type);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 4) || !StringUtils.areEqual(value.mac, "")) {
                c.encodeStringElement(serialDescriptor, 4, value.mac);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 5) || !StringUtils.areEqual(value.room, "")) {
                c.encodeStringElement(serialDescriptor, 5, value.room);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 6) || !StringUtils.areEqual(value.protocol, "")) {
                c.encodeStringElement(serialDescriptor, 6, value.protocol);
            }
            c.endStructure(serialDescriptor);
        }

        /**
         * Bridge for the untyped GeneratedSerializer entry point; a value of any other class fails
         * the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FileDevice) value);
        }

        static {
            // These names and their order define the indices 0 to 6 used above. The flag marks an
            // element optional, which holds for all but ip, and must agree with the missing-field
            // check in deserialize.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.tapoctrl.data.settings.FileDevice", INSTANCE, 7);
            generatedSerialDescriptor.addElement("ip", false);
            generatedSerialDescriptor.addElement("name", true);
            generatedSerialDescriptor.addElement("model", true);
            generatedSerialDescriptor.addElement("type", true);
            generatedSerialDescriptor.addElement("mac", true);
            generatedSerialDescriptor.addElement("room", true);
            generatedSerialDescriptor.addElement("protocol", true);
            descriptor = generatedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
