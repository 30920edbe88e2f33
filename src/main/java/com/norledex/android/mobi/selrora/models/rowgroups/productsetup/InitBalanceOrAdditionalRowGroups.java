/*
 * Holds the pieces shared by the additional-cardholder and balance-transfer row lists: dependency
 * ids and bindings, slot limits, and helpers. The helpers build dependency attribute JSON and
 * blank out cached JSON entries. Subclasses fill the list from their constructors and call these
 * helpers while doing so.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.MoreLessDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type parameter only constrains the constructor argument, which this class ignores. The list
 * holds the built rows in the order they are added.
 */
public abstract class InitBalanceOrAdditionalRowGroups<T extends MoreLessDTO> extends ArrayList<RowGroup<?>> {
    public static final String CHECKPOINT_DEPENDENCY_ADDITIONAL_CARDHOLDER ="checkpoint_dependency_additional";
    public static final String CHECKPOINT_DEPENDENCY_BALANCE_TRANSFER = "checkpoint_dependency_balance";
    public static final String ADD_ANOTHER_DEPENDENCY_ADDITIONAL_CARDHOLDER = "add_another_dependency_additional";
    public static final String ADD_ANOTHER_DEPENDENCY_BALANCE_TRANSFER = "add_another_dependency_balance";
    public static final String ADD_ANOTHER_BINDING_ADDITIONAL_CARDHOLDER = "add_another_binding_additional";
    public static final String ADD_ANOTHER_BINDING_BALANCE_TRANSFER = "add_another_binding_balance";

    /**
     * This is the number of slots each subclass builds; add-another buttons exist on all but the
     * last slot, so a limit of 3 gives two buttons.
     */
    public static final int MAX_ADDITIONAL_CARDHOLDERS = 3;
    public static final int MAX_BALANCE_TRANSFERS = 3;
    /**
     * Subclasses log under this base class name as well.
     */
    public static final String TAG = InitBalanceOrAdditionalRowGroups.class.getName();

    public InitBalanceOrAdditionalRowGroups(T objectModel){
    }

    /**
     * Returns {"dependsOnMultiple": [checkPoint dependency, binding2dependency dependency],
     * "binding": bindingtxt}, where each dependency is built with null as its second argument and
     * true as its third. Returns null if the JSON cannot be built.
     */
    public JSONObject createMultipleDependency(String binding2dependency,
                                                  String checkPoint, String bindingtxt){
        try {
            JSONArray dependencies = new JSONArray();

            dependencies.put(new TemplateFormItemDTO.Dependency(checkPoint, null, true).toJSON());
            dependencies.put(new TemplateFormItemDTO.Dependency(binding2dependency, null, true).toJSON());
            JSONObject attributes = new JSONObject();
            attributes.put("dependsOnMultiple", dependencies);
            attributes.put("binding",bindingtxt);
            return attributes;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns {"dependsOn": checkPoint, "binding": bindingtxt}. On failure it logs and returns the
     * partly filled object, so the result is never null.
     */
    public JSONObject createSingleDependency( String checkPoint, String bindingtxt){
        JSONObject dependencies = new JSONObject();
        try {
            dependencies.put("dependsOn", checkPoint);
            dependencies.put("binding", bindingtxt);
        }catch (Exception e){
            Log.d(TAG,"Unable to set dependency");
        }
        return dependencies;
    }

    /**
     * Blanks values in place: strings become empty, booleans become false, and nested objects are
     * recursed into. Numbers, arrays and nulls are left as they are. Each put replaces a key
     * already present, so no key is added or removed during iteration. A failure on one key is
     * swallowed and the loop moves on to the next.
     */
    public void resetJSONObject(JSONObject jsonObject) {
        // Iterate over the keys of the JSONObject
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object value = jsonObject.get(key);

                if (value instanceof String) {
                    // If the value is a string, set it to an empty string
                    jsonObject.put(key, "");
                } else if (value instanceof Boolean) {
                    // If the value is a boolean, set it to false
                    jsonObject.put(key, false);
                } else if (value instanceof JSONObject)
                    // If the value is a JSONObject, recursively reset its children
                    resetJSONObject((JSONObject) value);
            } catch (Exception e) {
            }
        }
    }
}
