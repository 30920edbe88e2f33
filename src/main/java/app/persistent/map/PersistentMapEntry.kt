/*
 * A mutable map entry that keeps its current value in stored and pushes every change back to its
 * source. The first constructor (mode 0) holds a plain value and reports writes to an entries
 * iterator. The second constructor (mode 1) holds a LinkedValue and writes a new LinkedValue back
 * into a builder. The value getter reads stored, so it reflects later setValue calls rather than
 * the value first passed to super.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.persistent.map

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

/**
 * Mutable map entry; [mode] 0 writes through an entries iterator, otherwise the entry wraps a [LinkedValue]
 * and writes back into the builder.
 */
@Suppress("UNCHECKED_CAST")
internal class PersistentMapEntry<K, V> : MapEntry<K, V>, MutableMap.MutableEntry<K, V> {
    private val mode: Int
    private val source: Any
    private var stored: Any?

    override val value: V
        get() = when (mode) {
            0 -> stored as V
            else -> (stored as LinkedValue<V>).value
        }

    constructor(parentIterator: PersistentHashMapBuilderEntriesIterator<K, V>, key: K, value: V) : super(key, value) {
        mode = 0
        source = parentIterator
        stored = value
    }

    constructor(mutableMap: PersistentHashMapBuilder<K, LinkedValue<V>>, key: K, links: LinkedValue<V>) : super(key, links.value) {
        mode = 1
        source = mutableMap
        stored = links
    }

    /**
     * Both modes return the previous value and update stored before writing back, so a later read
     * of value already sees newValue.
     */
    override fun setValue(newValue: V): V = when (mode) {
        0 -> (stored as V).also {
            stored = newValue
            (source as PersistentHashMapBuilderEntriesIterator<K, V>).setValue(key, newValue)
        }
        else -> (
            (stored as LinkedValue<V>)
                .value
                .also {
                    // The LinkedValue produced by withValue is put back into the builder under the
                    // same key, so the builder sees the new value.
                    stored = (stored as LinkedValue<V>).withValue(newValue)
                    val mutable = source as PersistentHashMapBuilder<K, LinkedValue<V>>
                    val k = key
                    val value = stored as LinkedValue<V>
                    mutable.put(k, value)
                }
            )
    }
}
