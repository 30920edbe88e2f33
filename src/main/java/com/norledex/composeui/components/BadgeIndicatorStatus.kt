/*
 * Lists the styles a badge indicator can take, each choosing its colors.
 */
package com.norledex.composeui.components

enum class BadgeIndicatorStatus {
    INFORMATIONAL,
    SUCCESS,
    NONE,
    ERROR,
    PROMO
}
