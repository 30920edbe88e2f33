/*
 * Shows the live queue position as one line of text in a horizontal strip. init builds the strip
 * and its TextView. The subscriber from notifier rewrites the text whenever a queue_position
 * notification arrives, and the gravity, drawable and text style calls restyle the same TextView.
 */
package com.welrolix.convesationui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.welrolix.sdkcore.utils.ChatNotification
import com.welrolix.sdkcore.utils.NoticeDispatcher
import com.welrolix.sdkcore.utils.NotificationSubscriber
import lib.live.queue.QueuePosition

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.placeDrawable
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig

@SuppressLint("SetTextI18n")
class QueueViewImp(context: Context?) : StripView<LinearLayout, Unit>(), QueueCmpAdapter {

    override var positionInChat: Int = -1
    private lateinit var queueText: TextView


    /**
     * With a null context neither the container nor queueText is created, so the later calls that
     * use them need a view built with a real context.
     */
    init {
        context?.let {
            stripContainer = LinearLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }

            queueText = TextView(context)
            (stripContainer as LinearLayout).addView(queueText)
        }
    }

    /**
     * Gravity is set on both the container and the text, so the text is aligned within its own
     * bounds as well as within the strip.
     */
    override fun gravity(gravity: Int) {
        stripContainer.gravity = gravity
        queueText.gravity = gravity
    }

    override fun locateOnTop() {
        layoutGravity(Gravity.TOP)
    }

    override val notifier: NotificationSubscriber?
        get() = object : NotificationSubscriber {
            override fun onNotify(notification: ChatNotification, dispatcher: NoticeDispatcher) {
                when (notification.notification) {
                    "queue_position" -> (notification.data as? QueuePosition)?.let {
                        Log.i(TAG, "got position update: position=${it.position}, enableCancel=${it.enableCancel}")
                        queueText.text = queueText.context.getString(R.string.queue_position_display, it.label, it.position.toString())
                    }
                }
            }

            override fun notifications() = arrayListOf("queue_position")
        }

    override fun setDrawable(drawableConfig: DrawableConfig) {
        // Nothing changes unless a drawable is given. Its bounds are set to its intrinsic size,
        // and a missing location falls back to 0 for placeDrawable.
        if(drawableConfig.drawable != null) {
            drawableConfig.compoundDrawablesPadding?.let {
                queueText.compoundDrawablePadding = it.toInt()
            }
            drawableConfig.drawable?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
            placeDrawable(queueText, drawableConfig.drawable, drawableConfig.drawableLocation?.toInt() ?: 0)
        }
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        queueText.setStyleConfig(styleConfig)
    }

    companion object {
        const val TAG = "QueuePosition"
    }
}
