/*
 * A RelativeLayout that inflates one of several button-bar layouts and fills in up to three
 * buttons found by fixed ids. Texts, content descriptions, single-button mode and the layout come
 * from XML attributes read in the constructor. When inflation finishes, setupToolbar clears the
 * children, inflates layoutId, caches each button view by id and applies the stored texts.
 * Listeners live in their own map keyed by view id, so they survive re-inflation and are
 * reattached at the end of every setupToolbar. setLayout and setLayoutId only store an id, so the
 * bar changes only when setupToolbar runs again.
 */
package com.norledex.framework.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.norledex.component.button.ButtonComponent
import com.norledex.framework.ui.R
import com.norledex.tools.basic.DrawingUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.ui.ButtonHelper

/**
 * Bar of up to three buttons (negative, positive, extra) inflated from a configurable layout.
 */
open class ButtonBarComponent : RelativeLayout {

    private var layoutId = 0
    private var negativeText: String? = null
    private var positiveText: String? = null
    private var extraText: String? = null

    private var positiveContentDescription: String? = null
    private var negativeContentDescription: String? = null
    private var extraContentDescription: String? = null

    private var singleButtonMode: Boolean = false
    private var singleButtonRight: Boolean = false // only used if singleButton is true

    /**
     * Cache of the inflated button views keyed by their ids, filled only in setupToolbar; it is
     * empty until then, so getters and visibility changes do nothing before the first inflation.
     */
    private val views = SparseArray<View>()
    /**
     * Kept apart from the views so that a listener set before inflation, or before a re-inflation,
     * is applied to the new view by the loop at the end of setupToolbar.
     */
    private val listeners = SparseArray<OnClickListener>()

    private val negativeButtonId: Int = R.id.negative
    private val positiveButtonId: Int = R.id.positive
    private val extraButtonId: Int = R.id.button_third

    /**
     * The super call always gets R.attr.buttonToolbarStyle as its default style attribute; the
     * defStyle argument is used only by readAttributes.
     */
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        R.attr.buttonToolbarStyle
    ) {
        readAttributes(attrs, defStyle)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.ButtonBarComponent, defStyle, 0)?.run {
            if (hasValue(R.styleable.ButtonBarComponent_buttonBarPositiveText)) {
                positiveText = getString(R.styleable.ButtonBarComponent_buttonBarPositiveText)
            }
            if (hasValue(R.styleable.ButtonBarComponent_buttonBarNegativeText)) {
                negativeText = getString(R.styleable.ButtonBarComponent_buttonBarNegativeText)
            }
            if (hasValue(R.styleable.ButtonBarComponent_buttonBarExtraText)) {
                extraText = getString(R.styleable.ButtonBarComponent_buttonBarExtraText)
            }
            if (hasValue(R.styleable.ButtonBarComponent_buttonBarPositiveContentDescription)) {
                positiveContentDescription =
                    getString(R.styleable.ButtonBarComponent_buttonBarPositiveContentDescription)
            }
            if (hasValue(R.styleable.ButtonBarComponent_buttonBarNegativeContentDescription)) {
                negativeContentDescription =
                    getString(R.styleable.ButtonBarComponent_buttonBarNegativeContentDescription)
            }
            if (hasValue(R.styleable.ButtonBarComponent_buttonBarExtraContentDescription)) {
                extraContentDescription =
                    getString(R.styleable.ButtonBarComponent_buttonBarExtraContentDescription)
            }

            if (hasValue(R.styleable.ButtonBarComponent_buttonBarComponentSingleButtonMode)) {
                singleButtonMode =
                    getBoolean(R.styleable.ButtonBarComponent_buttonBarComponentSingleButtonMode,
                        false)
                // Runs after positiveText has been read above, so a bar that sets single-button
                // mode and a positive text shows the right button, and one without a positive text
                // shows the left.
                singleButtonRight = positiveText != null
            }
            // With no layout attribute this falls back to the wide two-button layout.
            layoutId = getResourceId(R.styleable.ButtonBarComponent_buttonBarComponentLayoutId,
                R.layout.stub_buttonbar_default_two_buttons_native_wide)
            // A predefined type from 1 to 12 overrides the layoutId read just above; the default 0
            // or any other value leaves it as it is.
            setLayout(getInt(R.styleable.ButtonBarComponent_buttonBarComponentPredefinedType, 0))

            recycle()

            // Padding is given in dp and converted to pixels: 4 on the left and right, 1 on top
            // and none at the bottom.
            setPadding(DrawingUtils.getPxFromDp(context, 4f),
                DrawingUtils.getPxFromDp(context, 1f),
                DrawingUtils.getPxFromDp(context, 4f),
                0)

            // Only in the layout editor preview the layout is inflated here directly and given a
            // minimum height derived from 60 through DrawingUtils.
            if (isInEditMode && layoutId != 0) {
                inflate(context, layoutId, this@ButtonBarComponent)
                minimumHeight = DrawingUtils.getDpFromPixel(context, 60f)
            }
        }
    }

    val extraButtonView: View?
        get() = views[extraButtonId]

    val leftButtonText: TextView?
        get() = leftButtonView as TextView

    val leftButtonView: View?
        get() = views[negativeButtonId]

    fun getListener(viewId: Int): OnClickListener? =
        listeners[viewId]

    val rightButtonText: TextView?
        get() = rightButtonView as TextView

    val rightButtonView: View?
        get() = views[positiveButtonId]

    /**
     * Delegates to onInflate, so a subclass can change what happens once the XML children are in
     * place.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        onInflate()
    }

    open fun onInflate() {
        setupToolbar()
        super.onFinishInflate()
    }

    /**
     * A null listener removes the stored entry and is also passed on to a cached view, which
     * clears its click handling; a listener for an id not yet inflated is only stored.
     */
    fun setButtonListener(viewId: Int, listener: OnClickListener?) {
        when (listener) {
            null -> listeners.remove(viewId)
            else -> listeners.put(viewId, listener)
        }
        val view = views[viewId]
        if (view != null) {
            ButtonHelper(view).setClickListener(listener)
        }
    }

    /**
     * Maps a predefined type number to a layout resource, for example 5 selects the narrow
     * two-button layout and 11 the vertical three-button one; unknown numbers change nothing.
     */
    fun setLayout(layoutType: Int) =
        when (layoutType) {
            1 -> layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide
            2 -> layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide_primary
            3 -> layoutId = R.layout.stub_buttonbar_default_two_buttons_native_wide
            4 -> layoutId = R.layout.stub_buttonbar_default_two_buttons_native_wide_primary
            5 -> layoutId = R.layout.stub_buttonbar_default_two_buttons_native
            6 -> layoutId = R.layout.stub_buttonbar_default_three_buttons_native_wide_primary
            7 -> layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide_only
            8 -> layoutId = R.layout.stub_buttonbar_default_one_buttons_native_wide_only_primary
            9 -> layoutId = R.layout.stub_buttonbarcomponent_one_buttoncomponent
            10 -> layoutId = R.layout.stub_buttonbarcomponent_two_buttoncomponents_horizontal
            11 -> layoutId = R.layout.stub_buttonbarcomponent_three_buttoncomponents_vertical
            12 -> layoutId = R.layout.stub_buttonbarcomponent_two_buttoncomponents_vertical
            else -> {
            }
        }

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    /**
     * Clears the single-button flag and changes no visibility.
     */
    fun setMultiButtonMode() {
        singleButtonMode = false
    }

    /**
     * Visibility is applied only to views already cached by setupToolbar, so a call made before
     * inflation just records the mode.
     */
    fun setSingleButtonMode(isRight: Boolean) {
        singleButtonMode = true
        singleButtonRight = isRight

        val negative = leftButtonView
        val positive = rightButtonView
        if (singleButtonMode) {
            if (singleButtonRight) {
                negative?.visibility = View.GONE
                positive?.visibility = View.VISIBLE
            } else {
                negative?.visibility = View.VISIBLE
                positive?.visibility = View.GONE
            }
        } else {
            negative?.visibility = View.VISIBLE
            positive?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while layoutId is 0; otherwise it rebuilds the bar from scratch, so texts and
     * descriptions set through attributes are reapplied on every call.
     */
    fun setupToolbar() {
        if (layoutId != 0) {
            // Removing the old children first keeps repeated calls from stacking several inflated
            // layouts.
            removeAllViews()
            inflate(context, layoutId, this)

            var btnId = positiveButtonId
            // The positive view is cached only when it is found, while the negative and extra
            // entries below are stored even when findViewById returns null.
            val positiveButton = findViewById<View?>(btnId).also {
                if (it != null) {
                    views.put(btnId, it)
                }
            }

            // Text is applied only when both the attribute text and the view exist, and the
            // content description only when it is non-empty.
            if (positiveText != null && positiveButton != null) {
                setButtonText(
                    positiveButton, positiveText
                )
                if (StringUtils.isNotEmpty(positiveContentDescription)) {
                    positiveButton.contentDescription = positiveContentDescription
                }
            }

            btnId = negativeButtonId
            val negativeButton = findViewById<View?>(btnId).also {
                views.put(btnId, it)
            }
            if (negativeText != null && negativeButton != null) {
                setButtonText(
                    negativeButton, negativeText
                )
                if (StringUtils.isNotEmpty(negativeContentDescription)) { //TODO: do this by TAG
                    negativeButton.contentDescription = negativeContentDescription
                }
            }

            btnId = extraButtonId
            val extraButton = findViewById<View?>(btnId).also {
                views.put(btnId, it)
            }
            if (extraText != null && extraButton != null) {
                setButtonText(
                    extraButton, extraText
                )
                if (StringUtils.isNotEmpty(extraContentDescription)) {
                    extraButton.contentDescription = extraContentDescription
                }
            }

            // Re attach listeners
            for (i in 0 until views.size()) {
                // For each cached id the stored listener, or null, goes back through
                // setButtonListener, which writes the same value back into the listener map and
                // attaches it to the newly inflated view.
                val key = views.keyAt(i)
                setButtonListener(key, getListener(key))
            }
        }
    }

    companion object {

        /**
         * Does nothing for a null text; a TextView gets its text set, a ButtonComponent gets its
         * own setText, and a view that passes both checks gets both.
         */
        @JvmStatic
        fun setButtonText(rightButton: View?, rightText: String?) {
            if (rightText != null) {
                if (rightButton is TextView) {
                    rightButton.text = rightText
                }
                if (rightButton is ButtonComponent) {
                    rightButton.setText(rightText)
                }
            }
        }
    }
}
