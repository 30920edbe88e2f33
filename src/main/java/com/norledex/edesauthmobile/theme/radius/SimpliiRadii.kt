package com.norledex.edesauthmobile.theme.radius

import androidx.compose.ui.unit.Dp

object SimpliiRadii: EdesRadii {
    override val radiusSm: Dp
        get() = TODO("Not yet implemented")
    override val radiusMd: Dp
        get() = TODO("Not yet implemented")
    override val radiusLg: Dp
        get() = TODO("Not yet implemented")
    override val radiusXl: Dp
        get() = TODO("Not yet implemented")
}
