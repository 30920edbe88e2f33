/*
 * Extension helpers that search and prune lists of ChatElement. Each search starts at the end and
 * walks backwards with a list iterator, so the match closest to the end wins. A miss gives -1 or
 * null, and null entries never match any of the timestamp or id lookups.
 */
package com.welrolix.convesationui.structure.elements

fun ArrayList<ChatElement>.clean(predicate: (ChatElement?) -> Boolean) {
    removeAll(predicate)
}

fun List<ChatElement>.findElement(timestamp: Long): Int = findIndexOfLast { element ->
    element?.let { it.timestamp() == timestamp} ?: run {false}
}

fun List<ChatElement>.findElement(id: String): Int = findIndexOfLast { element ->
    element?.eId == id
}

/**
 * After previous(), nextIndex() is the index of the element just returned. For example, with size
 * 3 and a match at position 1, previous() yields item 1 and nextIndex() returns 1.
 */
fun List<ChatElement>.findIndexOfLast(predicate: (ChatElement?) -> Boolean): Int {

    val iterator = this.listIterator(this.size)
    while (iterator.hasPrevious())
        if (predicate(iterator.previous()))
            return iterator.nextIndex()
    return -1
}

fun List<ChatElement>.findIndexedElement(timestamp: Long): Pair<Int, ChatElement?>? = findIndexedElement { element ->
    element?.let { it.timestamp() == timestamp } ?: run { false }
}

fun List<ChatElement>.findIndexedElement(predicate: (ChatElement?) -> Boolean): Pair<Int, ChatElement?>? {

    val iterator = this.listIterator(this.size)
    while (iterator.hasPrevious())
        if (predicate(iterator.previous()))
            return iterator.nextIndex().let { index ->
                Pair(index, this[index])
            }
    return null
}

fun List<ChatElement>.findIndexedElement(id: String): Pair<Int, ChatElement?>? = findIndexedElement { element ->
    element?.eId == id
}

/**
 * Only the last element of the given type is checked. Its index is returned if its eId equals id,
 * and -1 otherwise, even when an earlier element of that type has the id.
 */
fun List<ChatElement>.findIndexedLastElement(id: String, type: Int): Int
        = findIndexedElement { element -> element != null && element.elementType() == type }
        ?.let {
            if (it.second?.eId == id)
                it.first
            else
                -1
        } ?: -1
