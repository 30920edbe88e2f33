/*
 * Resolves dot-separated binding paths such as info.PAN_TYPE or fields.accounts[0].name against
 * org.json trees, and binds template form items to the matching parts of a product's field data.
 * Each entry point splits the path on dots and may drop a leading root segment. It then walks the
 * path segment by segment: a plain key descends into a nested object, key[n] picks element n of an
 * array, and key[] picks element 0. The typed getters all go through the three-argument
 * getObjectFromBinding, while bindFieldsToData, getArrayFromBinding and
 * getInfoJSONObjectFromBinding repeat the same walk but stop at and return different things.
 * Lookup failures such as a missing key, an out-of-range index or a non-object element are caught
 * and end as null.
 */
package com.norledex.android.mobi.selrora.parser;

import com.norledex.android.mobi.selrora.dtos.OAMetaTemplateDTO;
import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OAODataBinder
{
    private static final String logTag = OAODataBinder.class.toString();

    /**
     * Root segments that the two-argument getters drop from the front of a path; the match is
     * exact and case-sensitive, unlike the case-insensitive prefix checks in the methods further
     * down.
     */
    public static final List rootKeys = Arrays.asList("info", "fields");

    /**
     * A missing or unresolvable path yields false, but a found value that is not a Boolean, such
     * as the string "true", throws ClassCastException because the cast is outside any catch.
     */
    public static boolean getBooleanFromBinding(String bindingPath, JSONObject jsonObject, List<String> rootKeys)
    {
        Object value = getObjectFromBinding(bindingPath, jsonObject, rootKeys);
        if (value == null) return false;
        return (boolean) value;
    }

    public static Long getLongFromBinding(String bindingPath, JSONObject jsonObject, List<String> rootKeys)
    {
        Object value = getObjectFromBinding(bindingPath, jsonObject, rootKeys);
        if (value == null) return null;
        // Numeric values of any boxed type are converted to long (fractions truncated); a String
        // value still throws ClassCastException.
        if (value instanceof Number) return ((Number) value).longValue();
        return (Long) value;
    }

    /**
     * Passes no root keys, so every segment, including a leading info, is walked; the example on
     * the three-argument overload holds in this form.
     */
    public static Object getObjectFromBinding(String bindingPath, JSONObject jsonObject)
    {
        return getObjectFromBinding(bindingPath, jsonObject, null);
    }

    public static String getStringFromBinding(String bindingPath, JSONObject jsonObject, List<String> rootKeys)
    {
        Object value = getObjectFromBinding(bindingPath, jsonObject, rootKeys);
        if (value == null) return null;
        return value.toString();
    }

    /**
     * Example: for {"info": {"PAN_TYPE": "Everyday"}} the binding path info.PAN_TYPE gives Everyday
     */
    public static Object getObjectFromBinding(String bindingPathString, JSONObject jsonObject, List<String> rootKeys)
    {
        if (bindingPathString == null || jsonObject == null) return null;

        String[] binding = bindingPathString.split("\\.");

        if (binding.length == 0) return null;

        int i = 0;

        // Skip the first part of the path (ie: skip "info" or "fields")
        if (rootKeys != null && rootKeys.contains(binding[0]))
        {
            // When rootKeys contains info, that segment is skipped and the next key is looked up
            // in jsonObject itself, so the caller must pass the object that the root name stands
            // for. Passing {"info": {"PAN_TYPE": "Everyday"}} with info.PAN_TYPE and these root
            // keys looks for PAN_TYPE at the top level and gives null.
            i = 1;
        }

        try
        {
            for (; i < binding.length; i++)
            {
                String currKey = binding[i];

                String arrayKey = null;
                boolean isArray = false;
                int arrIndex = -1;

                //find the index [arrIdx]

                if (currKey.contains("["))
                {
                    // Only the first [ and the first ] are used; with no ] at all, end is -1, so
                    // the empty-index branch runs and element 0 is chosen.
                    int start = currKey.indexOf("[");
                    int end = currKey.indexOf("]");

                    arrayKey = currKey.substring(0, start);

                    if ((end - start) > 1)
                    {
                        String idxVal = currKey.substring(start + 1, end);
                        try
                        {
                            // A non-numeric index such as items[x] leaves arrIndex at -1, so the
                            // bracketed text stays in the key, the lookup throws and the method
                            // returns null.
                            arrIndex = Integer.parseInt(idxVal);
                        }
                        catch (Exception e)
                        {}
                    }
                    else
                    {
                        //This is just a json object array that is not indexed
                        arrIndex = 0;
                    }
                    isArray = true;
                }

                if (isArray && arrayKey != null && arrIndex != -1)
                {
                    currKey = arrayKey;
                }

                // JSONObject.get throws for a missing key, and the catch below turns that into a
                // null result.
                Object currentVal = jsonObject.get(currKey);

                if (currentVal instanceof JSONArray)
                {
                    JSONArray arr = jsonObject.optJSONArray(currKey);
                    // A segment that names an array without brackets leaves jsonObject unchanged,
                    // so the next segment is looked up in the same parent object.
                    if (arrIndex != -1)
                    {
                        // getJSONObject throws when the index is out of range or the element is
                        // not an object, which also ends in null.
                        jsonObject = arr.getJSONObject(arrIndex);
                    }
                }
                else if (currentVal instanceof JSONObject)
                {
                    jsonObject = jsonObject.optJSONObject(currKey);
                }
                else
                {
                    // A non-container value is returned at once, even if segments remain; a path
                    // that ends on an object or array falls out of the loop and gives null, so
                    // only leaf values come back.
                    return currentVal;
                }

                if (jsonObject == null)
                {
                    return null;
                }
            }
        }
        catch (Exception e)
        {
        }

        return null;
    }

    /**
     * Same as the three-argument overload, but always strips a leading info or fields.
     */
    public static Long getLongFromBinding(String bindingPath, JSONObject json)
    {
        Object value = getObjectFromBinding(bindingPath, json, rootKeys);
        if (value == null) return null;
        if (value instanceof Number) return ((Number) value).longValue();
        return (Long) value;
    }

    public static String getStringFromBinding(String bindingPath, JSONObject json)
    {
        Object value = getObjectFromBinding(bindingPath, json, rootKeys);
        if (value == null) return null;
        return value.toString();
    }

    /**
     * Uses the same info and fields root keys, and a non-Boolean value still throws
     * ClassCastException.
     */
    public static boolean getBooleanFromBinding(String bindingPath, JSONObject json)
    {
        Object value = getObjectFromBinding(bindingPath, json, rootKeys);
        if (value == null) return false;
        return (boolean) value;
    }

    /**
     * Sets each template item's data to the deepest object reached along its binding, and its data
     * array to the array that ended the walk, if any. For {"address": {"city": "X"}, "accounts":
     * [{}, {"n": 1}]}, fields.address.city gives data address and no array, because the scalar
     * city stops the walk at its parent. data.accounts[1].n gives data {"n": 1} and the accounts
     * array, because any array ends the walk before n is read.
     */
    public static void bindFieldsToData(ProductInfoDTO productInfo, OAMetaTemplateDTO template)
    {
        JSONObject jo = productInfo.getFields();

        // Without field data no item is touched, so any data already set on the items is kept.
        if (jo == null) return;

        List<TemplateFormItemDTO> items = template.getFields();

        for (TemplateFormItemDTO item : items)
        {
            String path = item.getBinding();

            JSONObject currObj = jo;

            JSONArray arr = null;

            if (path != null)
            {
                String[] parts = path.split("\\.");

                // A path made only of dots splits into no parts and is skipped without touching
                // the item.
                if (parts.length == 0) continue;

                int i = 0;

                // Unlike the getters, a leading data or fields segment is matched ignoring case
                // and is always dropped when present.
                if (parts[0].equalsIgnoreCase("data") || parts[0].equalsIgnoreCase("fields"))
                {
                    i = 1;
                }

                JSONObject foundObj = null;

                try
                {
                    for (; i < parts.length; i++)
                    {
                        String key = parts[i];

                        int arrIndex = -1;
                        boolean isArray = false;

                        String arrayKey = null;

                        if (key.contains("["))
                        {
                            int start = key.indexOf("[");
                            int end = key.indexOf("]");

                            arrayKey = key.substring(0, start);

                            if ((end - start) > 1)
                            {
                                String idxVal = key.substring(start + 1, end);
                                try
                                {
                                    arrIndex = Integer.parseInt(idxVal);
                                }
                                catch (Exception e)
                                {}
                            }
                            else
                            {
                                //This is just a json object array that is not indexed
                                arrIndex = 0;
                            }

                            isArray = true;
                        }

                        if (isArray && arrayKey != null && arrIndex != -1)
                        {
                            key = arrayKey;
                        }

                        Object currentVal = currObj.get(key);

                        if (currentVal instanceof JSONArray)
                        {
                            arr = currObj.optJSONArray(key);
                            if (arrIndex != -1)
                            {
                                currObj = arr.getJSONObject(arrIndex);
                            }
                            // an array ends the path; the data is the selected element or the parent object
                            break;
                        }
                        else if (currentVal instanceof JSONObject)
                        {
                            currObj = currObj.optJSONObject(key);
                            if (currObj == null)
                            {
                                break;
                            }
                        }
                        else
                        {
                            break;
                        }
                    }

                    // Reached only when the walk did not throw, so a missing key or bad index
                    // leaves foundObj null.
                    foundObj = currObj;
                }
                catch (Exception e)
                {
                    // Also clears an array found just before getJSONObject failed, so after any
                    // failure both data and data array are null.
                    arr = null;
                }

                // Both setters run for every item that has a binding, so a failed lookup
                // overwrites earlier data with null.
                item.setData(foundObj);
                item.setDataArray(arr);
            }
        }
    }

    /**
     * Returns the most recent array met along the path, which is not necessarily the last segment.
     * For {"accounts": [{"meta": {}}]}, info.accounts[0].meta descends into element 0 and then
     * into meta, and returns the accounts array. Only a leading info, matched ignoring case, is
     * dropped.
     */
    public static JSONArray getArrayFromBinding(String bindingPath, JSONObject json)
    {
        if (bindingPath == null || json == null) return null;

        String[] binding = bindingPath.split("\\.");

        if (binding.length == 0) return null;

        int i = 0;

        // Skip the first part of the path (ie: skip "info")
        if (binding[0].equalsIgnoreCase("info"))
        {
            i = 1;
        }

        JSONArray arr = null;

        try
        {
            for (; i < binding.length; i++)
            {
                String currKey = binding[i];

                boolean isArray = false;

                int arrIndex = -1;

                String arrayKey = null;

                if (currKey.contains("["))
                {
                    int start = currKey.indexOf("[");
                    int end = currKey.indexOf("]");

                    arrayKey = currKey.substring(0, start);

                    if ((end - start) > 1)
                    {
                        String idxVal = currKey.substring(start + 1, end);

                        try
                        {
                            arrIndex = Integer.parseInt(idxVal);
                        }
                        catch (Exception e)
                        {
                            arrIndex = -1;
                        }
                    }
                    else
                    {
                        //This is just a json object array that is not indexed
                        arrIndex = 0;
                    }

                    isArray = true;
                }

                if (isArray && arrayKey != null && arrIndex != -1)
                {
                    currKey = arrayKey;
                }

                Object currentVal = json.get(currKey);

                if (currentVal instanceof JSONArray)
                {
                    arr = json.optJSONArray(currKey);
                    // An unindexed array is recorded but not entered, so a following segment is
                    // read from the same object.
                    if (arrIndex != -1)
                    {
                        json = arr.getJSONObject(arrIndex);
                    }
                }
                else if (currentVal instanceof JSONObject)
                {
                    json = json.optJSONObject(currKey);
                }
                else
                {
                    // A scalar segment ends the walk with whatever array was seen before it, which
                    // is null if there was none.
                    return arr;
                }

                if (json == null)
                {
                    // Breaking out here still returns the array found so far rather than null.
                    break;
                }
            }

            return arr;
        }
        catch (Exception e)
        {
        }

        return null;
    }

    /**
     * Returns the object the path leads to: the deepest object reached, the parent of a scalar
     * segment, or the chosen element of an indexed array. For {"address": {"city": "X"}}, both
     * info.address.city and info.address return the address object.
     */
    public static JSONObject getInfoJSONObjectFromBinding(String bindingPath, JSONObject json)
    {
        if (bindingPath == null || json == null) return null;

        String[] binding = bindingPath.split("\\.");

        if (binding.length == 0) return null;

        int i = 0;

        // Skip the first part of the path (ie: skip "info")
        if (binding[0].equalsIgnoreCase("info"))
        {
            i = 1;
        }

        try
        {
            for (; i < binding.length; i++)
            {
                String currKey = binding[i];

                boolean isArray = false;

                int arrIndex = -1;

                String arrayKey = null;

                if (currKey.contains("["))
                {
                    int start = currKey.indexOf("[");
                    int end = currKey.indexOf("]");

                    arrayKey = currKey.substring(0, start);

                    if ((end - start) > 1)
                    {
                        String idxVal = currKey.substring(start + 1, end);

                        try
                        {
                            arrIndex = Integer.parseInt(idxVal);
                        }
                        catch (Exception e)
                        {
                            arrIndex = -1;
                        }
                    }
                    else
                    {
                        //This is just a json object array that is not indexed
                        arrIndex = 0;
                    }

                    isArray = true;
                }

                if (isArray && arrayKey != null && arrIndex != -1)
                {
                    currKey = arrayKey;
                }

                Object currentVal = json.get(currKey);

                if (currentVal instanceof JSONArray)
                {
                    JSONArray arr = json.optJSONArray(currKey);
                    // An unindexed array leaves json on its parent object.
                    if (arrIndex != -1)
                    {
                        json = arr.getJSONObject(arrIndex);
                    }
                }
                else if (currentVal instanceof JSONObject)
                {
                    json = json.optJSONObject(currKey);
                }
                else
                {
                    // Returns the object holding the scalar at once and ignores any remaining
                    // segments.
                    return json;
                }

                if (json == null)
                {
                    break;
                }
            }

            return json;
        }
        catch (Exception e)
        {
        }

        // Missing keys and bad indexes reach here through the catch.
        return null;
    }
}
