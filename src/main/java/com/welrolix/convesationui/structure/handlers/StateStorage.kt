/*
 * Holds arbitrary values under string keys in one in-memory map, which every add, get, remove and
 * clear call reads or changes.
 */
package com.welrolix.convesationui.structure.handlers

import android.util.Log

class StateStorage {
    private val storage = mutableMapOf<String, Any>()

    fun add(key: String, value: Any){
        Log.v("storage", "storing $key, $value")
        storage[key] = value
    }

    fun remove(key: String){
        storage.remove(key)
    }

    fun clear(){
        storage.clear()
    }

    fun <T: Any> get(key: String, default: T? = null): T?{
        return if (storage.containsKey(key)){
            storage[key] as T
        } else {
            // A missing key with a non-null default stores that default, so later reads return it;
            // a null default stores nothing and returns null.
            default?.also {
                storage[key] = default
            }
        }
    }
}
