/*
 * Serializable card data for pager pages, combining texts, an image name or drawable id, and a
 * background color.
 */
package com.norledex.framework.viewholders.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.norledex.framework.FRAMEWORK

import java.io.Serializable

open class BasePagerAdapterCard(
    var title: String?,
    var description: String?,
    var imageName: String?,
    @DrawableRes var imageRes: Int,
    var actionButtonText: String?,
    @ColorRes var backgroundColor: Int,
    var imageDescription: String
) : Serializable {
    /**
     * Resolved to a color int once, at construction; changing backgroundColor later does not
     * update it.
     */
    var backgroundColorRes: Int = ContextCompat.getColor(FRAMEWORK.getApplicationContext(), backgroundColor)
}
