package com.norledex.component.collapsibletextfield

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norledex.component.BaseComponentBindingModel
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.extensions.dependantNullableLiveData
import com.norledex.tools.extensions.transform

/**
 * View Model for our Collapsible Text Field
 * This contains configurable attributes specific to the textfield
 * as well as attributes specific to the read only label displayed when text is not being edited
 */

class CollapsibleTextFieldBindingModel : BaseComponentBindingModel() {

    // Other attributes

    val inputType = MutableLiveData<Int>()
    val expandIcon = MutableLiveData<Int>()
    val collapseIcon = MutableLiveData<Int>()
    val maxLength = MutableLiveData<Int>()
    val hint = MutableLiveData<CharSequence>()
    val collapseIconContentDescription = MutableLiveData<CharSequence>()
    val collapsedTextStyle = MutableLiveData<Int>()

    // Attributes specific to our section

    val content = MutableLiveData<CharSequence>("")
    val expandedAction = MutableLiveData(false)
    val enabled = MutableLiveData(true)

    /**
     * The field counts as expanded if the user expanded it or if it holds any text. Prefilled
     * content therefore opens in edit mode.
     */
    val expanded: LiveData<Boolean> = dependantNullableLiveData(content, expandedAction) {
        expandedAction.value == true || !content.value.isNullOrEmpty()
    }

    val layoutReadOnlyVisible: LiveData<Boolean> = expanded.transform { expanded -> expanded == false }
    val layoutEditVisible: LiveData<Boolean> = expanded.transform { expanded -> expanded == true }

    /**
     * Both values are cleared because non-empty content alone keeps the field expanded. Both are
     * posted, so the state changes later on the main thread, not at return.
     */
    fun collapse() {
        content.postValue("")
        expandedAction.postValue(false)
    }

    /**
     * Reads the last dispatched value, so it can still be true right after collapse().
     */
    fun isTextFieldExpanded() = layoutEditVisible.value == true

    fun getUnderlinedSpannableLabel(): SpannableString = StringUtils.getUnderlinedSpannableText(label.toString())

    /**
     * Disabling clears the collapse icon to 0, and enabling again does not restore it.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled.postValue(enabled)
        if (!enabled) this.collapseIcon.postValue(0)
    }
}
