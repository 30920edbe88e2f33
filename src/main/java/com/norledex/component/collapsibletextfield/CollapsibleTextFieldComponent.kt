/*
 * A custom view that shows a read-only label, which expands into an editable text field. initModel
 * runs during construction and copies styled XML attributes into the binding model.
 * attachInnerLayout then inflates the data-binding layout and configures the inner
 * TextFieldComponent from those stored values, so the model must be filled first. Tapping the
 * read-only container sets expandedAction, which the binding model turns into the expanded,
 * editing state.
 */
package com.norledex.component.collapsibletextfield

import com.norledex.component.getStringAttr
import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.norledex.component.BaseComponent
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentCollapsibleTextFieldBinding
import com.norledex.tools.system.AccessibilityUtils

class CollapsibleTextFieldComponent : BaseComponent<CollapsibleTextFieldBindingModel> {

    /**
     * Set only in attachInnerLayout, like the other lateinit views. Touching any of them before
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentCollapsibleTextFieldBinding
    private lateinit var readonlyContainer: LinearLayout
    private lateinit var editContainer: LinearLayout
    lateinit var collapsibleTextField: TextFieldComponent
    // A getter, not a field: initModel reads it from the super constructor, before fields are set.
    private val defaultMaxLength get() = 100

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initModel(attributeSet: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attributeSet, defStyleAttr)

        val a = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.CollapsibleTextFieldComponent,
            defStyleAttr, 0
        )
        // Missing icon attributes fall back to resource id 0. A missing collapsedTextStyle falls
        // back to MaterialText_Body1_Dark.
        val expandIcon = a.getResourceId(R.styleable.CollapsibleTextFieldComponent_expandIcon, 0)
        val collapseIcon = a.getResourceId(R.styleable.CollapsibleTextFieldComponent_collapseIcon, 0)
        val collapsedTextStyle = a.getResourceId(
            R.styleable.CollapsibleTextFieldComponent_collapsedTextStyle,
            R.style.MaterialText_Body1_Dark
        )

        val collapseIconContentDesc = getStringAttr(
            a,
            R.styleable.CollapsibleTextFieldComponent_collapseIconContentDescription
        )
        val hint = getStringAttr(
            a,
            R.styleable.CollapsibleTextFieldComponent_android_hint
        )
        // Read as a string so it can stay null when absent. When it is absent, the edit field
        // later falls back to TYPE_CLASS_TEXT.
        val inputType = a.getString(
            R.styleable.CollapsibleTextFieldComponent_android_inputType
        )
        val maxLength = a.getInteger(
            R.styleable.CollapsibleTextFieldComponent_android_maxLength,
            defaultMaxLength
        )

        getModel().apply {
            this.expandIcon.value = expandIcon
            this.collapseIcon.value = collapseIcon
            this.hint.value = hint
            this.collapseIconContentDescription.value = collapseIconContentDesc
            this.collapsedTextStyle.value = collapsedTextStyle
            this.maxLength.value = maxLength

            inputType?.let {
                // Integer.decode accepts decimal and 0x-prefixed hex, so "3" and "0x3" both give
                // 3. Any other form throws NumberFormatException.
                this.inputType.value = Integer.decode(it.toString())
            }
        }

        // Recycled only after every attribute has been read. The TypedArray must not be used after
        // this point.
        a.recycle()
    }

    override fun attachInnerLayout(inflater: LayoutInflater) {
        binding = ComponentCollapsibleTextFieldBinding.inflate(inflater, this, true)
        binding.model = model
        // Null when the inflater's context is not a LifecycleOwner, in which case the binding has
        // no owner for its LiveData.
        binding.lifecycleOwner = inflater.context as? LifecycleOwner

        readonlyContainer = binding.readonlyContainer
        editContainer = binding.editContainer
        collapsibleTextField = binding.collapsibleTextField

        collapsibleTextField.editText.inputType = getModel().inputType.value ?: InputType.TYPE_CLASS_TEXT

        // Exact match only. An input type that combines TYPE_CLASS_PHONE with other flags takes
        // the else branch, which sets a max length instead of calling setAsPhoneNumber.
        if (getModel().inputType.value == InputType.TYPE_CLASS_PHONE) {
            collapsibleTextField.setAsPhoneNumber()
        } else {
            // Falls back to 100 through defaultMaxLength when the model value is null.
            collapsibleTextField.model.setMaxLength(getModel().maxLength.value ?: defaultMaxLength)
        }

        // set expand on clicked
        readonlyContainer.setOnClickListener {
            // Announces the label followed by the expanded text before the state changes.
            AccessibilityUtils.makeAccessibilityAnnouncement(getContext(),
                                                           "${getModel().label} " +
                                                           getContext().getString(R.string.talkback_action_expanded))
            // Uses value rather than postValue, so expandedAction updates at once on the click's
            // thread.
            getModel().expandedAction.value = true
        }

        // The description is formatted once here, from the model's label at inflate time.
        AccessibilityUtils.setAccessibilityDelegateText(readonlyContainer,
                          String.format(resources.getString(com.norledex.framework.ui.R.string.accessibility_button),
                          binding.model?.label))
    }

    /**
     * A null listener is ignored rather than clearing an earlier one. This requires
     * attachInnerLayout to have run.
     */
    fun setOnCollapseClickListener(onClickListener: View.OnClickListener?) {
        onClickListener?.let { listener ->
            collapsibleTextField.setIconOnClickListener(listener)
        }
    }

    /**
     * Delegates to the inner text field, so it also requires the layout to be inflated first.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) {
        collapsibleTextField.addTextChangedListener(textWatcher)
    }
}
