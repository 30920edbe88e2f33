/*
 * Wraps a plain TextView built in code and exposes it through the TypingUIAdapter interface for
 * showing a typing indicator. The view starts INVISIBLE, so it keeps its space while hidden.
 * setDrawable places a drawable on the right side and keeps it, and enable starts or stops it when
 * it is an AnimatedVectorDrawable, looping it by restarting on every end. Margins are given in dp
 * and converted with dpToPx.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.welrolix.sdkcore.utils.dpToPx
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig

class TypingView(context: Context): TypingUIAdapter {
    private var typingView: TextView?
    var drawable: Drawable? = null
    override var positionInChat: Int = 2

    override fun setTextStyle(styleConfig: StyleConfig) {
        typingView?.setStyleConfig(styleConfig)
    }

    override fun setText(text: String) {
        typingView?.text = text
    }

    override val view: View?
        get() = typingView

    init {
        // These params are plain ViewGroup.LayoutParams, so layoutGravity and setMargin change
        // nothing until a parent gives the view Frame, Linear or margin params.
        typingView = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        enable(false)
    }

    override fun enable(enable: Boolean) {
        typingView?.visibility = if (enable) View.VISIBLE else View.INVISIBLE
        animateView(enable)
    }

    private fun animateView(enable: Boolean) {
        // Only the drawable stored by setDrawable is animated, so a drawable set while the view is
        // already enabled starts on the next enable(true).
        drawable?.let {
            if (enable && it is AnimatedVectorDrawable) {
                it.apply {
                    start()
                    // restart on every end to keep the typing animation looping
                    registerAnimationCallback(object : Animatable2.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            it.start()
                        }
                    })
                }
            } else if(!enable && it is AnimatedVectorDrawable) {
                it.apply {
                    stop()
                    // Removes every callback registered by earlier enables, which also ends the
                    // restart loop.
                    clearAnimationCallbacks()
                }
            }
        }
    }

    override fun gravity(gravity: Int) {
        typingView?.gravity = gravity
    }

    override fun layoutGravity(gravity: Int) {
        typingView?.let {
            // Other parent param types have no gravity field, so the call is ignored for them.
            if (it.layoutParams is FrameLayout.LayoutParams) {
                (it.layoutParams as FrameLayout.LayoutParams).gravity = gravity
            } else if(it.layoutParams is LinearLayout.LayoutParams) {
                (it.layoutParams as LinearLayout.LayoutParams).gravity = gravity
            }
        }
    }

    override fun setBackground(drawable: Drawable?) {
        typingView?.background = drawable
    }

    override fun setDrawable(drawableId: Int, paddingDrawable: Int) {
        typingView?.let {
            it.context?.let { context ->
                drawable = context.resources.getDrawable(drawableId, context.theme)?.also {
                    typingView?.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                    typingView?.compoundDrawablePadding = paddingDrawable
                }
            }
        }
    }

    override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        typingView?.layoutParams?.let { params ->
            (params as? ViewGroup.MarginLayoutParams)?.apply {
                rightMargin = dpToPx(right)
                bottomMargin = dpToPx(bottom)
                leftMargin = dpToPx(left)
                topMargin = dpToPx(top)
            }
        }
    }
}
