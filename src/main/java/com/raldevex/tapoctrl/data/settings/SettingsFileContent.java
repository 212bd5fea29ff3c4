/*
 * Models the whole settings file: a format marker and version, optional app, display and privacy
 * settings, and an optional list of devices, with a nested $serializer that maps it to and from
 * the kotlinx.serialization format. Every element is optional. Format defaults to a fixed marker
 * string, version to 1 and all the rest to null, and serialize leaves out any field still at its
 * default unless the format wants defaults. The devices list is coded by the serializer held in
 * lazySerializers at index 10, the same index the descriptor gives the devices element, and
 * childSerializers, deserialize and serialize all fetch it from there.
 */
package com.raldevex.tapoctrl.data.settings;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.EmptySerializers;
import unnamed.LazyFunctions;
import unnamed.ObjectSerializerFactory;
import unnamed.RequestBuilder;
import unnamed.StringUtils;
import unnamed.z10;

@Serializable
public final class SettingsFileContent {
    public static final Companion Companion = new Companion();
    // Only the devices list needs a lazily created serializer
    public static final Lazy[] lazySerializers = {null, null, null, null, null, null, null, null, null, null, LazyFunctions.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectSerializerFactory((byte) 8))};

    /**
     * Element 0; deserialize fills in the fixed marker string when it is absent, and hashCode
     * calls format.hashCode() without a null check.
     */
    public String format;
    /**
     * Element 1, defaulting to 1 when absent; unlike the nullable fields after it, it is a
     * primitive int.
     */
    public int version;
    /**
     * Elements 2 to 9 are nullable: null is both the default that deserialize restores and the
     * value that makes serialize skip the element.
     */
    public String appVersion;
    public String createdAt;
    public Boolean grid;
    public String tariff;
    public String currency;
    public String lockTimeout;
    public Boolean hideScreenshots;
    public Boolean hideRecents;
    /**
     * Element 10, a raw List whose items are coded by the serializer at lazySerializers[10]; it
     * stays null when the input has no devices element.
     */
    public List devices;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsFileContent)) {
            return false;
        }
        SettingsFileContent settingsFileContent = (SettingsFileContent) obj;
        // Compares format, version and then every optional field in declaration order, returning
        // false at the first mismatch.
        if (!StringUtils.areEqual(format, settingsFileContent.format) || version != settingsFileContent.version || !StringUtils.areEqual(appVersion, settingsFileContent.appVersion) || !StringUtils.areEqual(createdAt, settingsFileContent.createdAt) || !StringUtils.areEqual(grid, settingsFileContent.grid) || !StringUtils.areEqual(tariff, settingsFileContent.tariff) || !StringUtils.areEqual(currency, settingsFileContent.currency) || !StringUtils.areEqual(lockTimeout, settingsFileContent.lockTimeout) || !StringUtils.areEqual(hideScreenshots, settingsFileContent.hideScreenshots) || !StringUtils.areEqual(hideRecents, settingsFileContent.hideRecents) || !StringUtils.areEqual(devices, settingsFileContent.devices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash accumulates in declaration order as (running value + field hash) * 31, with a
        // null field counting as 0; devices is added last without the multiply. For example, with
        // appVersion null, hash2 is just hash * 31.
        int i = format.hashCode() * 31;
        int hash = RequestBuilder.combineIntHash(this.version, i, 31);
        String appVersion = this.appVersion;
        int hash2 = (hash + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hash3 = (hash2 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Boolean grid = this.grid;
        int hash4 = (hash3 + (grid == null ? 0 : grid.hashCode())) * 31;
        String tariff = this.tariff;
        int hash5 = (hash4 + (tariff == null ? 0 : tariff.hashCode())) * 31;
        String currency = this.currency;
        int hash6 = (hash5 + (currency == null ? 0 : currency.hashCode())) * 31;
        String lockTimeout = this.lockTimeout;
        int hash7 = (hash6 + (lockTimeout == null ? 0 : lockTimeout.hashCode())) * 31;
        Boolean hideScreenshots = this.hideScreenshots;
        int hash8 = (hash7 + (hideScreenshots == null ? 0 : hideScreenshots.hashCode())) * 31;
        Boolean hideRecents = this.hideRecents;
        int hash9 = (hash8 + (hideRecents == null ? 0 : hideRecents.hashCode())) * 31;
        List devices = this.devices;
        return hash9 + (devices != null ? devices.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String format = this.format;
        int version = this.version;
        String appVersion = this.appVersion;
        String createdAt = this.createdAt;
        Boolean grid = this.grid;
        String tariff = this.tariff;
        String currency = this.currency;
        String lockTimeout = this.lockTimeout;
        Boolean hideScreenshots = this.hideScreenshots;
        Boolean hideRecents = this.hideRecents;
        List devices = this.devices;
        // Text follows declaration order, for example SettingsFileContent(format=..., version=1,
        // ..., devices=null); null fields passed to StringBuilder.append print as null.
        StringBuilder sb = new StringBuilder("SettingsFileContent(format=");
        sb.append(format);
        sb.append(", version=");
        sb.append(version);
        sb.append(", appVersion=");
        RequestBuilder.appendFields(sb, appVersion, ", createdAt=", createdAt, ", grid=");
        sb.append(grid);
        sb.append(", tariff=");
        sb.append(tariff);
        sb.append(", currency=");
        RequestBuilder.appendFields(sb, currency, ", lockTimeout=", lockTimeout, ", hideScreenshots=");
        sb.append(hideScreenshots);
        sb.append(", hideRecents=");
        sb.append(hideRecents);
        sb.append(", devices=");
        sb.append(devices);
        sb.append(")");
        return sb.toString();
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
            Lazy[] lazyArr = SettingsFileContent.lazySerializers;
            // Serializers in descriptor index order: format and version use plain serializers,
            // while elements 2 to 10 are wrapped with the nullable serializer to match their
            // nullable fields.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[10].getValue())};
        }

        @Override 
        public final SettingsFileContent deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder d = decoder.beginStructure(serialDescriptor);
            // These starting values of null or 0 never reach the result by themselves: after the
            // loop, the mask decides for each field whether the read value or its default is used.
            Lazy[] lazyArr = SettingsFileContent.lazySerializers;
            List devices = null;
            Boolean hideRecents = null;
            String appVersion = null;
            String createdAt = null;
            Boolean grid = null;
            String tariff = null;
            String currency = null;
            String lockTimeout = null;
            Boolean hideScreenshots = null;
            boolean reading = true;
            String format = null;
            // Each bit records that the element with that index was read
            int mask = 0;
            int version = 0;
            while (reading) {
                // Each pass handles one element index: -1 ends the loop, and any index outside 0
                // to 10 throws UnknownFieldException.
                int index = d.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        format = d.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        version = d.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        appVersion = d.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, appVersion);
                        mask |= 4;
                        break;
                    case 3:
                        createdAt = d.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, createdAt);
                        mask |= 8;
                        break;
                    case 4:
                        grid = d.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, grid);
                        mask |= 16;
                        break;
                    case 5:
                        tariff = d.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, tariff);
                        mask |= 32;
                        break;
                    case 6:
                        currency = d.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, currency);
                        mask |= 64;
                        break;
                    case 7:
                        lockTimeout = d.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, lockTimeout);
                        mask |= 128;
                        break;
                    case 8:
                        hideScreenshots = d.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, hideScreenshots);
                        mask |= 256;
                        break;
                    case 9:
                        hideRecents = d.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, hideRecents);
                        mask |= 512;
                        break;
                    case 10:
                        // Uses the same serializer as childSerializers and serialize, so all three
                        // agree on how list items are coded.
                        devices = d.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), devices);
                        mask |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            d.endStructure(serialDescriptor);
            // No element is required, so construction needs no missing-field check. Example: input
            // holding only version 2 and devices leaves mask = 2 | 1024 = 1026, giving the default
            // format string, version 2, the read devices list and null for everything else.
            SettingsFileContent settingsFileContent = new SettingsFileContent();
            if ((mask & 1) == 0) {
                settingsFileContent.format = "tapoctrl-settings";
            } else {
                settingsFileContent.format = format;
            }
            if ((mask & 2) == 0) {
                // Matches the value serialize compares against, so a version-1 file that omitted
                // this element on write reads back as 1.
                settingsFileContent.version = 1;
            } else {
                settingsFileContent.version = version;
            }
            if ((mask & 4) == 0) {
                settingsFileContent.appVersion = null;
            } else {
                settingsFileContent.appVersion = appVersion;
            }
            if ((mask & 8) == 0) {
                settingsFileContent.createdAt = null;
            } else {
                settingsFileContent.createdAt = createdAt;
            }
            if ((mask & 16) == 0) {
                settingsFileContent.grid = null;
            } else {
                settingsFileContent.grid = grid;
            }
            if ((mask & 32) == 0) {
                settingsFileContent.tariff = null;
            } else {
                settingsFileContent.tariff = tariff;
            }
            if ((mask & 64) == 0) {
                settingsFileContent.currency = null;
            } else {
                settingsFileContent.currency = currency;
            }
            if ((mask & 128) == 0) {
                settingsFileContent.lockTimeout = null;
            } else {
                settingsFileContent.lockTimeout = lockTimeout;
            }
            if ((mask & 256) == 0) {
                settingsFileContent.hideScreenshots = null;
            } else {
                settingsFileContent.hideScreenshots = hideScreenshots;
            }
            if ((mask & 512) == 0) {
                settingsFileContent.hideRecents = null;
            } else {
                settingsFileContent.hideRecents = hideRecents;
            }
            if ((mask & 1024) == 0) {
                settingsFileContent.devices = null;
            } else {
                settingsFileContent.devices = devices;
            }
            return settingsFileContent;
        }

        @Override 
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element is written unless it holds its default (when the format skips defaults):
         * the marker string for format, 1 for version, null for the rest. Because deserialize
         * refills exactly those defaults, leaving them out does not change the object read back.
         * Elements are written in index order 0 to 10.
         */
        public final void serialize(Encoder encoder, SettingsFileContent value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder c = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SettingsFileContent.lazySerializers;
            if (c.shouldEncodeElementDefault(serialDescriptor, 0) || !StringUtils.areEqual(value.format, "tapoctrl-settings")) {
                c.encodeStringElement(serialDescriptor, 0, value.format);
            }
            // version is the only element written as an int.
            if (c.shouldEncodeElementDefault(serialDescriptor, 1) || value.version != 1) {
                c.encodeIntElement(serialDescriptor, 1, value.version);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 2) || value.appVersion != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.appVersion);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 3) || value.createdAt != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.createdAt);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 4) || value.grid != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.grid);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 5) || value.tariff != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.tariff);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 6) || value.currency != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.currency);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 7) || value.lockTimeout != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.lockTimeout);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 8) || value.hideScreenshots != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, value.hideScreenshots);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 9) || value.hideRecents != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, value.hideRecents);
            }
            if (c.shouldEncodeElementDefault(serialDescriptor, 10) || value.devices != null) {
                c.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), value.devices);
            }
            c.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (SettingsFileContent) value);
        }

        static {
            // Eleven elements, all flagged optional. Their names and this order define indices 0
            // to 10, which must stay in step with childSerializers, the switch cases, the mask
            // bits (1 << index) and lazySerializers.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.raldevex.tapoctrl.data.settings.SettingsFileContent", INSTANCE, 11);
            generatedSerialDescriptor.addElement("format", true);
            generatedSerialDescriptor.addElement("version", true);
            generatedSerialDescriptor.addElement("appVersion", true);
            generatedSerialDescriptor.addElement("createdAt", true);
            generatedSerialDescriptor.addElement("grid", true);
            generatedSerialDescriptor.addElement("tariff", true);
            generatedSerialDescriptor.addElement("currency", true);
            generatedSerialDescriptor.addElement("lockTimeout", true);
            generatedSerialDescriptor.addElement("hideScreenshots", true);
            generatedSerialDescriptor.addElement("hideRecents", true);
            generatedSerialDescriptor.addElement("devices", true);
            descriptor = generatedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
