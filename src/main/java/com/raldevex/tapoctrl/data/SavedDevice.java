/*
 * Holds one saved device as ten public fields and converts it to and from kotlinx.serialization
 * formats. The nested serializer declares the fields in a fixed index order and decodes by
 * recording each index it reads in a bitmask. It requires only id and ip and gives every other
 * field an empty string or 0 when absent. Encoding leaves out fields that still hold those
 * defaults unless the encoder asks for them. The copy helper and the masked constructor use the
 * same bit layout, bit 1 << n for index n, to choose values, and equals, hashCode and toString
 * cover all ten fields.
 */
package com.raldevex.tapoctrl.data;

import java.lang.invoke.VarHandle;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializationHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.StringOps;
import unnamed.EmptySerializers;
import unnamed.RequestBuilder;
import unnamed.SerializerAnnotation;
import kotlinx.serialization.Serializable;

/**
 * The fields are public and mutable; the serializer builds an instance with the empty constructor
 * and then sets every field.
 */
@Serializable
public final class SavedDevice {
    /**
     * Gives callers the generated serializer through serializer().
     */
    public static final Companion Companion = new Companion();
    public String certSha256;
    public String id;
    public String ip;
    /**
     * The only non-string field; 0 is its default both when decoding and in the masked
     * constructor.
     */
    public int loginVersion;
    public String mac;
    public String model;
    public String name;
    public String protocol;
    public String room;
    public String type;

    /**
     * One stateless instance handles both directions, and all its methods share the one static
     * descriptor.
     */
    @SerializerAnnotation
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the addElement calls fixes the indices 0 to 9 that decodeElementIndex
            // returns and serialize writes. Adding or moving a field therefore means changing the
            // switch, the mask bits and childSerializers together. The boolean marks an element
            // optional and is false only for id and ip.
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("com.raldevex.tapoctrl.data.SavedDevice", INSTANCE, 10);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("ip", false);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("model", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("mac", true);
            generatedDescriptor.addElement("room", true);
            generatedDescriptor.addElement("certSha256", true);
            generatedDescriptor.addElement("loginVersion", true);
            generatedDescriptor.addElement("protocol", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per index in descriptor order: position 8 is the int serializer for
            // loginVersion, and every other position shares the string serializer.
            KSerializer kSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, kSerializer, IntSerializer.INSTANCE, kSerializer};
        }

        @Override
        public final SavedDevice deserialize(Decoder decoder) {
            // Fails at once with a NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String protocol = null;
            boolean decoding = true;
            // Bit 1 << n is set when index n is read; for input holding id, ip and room, bits 1, 2
            // and 64 give mask 67.
            int mask = 0;
            String id = null;
            String ip = null;
            String name = null;
            String model = null;
            String type = null;
            String mac = null;
            String room = null;
            String certSha256 = null;
            int loginVersion = 0;
            while (decoding) {
                // -1 signals that no elements remain and ends the loop; indices may arrive in any
                // order, and a repeated index overwrites its local.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        ip = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        model = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        type = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        mac = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        room = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        certSha256 = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        continue;
                    case 8:
                        loginVersion = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                        mask |= 256;
                        continue;
                    case 9:
                        protocol = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                        mask |= 512;
                        continue;
                    // Any index outside 0 to 9 is rejected and decoding stops with
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // id and ip are required
            if (3 != (mask & 3)) {
                // For mask 66 (ip and room only), 66 & 3 is 2, so the helper gets the seen mask
                // and the required mask 3 to report the missing id; the throw after it stops the
                // method from going on.
                SerializationHelpers.throwMissingFieldException(mask, 3, INSTANCE.getDescriptor());
                throw null;
            }
            // The instance is built only after the required check passes, so a failed decode never
            // yields a partly filled device.
            SavedDevice savedDevice = new SavedDevice();
            savedDevice.id = id;
            savedDevice.ip = ip;
            // Each optional field falls back to its default when its bit is clear: with mask 67,
            // bit 4 is clear, so name becomes the empty string while room keeps its decoded value.
            if ((mask & 4) == 0) {
                savedDevice.name = "";
            } else {
                savedDevice.name = name;
            }
            if ((mask & 8) == 0) {
                savedDevice.model = "";
            } else {
                savedDevice.model = model;
            }
            if ((mask & 16) == 0) {
                savedDevice.type = "";
            } else {
                savedDevice.type = type;
            }
            if ((mask & 32) == 0) {
                savedDevice.mac = "";
            } else {
                savedDevice.mac = mac;
            }
            if ((mask & 64) == 0) {
                savedDevice.room = "";
            } else {
                savedDevice.room = room;
            }
            if ((mask & 128) == 0) {
                savedDevice.certSha256 = "";
            } else {
                savedDevice.certSha256 = certSha256;
            }
            // The loginVersion local already starts at 0, so an absent element and this fallback
            // give the same value.
            if ((mask & 256) == 0) {
                savedDevice.loginVersion = 0;
            } else {
                savedDevice.loginVersion = loginVersion;
            }
            if ((mask & 512) == 0) {
                savedDevice.protocol = "";
            } else {
                savedDevice.protocol = protocol;
            }
            // The fence orders the field writes before the instance is handed out.
            VarHandle.storeStoreFence();
            return savedDevice;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Both arguments are null-checked first; the two required fields are then written without
         * any condition.
         */
        public final void serialize(Encoder encoder, SavedDevice savedDevice) {
            encoder.getClass();
            savedDevice.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Optional fields are written only when they differ from their defaults
            compositeEncoder.encodeStringElement(serialDescriptor, 0, savedDevice.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, savedDevice.ip);
            // shouldEncodeElementDefault lets the format force every field out; otherwise a field
            // holding its default is skipped. For example, a device with an empty name writes no
            // name element, and deserialize restores the empty string because bit 4 stays clear,
            // so the round trip matches.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(savedDevice.name, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, savedDevice.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(savedDevice.model, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, savedDevice.model);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(savedDevice.type, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, savedDevice.type);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(savedDevice.mac, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, savedDevice.mac);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(savedDevice.room, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 6, savedDevice.room);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(savedDevice.certSha256, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 7, savedDevice.certSha256);
            }
            // The int is compared with 0 directly rather than through Intrinsics.areEqual.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || savedDevice.loginVersion != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 8, savedDevice.loginVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(savedDevice.protocol, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 9, savedDevice.protocol);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a SavedDevice fails with ClassCastException at this cast.
            serialize(encoder, (SavedDevice) value);
        }
    }

    public SavedDevice(String id, String ip, String name, String model, String type, String mac, String room, String certSha256, int loginVersion, String protocol) {
        // Seven arguments are null-checked up front; model and type are stored without a check.
        id.getClass();
        ip.getClass();
        name.getClass();
        mac.getClass();
        room.getClass();
        certSha256.getClass();
        protocol.getClass();
        this.id = id;
        this.ip = ip;
        this.name = name;
        this.model = model;
        this.type = type;
        this.mac = mac;
        this.room = room;
        this.certSha256 = certSha256;
        this.loginVersion = loginVersion;
        this.protocol = protocol;
    }

    // Bits of mask choose which values are taken from savedDevice; the id is always kept
    public static SavedDevice copy(SavedDevice savedDevice, String ip, String name, String model, String type, String mac, String room, String certSha256, int loginVersion, String protocol, int mask) {
        String newId = savedDevice.id;
        // For example, mask 1020 (bits 4 through 512 all set) keeps every field of savedDevice
        // except ip, which comes from the argument.
        String newIp = (mask & 2) != 0 ? savedDevice.ip : ip;
        String newName = (mask & 4) != 0 ? savedDevice.name : name;
        String newModel = (mask & 8) != 0 ? savedDevice.model : model;
        String newType = (mask & 16) != 0 ? savedDevice.type : type;
        String newMac = (mask & 32) != 0 ? savedDevice.mac : mac;
        String newRoom = (mask & 64) != 0 ? savedDevice.room : room;
        String newCertSha256 = (mask & 128) != 0 ? savedDevice.certSha256 : certSha256;
        int newLoginVersion = (mask & 256) != 0 ? savedDevice.loginVersion : loginVersion;
        String newProtocol = (mask & 512) != 0 ? savedDevice.protocol : protocol;
        // The null checks run after the choice, so a null argument is harmless when its bit lets
        // savedDevice's value win, and otherwise throws here; a null savedDevice has already
        // failed at the read of its id.
        savedDevice.getClass();
        newId.getClass();
        newIp.getClass();
        newName.getClass();
        newModel.getClass();
        newType.getClass();
        newMac.getClass();
        newRoom.getClass();
        newCertSha256.getClass();
        newProtocol.getClass();
        // A new instance is returned, and savedDevice itself is not changed.
        return new SavedDevice(newId, newIp, newName, newModel, newType, newMac, newRoom, newCertSha256, newLoginVersion, newProtocol);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns early; otherwise every field must match, strings through
        // Intrinsics.areEqual and loginVersion by value.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedDevice)) {
            return false;
        }
        SavedDevice savedDevice = (SavedDevice) other;
        return Intrinsics.areEqual(this.id, savedDevice.id) && Intrinsics.areEqual(this.ip, savedDevice.ip) && Intrinsics.areEqual(this.name, savedDevice.name) && Intrinsics.areEqual(this.model, savedDevice.model) && Intrinsics.areEqual(this.type, savedDevice.type) && Intrinsics.areEqual(this.mac, savedDevice.mac) && Intrinsics.areEqual(this.room, savedDevice.room) && Intrinsics.areEqual(this.certSha256, savedDevice.certSha256) && this.loginVersion == savedDevice.loginVersion && Intrinsics.areEqual(this.protocol, savedDevice.protocol);
    }

    @Override
    public final int hashCode() {
        // The seed is id's hash times 31; each later string is folded in through hashWith with
        // factor 31, then loginVersion through hashWithInt, and protocol's hash is added last. id
        // and protocol are dereferenced directly, so an instance where either is still null throws
        // here.
        int hash = RequestBuilder.hashWith(RequestBuilder.hashWith(RequestBuilder.hashWith(RequestBuilder.hashWith(RequestBuilder.hashWith(RequestBuilder.hashWith(RequestBuilder.hashWith(this.id.hashCode() * 31, 31, this.ip), 31, this.name), 31, this.model), 31, this.type), 31, this.mac), 31, this.room), 31, this.certSha256);
        int withLoginVersion = RequestBuilder.hashWithInt(this.loginVersion, hash, 31);
        return this.protocol.hashCode() + withLoginVersion;
    }

    public final boolean isCamera() {
        // Reads only the type field; name and model play no part.
        return StringOps.matches(this.type, "CAMERA", true);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String ip = this.ip;
        String name = this.name;
        String model = this.model;
        String type = this.type;
        String mac = this.mac;
        String room = this.room;
        String certSha256 = this.certSha256;
        int loginVersion = this.loginVersion;
        String protocol = this.protocol;
        // Fields appear in descriptor order, so an empty name prints as "name=, model=" with
        // nothing between.
        StringBuilder builder = RequestBuilder.newBuilder("SavedDevice(id=", id, ", ip=", ip, ", name=");
        RequestBuilder.appendAll(builder, name, ", model=", model, ", type=");
        RequestBuilder.appendAll(builder, type, ", mac=", mac, ", room=");
        RequestBuilder.appendAll(builder, room, ", certSha256=", certSha256, ", loginVersion=");
        builder.append(loginVersion);
        builder.append(", protocol=");
        builder.append(protocol);
        builder.append(")");
        return builder.toString();
    }

    // Bits of mask mark the arguments that are replaced by their defaults
    public SavedDevice(String id, String ip, String name, String model, String type, String mac, String room, String certSha256, int loginVersion, String protocol, int mask) {
        // For example, mask 320 (64 + 256) gives room the empty string and loginVersion 0 whatever
        // was passed, while id, ip and the other arguments come through as given.
        this(id, ip, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : model, (mask & 16) != 0 ? "" : type, (mask & 32) != 0 ? "" : mac, (mask & 64) != 0 ? "" : room, (mask & 128) != 0 ? "" : certSha256, (mask & 256) != 0 ? 0 : loginVersion, (mask & 512) != 0 ? "" : protocol);
    }

    /**
     * Leaves every string null and loginVersion 0; deserialize uses it and then assigns all ten
     * fields.
     */
    public SavedDevice() {
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, so callers get the same serializer each time.
            return $serializer.INSTANCE;
        }
    }
}
