/*
 * Holds a rewards button's text, optional drawable icon and action string.
 */
package com.norledex.more.ui

import androidx.annotation.DrawableRes

data class CibcRewardsButton(
    val textResId: String,
    val showIcon: Boolean = false,
    @DrawableRes val iconResId: Int? = null,
    val action: String
)
