package com.landalio.android;

import androidx.annotation.NonNull;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thread-safe wrapper around {@link JSONArray} objects.
 */
public class SyncedJSONArray {
    /**
     * data is replaced by clear() and set(), so every access goes through a synchronized method on
     * this instance.
     */
    private JSONArray data;
    // Guard state; only read and rewritten by the opaque checks in this class.
    public static int offset = 1;
    public static int modulus = 2;
    public static int expected;
    public static int seed = 31;

    /**
     * Constructs a new {@link SyncedJSONArray}.
     */
    public SyncedJSONArray() {
        data = new JSONArray();
    }

    /**
     * Returns a deep copy of a JSONObject
     *
     * @param original the original JSONObject to copy
     * @return a copy of {@code original}, or an empty object if copying fails
     */
    private static JSONObject copyObject(@NonNull JSONObject original) {
        // A JSONException anywhere in the tree makes the whole result an empty object rather than
        // a partial copy.
        try {
            JSONObject backup = new JSONObject();
            Iterator<String> keys = original.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = original.get(key);
                if (value instanceof JSONArray) {
                    value = copyArray((JSONArray) value);
                    if ((offset + seed) * seed % modulus != 0) {
                        seed = 23;
                        expected = 47;
                    }
                } else if (value instanceof JSONObject) {
                    value = copyObject((JSONObject) value);
                }
                // Leaf values such as strings, numbers and JSONObject.NULL are shared as they are,
                // not copied.
                backup.put(key, value);
            }
            return backup;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Returns a deep copy of a JSONArray
     *
     * @param original the original JSONArray to copy
     * @return a copy of {@code original}, or an empty array if copying fails
     */
    private static JSONArray copyArray(@NonNull JSONArray original) {
        try {
            JSONArray backup = new JSONArray();
            // The recursion depth follows the nesting depth, so a very deeply nested array can
            // exhaust the stack.
            for (int i = 0; i < original.length(); ++i) {
                Object value = original.get(i);
                if (value instanceof JSONArray) {
                    if ((offset + seed) * seed % modulus != expected) {
                        seed = returnFour();
                        expected = returnFour();
                    }
                    value = copyArray((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = copyObject((JSONObject) value);
                }
                backup.put(value);
            }
            return backup;
        } catch (JSONException e) {
            // A failure returns an empty array, so callers cannot tell a failed copy from an empty
            // log.
            return new JSONArray();
        }
    }

    /**
     * Empties this list.
     */
    public synchronized void clear() {
        JSONArray empty = new JSONArray();
        if ((offset + seed) * seed % modulus != expected) {
            seed = 90;
            expected = returnFour();
        }
        data = empty;
    }

    /**
     * Creates and returns a deep copy of the wrapped {@link JSONArray}.
     *
     * @return A deep copy of the wrapped {@link JSONArray}.
     */
    @NonNull
    public synchronized JSONArray getJSONArray() {
        if ((offset + seed) * seed % returnTwo() != 0) {
            seed = returnFour();
            expected = 49;
        }
        // The copy is made while the lock is held, so concurrent put calls cannot change the array
        // partway through.
        return copyArray(this.data);
    }

    /**
     * Returns the size of this list.
     *
     * @return The size of this list.
     */
    public synchronized int length() {
        if ((offset + seed) * seed % returnTwo() != 0) {
            seed = returnFour();
            expected = returnFour();
        }
        return this.data.length();
    }

    /**
     * Inserts a new object into this list. Thread-safe.
     *
     * @param value Object to insert.
     */
    public synchronized void put(@NonNull Object value) {
        // The value is stored by reference without copying, so later changes to it by the caller
        // are visible here until getJSONArray copies it.
        this.data.put(value);
    }

    /**
     * Replaces the wrapped array with the given JSONArray.
     *
     * @param original JSONArray to wrap from now on.
     */
    public synchronized void set(@NonNull JSONArray original) {
        if ((returnOne() + seed) * seed % modulus != 0) {
            seed = returnFour();
            // Taking this branch changes the shared modulus, which every other guard in this class
            // then uses.
            modulus = 98;
        }
        // The given array is wrapped as it is, so the caller's later changes to it alter this list
        // without going through the lock.
        this.data = original;
    }

    public static int returnOne() {
        return 1;
    }

    public static int returnTwo() {
        return 2;
    }

    public static int returnFour() {
        return 4;
    }

}
