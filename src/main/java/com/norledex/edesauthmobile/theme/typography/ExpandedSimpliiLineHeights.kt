package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.unit.TextUnit

object ExpandedSimpliiLineHeights : EdesLineHeights {
    /**
     * Only reading a property throws. Referencing this object or passing it around, as the
     * selector does, succeeds.
     */
    override val display: TextUnit
        get() = TODO("Not yet implemented")
    override val displayS: TextUnit
        get() = TODO("Not yet implemented")
    override val headingXl: TextUnit
        get() = TODO("Not yet implemented")
    override val headingL: TextUnit
        get() = TODO("Not yet implemented")
    override val heading: TextUnit
        get() = TODO("Not yet implemented")
    override val headingS: TextUnit
        get() = TODO("Not yet implemented")
    override val headingAllCaps: TextUnit
        get() = TODO("Not yet implemented")
    override val body: TextUnit
        get() = TODO("Not yet implemented")
    override val bodyS: TextUnit
        get() = TODO("Not yet implemented")
    override val caption: TextUnit
        get() = TODO("Not yet implemented")
}
