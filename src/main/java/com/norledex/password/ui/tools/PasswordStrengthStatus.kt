/*
 * Maps each password strength level to the color, label and accessibility text resources a UI
 * shows for it, keyed by a private numeric reference.
 */
package com.norledex.password.ui.tools

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.norledex.android.mobi.R

enum class PasswordStrengthStatus constructor(
    private val referenceId: Int,
    @ColorRes
    val color: Int,
    @StringRes
    val content: Int,
    @StringRes
    val contentDescription: Int
) {

    /**
     * Uses empty_string for both label and description, so no strength text shows in this state.
     */
    DEFAULT(
        -1,
        R.color.component_state_default,
        R.string.empty_string,
        R.string.empty_string
    ),
    NOT_ACCEPTED(
        0,
        R.color.password_strength_not_accepted,
        R.string.password_validation_strength_weak,
        R.string.password_validation_strength_weak_content_description
    ),
    /**
     * Reference values skip 1, going from 0 straight to 2.
     */
    FAIR(
        2,
        R.color.password_strength_fair,
        R.string.password_validation_strength_fair,
        R.string.password_validation_strength_fair_content_description
    ),
    GOOD(
        3,
        R.color.password_strength_good,
        R.string.password_validation_strength_strong,
        R.string.password_validation_strength_strong_content_description
    );

    companion object
}
