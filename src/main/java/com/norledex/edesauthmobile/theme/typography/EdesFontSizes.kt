/*
 * Declares ten named font sizes, one for each base text style. The semibold styles in
 * EdesTypography have no size entry of their own.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit

interface EdesFontSizes {
    val display: TextUnit
    val displayS: TextUnit
    val headingXl: TextUnit
    val headingL: TextUnit
    val heading: TextUnit
    val headingS: TextUnit
    val headingAllCaps: TextUnit
    val body: TextUnit
    val bodyS: TextUnit
    val caption: TextUnit
}
