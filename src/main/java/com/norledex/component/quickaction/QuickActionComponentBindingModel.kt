/*
 * Holds quick action state for data binding. Most properties notify their own BR field when set,
 * so bound views refresh. drawableContentDescription and textSize have plain setters and send no
 * notification.
 */
package com.norledex.component.quickaction

import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.BR

class QuickActionComponentBindingModel : BaseComponentBindingModel() {
    var drawable: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.drawable)
        }
        @Bindable get

    var drawableContentDescription: CharSequence? = null
        @Bindable get

    var textSize = 0f

    var hasBadge = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasBadge)
        }
        @Bindable get

    var badgeIcon: Drawable? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.badgeIcon)
        }
        @Bindable get

    /**
     * A nullable style resource id that starts at 0 rather than null.
     */
    var quickActionTextStyle: Int? = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.quickActionTextStyle)
        }
        @Bindable get

    /**
     * Badge text and description are non-null and start empty, so bindings always receive a string
     * value, possibly blank.
     */
    var badgeText: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.badgeText)
        }
        @Bindable get

    var badgeDescription: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.badgeDescription)
        }
        @Bindable get
}
