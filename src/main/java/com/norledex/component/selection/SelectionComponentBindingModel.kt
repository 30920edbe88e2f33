/*
 * Holds SelectionComponent's display state as observable properties: each setter stores the value
 * and then calls notifyPropertyChanged with the matching BR id, so bound layout expressions
 * re-read it.
 */
package com.norledex.component.selection

import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.BR
import com.norledex.framework.ui.R

class SelectionComponentBindingModel : BaseComponentBindingModel() {
    /**
     * There is no equality check, so assigning the same value still fires a notification.
     */
    var drawable: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.drawable)
        }
    var labelTheme: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.labelTheme)
        }
    var hintTheme: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.hintTheme)
        }
    /**
     * 0 equals View.VISIBLE, the same default initModel uses.
     */
    var actionIconVisibility: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.actionIconVisibility)
        }
    var hint: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.hint)
        }
    /**
     * Defaults to true here, but initModel writes false when the hintVisible attribute is absent.
     */
    var hintVisible: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.hintVisible)
        }
    var bottomBarColor: Int = R.color.text_color_mid_grey
        set(value) {
            field = value
            notifyPropertyChanged(BR.bottomBarColor)
        }
}
