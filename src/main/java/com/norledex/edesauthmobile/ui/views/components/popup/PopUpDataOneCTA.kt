package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.annotation.DrawableRes
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState

/**
 * @property title Heading of the pop up
 * @property message Body message of the pop up
 * @property icon Icon displayed in the pop up
 * @property positiveButtonState State of the positive button
 */
data class PopUpDataOneCTA(
    @get:DrawableRes
    override val icon: Int,
    override val title: String,
    override val message: String,
    override val positiveButtonState: ButtonState,
    override val heading: String? = null,
    override val iconAccessibilityText: String? = null
) : PopUpData
