/*
 * Lists the thirteen text styles a theme must supply: the ten names from EdesFontSizes, plus
 * semibold variants of body, bodyS and caption.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.text.TextStyle

interface EdesTypography {
    val display: TextStyle
    val displayS: TextStyle
    val headingXl: TextStyle
    val headingL: TextStyle
    val heading: TextStyle
    val headingS: TextStyle
    val headingAllCaps: TextStyle
    val body: TextStyle
    val bodySemibold: TextStyle
    val bodyS: TextStyle
    val bodySsemibold: TextStyle
    val caption: TextStyle
    val captionSemibold: TextStyle
}
