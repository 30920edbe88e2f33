/*
 * Maps a numeric reference id to the icon and the content description shown for one password
 * criterion, with DEFAULT as the fallback.
 */
package com.norledex.password.ui.tools

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.password.R

enum class PasswordCriteriaState(
    private val referenceId: Int,
    @field:DrawableRes val drawableRes: Int,
    @field:StringRes val contentDescription: Int
) {
    DEFAULT(-1, R.drawable.ic_password_criteria_default, R.string.password_validation_criteria_default_content_description),
    ERROR(0, R.drawable.ic_password_criteria_error, R.string.password_validation_criteria_error_content_description),
    SUCCESS(1, R.drawable.ic_password_criteria_success, R.string.password_validation_criteria_success_content_description);

    companion object {
        /**
         * Scans the three values in order. The id -1 and any unknown id, for example 7, both
         * return DEFAULT.
         */
        fun find(referenceId: Int): PasswordCriteriaState {
            for (e in values()) {
                if (e.referenceId == referenceId) {
                    return e
                }
            }

            return DEFAULT
        }
    }
}
