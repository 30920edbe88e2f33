/*
 * Builds input views for the fields of a FormData inside a container, and later checks them and
 * copies their values back into the field models. addFormFields picks a view for each field type
 * and links keyboard focus from each view to the next. It tags each view with its field's position
 * in formFields, and validate later uses that tag to find the matching FormField. validate and
 * setNextFocusForward work only after addFormFields has stored the container. setNextFocusForward
 * links the last view to a view outside the form.
 */
package com.welrolix.convesationui.bold.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.garrilio.bold.boldchat.visitor.api.FormFieldType
import com.welrolix.convesationui.bold.ui.boldFormComponents.BaseFormComponent
import com.welrolix.convesationui.bold.ui.boldFormComponents.RatingView
import com.welrolix.convesationui.bold.ui.boldFormComponents.SelectionView
import com.welrolix.convesationui.bold.ui.boldFormComponents.TextInputView
import vendor.bold.chat.visitor.api.calls.FormField
import sdk.chat.forms.model.data.FormData
import vendor.commons.android.utils.childViews

class FormFieldsAdapter {

    private var formFields: List<FormField>? = null
    private var formFieldsContainer: ViewGroup? = null
    var formConfiguration: FormConfiguration = FormConfiguration()
    /**
     * Views read this only while addFormFields creates them, so it must be set before that call.
     */
    var errorMessage: String? = null

    fun addFormFields(
        context: Context,
        formData: FormData,
        formFieldsContainer: ViewGroup,
        formConfiguration: FormConfiguration
    ) {
        formFields = formData.fields
        this.formFieldsContainer = formFieldsContainer

        formFields?.let {
            var lastView: View? = null
            for ((index, field) in it.withIndex()) {
                // A name or label is replaced only when texts has an entry for its key. Otherwise
                // the field keeps its current value.
                formData.texts[field.nameKey]?.let { name ->
                    field.name = name
                }
                formData.texts[field.labelKey]?.let { label ->
                    field.label = label
                }
                // Text, Phone and Email all get a TextInputView. Any other type not listed gets no
                // view.
                var formView: BaseFormComponent?
                when (field.type) {
                    FormFieldType.Text -> {
                        formView = getTextInputView(context, field, formConfiguration)
                    }
                    FormFieldType.Select, FormFieldType.Radio -> {
                        formView = getSelectionView(context, field, formConfiguration)
                    }
                    FormFieldType.Rating -> {
                        formView = getRatingView(context, field, formConfiguration)
                    }
                    FormFieldType.Phone -> {
                        formView = getTextInputView(context, field, formConfiguration)
                    }
                    FormFieldType.Email -> {
                        formView = getTextInputView(context, field, formConfiguration)
                    }
                    else -> {
                        formView = null
                    }
                }
                // Skipped fields still use up an index. With fields Text, Unknown, Email, the
                // views get tags 0 and 2, so tags are positions in the field list, not positions
                // among the children.
                formView?.let { formText ->
                    errorMessage?.let { message -> formText.setRequiredText(message) }
                    formText.id = View.generateViewId()
                    // validate reads this tag back as an Int to find the FormField that receives
                    // the view's data.
                    formText.tag = index
                    // Focus jumps over skipped fields. In the example above, the Text view moves
                    // down and forward to the Email view.
                    lastView?.let { view -> view.nextFocusDownId = formText.id }
                    lastView?.let { view -> view.nextFocusForwardId = formText.id }
                    // the previous text field gets a "next" action, moving on to this one
                    (lastView as? TextInputView)?.imeOptions = EditorInfo.IME_ACTION_NEXT
                    lastView = formText

                    // The gap and padding are applied only when the view's params are margin
                    // params, but the view is added with its params either way.
                    formText.layoutParams.let {
                        (it as? ViewGroup.MarginLayoutParams)?.apply {
                            topMargin = formConfiguration.fieldsGap
                            formText.setPadding(
                                formConfiguration.fieldPadding,
                                formConfiguration.fieldPadding,
                                formConfiguration.fieldPadding,
                                formConfiguration.fieldPadding
                            )
                        }
                        formFieldsContainer.addView(formText, it)
                    }
                }
            }
        }
        formFieldsContainer.invalidate()
    }

    /**
     * Stops at the first view that fails validation. Fields checked before it have already had
     * their data written. Children that are not FormComponent are ignored, and an empty or unset
     * container gives true.
     */
    fun validate(): Boolean {
        formFieldsContainer?.let {
            for (i in 0 until it.childCount) {
                val view = it.getChildAt(i)
                (view as? FormComponent)?.let { formField ->
                    if (formField.validate()) {
                        // The cast needs the Int tag that addFormFields set. The index reaches
                        // formFields through get, so it must be within that list's range.
                        val formIndex = view.tag as Int
                        val field = formFields?.get(formIndex)
                        field?.data = formField.getData()
                        Log.d("formData", "formField $formIndex ,Name ${field?.name} Data: ${field?.data}")
                    } else {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Returns the container's last child, or null when there is no container or it has no
     * children.
     */
    private fun getLastView() = formFieldsContainer?.let { childViews(it)?.lastOrNull() }

    private fun getRatingView(context: Context, field: FormField, configuration: FormConfiguration): BaseFormComponent = RatingView(context, field, configuration)

    private fun getSelectionView(context: Context, field: FormField, configuration: FormConfiguration): BaseFormComponent = SelectionView(context, field, configuration)

    private fun getTextInputView(context: Context, field: FormField, configuration: FormConfiguration): BaseFormComponent = TextInputView(context, field, configuration)

    /**
     * Sets both forward and down focus, so either way of moving on from the last field lands on
     * the given id.
     */
    fun setNextFocusForward(id: Int) {
        getLastView()?.let {
            it.nextFocusForwardId = id
            it.nextFocusDownId = id
        }
    }

}
