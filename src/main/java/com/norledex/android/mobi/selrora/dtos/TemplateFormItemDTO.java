/*
 * Models one form item from a template: id, label and type as plain fields, plus attributes, data
 * and a data array held as org.json values. setAttributes either replaces or shallow-merges the
 * attributes. The getters read binding, dependency and Android-exception entries out of them,
 * returning null when there are no attributes. The JSON fields are transient, so writeObject
 * appends them as three UTF strings, using "" for null, and readObject reads them back through
 * loadJSON in the same order. Dependency is a small id/key/value holder, built either directly or
 * by Gson from the attributes.
 */
package com.norledex.android.mobi.selrora.dtos;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common structure of a form item: id, label, type and its JSON attributes and data
 */

public class TemplateFormItemDTO implements Serializable {

    @SerializedName("id")
    protected String id;

    @SerializedName("label")
    protected String label;

    @SerializedName("type")
    protected String type;

    /**
     * Transient keeps these out of default Java serialization, and Gson's default settings also
     * skip transient fields. writeObject and loadJSON carry them instead.
     */
    @SerializedName(value = "no_attributes")
    protected transient JSONObject attributes;

    @SerializedName(value = "no_data")
    protected transient JSONObject data;

    @SerializedName(value = "no_data_array")
    protected transient JSONArray dataArray;

    /**
     * Stores the flag passed to the latest setAttributes call. It is not transient, so default
     * serialization keeps it.
     */
    private boolean isPrefilled = false;

    private static final String EXCEPTION_ANDROID = "Android";

    private static final String EXCEPTION_LIST_NAME = "exceptions";

    public static final String BINDING_KEY = "binding";

    private static final String DEPENDS_ON_KEY = "dependsOnKey";

    private static final String DEPENDS_ON_VALUE = "dependsOnValue";

    public static final String DEPENDENCY_KEY = "dependsOn";

    public static final String MULTIPLE_DEPENDENCY_KEY = "dependsOnMultiple";

    /**
     * Reads the three strings in writeObject's order, and an empty string restores null. A read or
     * parse failure is logged and stops the remaining reads, so the later fields stay null.
     */
    private void loadJSON(ObjectInputStream is) {
        try {
            String attributesJson = is.readUTF();
            this.attributes = TextUtils.isEmpty(attributesJson) ? null : new JSONObject(attributesJson);
            String dataJson = is.readUTF();
            this.data = TextUtils.isEmpty(dataJson) ? null : new JSONObject(dataJson);
            String dataArrayJson = is.readUTF();
            this.dataArray = TextUtils.isEmpty(dataArrayJson) ? null : new JSONArray(dataArrayJson);
        } catch (Exception e) {
            Log.d("TemplateFormItemDTO", "Serialization error");
        }
    }

    public void setAttributes(JSONObject newAttributes) {
        setAttributes(newAttributes, false);
    }

    /**
     * The flag is stored even when newAttributes is null; in that case the attributes are left
     * unchanged.
     */
    public void setAttributes(JSONObject newAttributes, boolean isPrefilled) {
        this.isPrefilled = isPrefilled;
        JSONObject currentAttributes = this.attributes;
        if (currentAttributes != null) {
            currentAttributes.has(DEPENDS_ON_VALUE);
        }
        if (newAttributes != null) {
            try {
                // A prefilled value or a first set replaces attributes with a copy made by
                // re-parsing the text, so later edits to the caller's object do not reach this
                // item. Otherwise the new keys are merged over the existing ones.
                if (isPrefilled || this.attributes == null) {
                    this.attributes = new JSONObject(newAttributes.toString());
                } else {
                    this.attributes = doMerge(this.attributes, newAttributes);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure leaves an empty attributes object rather than the previous one.
                this.attributes = new JSONObject();
            }
        }
    }

    /**
     * Copies the top-level keys of base, then those of overrides, so overrides win on shared keys.
     * Example: base {a:1,b:2} with overrides {b:3,c:4} gives {a:1,b:3,c:4}. Nested objects and
     * arrays are shared with the inputs rather than copied, and neither input object gains or
     * loses keys.
     */
    public static JSONObject doMerge(JSONObject base, JSONObject overrides) throws JSONException {
        JSONObject merged = new JSONObject();
        Iterator keys = base.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            merged.put(key, base.get(key));
        }
        Iterator overrideKeys = overrides.keys();
        while (overrideKeys.hasNext()) {
            String overrideKey = (String) overrideKeys.next();
            merged.put(overrideKey, overrides.get(overrideKey));
        }
        return merged;
    }

    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException {
        is.defaultReadObject();
        loadJSON(is);
    }

    private void writeObject(ObjectOutputStream os) throws IOException {
        os.defaultWriteObject();
        // Always writes exactly three strings so readObject can read a fixed count. An empty
        // string cannot collide with real content, because a JSONObject's text is at least "{}"
        // and a JSONArray's is at least "[]".
        os.writeUTF(this.attributes != null ? this.attributes.toString() : "");
        os.writeUTF(this.data != null ? this.data.toString() : "");
        os.writeUTF(this.dataArray != null ? this.dataArray.toString() : "");
    }

    public TemplateFormItemDTO() {
    }

    /**
     * Get all the dependencies for this field
     * @return List of Dependency
     */
    public List<Dependency> getAllDependency() {
        ArrayList<Dependency> dependencies = new ArrayList<>();
        // Returns null, not an empty list, when there are no attributes.
        if (this.attributes == null) {
            return null;
        }
        try {
            // optString yields "" for a missing key, so only a non-empty dependsOn adds an entry.
            // Example: {"dependsOn":"country"} gives one Dependency with id country, a null key
            // and value true.
            String dependencyOn = this.attributes.optString(DEPENDENCY_KEY);
            if (dependencyOn != null && !TextUtils.isEmpty(dependencyOn)) {
                dependencies.add(new Dependency(dependencyOn, null, true));
            }

            JSONArray multipleDependency = this.attributes.optJSONArray(MULTIPLE_DEPENDENCY_KEY);
            if (multipleDependency != null) {
                for (int j = 0; j < multipleDependency.length(); j++) {
                    if (!TextUtils.isEmpty(multipleDependency.getString(j))) {
                        // Each non-empty entry is parsed by Gson into a raw Dependency, so the
                        // value is typed as Object and a JSON number comes back as a Double. Any
                        // failure ends the loop quietly, and the method returns the entries
                        // collected so far.
                        Dependency dependency = new Gson().fromJson(multipleDependency.getString(j), Dependency.class);
                        dependencies.add(dependency);
                    }
                }
            }
        } catch (Exception e) {
        }
        return dependencies;
    }



    public String getAttributeWithKey(String key) {
        if (this.attributes == null) {
            return null;
        }
        try {
            // getString throws for a missing key, and the catch turns that into null.
            return this.attributes.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject getAttributes() {
        return this.attributes;
    }

    public String getBinding() {
        if (this.attributes == null) {
            return null;
        }
        try {
            return this.attributes.getString(BINDING_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject getData() {
        return this.data;
    }

    public JSONArray getDataArray() {
        return this.dataArray;
    }

    public String getDependsOnKey() {
        JSONObject currentAttributes = this.attributes;
        if (currentAttributes == null) {
            return null;
        }
        try {
            // optString returns "" when the key is absent, so null here only means there are no
            // attributes.
            return currentAttributes.optString(DEPENDS_ON_KEY);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when there are no attributes or when any entry of dependsOnValue cannot be read
     * as an int. Returns an empty list when that array is missing.
     */
    public List<Integer> getDependsOnValues() {
        ArrayList<Integer> values = new ArrayList<>();
        JSONObject currentAttributes = this.attributes;
        if (currentAttributes == null) {
            return null;
        }
        try {
            JSONArray valueArray = currentAttributes.optJSONArray(DEPENDS_ON_VALUE);
            if (valueArray != null) {
                for (int i = 0; i < valueArray.length(); i++) {
                    values.add(Integer.valueOf(valueArray.getInt(i)));
                }
            }
            return values;
        } catch (Exception e) {
            return null;
        }
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getType() {
        return this.type;
    }

    public boolean isException() {
        JSONArray exceptions;
        JSONObject currentAttributes = this.attributes;
        // True only if the exceptions array holds an entry equal to Android ignoring case, for
        // example ["ios","ANDROID"]. Entries that cannot be read as strings are skipped.
        if (!(currentAttributes == null || (exceptions = currentAttributes.optJSONArray(EXCEPTION_LIST_NAME)) == null || exceptions.length() <= 0)) {
            for (int i = 0; i < exceptions.length(); i++) {
                try {
                    if (exceptions.getString(i).equalsIgnoreCase(EXCEPTION_ANDROID)) {
                        return true;
                    }
                } catch (JSONException e) {
                }
            }
        }
        return false;
    }

    public boolean isPrefilled() {
        return this.isPrefilled;
    }

    public void setBinding(String binding) {
        // Creates attributes on first use, so a binding can be set before any setAttributes call.
        // In org.json, putting a null value removes the key.
        if (this.attributes == null) {
            this.attributes = new JSONObject();
        }
        try {
            this.attributes.put(BINDING_KEY, binding);
        } catch (Exception e) {
        }
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setDataArray(JSONArray dataArray) {
        this.dataArray = dataArray;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds a dependency of a field on another field
     *
     * @param <T> type of value
     */
    public static class Dependency<T> {
        private String id;
        private String key;
        private T value;

        /**
         * Stores the values as given; getAllDependency calls this with a null key and the value
         * true for a single dependsOn.
         */
        public Dependency(String id, String key, T value) {
            this.id = id;
            this.key = key;
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public T getValue() {
            return value;
        }

        /**
         * Builds the object from Gson's JSON text, which by default leaves out null fields, so a
         * dependency with a null key has no key entry.
         */
        public JSONObject toJSON() throws JSONException {
            String jsonStr = new Gson().toJson(this);
            return new JSONObject(jsonStr);
        }

        @Override
        public String toString() {
            // Keys are unquoted here, unlike in toJSON: id a, key b and value 1 give
            // {id:"a",key:"b",value:1}.
            return "{id:\"" + id + "\",key:\"" + key + "\",value:" + value + "}";
        }
    }


}
