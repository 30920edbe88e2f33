package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * Construction reads nothing from its arguments. It therefore succeeds even when handed
 * line-height objects whose getters throw.
 */
class SimpliiTypography(
    fontSizes: EdesFontSizes,
    lineHeights: EdesLineHeights,
) : EdesTypography {
    override val display: TextStyle
        get() = TODO("Not yet implemented")
    override val displayS: TextStyle
        get() = TODO("Not yet implemented")
    override val headingXl: TextStyle
        get() = TODO("Not yet implemented")
    override val headingL: TextStyle
        get() = TODO("Not yet implemented")
    override val heading: TextStyle
        get() = TODO("Not yet implemented")
    override val headingS: TextStyle
        get() = TODO("Not yet implemented")
    override val headingAllCaps: TextStyle
        get() = TODO("Not yet implemented")
    override val body: TextStyle
        get() = TODO("Not yet implemented")
    override val bodySemibold: TextStyle
        get() = TODO("Not yet implemented")
    override val bodyS: TextStyle
        get() = TODO("Not yet implemented")
    override val bodySsemibold: TextStyle
        get() = TODO("Not yet implemented")
    override val caption: TextStyle
        get() = TODO("Not yet implemented")
    override val captionSemibold: TextStyle
        get() = TODO("Not yet implemented")
}
