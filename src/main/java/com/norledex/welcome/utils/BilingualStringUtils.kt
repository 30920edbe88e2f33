package com.norledex.welcome.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * Helper that picks bilingual strings for Quebec users whose device locale is English.
 */
object BilingualStringUtils {

    /**
     * Returns the string for the apt resource based on whether the user is a Quebec user and the locale.
     * The receiver context is used to access resources.
     *
     * @param regularStringId The resource ID for the regular string.
     * @param bilingualStringId The resource ID for the bilingual string.
     * @param isQuebecUser Whether the user is a Quebec user; used for bilingual resource selection.
     */
    fun Context.getBilingualString(
        @StringRes regularStringId: Int,
        @StringRes bilingualStringId: Int,
        isQuebecUser: Boolean
    ): String {
        // The receiver's configuration locale decides the choice, not the composition's.
        val stringId = getStringResourceId(
            context = this,
            regularStringId = regularStringId,
            bilingualStringId = bilingualStringId,
            isQuebecUser = isQuebecUser
        )

        // Throws if the chosen id has no string resource.
        return this.getString(stringId)
    }

    /**
     * Composable version of [getBilingualString]: resolves the string using the current composition’s context.
     *
     * @param regularStringId The resource ID for the regular string.
     * @param bilingualStringId The resource ID for the bilingual string.
     * @param isQuebecUser Whether the user is a Quebec user; used for bilingual resource selection.
     */
    @Composable
    fun getString(
        @StringRes regularStringId: Int,
        @StringRes bilingualStringId: Int,
        isQuebecUser: Boolean
    ): String {
        // Uses the composition's context so locale changes recompose with the matching resource.
        val stringId = getStringResourceId(
            context = LocalContext.current,
            regularStringId = regularStringId,
            bilingualStringId = bilingualStringId,
            isQuebecUser = isQuebecUser
        )
        // stringResource reads through the composition, so a configuration change updates the
        // text.
        return stringResource(id = stringId)
    }

    /**
     * Returns the resource id for the string based on whether the user is a Quebec user and the locale.
     *
     * @param context The context used to access resources.
     * @param regularStringId The resource ID for the regular string.
     * @param bilingualStringId The resource ID for the bilingual string.
     * @param isQuebecUser Whether the user is a Quebec user; used for bilingual flow.
     */
    fun getStringResourceId(
        context: Context,
        @StringRes regularStringId: Int,
        @StringRes bilingualStringId: Int,
        isQuebecUser: Boolean
    ) = if (shouldUseBilingualStrings(context, isQuebecUser)) {
        // Only Quebec users on an English primary locale get this id.
        bilingualStringId
    } else {
        // Every other case, including Quebec users on French, uses the regular id.
        regularStringId
    }

    /**
     * Whether bilingual strings should be shown.
     *
     * Returns true when [isQuebecUser] is true and the primary locale of the context's
     * configuration is English.
     */
    fun shouldUseBilingualStrings(context: Context, isQuebecUser: Boolean) = with(context) {
        // Only the first locale in the list counts; "en-CA" and "en-US" both match because only
        // the language code is compared.
        val locale = resources.configuration.getLocales()[0]
        isQuebecUser && locale.language.equals("en", ignoreCase = true)
    }
}
