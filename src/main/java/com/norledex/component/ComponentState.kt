/*
 * Maps each visual state of a component to the colour, icon and icon description it shows, plus an
 * integer reference id. The find lookup in the companion turns a stored integer back into a state,
 * falling back to DEFAULT when nothing matches.
 */
package com.norledex.component

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.android.mobi.R

/**
 * Callers read the colour, drawable and string from the state itself, so adding a state means
 * supplying all four values.
 */
enum class ComponentState(
    internal val referenceId: Int,
    @ColorRes val colorRes: Int,
    @DrawableRes val drawableRes: Int,
    @StringRes val drawableContentDescriptionRes: Int
) {
    /**
     * A drawableRes of 0 is never a valid Android resource id, so DEFAULT carries no icon.
     */
    DEFAULT(
        referenceId = -1,
        colorRes = R.color.component_state_default,
        drawableRes = 0,
        drawableContentDescriptionRes = R.string.empty_string
    ),
    ERROR(
        referenceId = 0,
        colorRes = R.color.component_state_error,
        drawableRes = R.drawable.ic_component_error,
        drawableContentDescriptionRes = R.string.component_state_error_icon_content_description
    ),
    WARNING(
        referenceId = 1,
        colorRes = R.color.component_state_warning,
        drawableRes = R.drawable.ic_component_warning,
        drawableContentDescriptionRes = R.string.empty_string
    ),
    SUCCESS(
        referenceId = 2,
        colorRes = R.color.component_state_success,
        drawableRes = R.drawable.ic_component_success,
        drawableContentDescriptionRes = R.string.empty_string
    ),
    INFO(
        referenceId = 3,
        colorRes = R.color.component_state_info,
        drawableRes = R.drawable.ic_component_info,
        drawableContentDescriptionRes = R.string.component_state_info_icon_content_description
    ),
    /**
     * Unlike the other states, ERROR_IP takes the brand colour rather than a state-specific colour
     * and uses the light error icon.
     */
    ERROR_IP(
        referenceId = 4,
        colorRes = R.color.brand,
        drawableRes = R.drawable.ic_component_error_light,
        drawableContentDescriptionRes = R.string.component_state_error_icon_content_description
    );

    companion object {
        /**
         * The state whose referenceId is the given value; any other value, such as -1 for an
         * absent attribute, yields DEFAULT.
         */
        fun find(referenceId: Int): ComponentState {
            // This is a linear scan in declaration order, so if two states ever shared a
            // referenceId, the one declared first would win.
            for (state in values()) {
                if (state.referenceId == referenceId) {
                    return state
                }
            }
            return DEFAULT
        }
    }
}
