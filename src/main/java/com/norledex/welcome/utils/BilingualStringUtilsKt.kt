package com.norledex.welcome.utils

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/**
 * Composable shortcut for [BilingualStringUtils.getString]: resolves the string using the current composition’s context.
 *
 * The selected resource depends on [isQuebecUser] and the locale.
 *
 * @param regularStringId The resource ID for the regular string.
 * @param bilingualStringId The resource ID for the bilingual string.
 * @param isQuebecUser Whether the user is a Quebec user; used for bilingual resource selection.
 */
@Composable
fun bilingualStringResource(
    @StringRes regularStringId: Int,
    @StringRes bilingualStringId: Int,
    isQuebecUser: Boolean
) = BilingualStringUtils.getString(
    regularStringId = regularStringId,
    bilingualStringId = bilingualStringId,
    isQuebecUser = isQuebecUser
)
