/*
 * Draws a circular progress ring with a text label. initModel reads the XML attributes into the
 * model as resource ids plus an integer progress, with a default for each attribute left unset.
 * attachInnerLayout inflates the bound layout, tints the ring's two layers and sizes the text.
 * attachInnerLayout resolves the ids stored by initModel, so the model must be filled before it
 * runs.
 */
package com.norledex.component.progressIndicator

import android.content.Context
import android.content.res.TypedArray
import android.graphics.LightingColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.norledex.component.BaseComponent
import com.norledex.framework.ui.R
import com.norledex.framework.ui.databinding.ComponentProgressIndicatorBinding

class ProgressIndicatorComponent : BaseComponent<ProgressIndicatorComponentBindingModel> {
    /**
     * Set only in attachInnerLayout, so reading it before that throws.
     */
    lateinit var componentProgressIndicatorBinding: ComponentProgressIndicatorBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    override fun initModel(attributeSet: AttributeSet?, defStyle: Int) {
        super.initModel(attributeSet, defStyle)
        val typedAttributes: TypedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ProgressIndicatorComponent,
            defStyle,
            0
        )
        val textColorId = typedAttributes.getResourceId(
            R.styleable.ProgressIndicatorComponent_textColor,
            R.color.progress_indicator_component_text_color
        )
        val textSizeId = typedAttributes.getResourceId(
            R.styleable.ProgressIndicatorComponent_textSize,
            R.dimen.progress_indicator_component_text_size
        )
        // Progress falls back to 0 when the attribute is absent.
        val progressValue = typedAttributes.getInt(
            R.styleable.ProgressIndicatorComponent_progress,
            0
        )
        val ringColorId = typedAttributes.getResourceId(
            R.styleable.ProgressIndicatorComponent_ringColor,
            R.color.progress_indicator_component_ring_color
        )
        val ringBackground = typedAttributes.getResourceId(
            R.styleable.ProgressIndicatorComponent_ringBackgroundColor,
            R.color.progress_indicator_component_ring_background
        )
        model.textColor = textColorId
        model.textSize = textSizeId
        model.progress = progressValue
        model.ringColor = ringColorId
        model.ringBackgroundColor = ringBackground
        // Recycled only after every value has been copied into the model, since the array must not
        // be read afterwards.
        typedAttributes.recycle()
    }

    override fun attachInnerLayout(inflater: LayoutInflater) {
        // The layout is attached to this view, and the model is bound so the layout shows its text
        // and progress.
        componentProgressIndicatorBinding = ComponentProgressIndicatorBinding.inflate(inflater, this, true)
        componentProgressIndicatorBinding.model = model

        // Background progress drawable
        val progressDrawable: Drawable? = ContextCompat.getDrawable(
            context,
            R.drawable.progress_indicator_circle
        )
        // Requires the drawable to exist and be a LayerDrawable, otherwise the cast throws.
        val layerDrawable: LayerDrawable = (progressDrawable as LayerDrawable)
        // With a multiplier of 0 and an add of the colour, every pixel's RGB becomes that colour
        // while alpha is kept, so the layer's shape is tinted solid.
        val lightingColorFilterRingBackground = LightingColorFilter(
            0,
            ContextCompat.getColor(context, model.ringBackgroundColor)
        )
        layerDrawable.findDrawableByLayerId(R.id.circle_background).colorFilter =
            lightingColorFilterRingBackground

        // Foreground progress drawable
        val lightingColorFilterRingForeground = LightingColorFilter(
            0,
            ContextCompat.getColor(context, model.ringColor)
        )
        layerDrawable.findDrawableByLayerId(R.id.circle_foreground).colorFilter =
            lightingColorFilterRingForeground
        // The tinted layers only take effect once this drawable is installed on the progress bar.
        componentProgressIndicatorBinding.progressBar.progressDrawable = layerDrawable

        // Text size
        val component_text_size: Float = resources.getDimension(model.textSize)
        val scaledDensity = resources.displayMetrics.density
        // Dividing the pixel size by density gives dp, which DIP turns back into pixels. For
        // example, 32px at density 2.0 becomes 16dp and renders as 32px.
        val finalSize = component_text_size / scaledDensity
        componentProgressIndicatorBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, finalSize)
    }
}
