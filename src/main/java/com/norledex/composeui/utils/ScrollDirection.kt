/*
 * Direction results from the directional states. IDLE means the position is unchanged since the
 * last evaluation.
 */
package com.norledex.composeui.utils

enum class ScrollDirection {
    UP,
    DOWN,
    IDLE
}
