/*
 * Supplies an EdesFontSizes table whose every getter calls error, so reading any size throws
 * IllegalStateException with a message asking for a proper brand. Being getters, the members fail
 * only on access, not when the object is referenced; a CibcTypography built from this table throws
 * at once, while reading display for its first style.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit

internal object DefaultEdesFontSizes: EdesFontSizes {
    override val display: TextUnit
        get() = error("A proper brand should be used")
    override val displayS: TextUnit
        get() = error("A proper brand should be used")
    override val headingXl: TextUnit
        get() = error("A proper brand should be used")
    override val headingL: TextUnit
        get() = error("A proper brand should be used")
    override val heading: TextUnit
        get() = error("A proper brand should be used")
    override val headingS: TextUnit
        get() = error("A proper brand should be used")
    override val headingAllCaps: TextUnit
        get() = error("A proper brand should be used")
    override val body: TextUnit
        get() = error("A proper brand should be used")
    override val bodyS: TextUnit
        get() = error("A proper brand should be used")
    override val caption: TextUnit
        get() = error("A proper brand should be used")
}
