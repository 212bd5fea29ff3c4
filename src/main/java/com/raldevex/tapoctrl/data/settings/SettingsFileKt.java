/*
 * Turns app settings and a saved device list into a versioned text document and back, then folds
 * an imported document into the current state. encodeSettings copies every field into
 * SettingsFileContent and FileDevice objects and serializes them through lazyValue. parseSettings
 * reads text back through the same lazyValue and rejects a wrong format tag, an unsupported
 * version or an oversized device list with SettingsImportException. mergeSettings and mergeDevices
 * take a parsed document plus the current state and return merged results, with sanitizeName
 * cleaning device text fields before they are stored.
 */
package com.raldevex.tapoctrl.data.settings;

import com.raldevex.tapoctrl.data.SavedDevice;

import java.lang.invoke.VarHandle;
import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.enums.EnumEntries;
import kotlin.text.Regex;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import unnamed.AppSettings;
import unnamed.DeviceMergeResult;
import unnamed.Ipv4Addresses;
import unnamed.SettingsImportException;
import unnamed.TimeoutOption;
import unnamed.JsonBuilderLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlinx.serialization.json.JsonKt;

public abstract class SettingsFileKt {
    /**
     * Shared by encodeSettings (encodeToString) and parseSettings (decodeFromString), so writing
     * and reading go through one instance.
     */
    public static final Json lazyValue = JsonKt.Json(Json.Default, new JsonBuilderLambda((byte) 4));

    /**
     * Returns the string lazyValue.encodeToString makes from a document stamped with the fixed
     * format tag and version 1, which parseSettings requires on import; exportedAt is stored exactly
     * as given.
     */
    public static final String encodeSettings(AppSettings settings, List devices, String exportedAt) {
        settings.getClass();
        devices.getClass();
        KSerializer serializer = SettingsFileContent.Companion.serializer();
        Boolean enabled = settings.gridLayout;
        String label = settings.label;
        String code = settings.code;
        // The timeout is stored by enum constant name, so mergeSettings can look it up by that
        // name again.
        String timeoutName = settings.timeout.name();
        Boolean acknowledged = settings.acknowledged;
        Boolean accepted = settings.accepted;
        int size = CollectionsKt.collectionSizeOrDefault(devices, 10);
        ArrayList fileDevices = new ArrayList(size);
        for (SavedDevice savedDevice : (List<SavedDevice>) devices) {
            String ip = savedDevice.ip;
            String name = savedDevice.name;
            String model = savedDevice.model;
            String deviceType = savedDevice.type;
            String mac = savedDevice.mac;
            String room = savedDevice.room;
            // When Intrinsics.areEqual does not accept the saved protocol against "klap", an empty string is
            // written instead, so "klap" is the only non-empty protocol a file can carry.
            boolean isKlap = Intrinsics.areEqual(savedDevice.protocol, "klap");
            String protocol = "";
            if (isKlap) {
                protocol = "klap";
            }
            // Each check throws NullPointerException on a null field, so one incomplete device
            // aborts the whole export before anything is serialized.
            ip.getClass();
            name.getClass();
            model.getClass();
            deviceType.getClass();
            mac.getClass();
            room.getClass();
            FileDevice fileDevice = new FileDevice();
            fileDevice.ip = ip;
            fileDevice.name = name;
            fileDevice.model = model;
            fileDevice.type = deviceType;
            fileDevice.mac = mac;
            fileDevice.room = room;
            fileDevice.protocol = protocol;
            // Keeps the field writes above from being reordered after the store that adds the
            // object to the list.
            VarHandle.storeStoreFence();
            fileDevices.add(fileDevice);
        }
        SettingsFileContent settingsFileContent = new SettingsFileContent();
        settingsFileContent.format = "tapoctrl-settings";
        settingsFileContent.version = 1;
        settingsFileContent.appVersion = "0.12.0";
        settingsFileContent.createdAt = exportedAt;
        settingsFileContent.grid = enabled;
        settingsFileContent.tariff = label;
        settingsFileContent.currency = code;
        settingsFileContent.lockTimeout = timeoutName;
        settingsFileContent.hideScreenshots = acknowledged;
        settingsFileContent.hideRecents = accepted;
        settingsFileContent.devices = fileDevices;
        VarHandle.storeStoreFence();
        return lazyValue.encodeToString(serializer, settingsFileContent);
    }

    /**
     * Returns the parsed document or throws SettingsImportException. The flag is false for
     * unreadable content, a wrong format tag, a version below 1 or more than 200 devices, and true
     * only for a version above 1. For example, version 2 with 3 devices throws with true, and
     * version 1 with 201 devices throws with false. Version 1 with a null device list passes with
     * a count of 0.
     */
    public static final SettingsFileContent parseSettings(String raw) throws SettingsImportException {
        raw.getClass();
        Object result;
        try {
            result = (SettingsFileContent) lazyValue.decodeFromString(SettingsFileContent.Companion.serializer(), raw);
        } catch (Throwable error) {
            // Any throwable, including a failed cast of the parse result, is handed to ResultKt.createFailure; a
            // Result.Failure then counts as no content.
            result = ResultKt.createFailure(error);
        }
        SettingsFileContent settingsFileContent = (SettingsFileContent) (result instanceof Result.Failure ? null : result);
        if (settingsFileContent == null) {
            throw new SettingsImportException(false);
        }
        if (!Intrinsics.areEqual(settingsFileContent.format, "tapoctrl-settings")) {
            throw new SettingsImportException(false);
        }
        int version = settingsFileContent.version;
        int deviceCount = 0;
        if (version <= 1) {
            if (version < 1) {
                throw new SettingsImportException(false);
            }
            List list = settingsFileContent.devices;
            if (list != null) {
                deviceCount = list.size();
            }
            if (deviceCount > 200) {
                throw new SettingsImportException(false);
            }
            return settingsFileContent;
        }
        // A file from a newer format version
        throw new SettingsImportException(true);
    }

    /**
     * Builds a copy of settings with imported values laid over it; a null imported enabled, label,
     * code or timeout keeps the current value.
     */
    public static final AppSettings mergeSettings(SettingsFileContent settingsFileContent, AppSettings settings) {
        settings.getClass();
        Object found;
        Object timeout = settings.timeout;
        // The name is compared with every TimeoutOption constant through Intrinsics.areEqual; an unknown name
        // keeps the current timeout rather than failing the import.
        Object timeoutName = settingsFileContent.lockTimeout;
        if (timeoutName != null) {
            EnumEntries entries = TimeoutOption.$ENTRIES;
            entries.getClass();
            Iterator iterator = entries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                if (Intrinsics.areEqual(((TimeoutOption) found).name(), timeoutName)) {
                    break;
                }
            }
            TimeoutOption option = (TimeoutOption) found;
            if (option != null) {
                timeout = option;
            }
        }
        Boolean enabled = settingsFileContent.grid;
        boolean mergedEnabled = enabled != null ? enabled.booleanValue() : settings.gridLayout;
        String label = settingsFileContent.tariff;
        if (label != null) {
            // The label goes through StringsKt.take with 12 and the code below with 6; neither passes
            // through sanitizeName.
            label = StringsKt.take(label, 12);
        } else {
            label = settings.label;
        }
        String code = settingsFileContent.currency;
        if (code != null) {
            code = StringsKt.take(code, 6);
        } else {
            code = settings.code;
        }
        // The imported timeout is only taken if it is not longer than the current one; negative means none
        if (timeout != null) {
            long millis = ((TimeoutOption) timeout).millis;
            if (millis < 0) {
                millis = Long.MAX_VALUE;
            }
            long currentMillis = settings.timeout.millis;
            // Example: with a current value of 30000 and an imported 60000, 30000 is kept. An
            // imported negative becomes Long.MAX_VALUE, which is more than 30000, so 30000 is
            // kept. With a negative current value, any imported timeout is taken, since nothing
            // exceeds Long.MAX_VALUE.
            if (millis > (currentMillis >= 0 ? currentMillis : Long.MAX_VALUE)) {
                timeout = settings.timeout;
            }
        } else {
            timeout = settings.timeout;
        }
        // These flags can only be switched on by an import, never off
        boolean acknowledged = settings.acknowledged;
        // Starts true so that an already accepted setting stays accepted; only when the current
        // value is false does the imported value decide, and only Boolean.TRUE under Intrinsics.areEqual turns
        // it on.
        boolean accepted = true;
        boolean currentAccepted = settings.accepted;
        if (!acknowledged) {
            acknowledged = Intrinsics.areEqual(settingsFileContent.hideScreenshots, Boolean.TRUE);
        }
        if (!currentAccepted) {
            accepted = Intrinsics.areEqual(settingsFileContent.hideRecents, Boolean.TRUE);
        }
        // Mask 64 in the generated copy call makes the seventh property keep its value from
        // settings, so the null passed in that slot is ignored.
        return AppSettings.copy$default(settings, mergedEnabled, label, code, (TimeoutOption) timeout, acknowledged, accepted, null, 64);
    }

    /**
     * Returns a new list that starts as a copy of existing, plus counts of added and updated
     * devices; newId.a() is called once per added device and never for updates.
     */
    public static final DeviceMergeResult mergeDevices(SettingsFileContent settingsFileContent, List existing, Function0 newId) {
        existing.getClass();
        newId.getClass();
        ArrayList merged = new ArrayList(existing);
        int added = 0;
        List list = settingsFileContent.devices;
        int updated = 0;
        for (FileDevice fileDevice : (list == null ? CollectionsKt.<FileDevice>emptyList() : list)) {
            Regex regex = Ipv4Addresses.ipv4Regex;
            // The IP is passed through StringsKt.trim and then parsed. A null result skips the entry
            // without counting it, and the formatted address is the value that is matched and
            // stored.
            Inet4Address address = Ipv4Addresses.parse(StringsKt.trim(fileDevice.ip).toString());
            if (address != null) {
                String ip = Ipv4Addresses.format(address);
                String mac = sanitizeName(fileDevice.mac, 32);
                String room = sanitizeName(fileDevice.room, 40);
                // An existing device matches by MAC address or else by IP address
                int index = 0;
                // The scan stops at the first saved device that matches either way, so an earlier
                // device with the same IP wins over a later one with the same MAC. MAC comparison
                // ignores case and treats '-' as ':', so aa-bb-cc-dd-ee-ff matches
                // AA:BB:CC:DD:EE:FF. It is tried only when both MACs are non-empty.
                while (true) {
                    if (index < merged.size()) {
                        SavedDevice savedDevice = (SavedDevice) merged.get(index);
                        if (mac.length() > 0 && savedDevice.mac.length() > 0) {
                            String upperCase = savedDevice.mac.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            String normalized = upperCase.replace('-', ':');
                            String upperCase2 = mac.toUpperCase(Locale.ROOT);
                            upperCase2.getClass();
                            if (normalized.equals(upperCase2.replace('-', ':'))) {
                                break;
                            }
                        }
                        if (Intrinsics.areEqual(savedDevice.ip, ip)) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                // A match only ever changes the room, and only when the imported room is non-empty
                // and differs; the name, model and other fields of a known device are never
                // overwritten.
                if (index >= 0) {
                    if (room.length() > 0 && !Intrinsics.areEqual(((SavedDevice) merged.get(index)).room, room)) {
                        merged.set(index, SavedDevice.copy((SavedDevice) merged.get(index), null, null, null, null, null, room, null, 0, null, 959));
                        updated++;
                    }
                } else if (merged.size() < 200) {
                    String id = (String) newId.invoke();
                    String name = sanitizeName(fileDevice.name, 64);
                    String model = sanitizeName(fileDevice.model, 32);
                    String deviceType = sanitizeName(fileDevice.type, 48);
                    // The protocol follows the same rule as on export: "klap" or empty.
                    String protocol = Intrinsics.areEqual(fileDevice.protocol, "klap") ? "klap" : "";
                    SavedDevice savedDevice2 = new SavedDevice(id, ip, name, model, deviceType, mac, room, null, 0, protocol, 384);
                    merged.add(savedDevice2);
                    added++;
                }
            }
        }
        DeviceMergeResult mergeResult = new DeviceMergeResult();
        mergeResult.devices = merged;
        mergeResult.added = added;
        mergeResult.updated = updated;
        VarHandle.storeStoreFence();
        return mergeResult;
    }

    // Drops control characters, trims and cuts to the given length
    public static final String sanitizeName(String value, int maxLength) {
        // Character.isISOControl covers U+0000 to U+001F and U+007F to U+009F, so tabs and
        // newlines are removed, not turned into spaces; a null value throws NullPointerException
        // at value.length().
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < value.length(); index++) {
            char charAt = value.charAt(index);
            if (!Character.isISOControl(charAt)) {
                sb.append(charAt);
            }
        }
        return StringsKt.take(StringsKt.trim(sb.toString()).toString(), maxLength);
    }
}
