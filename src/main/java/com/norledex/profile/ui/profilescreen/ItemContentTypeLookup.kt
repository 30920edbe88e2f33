/*
 * Turns a per-item content-type function into a lookup by list index; an out-of-range index
 * throws.
 */
package com.norledex.profile.ui.profilescreen

class ItemContentTypeLookup(
            private val contentType: (item: Any?) -> Any?,
            private val items: List<Any?>
        ) : (Int) -> Any? {
            override fun invoke(index: Int): Any? = contentType(items[index])
        }
