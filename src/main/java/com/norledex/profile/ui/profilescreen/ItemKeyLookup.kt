/*
 * Turns a per-item key function into a lookup by list index; out-of-range indexes throw.
 */
package com.norledex.profile.ui.profilescreen

class ItemKeyLookup(
            private val key: (item: Any?) -> Any,
            private val items: List<Any?>
        ) : (Int) -> Any {
            override fun invoke(index: Int): Any = key(items[index])
        }
