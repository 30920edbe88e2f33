package com.norledex.edesauthmobile.theme.spacing

import androidx.compose.ui.unit.Dp

object SimpliiSpacing: EdesSpacing {
    override val padding5Xs: Dp
        get() = TODO("Not yet implemented")
    override val padding4Xs: Dp
        get() = TODO("Not yet implemented")
    override val padding3Xs: Dp
        get() = TODO("Not yet implemented")
    override val padding2Xs: Dp
        get() = TODO("Not yet implemented")
    override val paddingXs: Dp
        get() = TODO("Not yet implemented")
    override val paddingSm: Dp
        get() = TODO("Not yet implemented")
    override val paddingMd: Dp
        get() = TODO("Not yet implemented")
    override val paddingLg: Dp
        get() = TODO("Not yet implemented")
    override val paddingXl: Dp
        get() = TODO("Not yet implemented")
    override val padding2Xl: Dp
        get() = TODO("Not yet implemented")
    override val padding3Xl: Dp
        get() = TODO("Not yet implemented")
    override val padding4Xl: Dp
        get() = TODO("Not yet implemented")
    /**
     * Margin getters behave the same as the paddings above and throw on read.
     */
    override val margin2Xs: Dp
        get() = TODO("Not yet implemented")
    override val marginXs: Dp
        get() = TODO("Not yet implemented")
    override val marginSm: Dp
        get() = TODO("Not yet implemented")
    override val marginMd: Dp
        get() = TODO("Not yet implemented")
    override val marginLg: Dp
        get() = TODO("Not yet implemented")
    override val marginXl: Dp
        get() = TODO("Not yet implemented")
    override val margin2Xl: Dp
        get() = TODO("Not yet implemented")
    override val sectionMarginSm: Dp
        get() = TODO("Not yet implemented")
    override val sectionMarginLg: Dp
        get() = TODO("Not yet implemented")
    /**
     * Border and divider values, like the rest, have no dp size to return.
     */
    override val borderSm: Dp
        get() = TODO("Not yet implemented")
    override val divider: Dp
        get() = TODO("Not yet implemented")
    override val minDividerHeight: Dp
        get() = TODO("Not yet implemented")
    override val dividerWidth: Dp
        get() = TODO("Not yet implemented")
}
