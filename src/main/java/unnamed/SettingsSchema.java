/*
 * Builds small JSON objects that each name one section under a single top-level key, and reads the
 * matching sections back out of a reply. Each getter walks its keys through asObject and
 * getStringField. It treats any missing or wrongly typed level as absent and returns an empty or
 * null result rather than throwing. The only exception a getter raises is for a null argument.
 * LinkedHashMap keeps keys in the order they are put.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class SettingsSchema {
    public static final SettingsSchema INSTANCE = new SettingsSchema();

    /**
     * The result is an object whose app_component entry has its inner map filled by
     * RequestBuilder.putStringArray, with key name and value [app_component_list].
     */
    public static JsonObject buildAppComponentSchema() {
        Map<String, JsonElement> mutableMap = new LinkedHashMap<>();
        LinkedHashMap<String, JsonElement> componentMap = new LinkedHashMap<>();
        RequestBuilder.putStringArray("app_component_list", componentMap, "name");
        JsonObject appComponent = new JsonObject(componentMap);
        mutableMap.put("app_component", appComponent);
        JsonObject schema = new JsonObject(mutableMap);
        return schema;
    }

    /**
     * The result shape is {"lens_mask": {"name": ["lens_mask_info"]}}.
     */
    public static JsonObject buildLensMaskSchema() {
        Map<String, JsonElement> mutableMap = new LinkedHashMap<>();
        Map<String, JsonElement> nameMap = new LinkedHashMap<>();
        ArrayList<JsonElement> mutableList = new ArrayList<>();
        mutableList.add(JsonPrimitivesKt.primitiveOf("lens_mask_info"));
        JsonArray names = new JsonArray(mutableList);
        nameMap.put("name", names);
        JsonObject lensMask = new JsonObject(nameMap);
        mutableMap.put("lens_mask", lensMask);
        JsonObject schema = new JsonObject(mutableMap);
        return schema;
    }

    /**
     * Same shape as the lens mask builder: {"preset": {"name": ["preset"]}}.
     */
    public static JsonObject buildPresetSchema() {
        Map<String, JsonElement> mutableMap = new LinkedHashMap<>();
        Map<String, JsonElement> nameMap = new LinkedHashMap<>();
        ArrayList<JsonElement> mutableList = new ArrayList<>();
        mutableList.add(JsonPrimitivesKt.primitiveOf("preset"));
        JsonArray names = new JsonArray(mutableList);
        nameMap.put("name", names);
        JsonObject preset = new JsonObject(nameMap);
        mutableMap.put("preset", preset);
        JsonObject schema = new JsonObject(mutableMap);
        return schema;
    }

    /**
     * Returns null for null or any non-object element. This lets the getters chain lookups without
     * separate null checks.
     */
    public static JsonObject asObject(JsonElement jsonElement) {
        if (jsonElement instanceof JsonObject) {
            return (JsonObject) jsonElement;
        }
        return null;
    }

    /**
     * Returns the content of the value under key, or null when that value is not a JsonPrimitive.
     */
    public static String getStringField(JsonObject jsonObject, String key) {
        Object jsonElement = jsonObject.get(key);
        if (!(jsonElement instanceof JsonPrimitive)) {
            jsonElement = null;
        }
        if (jsonElement != null) {
            return ((JsonPrimitive) jsonElement).getContent();
        }
        return null;
    }

    /**
     * Reads app_component.app_component_list as an array and collects the name string of each
     * object entry. Non-object entries and entries without a string name are skipped. Example:
     * [{"name":"a"},{"x":1},{"name":"a"}] yields a set holding just "a". Any missing level returns
     * EmptySetValue.INSTANCE.
     */
    public static Set getAppComponentNames(JsonElement schemaJson) {
        // A null argument throws here, before any lookup.
        schemaJson.getClass();
        JsonObject jsonObject = asObject(schemaJson);
        JsonElement jsonElement = null;
        JsonObject jsonObjectAsObject = asObject(jsonObject != null ? jsonObject.get("app_component") : null);
        if (jsonObjectAsObject != null) {
            jsonElement = jsonObjectAsObject.get("app_component_list");
        }
        boolean isComponent = jsonElement instanceof JsonArray;
        Set componentSet = null;
        if (!isComponent) {
            jsonElement = null;
        }
        JsonArray cJsonArray = (JsonArray) jsonElement;
        if (cJsonArray != null) {
            Iterable componentNames = cJsonArray;
            Collection<String> names = new ArrayList<>();
            Iterator appCompObj = componentNames.iterator();
            while (appCompObj.hasNext()) {
                JsonElement appCompItem = (JsonElement) appCompObj.next();
                JsonObject appCompJsonObj = asObject(appCompItem);
                String name1 = null;
                if (appCompJsonObj != null) {
                    name1 = getStringField(appCompJsonObj, "name");
                }
                if (name1 != null) {
                    names.add(name1);
                }
            }
            componentSet = CollectionUtils.toSet(names);
        }
        if (componentSet != null) {
            return componentSet;
        }
        return EmptySetValue.INSTANCE;
    }

    /**
     * Maps lens_mask.lens_mask_info.enabled to three states.
     */
    public static Boolean getLensMaskEnabled(JsonElement schemaJson) {
        schemaJson.getClass();
        JsonObject jsonObject = asObject(schemaJson);
        JsonObject lensMask = asObject(jsonObject != null ? jsonObject.get("lens_mask") : null);
        JsonObject lensMaskInfo = asObject(lensMask != null ? lensMask.get("lens_mask_info") : null);

        // Holds the key name first, then is overwritten with the looked-up value, or null when
        // lens_mask_info is absent.
        String stringField = "enabled";
        if (lensMaskInfo != null) {
            stringField = getStringField(lensMaskInfo, stringField);
        } else {
            stringField = null;
        }

        // "on" gives TRUE and "off" gives FALSE. Any other value, including a missing one, gives
        // null.
        if (EqualityChecks.areEqual(stringField, "on")) {
            return Boolean.TRUE;
        } else if (!EqualityChecks.areEqual(stringField, "off")) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Reads the id and name arrays under preset.preset and pairs them by index into PresetOption
     * objects. The result is capped at 64 entries.
     */
    public static List getPresets(JsonElement schemaJson) {
        schemaJson.getClass();
        JsonObject jsonObjectAsObject = asObject(schemaJson);
        Object jsonElement = null;
        JsonObject jsonObjectAsObject2 = asObject(jsonObjectAsObject != null ? jsonObjectAsObject.get("preset") : null);
        // The key preset is looked up twice, one level inside the other. A miss at either level
        // returns the empty list at once.
        JsonObject jsonObjectAsObject3 = asObject(jsonObjectAsObject2 != null ? jsonObjectAsObject2.get("preset") : null);
        List data = EmptyListValue.INSTANCE;
        if (jsonObjectAsObject3 == null) {
            return data;
        }
        Object ids = jsonObjectAsObject3.get("id");
        if (ids instanceof JsonArray) {
            jsonElement = ids;
        }
        // Only primitives with non-null content are kept. Ids are therefore paired with names by
        // position in the filtered lists, not in the original arrays.
        JsonArray idArray2 = (JsonArray) jsonElement;
        Iterable idsList = null;
        if (idArray2 != null) {
            Iterable entries = idArray2;
            Collection<String> destination2 = new ArrayList<>();
            Iterator itr = entries.iterator();
            while (itr.hasNext()) {
                JsonElement item = (JsonElement) itr.next();
                if (!(item instanceof JsonPrimitive)) {
                    item = null;
                }
                String itemValue = null;
                JsonPrimitive jsonPrimitive = (JsonPrimitive) item;
                if (jsonPrimitive != null) {
                    itemValue = jsonPrimitive.getContent();
                }
                if (itemValue != null) {
                    destination2.add(itemValue);
                }
            }
            idsList = destination2;
        }
        // Without an id array the list to iterate is empty, so no presets are built, whatever
        // names exist.
        if (idsList == null) {
            idsList = data;
        }
        Object names = jsonObjectAsObject3.get("name");
        JsonArray nArray = null;
        if (names instanceof JsonArray) {
            nArray = (JsonArray) names;
        }
        List<String> nameList = null;
        JsonArray nameArray = nArray;
        if (nameArray != null) {
            nameList = new ArrayList<>();
            Iterable entries2 = nameArray;
            Iterator itr2 = entries2.iterator();
            while (itr2.hasNext()) {
                JsonElement item2 = (JsonElement) itr2.next();
                if (!(item2 instanceof JsonPrimitive)) {
                    item2 = null;
                }
                String itemContent = null;
                JsonPrimitive jsonPrimitiveContent = (JsonPrimitive) item2;
                if (jsonPrimitiveContent != null) {
                    itemContent = jsonPrimitiveContent.getContent();
                }
                if (itemContent != null) {
                    nameList.add(itemContent);
                }
            }
        }
        // Without a name array, data stays the empty list, so every preset falls back to its id.
        if (nameList != null) {
            data = nameList;
        }
        Iterable presetMap = idsList;
        Collection<PresetOption> presetEntries = new ArrayList<>(IterableUtils.collectionSizeOrDefault(presetMap, 10));
        int index = 0;
        // Iterates ids only, so names beyond the id count are ignored. Example: ids [a, b, c] and
        // names [Alpha, " "] give (a, Alpha), (b, b), (c, c).
        for (Object obj : presetMap) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which throwIndexOverflow reports.
            if (index < 0) {
                ArrayLists.throwIndexOverflow();
                throw null;
            }
            String presetId = (String) obj;
            // A missing or blank name falls back to the preset id.
            String presetName = (String) CollectionUtils.getOrNull(index, data);
            if (presetName != null) {
                if (StringOps.isBlank(presetName)) {
                    presetName = null;
                }
                if (presetName == null) {
                    presetName = presetId;
                }
            } else {
                presetName = presetId;
            }
            presetId.getClass();
            presetName.getClass();
            PresetOption option = new PresetOption();
            option.id = presetId;
            option.name = presetName;
            VarHandle.storeStoreFence();
            presetEntries.add(option);
            index = nextIndex;
        }
        // Returns at most the first 64 presets, in id order.
        return CollectionUtils.take(presetEntries, 64);
    }
}
