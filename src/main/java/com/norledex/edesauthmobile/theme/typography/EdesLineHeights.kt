/*
 * Declares line heights under the same ten names as EdesFontSizes, so each style name pairs one
 * size with one height.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit

interface EdesLineHeights {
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
