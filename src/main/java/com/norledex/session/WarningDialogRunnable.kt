/*
 * Runs one of two actions chosen by mode. Mode 0 shows or hides a full-screen Compose
 * session-timeout warning on the activity. Any other mode sets or clears the app's notification
 * delegate and then completes a task. The show flag selects show or set versus hide or clear, and
 * the type of payload must match the mode.
 */
package com.norledex.session

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.norledex.session.analytics.SessionAnalyticsTracking
import com.google.android.gms.tasks.TaskCompletionSource
import prefs.PrefsProvider

/**
 * For mode 0, payload must be a SessionTimeoutManager and context a ComponentActivity. For other
 * modes, payload must be a TaskCompletionSource. A mismatch throws ClassCastException when run is
 * called.
 */
class WarningDialogRunnable(
    val context: Context,
    val show: Boolean,
    val mode: Int,
    val payload: Any?
) : Runnable {

    companion object {
        const val MODE_WARNING_DIALOG = 0
    }

    override fun run() {
        when (mode) {
            MODE_WARNING_DIALOG -> showWarningDialog()
            else -> runNotificationDelegate()
        }
    }

    private fun showWarningDialog() {
        val context = context as ComponentActivity
        val dialogViewId = R.id.dialog_view_id
        var view = context.findViewById<View>(dialogViewId)

        if (show) {
            // The show action is tracked on every call, even when the dialog is already visible.
            SessionAnalyticsTracking().trackSessionTimeoutWarningPopupAction()
            // A new view is built only when no view with this id is visible, so repeated show
            // calls do not stack dialogs.
            if (view == null || view.visibility != View.VISIBLE) {
                view = ComposeView(context).apply {
                    this.id = dialogViewId
                    val timeoutManager = payload as SessionTimeoutManager
                    setContent {
                        ComposeWarningContent(this, timeoutManager)
                    }
                }
                // MATCH_PARENT in both directions, so the dialog covers the whole content area.
                context.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else {
            // Hiding when no dialog is present does nothing.
            if (view != null) {
                (view.parent as ViewGroup).removeView(view)
            }
        }
    }

    private fun runNotificationDelegate() {
        @Suppress("UNCHECKED_CAST")
        val taskCompletionSource = payload as TaskCompletionSource<Any?>
        // The finally block completes the task on the uid early return and on exceptions, so
        // callers waiting on it are not left pending.
        try {
            // Only the app's own uid may configure its notification delegate.
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.packageName)
                return
            }
            val edit = PrefsProvider.getPreferences(context).edit()
            edit.putBoolean("proxy_notification_initialized", true)
            edit.apply()
            val notificationManager = context.getSystemService(NotificationManager::class.java) as NotificationManager
            // The delegate is cleared only if it is currently this package, so a delegate set by
            // anything else is left in place.
            if (show) notificationManager.notificationDelegate = "com.google.android.gms"
            else if ("com.google.android.gms" == notificationManager.notificationDelegate) notificationManager.notificationDelegate = null
        } finally {
            taskCompletionSource.trySetResult(null)
        }
    }
}
