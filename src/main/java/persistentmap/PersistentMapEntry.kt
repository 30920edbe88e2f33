/*
 * Mutable map entry over the persistent hash map internals that writes each change back to its
 * owner. The kind flag is fixed by the constructor and decides how storedValue and owner are cast.
 * Kind 0 keeps the bare value and pushes updates through an entries iterator. Kind 1 keeps a
 * LinkedValue wrapper and puts a rebuilt wrapper back into a builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package persistentmap

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

class PersistentMapEntry<K, V> : MapEntry<K, V>, MutableMap.MutableEntry<K, V> {
    // 0: plain value owned by an entries iterator, 1: LinkedValue owned by a hash map builder
    val kind: Int
    val owner: Any
    var storedValue: Any?

    constructor(iterator: PersistentHashMapBuilderEntriesIterator<K, V>, key: K, value: V) : super(key, value) {
        kind = 0
        owner = iterator
        storedValue = value
    }

    /**
     * super receives the unwrapped value, while storedValue keeps the whole LinkedValue so its
     * links are still there for a later setValue.
     */
    constructor(builder: PersistentHashMapBuilder<K, LinkedValue<V>>, key: K, value: LinkedValue<V>) : super(key, value.value) {
        kind = 1
        owner = builder
        storedValue = value
    }

    override val value: V get() = if (kind == 0) storedValue as V else (storedValue as LinkedValue<V>).value
    override fun setValue(newValue: V): V {
        if (kind == 0) {
            val oldValue = storedValue as V
            storedValue = newValue
            (owner as PersistentHashMapBuilderEntriesIterator<K, V>).setValue(key, newValue)
            return oldValue
        }
        else {
            val oldValue = (storedValue as LinkedValue<V>).value
            // withValue builds a wrapper with the new value and the same links, and that wrapper
            // is put into the builder under the same key.
            storedValue = (storedValue as LinkedValue<V>).withValue(newValue)
            (owner as PersistentHashMapBuilder<K, LinkedValue<V>>).put(key, storedValue as LinkedValue<V>)
            return oldValue
        }
    }
}
