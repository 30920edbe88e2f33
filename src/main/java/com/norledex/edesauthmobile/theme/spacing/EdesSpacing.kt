/*
 * Declares 25 spacing sizes as Dp: twelve paddings, seven margins, two section margins, one border
 * width and three divider measures, which implementing objects supply.
 */
package com.norledex.edesauthmobile.theme.spacing

import androidx.compose.ui.unit.Dp

interface EdesSpacing {

    val padding5Xs: Dp
    val padding4Xs: Dp
    val padding3Xs: Dp
    val padding2Xs: Dp
    val paddingXs: Dp
    val paddingSm: Dp
    val paddingMd: Dp
    val paddingLg: Dp
    val paddingXl: Dp
    val padding2Xl: Dp
    val padding3Xl: Dp
    val padding4Xl: Dp
    val margin2Xs: Dp
    val marginXs: Dp
    val marginSm: Dp
    val marginMd: Dp
    val marginLg: Dp
    val marginXl: Dp
    val margin2Xl: Dp
    val sectionMarginSm: Dp
    val sectionMarginLg: Dp
    val borderSm: Dp
    /**
     * In CibcSpacing, divider is 0.5 dp, dividerWidth is 7 dp and minDividerHeight is 144 dp.
     */
    val divider: Dp
    val minDividerHeight: Dp
    val dividerWidth: Dp
}
