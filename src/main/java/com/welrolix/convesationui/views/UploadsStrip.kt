/*
 * Tracks file uploads in progress and shows how many there are in a centered white summary label,
 * and can also flash a fading marquee message when an upload starts, ends or fails. Upload
 * notifications arrive through the notifier subscriber, which edits the shared uploads list,
 * refreshes the summary and, once the list is empty, sends an idle event to the listener. Progress
 * notifications are only logged. The summary label is lateinit and is created in init only when a
 * non-null context is passed.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.welrolix.sdkcore.model.UploadInfo
import com.welrolix.sdkcore.utils.ChatNotification
import com.welrolix.sdkcore.utils.NotificationSubscriber
import com.welrolix.sdkcore.utils.NoticeDispatcher
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.convesationui.structure.ProgressNotification
import com.welrolix.convesationui.structure.UploadNotification
import com.welrolix.convesationui.structure.setStyleConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig

class UploadsStrip(context: Context?) : StripView<FrameLayout, Unit>(), UploadsCmpAdapter {

    override val notifier: NotificationSubscriber? = object : NotificationSubscriber {

        override fun notifications() = arrayListOf("upload_start", "upload_end", "upload_progress", "upload_failed")

        override fun onNotify(notification: ChatNotification, dispatcher: NoticeDispatcher) {
            Log.d("uploadStrip", "got notification ${notification.notification}")

            // Each branch casts the notification to the type it expects, so a name paired with
            // another type throws ClassCastException; unlisted names do nothing.
            when (notification.notification) {
                "upload_progress" -> {
                    (notification as ProgressNotification).run {
                        Log.i("UploadsString", "got progress info for ${uploadInfo.name}: uploaded ${this.progress}%")
                    }
                }
                "upload_end" -> {
                    uploadEnded((notification as UploadNotification).uploadInfo, R.string.file_uploads_end)
                }
                "upload_start" -> {
                    uploads.add((notification as UploadNotification).uploadInfo)
                    // The upload's name fills the format argument of the start string.
                    marqueeMsg(uploadsSummary.context.getString(R.string.file_uploads_start, notification.uploadInfo.name))
                    updateData()
                }
                "upload_failed" -> {
                    uploadEnded((notification as UploadNotification).uploadInfo, R.string.file_uploads_failed)
                }
            }
        }

        // Shared by the end and failure branches, which differ only in the message resource.
        private fun uploadEnded(uploadInfo: UploadInfo, @StringRes stringRes: Int) {
            // ArrayList.remove drops only the first entry equal to uploadInfo, so an upload added
            // twice still counts once after it ends.
            uploads.remove(uploadInfo)
            marqueeMsg(uploadsSummary.context.getString(stringRes, uploadInfo.name))
            updateData()
            // reports idle only once no uploads remain
            eventListener?.takeIf { uploads.size == 0 }?.invoke(CmpEvent("uploadsCmp", "idle"))
        }

    }

    /**
     * Duplicates are allowed; its size is the count the summary shows.
     */
    private var uploads = arrayListOf<UploadInfo>()

    override var showNotifications: Boolean by ShowNotificationsDelegate(false, this, context)

    override var positionInChat: Int = 3

    internal var marquee: TextView? = null

    private lateinit var uploadsSummary: TextView

    @Synchronized
    private fun marqueeMsg(msg: String) {

        // Nothing shows unless marquee has been set and showNotifications is true.
        marquee?.takeIf { showNotifications }?.run {
            text = msg; isSelected = true; visibility = View.VISIBLE
            // Fades the text from fully visible to invisible over 1000 ms, and fillAfter keeps it
            // hidden afterwards.
            startAnimation(AlphaAnimation(1f, 0f).apply { duration = 1000; fillAfter = true })
        }
    }

    private fun updateData() = synchronized(this) {
        // With three uploads in the list, this formats the summary string with 3.
        uploadsSummary.text = uploadsSummary.context.getString(R.string.file_uploads_summary, uploads.size)
    }

    /**
     * Empties the list and the label but sends no idle event.
     */
    override fun clear() {
        super.clear()
        uploadsSummary.text = ""
        uploads.clear()
    }

    override fun gravity(gravity: Int) {
        (uploadsSummary.layoutParams as FrameLayout.LayoutParams).gravity = gravity
    }

    override fun notificationsGravity(gravity: Int) {
        (marquee?.layoutParams as? FrameLayout.LayoutParams)?.gravity = gravity
    }

    override fun notificationsTextStyle(styleConfig: StyleConfig) {
        marquee?.setStyleConfig(styleConfig)
    }

    init {
        context?.run {
            stripContainer = FrameLayout(this).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }
            uploadsSummary = TextView(this).apply {
                // -2 is WRAP_CONTENT for both width and height.
                layoutParams = FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)
                textSize = 12f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }
            stripContainer.addView(uploadsSummary)

            // Set only after the views exist, overriding the delegate's initial false.
            showNotifications = true

        }
    }
}
