/*
 * A radio-style selectable row view. Styled XML attributes fill a binding model of LiveData
 * themes, icons, backgrounds and a selected flag, and a data-bound layout draws from that model.
 * initModel fills the model, attachInnerLayout inflates and binds the layout, and setRadioSelected
 * changes the flag later. Every write uses postValue, so the view updates on a later main-thread
 * pass.
 */
package com.norledex.component.selection.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.ui.listeners.ClickHandler
import com.norledex.component.BaseComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentRadioSelectionBinding

class RadioSelectionComponent : BaseComponent<RadioSelectionComponentBindingModel> {

    lateinit var componentBinding: ComponentRadioSelectionBinding

    /**
     * Instances built in code never go through layout inflation, so onFinishInflate is called by
     * hand here. The XML constructors rely on the inflater to call it.
     */
    constructor(context: Context) : super(context) {
        onFinishInflate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun attachInnerLayout(inflater: LayoutInflater) {
        componentBinding = ComponentRadioSelectionBinding.inflate(inflater, this, true)
        // If the context is not a LifecycleOwner, the owner stays null and the binding does not
        // observe the model's LiveData, so later posts would not redraw the view.
        componentBinding.lifecycleOwner = inflater.context as? LifecycleOwner
        componentBinding.model = model
        // A tap flips the selection through the model, then runs this component's own click
        // listener. With postValue, the new state is applied on the next main-thread pass.
        componentBinding.radioSelectionContainer.setOnClickListener(ClickHandler(this, 0))
    }

    override fun initModel(attrs: AttributeSet?, defStyleAttr: Int) {
        super.initModel(attrs, defStyleAttr)
        // attrs can be null for the code-only constructor. Every lookup then falls back to its
        // default: all themes Body2 except selectedTextTheme (Body2_DarkBlue), the plain radio
        // icon, the transparent-border background, and unselected.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.RadioSelectionComponent,
            defStyleAttr,
            0
        )
        val defaultTextStyle = R.style.MaterialText_Body2
        val labelTheme = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_labelTheme,
            defaultTextStyle
        )

        val selectedLabelTheme = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_selectedLabelTheme,
            defaultTextStyle
        )
        val textTheme = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_textTheme,
            defaultTextStyle
        )

        val selectedTextTheme = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_selectedTextTheme,
            R.style.MaterialText_Body2_DarkBlue
        )
        val radioIcon = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_radioIcon,
            R.drawable.ic_radio_button
        )
        val selectedRadioIcon = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_selectedRadioIcon,
            R.drawable.ic_radio_button_selected
        )

        // Despite the name, this holds a resource id whose default is a drawable, not a color
        // value.
        val containerBackgroundColor = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_containerBackgroundColor,
            R.drawable.background_rounded_rectangle_transparent_border
        )

        val selectedContainerBackgroundColor = typedArray.getResourceId(
            R.styleable.RadioSelectionComponent_selectedContainerBackgroundColor,
            R.drawable.background_rounded_rectangle_darkblue_border
        )

        val radioSelected = typedArray.getBoolean(
            R.styleable.RadioSelectionComponent_isRadioSelected,
            false
        )
        // postValue delivers each value later on the main thread, so reading these fields right
        // after this block can still return the previous values.
        model.apply {
            this.labelTheme.postValue(labelTheme)
            this.selectedLabelTheme.postValue(selectedLabelTheme)
            this.textTheme.postValue(textTheme)
            this.selectedTextTheme.postValue(selectedTextTheme)
            this.radioIcon.postValue(radioIcon)
            this.selectedRadioIcon.postValue(selectedRadioIcon)
            this.containerBackgroundColor.postValue(containerBackgroundColor)
            this.selectedContainerBackgroundColor.postValue(selectedContainerBackgroundColor)
            this.radioSelected.postValue(radioSelected)
        }

        // The typed array must not be read after this call.
        typedArray.recycle()
    }

    fun setRadioSelected(isSelected: Boolean) {
        // Posted like the attribute values, so two calls before the main thread runs leave only
        // the second value.
        model.radioSelected.postValue(isSelected)
    }
}
