/*
 * Implements every spacing value with a getter that throws IllegalStateException, so a layout that
 * reads spacing from this object stops at the first value it reads. The values are getters, not
 * stored fields, so loading the object does not throw; only reading a value does. CibcSpacing
 * implements the same interface with stored dp values, so code typed against EdesSpacing gets real
 * sizes only from an object like that one.
 */
package com.norledex.edesauthmobile.theme.spacing

import androidx.compose.ui.unit.Dp

object DefaultSpacing: EdesSpacing {
    /**
     * The getter runs on each read and throws with the same message as the other 24 values here;
     * nothing is cached, so catching the exception and reading again throws again.
     */
    override val padding5Xs: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val padding4Xs: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val padding3Xs: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val padding2Xs: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val paddingXs: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val paddingSm: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val paddingMd: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val paddingLg: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val paddingXl: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val padding2Xl: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val padding3Xl: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val padding4Xl: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    /**
     * Margins follow the paddings and fail the same way; no margin falls back to a padding value.
     */
    override val margin2Xs: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val marginXs: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val marginSm: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val marginMd: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val marginLg: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val marginXl: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val margin2Xl: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val sectionMarginSm: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val sectionMarginLg: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    /**
     * Border and divider reads throw too, so even a hairline divider cannot be drawn from this
     * object.
     */
    override val borderSm: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val divider: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val minDividerHeight: Dp
        get() = throw IllegalStateException("A proper brand should be used")
    override val dividerWidth: Dp
        get() = throw IllegalStateException("A proper brand should be used")
}
