package com.norledex.edesauthmobile.theme.spacing

/**
 * Several names share one value: padding5Xs and margin2Xs are both 4dp, and padding4Xl and
 * sectionMarginLg are both 48dp. Changing a spacingN value moves every token mapped to it. The dp
 * values in the trailing comments are not checked against the code and must be kept in step by
 * hand.
 */
object CibcSpacing: EdesSpacing {
    override val padding5Xs = spacing1 // 4dp
    override val padding4Xs = spacing2 // 8dp
    override val padding3Xs = spacing3 // 12dp
    override val padding2Xs = spacing4 // 16dp
    override val paddingXs = spacing5 // 20dp
    override val paddingSm = spacing6 // 24dp
    override val paddingMd = spacing7 // 28dp
    override val paddingLg = spacing8 // 32dp
    override val paddingXl = spacing9 // 36dp
    override val padding2Xl = spacing10 // 40dp
    override val padding3Xl = spacing11 // 44dp
    override val padding4Xl = spacing12 // 48dp
    /**
     * The margin scale is the padding scale shifted: margins start at 4dp, and marginMd is 16dp,
     * the same as padding2Xs.
     */
    override val margin2Xs  = spacing1 // 4dp
    override val marginXs = spacing2 // 8dp
    override val marginSm = spacing3 // 12dp
    override val marginMd = spacing4 // 16dp
    override val marginLg = spacing5 // 20dp
    override val marginXl = spacing6 // 24dp
    override val margin2Xl = spacing7 // 28dp
    /**
     * Section margins skip part of the scale, using 32dp and then 48dp.
     */
    override val sectionMarginSm = spacing8 // 32dp
    override val sectionMarginLg = spacing12 // 48dp
    override val borderSm = border1 // 1dp
    override val divider = divider1 // 0.5dp
    override val minDividerHeight = dividerHeight // 144dp
    override val dividerWidth = dividerWidth1 // 7dp
}
