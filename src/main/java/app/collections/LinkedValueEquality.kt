@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.collections

import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

/**
 * Compares the value held by a [LinkedValue] either with the value of a
 * second [LinkedValue] (kinds 0, 1, 4 and 5) or with a plain value (other kinds).
 */
class LinkedValueEquality(
    @JvmField val kind: Int
) : Function2<LinkedValue<*>, Any?, Boolean> {
    override fun invoke(a: LinkedValue<*>, b: Any?): Boolean = when (kind) {
        0, 1, 4, 5 -> {
            // Kinds 0, 1, 4 and 5 require b to be a LinkedValue; any other b throws
            // ClassCastException before the values are compared.
            a.value == (b as LinkedValue<*>).value
        }

        else -> {
            // Plain equality, so a null value matches only a null b.
            a.value == b
        }
    }

    companion object {
        @JvmField
        val pairEqualityZero = LinkedValueEquality(0)

        @JvmField
        val pairEqualityOne = LinkedValueEquality(1)

        @JvmField
        val valueEqualityTwo = LinkedValueEquality(2)

        @JvmField
        val valueEqualityThree = LinkedValueEquality(3)

        @JvmField
        val pairEqualityFour = LinkedValueEquality(4)

        @JvmField
        val pairEqualityFive = LinkedValueEquality(5)

        @JvmField
        val valueEqualitySix = LinkedValueEquality(6)

        @JvmField
        val valueEqualitySeven = LinkedValueEquality(7)
    }
}
