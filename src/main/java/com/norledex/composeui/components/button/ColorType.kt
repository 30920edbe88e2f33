/*
 * Two colour options, Primary and OnBackground, for this button package.
 */
package com.norledex.composeui.components.button

enum class ColorType {
    Primary,
    OnBackground
}
