/*
 * Returns the CibcLightColors palette for both values of darkTheme.
 */
package com.norledex.edesauthmobile.theme.colors

internal fun cibcColors(darkTheme: Boolean): EdesColors =
    CibcLightColors
