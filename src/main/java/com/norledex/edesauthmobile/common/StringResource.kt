package com.norledex.edesauthmobile.common

import androidx.annotation.StringRes

/**
 * A text given either as a local string resource or as plain text.
 */
sealed interface StringResource {
    /**
     * Resource ids are only valid for this app's resources.
     */
    data class Id(
        @StringRes val id: Int // Resource id from strings.xml
    ) : StringResource

    data class Text(
        val text: String
    ) : StringResource
}
