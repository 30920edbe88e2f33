package com.norledex.component.selection.radio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.R
import com.norledex.tools.extensions.dependantLiveData

/**
 * Keeps each radio styling choice in its own LiveData and combines them into a
 * RadioSelectionPresenter for the layout.
 */
class RadioSelectionComponentBindingModel : BaseComponentBindingModel() {
    val labelTheme = MutableLiveData<Int>()
    val selectedLabelTheme = MutableLiveData<Int>()
    val textTheme = MutableLiveData<Int>()
    val selectedTextTheme = MutableLiveData<Int>()
    val radioIcon = MutableLiveData<Int>()
    val selectedRadioIcon = MutableLiveData<Int>()
    val containerBackgroundColor = MutableLiveData<Int>()
    val selectedContainerBackgroundColor = MutableLiveData<Int>()
    val radioSelected = MutableLiveData<Boolean>()

    /**
     * Null counts as unselected: null or false becomes true, true becomes false. Because it posts,
     * two calls before the main thread runs both read the old value and post the same result.
     */
    fun toggleSelected() {
        radioSelected.postValue(radioSelected.value != true)
    }

    /**
     * The lambda reads the current value of each listed source and builds both appearances; a
     * source still null, as before initModel's posts land, falls back to a fixed resource.
     * Example: radioSelected null gives selected false, so the unselected appearance is shown.
     */
    val presenter: LiveData<RadioSelectionPresenter> = dependantLiveData(
        radioSelected,
        selectedContainerBackgroundColor,
        selectedRadioIcon,
        selectedLabelTheme,
        selectedTextTheme,
            containerBackgroundColor,
            radioIcon,
            labelTheme,
            textTheme
    ) {
        RadioSelectionPresenter(
            radioSelected.value ?: false,
            RadioSelectionAppearanceModel(
                selectedContainerBackgroundColor.value
                    ?: R.drawable.background_rounded_rectangle_darkblue_border,
                selectedRadioIcon.value ?: R.drawable.ic_radio_button_selected,
                selectedLabelTheme.value ?: R.style.MaterialText_Body2_DarkBlue,
                selectedTextTheme.value ?: R.style.MaterialText_Body2_DarkBlue
            ),
            RadioSelectionAppearanceModel(
                containerBackgroundColor.value
                    ?: R.drawable.background_rounded_rectangle_transparent_border,
                radioIcon.value ?: R.drawable.ic_radio_button,
                labelTheme.value ?: R.style.MaterialText_Body2,
                textTheme.value ?: R.style.MaterialText_Body2
            )
        )
    }
}
