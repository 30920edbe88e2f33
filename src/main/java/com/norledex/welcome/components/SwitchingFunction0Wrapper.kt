/*
 * Wraps a nullable zero-argument action as a non-null () -> Any and picks the branch by index.
 * Most indices run the action, throw away its result and return Unit.
 */
package com.norledex.welcome.components

import okio.Path.Companion.toPath

/**
 * The index is fixed at construction, so a given wrapper always takes the same branch.
 */
class SwitchingFunction0Wrapper(
    @JvmField val action: (() -> Any?)?,
    @JvmField val index: Int
) : () -> Any {

    // Index 10 turns the action's string result into a Path; 24 and 25 tolerate a missing action.
    override operator fun invoke(): Any = when(index) {
        // When action is null, !! throws a NullPointerException in every branch except 24 and 25.
        0 -> { action!!.invoke(); Unit }
        1 -> { action!!.invoke(); Unit }
        2 -> { action!!.invoke(); Unit }
        3 -> { action!!.invoke(); Unit }
        4 -> { action!!.invoke(); Unit }
        5 -> { action!!.invoke(); Unit }
        6 -> { action!!.invoke(); Unit }
        7 -> { action!!.invoke(); Unit }
        8 -> { action!!.invoke(); Unit }
        9 -> { action!!.invoke(); Unit }
        // If the action returns anything other than a String, the cast throws a
        // ClassCastException.
        10 -> (action!!.invoke() as String).toPath()
        11 -> { action!!.invoke(); Unit }
        12 -> { action!!.invoke(); Unit }
        13 -> { action!!.invoke(); Unit }
        14 -> { action!!.invoke(); Unit }
        15 -> { action!!.invoke(); Unit }
        16 -> { action!!.invoke(); Unit }
        17 -> { action!!.invoke(); Unit }
        18 -> { action!!.invoke(); Unit }
        19 -> { action!!.invoke(); Unit }
        20 -> { action!!.invoke(); Unit }
        21 -> { action!!.invoke(); Unit }
        22 -> { action!!.invoke(); Unit }
        23 -> { action!!.invoke(); Unit }
        24 -> { action?.invoke(); Unit }
        25 -> { action?.invoke(); Unit }
        // Indices outside 0–26, including negative ones, behave like the plain Unit-returning
        // branches.
        26 -> { action!!.invoke(); Unit }
        else -> { action!!.invoke(); Unit }
    }
}
