@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.ranges

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * Creates a range from this value to the specified [that] value.
 */
public operator fun <T : Comparable<T>> T.rangeTo(that: T): ClosedRange<T> = kotlin.ranges.ComparableRange(this, that)

/**
 * Creates a range from this value to the specified [that] value
 * _excluding_ the [that] value itself.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun <T : Comparable<T>> T.rangeUntil(that: T): OpenEndRange<T> = kotlin.ranges.ComparableOpenEndRange(this, that)

/**
 * Creates a range from this [Double] value to the specified [that] value.
 */
@SinceKotlin("1.1")
public operator fun Double.rangeTo(that: Double): ClosedFloatingPointRange<Double> = ClosedDoubleRange(this, that)

/**
 * Creates a range from this [Double] value to the specified [that] value,
 * _excluding_ the [that] value itself, i.e. `[this, that)`.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Double.rangeUntil(that: Double): OpenEndRange<Double> = OpenEndDoubleRange(this, that)

/**
 * Creates a range from this [Float] value to the specified [that] value.
 */
@SinceKotlin("1.1")
public operator fun Float.rangeTo(that: Float): ClosedFloatingPointRange<Float> = ClosedFloatRange(this, that)

/**
 * Creates a range from this [Float] value to the specified [that] value,
 * _excluding_ the [that] value itself, i.e. `[this, that)`.
 */
@SinceKotlin("1.9")
@WasExperimental(ExperimentalStdlibApi::class)
public operator fun Float.rangeUntil(that: Float): OpenEndRange<Float> = OpenEndFloatRange(this, that)

/** @suppress */
@PublishedApi
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // require throws IllegalArgumentException with the step in its message, e.g. "Step must be
    // positive, was: -2." The caller does the comparison and passes only the result, so one helper
    // serves every Number type. A zero step fails whenever the caller tests for greater than zero.
    require(isPositive) { "Step must be positive, was: $step." }
}
