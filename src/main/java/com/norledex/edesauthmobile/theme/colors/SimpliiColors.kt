/*
 * Returns SimpliiLightColors for both darkTheme values; every property read on it throws.
 */
package com.norledex.edesauthmobile.theme.colors

internal fun simpliiColors(darkTheme: Boolean): EdesColors =
    SimpliiLightColors
