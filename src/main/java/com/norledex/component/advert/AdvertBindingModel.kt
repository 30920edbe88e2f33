/*
 * Holds the values an advert view binds to: the icon URL and description, the background and icon
 * drawables, the action link, and whether the fab and star show. The description and drawable
 * setters notify data binding through their BR ids, so bound views refresh.
 */
package com.norledex.component.advert

import android.graphics.drawable.Drawable
import com.norledex.framework.ui.BR
import com.norledex.component.BaseComponentBindingModel

open class AdvertBindingModel : BaseComponentBindingModel() {

    /**
     * Each of these backing fields starts as null, and its setter takes only non-null values, so
     * once set it can't be cleared back to null.
     */
    private var iconUrl: String? = null

    fun getIconUrl(): String? = iconUrl

    fun setIconUrl(iconUrl: String) {
        this.iconUrl = iconUrl
    }

    private var iconContentDescription: String? = null

    fun getIconContentDescription(): String? = iconContentDescription

    fun setIconContentDescription(iconContentDescription: String) {
        this.iconContentDescription = iconContentDescription
        notifyPropertyChanged(BR.iconContentDescription)
    }

    private var backgroundDrawable: Drawable? = null

    fun getBackgroundDrawable(): Drawable? = backgroundDrawable

    fun setBackgroundDrawable(backgroundDrawable: Drawable) {
        this.backgroundDrawable = backgroundDrawable
        notifyPropertyChanged(BR.backgroundDrawable)
    }

    private var iconDrawable: Drawable? = null

    fun getIconDrawable(): Drawable? = iconDrawable

    fun setIconDrawable(iconDrawable: Drawable) {
        this.iconDrawable = iconDrawable
        notifyPropertyChanged(BR.iconDrawable)
    }

    /**
     * True only when the inherited actionText is non-null and non-empty: null or "" gives false,
     * "Go" gives true.
     */
    val shouldShowActionTextLabel: Boolean
        get() = (actionText != null && actionText!!.isNotEmpty())

    var actionButtonLink: String? = null

    /**
     * Both default to true, so the fab and star show unless turned off.
     */
    var isFabShowing: Boolean = true
    var isStarShowing: Boolean = true
}
