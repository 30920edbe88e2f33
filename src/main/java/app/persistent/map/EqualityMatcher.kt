/*
 * A two-argument equality test whose numCount decides whether the second argument is compared
 * directly or unwrapped from a LinkedValue first. The companion holds one shared instance per
 * selector. Selectors 2 to 5 compare directly, while 0, 1, 6 and any other value unwrap first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.persistent.map

import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

internal class EqualityMatcher(
    private val numCount: Int
) : (Any?, Any?) -> Boolean {

    override fun invoke(expression: Any?, p: Any?): Boolean {
        return when (numCount) {
            // If p is not a LinkedValue here, the call throws ClassCastException. Because == is
            // null-aware, a null expression matches a null value.
            0 -> expression == (p as LinkedValue<*>).value
            1 -> expression == (p as LinkedValue<*>).value
            2 -> expression == p
            3 -> expression == p
            4 -> expression == p
            5 -> expression == p
            6 -> expression == (p as LinkedValue<*>).value
            else -> expression == (p as LinkedValue<*>).value
        }
    }

    internal companion object {
        val ENTRY_VALUE_MATCHER = EqualityMatcher(0)

        val MUTABLE_ENTRY_VALUE_MATCHER = EqualityMatcher(1)

        val KEY_MATCHER = EqualityMatcher(2)

        val ITERATOR_KEY_MATCHER = EqualityMatcher(3)

        val PLAIN_VALUE_MATCHER = EqualityMatcher(4)

        val NODE_VALUE_MATCHER = EqualityMatcher(5)

        val LINKED_VALUE_MATCHER = EqualityMatcher(6)

        val ORDERED_VALUE_MATCHER = EqualityMatcher(7)
    }
}
