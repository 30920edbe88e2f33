/*
 * Enabled flag and width shared by the icon and text button states.
 */
package com.norledex.edesauthmobile.ui.views.components.button

sealed interface ButtonState {
    val enabled: Boolean
    val width: Float
}
