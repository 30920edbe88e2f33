/*
 * Extends the base chat bubble view with an options container, an extra section inflated from a
 * stub, and a "read more" control that callers can style and wire up. Each read-more setter looks
 * up the read-more text or its frame container by id and changes one thing: style, margins,
 * compound drawables, drawable padding, background, gravity or text. Every lookup is null-checked,
 * so a setter does nothing when the view is absent. updateReadmore shows or hides the container,
 * attaches a click callback, and lets a provider configure this view through its ReadmoreAdapter
 * interface.
 */
package com.welrolix.convesationui.views.chatelement

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.welrolix.sdkcore.utils.ViewUtils
import com.welrolix.sdkcore.utils.dpToPx

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.ReadmoreUIProvider
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.convesationui.views.adapters.ReadmoreAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

class ExtendedBubbleContentView @JvmOverloads constructor(context: Context,
                                isIncomingElement: Boolean = true,
                                attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BubbleContentView(context, isIncomingElement, attrs, defStyleAttr), ExtendedBubbleContentAdapter, ReadmoreAdapter {

    /**
     * Private constructor that always creates an incoming bubble by passing true to the primary
     * constructor.
     */
    private constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
            this(context,true, attrs, defStyleAttr)

    override fun getOptionsContainer(): ViewGroup? = findViewById<LinearLayout>(R.id.ce_bubble_internal_options)

    override fun inflateExtras() {
        // Replaces the extra stub with unified_bubble_extra, passing the ce_bubble_back layout and
        // the true flag to ViewUtils.inflateStub.
        ViewUtils.inflateStub(
            findViewById<ViewStub>(R.id.ce_bubble_extra_stub),
            R.layout.unified_bubble_extra,
            findViewById<LinearLayout>(R.id.ce_bubble_back), true
        )
    }

    /**
     * Delegates to the chat text adapter; when there is none, the Elvis branch yields Unit, so the
     * call does nothing.
     */
    override fun setTextBackground(drawable: Drawable?) = getChatTextAdapter()?.setTextBackground(drawable) ?: Unit

    override fun setReadmoreStyle(styleConfig: StyleConfig) {
        findViewById<TextView>(R.id.ce_bubble_readmore_text)?.apply {
            setStyleConfig(styleConfig)
        }
    }

    override fun setReadmoreMargin(left: Int, top: Int, right: Int, bottom: Int) {
        // Each side goes through dpToPx before it is applied. If the text's layout params are not
        // MarginLayoutParams, the margins stay unchanged.
        findViewById<TextView>(R.id.ce_bubble_readmore_text)?.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                dpToPx(left),
                dpToPx(top),
                dpToPx(right),
                dpToPx(bottom))
        }
    }

    override fun setReadmoreDrawable(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        findViewById<TextView>(R.id.ce_bubble_readmore_text)?.apply {
            // Each drawable's bounds are set to its intrinsic size, and a null argument leaves
            // that side without a drawable.
            setCompoundDrawablesWithIntrinsicBounds(start,top,end, bottom)
        }
    }

    override fun setReadmoreDrawablePadding(padding: Int) {
        findViewById<TextView>(R.id.ce_bubble_readmore_text)?.apply {
             compoundDrawablePadding = dpToPx(padding)
        }
    }

    override fun setReadmoreBackground(background: Drawable?) {
        findViewById<FrameLayout>(R.id.ce_bubble_readmore_container)?.apply {
            this.background = background
        }
    }

    override fun setReadmoreImageOnly() {
        // Clears the label text so that only the compound drawables remain visible.
        findViewById<TextView>(R.id.ce_bubble_readmore_text)?.apply {
            if (this.compoundDrawables.isNotEmpty()) {
                text = ""
            }
        }
    }

    /**
     * Gravity is applied only when the text's params are FrameLayout.LayoutParams, meaning the
     * text sits directly in a FrameLayout.
     */
    override fun alignReadmore(align: Int) {
        ((findViewById<TextView>(R.id.ce_bubble_readmore_text))
            ?.layoutParams as? FrameLayout.LayoutParams)?.gravity = align
    }

    override fun updateReadmore(visible: Boolean, initProvider: ReadmoreUIProvider?, onClicked: (() -> Unit)?) {
        // GONE removes the container from layout entirely, so a hidden read-more takes up no space
        // in the bubble.
        findViewById<FrameLayout>(R.id.ce_bubble_readmore_container)?.let { it.visibility = if (visible) View.VISIBLE else View.GONE }

        // A listener is set only when a callback is given; a null callback leaves any earlier
        // listener in place.
        onClicked?.let { onClickedCall ->
            findViewById<TextView>(R.id.ce_bubble_readmore_text)
                .setOnClickListener {
                    onClickedCall.invoke()
                }
        }

        initProvider?.let {
            it.configure(this) as ReadmoreAdapter
        }
    }
}
