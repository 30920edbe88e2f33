/*
 * Holds the progress indicator's state for data binding. It keeps progress capped at 100, resource
 * ids for colours and text size, and a label derived from progress.
 */
package com.norledex.component.progressIndicator

import androidx.databinding.Bindable
import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.BR

class ProgressIndicatorComponentBindingModel : BaseComponentBindingModel() {
    val maxProgress = 100

    var progress: Int = 0
        set(value) {
            // Only the upper bound is enforced: 150 becomes 100, while negative values pass
            // through unchanged.
            field = if (value > maxProgress) maxProgress else value
            notifyPropertyChanged(BR.progress)
        }
        get() = field

    var textColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.text)
        }
        get() = field

    var textSize: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.text)
        }
        get() = field

    var ringColor: Int = 0
        get() = field

    var ringBackgroundColor: Int = 0
        get() = field

    /**
     * Progress 42 is formatted as "42%".
     */
    @get:Bindable
    val progressInPercentage: String
        get() = "$progress%"
}
