/*
 * Keeps the text box's display settings as observable properties for data binding. Each setter
 * stores the value and then calls notifyPropertyChanged with its generated binding id, so layouts
 * bound to this model refresh that one property. Settings that are not set keep zero, false or the
 * default hint.
 */
package com.norledex.component.textbox

import androidx.databinding.Bindable
import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.BR

/**
 * This class represent the binding model for the Textbox Component to hold any mutable state
 */
class TextBoxBindingModel : BaseComponentBindingModel() {

    @get:Bindable
    var hasBottomBar = false
        set(hasBottomBar) {
            // A notification fires on every assignment, even when the new value equals the old
            // one.
            field = hasBottomBar
            notifyPropertyChanged(BR.hasBottomBar)
        }

    @get:Bindable
    var bottomBarColor = 0
        set(bottomBarColor) {
            field = bottomBarColor
            notifyPropertyChanged(BR.bottomBarColor)
        }

    @get:Bindable
    var labelTheme = 0
        set(labelTheme) {
            field = labelTheme
            notifyPropertyChanged(BR.labelTheme)
        }

    @get:Bindable
    var textSize = 0f
        set(textSize) {
            field = textSize
            notifyPropertyChanged(BR.textSize)
        }

    @get:Bindable
    var textColor = 0
        set(textColor) {
            field = textColor
            notifyPropertyChanged(BR.textColor)
        }

    @get:Bindable
    var textColorHint = 0
        set(textColorHint) {
            field = textColorHint
            notifyPropertyChanged(BR.textColorHint)
        }

    @get:Bindable
    var maxLength = 0
        set(maxLength) {
            field = maxLength
            notifyPropertyChanged(BR.maxLength)
        }

    /**
     * Nullable, so a null hint can be passed through from the attribute reader.
     */
    @get:Bindable
    var hint: CharSequence? = ""
        set(textViewHint) {
            field = textViewHint
            notifyPropertyChanged(BR.hint)
        }

}
