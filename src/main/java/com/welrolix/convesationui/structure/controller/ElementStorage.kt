/*
 * Generic storage of elements by id; every default is a no-op, get yields null and getRange an
 * empty list.
 */
package com.welrolix.convesationui.structure.controller

interface ElementStorage<ID,ELEMENT> {

    fun store(id: ID, element: ELEMENT) {}

    fun get(id: ID): ELEMENT? {
        return null
    }

    fun getRange(offset: Int = 0, limit: Int = -1): List<ELEMENT> = emptyList()

    fun update(id: ID, element: ELEMENT) {}

    fun remove(id: ID) {}

    fun clear() {}
}
