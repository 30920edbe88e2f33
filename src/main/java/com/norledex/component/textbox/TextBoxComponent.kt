/*
 * Builds a text input view with a label. It reads XML attributes into a binding model, inflates
 * the inner layout bound to that model, and registers itself as the EditText's TextWatcher. Text
 * edits flow from the EditText into this class, update model.text, and are then passed on to one
 * optional outside watcher. The label, editText and stateComponent fields can only be read after
 * attachInnerLayout has run.
 */
package com.norledex.component.textbox

import com.norledex.component.getStringAttr
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.Keep
import com.norledex.component.BaseComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentTextboxBinding
import com.norledex.framework.ui.views.state.StateComponent
import com.norledex.tools.basic.StringUtils

/**
 * TextBoxComponent define a textbox rectangular space
 * which can take user input data.
 * TextBoxComponent additionally contains a placeholder label which give the hint about the field
 */
open class TextBoxComponent : BaseComponent<TextBoxBindingModel>, TextWatcher {
    lateinit var label: TextView
    lateinit var editText: EditText
    private lateinit var componentTextBoxBinding: ComponentTextboxBinding

    /**
     * Holds at most one outside listener, which receives each callback after the component has
     * handled it.
     */
    var textWatcher: TextWatcher? = null
    lateinit var stateComponent: StateComponent
        private set

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun initModel(attrs: AttributeSet?, defStyle: Int) {
        super.initModel(attrs, defStyle)
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextBoxComponent, defStyle, 0)

        val hint = getStringAttr(array, R.styleable.TextBoxComponent_android_hint)
        // When the XML leaves an attribute out, these defaults apply: bottom bar shown, length
        // limit of 280, and the framework's grey colours, caption style and body text size.
        val hasBottomBar = array.getBoolean(R.styleable.TextBoxComponent_hasBottomBar, true)
        val bottomBarColor = array.getResourceId(R.styleable.TextBoxComponent_bottomBarColor, R.color.text_color_mid_grey)
        val maxLength = array.getInteger(R.styleable.TextBoxComponent_android_maxLength, 280)
        val labelTheme = array.getResourceId(R.styleable.TextBoxComponent_labelTheme, R.style.Text_Caption)
        val textColor = array.getResourceId(R.styleable.TextBoxComponent_android_textColor, R.color.text_color_dark_grey)
        val textSize = array.getResourceId(R.styleable.TextBoxComponent_android_textSize, R.dimen.text_size_material_body1)
        val textColorHint = array.getResourceId(R.styleable.TextBoxComponent_android_textColorHint, R.color.text_color_mid_grey)

        model.hint = hint
        model.hasBottomBar = hasBottomBar
        // The colours and the text size are turned into real values here, but labelTheme and
        // textColor are stored as resource ids.
        model.bottomBarColor = resources.getColor(bottomBarColor)
        model.maxLength = maxLength
        model.labelTheme = labelTheme
        model.textColor = textColor
        model.textSize = resources.getDimension(textSize)
        model.textColorHint = resources.getColor(textColorHint)

        // The typed array goes back to the pool only after every attribute has been read from it.
        array.recycle()
    }

    override fun attachInnerLayout(inflater: LayoutInflater) {
        // The layout is attached to this view, and the model is given to it so that its bindings
        // see later property changes.
        componentTextBoxBinding = ComponentTextboxBinding.inflate(inflater, this, true)
        componentTextBoxBinding.model = model
        label = componentTextBoxBinding.label
        editText = componentTextBoxBinding.editText
        // The component listens to its own EditText, so model.text always follows what the user
        // types.
        editText.addTextChangedListener(this)
        editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            @SuppressLint("StringFormatInvalid")
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // Screen readers get the label and the content combined. The label content
                // description is used if it is not empty, otherwise the label. The entered text is
                // used if it is not empty, otherwise the hint.
                resources?.let {
                    info.text = it.getString(R.string.component_text_with_label,
                            ("${if (StringUtils.isNotEmpty(model.labelContentDescription)) model.labelContentDescription else model.label}, "
                                    + if (StringUtils.isNotEmpty(model.text)) model.text else model.hint))
                }
            }
        }
        stateComponent = componentTextBoxBinding.textboxComponentState
    }

    fun getLabel(): String = model.label.toString()

    fun setLabel(label: String?) {
        model.setLabel(label)
    }

    /**
     * This replaces the outside watcher instead of adding another one, and passing null stops
     * forwarding.
     */
    open fun addTextChangedListener(textWatcher: TextWatcher?) {
        this.textWatcher = textWatcher
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        if (textWatcher != null) {
            textWatcher!!.beforeTextChanged(charSequence, start, count, after)
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (textWatcher != null) {
            textWatcher!!.onTextChanged(charSequence, start, before, count)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // The model is updated before the outside watcher is called, so that watcher already sees
        // the new model text.
        model.setText(editable)
        if (textWatcher != null) {
            textWatcher!!.afterTextChanged(editable)
        }
    }

    val content: String
        get() = editText.text.toString()

    /**
     * The colour is set on the view directly and does not change model.textColorHint.
     */
    fun setHintTextColor(color: Int) {
        componentTextBoxBinding.editText.setHintTextColor(color)
    }

    fun setLabelContentDescription(labelContentDescription: CharSequence?) {
        model.setLabelContentDescription(labelContentDescription)
    }

    @Keep
    companion object
}
