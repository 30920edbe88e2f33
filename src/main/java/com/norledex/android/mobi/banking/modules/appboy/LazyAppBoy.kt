package com.norledex.android.mobi.banking.modules.appboy

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.braze.Braze
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.InAppMessageOperation
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PushNotificationImpressionAnalyticsTracking
import java.util.WeakHashMap

/**
 * The AppBoyLogger of one screen, made on first use with the activity that the screen runs in.
 * The in-app message hooks are handed to the logger as they are.
 */
class LazyAppBoy(
    private val activityProvider: () -> AppCompatActivity,
    private val beforeInAppMessageDisplayedHook: (IInAppMessage) -> InAppMessageOperation? = { null },
    private val afterInAppMessageViewClosedHook: (IInAppMessage) -> Unit = {},
) : Lazy<AppBoyLogger> {

    private var logger: AppBoyLogger? = null

    override val value: AppBoyLogger
        get() = logger ?: activityProvider().let { activity ->
            // One logger an activity: it registers the activity's saved state under one key, so a
            // fragment's logger is the one its activity already made.
            loggers.getOrPut(activity) { AppBoyLogger(
                activity = activity,
                braze = Braze.getInstance(activity),
                impressionTracking = PushNotificationImpressionAnalyticsTracking(),
                beforeInAppMessageDisplayedHook = beforeInAppMessageDisplayedHook,
                afterInAppMessageViewClosedHook = afterInAppMessageViewClosedHook,
            ) }
        }.also { logger = it }

    override fun isInitialized(): Boolean = logger != null

    private companion object {
        val loggers = WeakHashMap<AppCompatActivity, AppBoyLogger>()
    }
}

/**
 * The logger of an activity is made as soon as the activity has its context, before onCreate, so
 * that it observes the whole lifecycle of the activity and restores its saved state.
 */
fun appBoyLogger(
    activity: AppCompatActivity,
    beforeInAppMessageDisplayedHook: (IInAppMessage) -> InAppMessageOperation?,
    afterInAppMessageViewClosedHook: (IInAppMessage) -> Unit,
): LazyAppBoy = LazyAppBoy({ activity }, beforeInAppMessageDisplayedHook, afterInAppMessageViewClosedHook).also { lazyAppBoy ->
    activity.addOnContextAvailableListener { lazyAppBoy.value }
}

fun AppCompatActivity.appBoyLogger(): LazyAppBoy = appBoyLogger(this, { null }, {})

/**
 * A fragment's logger works with the activity of the fragment, so it is made once the fragment
 * is attached.
 */
fun Fragment.appBoyLogger(): LazyAppBoy = LazyAppBoy({ requireActivity() as AppCompatActivity })
