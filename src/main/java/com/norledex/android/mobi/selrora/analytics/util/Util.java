/*
 * Resolves dot-separated paths such as "data.items[2].name" against org.json trees, and loads raw
 * resource text that callers can parse as JSON. The two path walkers parse each segment the same
 * way, but getObjectFromBinding returns only the leaf value, while getArrayFromBinding returns the
 * last array it passed. The typed getters are thin wrappers over getObjectFromBinding.
 */
package com.norledex.android.mobi.selrora.analytics.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Util {

    public static Object getObjectFromBinding(String binding, JSONObject jsonObject) {
        return getObjectFromBinding(binding, jsonObject, null);
    }

    /**
     * A missing key makes JSONObject.get throw, so the whole call returns null. A path that ends
     * on an object or array also returns null, because only non-container values are returned.
     */
    public static Object getObjectFromBinding(String binding, JSONObject jsonObject, List<String> keyRoots) {
        if (binding == null || jsonObject == null)
            return null;

        String[] binding_names = binding.split("\\.");
        if (binding_names.length == 0)
            return null;

        int i = 0;
        // When the first segment is listed in keyRoots, it names the root itself and is skipped.
        // For example, keyRoots ["data"] turns "data.user.id" into a lookup of "user.id" on
        // jsonObject.
        if (keyRoots != null && keyRoots.contains(binding_names[0]))
            i = 1;

        try {
            String name_component;
            for (; i < binding_names.length; i++) {
                name_component = binding_names[i];

                boolean is_array = false;
                String array_name = null;
                int array_index = -1;
                if (name_component.contains("[")) {
                    int index = name_component.indexOf("[");
                    int last = name_component.indexOf("]");
                    is_array = true;
                    array_name = name_component.substring(0, index);
                    // "a[]" has nothing between the brackets, so it selects index 0. "a[x]" fails
                    // to parse and leaves -1, so the lookup uses the full text "a[x]" as the key.
                    if (last - index > 1) {
                        //get array_index
                        String array_index_str = name_component.substring(index + 1, last);
                        try {
                            array_index = Integer.parseInt(array_index_str);
                        } catch (Exception e) {
                            // not a number: array_index stays -1
                        }
                    } else {
                        array_index = 0;
                    }
                }
                if (is_array && array_name != null && array_index != -1) {
                    name_component = array_name;
                }
                Object value = jsonObject.get(name_component);
                if (value instanceof JSONArray) {
                    JSONArray array = jsonObject.optJSONArray(name_component);
                    // With no index, jsonObject is left unchanged and the next segment is looked
                    // up on the same object. If this is the last segment, the loop ends and null
                    // is returned.
                    if (array_index != -1) {
                        // getJSONObject throws when the index is out of range or the element is
                        // not an object, and the outer catch turns that into null.
                        jsonObject = array.getJSONObject(array_index);
                    }
                } else if (value instanceof JSONObject) {
                    jsonObject = jsonObject.optJSONObject(name_component);
                } else {
                    return value;
                }
                if (jsonObject == null)
                    return null;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Takes no keyRoots, so every segment is a real key. Tracing "a[0].b" where b is a string:
     * ret_arr becomes a, the walk descends into a[0], then stops at b and returns a.
     */
    public static JSONArray getArrayFromBinding(String binding, JSONObject jsonObject) {
        if (binding == null || jsonObject == null)
            return null;

        String[] binding_names = binding.split("\\.");
        if (binding_names.length == 0)
            return null;

        String name_component;
        JSONArray ret_arr = null;
        try {
            for (int i = 0; i < binding_names.length; i++) {
                name_component = binding_names[i];

                boolean is_array = false;
                String array_name = null;
                int array_index = -1;
                if (name_component.contains("[")) {
                    int index = name_component.indexOf("[");
                    int last = name_component.indexOf("]");
                    is_array = true;
                    array_name = name_component.substring(0, index);
                    if (last - index > 1) {
                        //get array_index
                        String array_index_str = name_component.substring(index + 1, last);
                        try {
                            array_index = Integer.parseInt(array_index_str);
                        } catch (Exception e) {
                            // not a number: array_index stays -1
                        }
                    } else {
                        array_index = 0;
                    }
                }
                if (is_array && array_name != null && array_index != -1) {
                    name_component = array_name;
                }
                Object value = jsonObject.get(name_component);
                if (value instanceof JSONArray) {
                    ret_arr = jsonObject.optJSONArray(name_component);
                    if (array_index != -1) {
                        jsonObject = ret_arr.getJSONObject(array_index);
                        if (jsonObject == null)
                            break;
                    }
                } else if (value instanceof JSONObject) {
                    jsonObject = jsonObject.optJSONObject(name_component);
                    if (jsonObject == null)
                        break;
                } else {
                    // A primitive ends the walk, keeping whichever array was recorded last, or
                    // null if none was seen.
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing key, discards an array that was already found.
            return null;
        }
        return ret_arr;

    }

    public static boolean getBooleanFromBinding(String binding, JSONObject jsonObject, List<String> keyRoots) {
        Object retObj = getObjectFromBinding(binding, jsonObject, keyRoots);
        // Both a missing path and a value that could not be resolved map to false. A non-Boolean
        // value makes the cast below throw ClassCastException.
        if (retObj == null)
            return false;

        return (Boolean) retObj;
    }

    public static String getStringFromBinding(String binding, JSONObject jsonObject, List<String> keyRoots) {
        Object retObj = getObjectFromBinding(binding, jsonObject, keyRoots);
        if (retObj == null)
            return null;

        // Numbers and other leaf values are turned into their text form. For example, 42 becomes
        // "42".
        return retObj.toString();
    }

    public static String readJsonFromRawResource(Context context, int resId) {
        InputStream inputStream = context.getResources().openRawResource(resId);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The stream is copied one byte at a time until read() returns -1 at end of stream.
            int nextByte = inputStream.read();
            while (nextByte != -1) {
                byteArrayOutputStream.write(nextByte);
                nextByte = inputStream.read();
            }
            // The buffer is decoded with the platform default charset. The finally block still
            // runs before this value is returned.
            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                byteArrayOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This is reached only after an IOException, so callers get an empty string rather than
        // null.
        return "";


    }
}
