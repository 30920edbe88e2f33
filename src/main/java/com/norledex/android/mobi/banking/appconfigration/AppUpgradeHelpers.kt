/*
 * Drives the app config and upgrade flow: processMessage routes a config state to a proceed
 * callback, an error handler or a blocking upgrade alert. Upgrade and app disabled alerts are
 * built through AlertFragmentFactory under the ALERT_BLOCKED tag, and each has two buttons.
 * openAppStore removes test build suffixes from the package name and opens its store listing.
 * Other helpers build a ConfigRepository on the shared cache, read the installed version name and
 * put it into message text.
 */
package com.norledex.android.mobi.banking.appconfigration

import app.fendetro.callbacks.DispatchingClickListener
import com.norledex.accounts.gic.ui.fragment.CancelClickAction
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.models.Problems
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.time.Clock

/**
 * Both store URIs are completed by appending the package name. The market scheme is tried first,
 * and the web URL is the fallback.
 */
const val URI_PLAY_STORE = "http://play.google.com/store/apps/details?id="
const val URI_MARKET = "market://details?id="
const val ALERT_BLOCKED = "alert_blocked"
/**
 * Error code looked up in login problems to decide whether the upgrade alert is shown.
 */
const val ERROR_UPGRADE = "5011"

/**
 * Helpers of the app configuration and upgrade flow, shared by the sign on and deep link screens.
 */
object AppUpgradeHelpers {
    /**
     * upgradeMessage.first is the alert title and second is its message; the first button reads
     * close and the second download, each with an AppUpgradeClickListener built with 0 or 1.
     */
    @JvmStatic
    fun showUpgradeDialogue(activity: FragmentActivity, upgradeMessage: Pair<String, String>): SimpleAlertFragment {
        return AlertFragmentFactory.displayAlert(
            activity,
            ALERT_BLOCKED,
            upgradeMessage.first,
            upgradeMessage.second,
            activity.getString(R.string.systemaccess_config_button_close),
            activity.getString(R.string.systemaccess_config_button_download),
            AppUpgradeClickListener(activity, 0),
            AppUpgradeClickListener(activity, 1)
        )
    }

    /**
     * Shows the upgrade alert and returns true when problems hold ERROR_UPGRADE, so the caller can
     * skip its own error handling; otherwise it shows nothing and returns false.
     */
    @JvmStatic
    fun checkIfLoginUpgradeNeeded(activity: FragmentActivity, problems: Problems, upgradeMessage: Pair<String, String>): Boolean {
        return if (problems.hasErrorCode(ERROR_UPGRADE)) {
            showUpgradeDialogue(activity, upgradeMessage)
            true
        } else {
            false
        }
    }

    /**
     * Delegates to the four-argument overload, using as error handler a CancelClickAction built
     * from the same state, ignoreError and proceed.
     */
    @JvmStatic
    fun processMessage(activity: FragmentActivity, appConfigState: AppConfigState, ignoreError: Boolean, proceed: () -> Unit) {
        processMessage(activity,
            appConfigState, proceed, { CancelClickAction(activity, appConfigState, ignoreError, proceed).invoke() }
        )
    }

    /**
     * ConfigError runs errorHandle and ConfigSuccess runs proceed, while UpgradeApp only shows the
     * upgrade alert, so neither callback runs in that case.
     */
    @JvmStatic
    fun processMessage(activity: FragmentActivity, appConfigState: AppConfigState, proceed: () -> Unit, errorHandle: () -> Unit) {
        when (appConfigState) {
            is AppConfigState.ConfigError -> errorHandle()
            AppConfigState.ConfigSuccess -> proceed()
            is AppConfigState.UpgradeApp -> {
                showUpgradeDialogue(activity, appConfigState.upgradeMessage)
            }
        }
    }

    /**
     * Variant where both buttons lead to dismissAction: the first through a
     * DispatchingClickListener and the second by calling it directly.
     */
    @JvmStatic
    fun showUpgradeDialogue(activity: FragmentActivity, upgradeMessage: Pair<String, String>, dismissAction: () -> Unit): SimpleAlertFragment {
        return AlertFragmentFactory.displayAlert(
            activity,
            ALERT_BLOCKED,
            upgradeMessage.first,
            upgradeMessage.second,
            activity.getString(R.string.systemaccess_config_button_close),
            activity.getString(R.string.systemaccess_config_button_download),
            DispatchingClickListener(13, dismissAction, activity),
            { dismissAction() }
        )
    }

    /**
     * Same routing as the AppConfigState overload, applied to AEM config states.
     */
    @JvmStatic
    fun processMessage(activity: FragmentActivity, aemConfigModelState: AemConfigModelState, ignoreError: Boolean, proceed: () -> Unit) {
        processMessage(
            aemConfigModelState, proceed, { CancelClickAction(activity, aemConfigModelState, ignoreError, proceed).invoke() }
        )
    }

    /**
     * Loading does nothing, so neither callback runs until a Success or Error state is passed in.
     */
    @JvmStatic
    fun processMessage(appConfigState: AemConfigModelState, proceed: () -> Unit, errorHandle: () -> Unit) {
        when (appConfigState) {
            is AemConfigModelState.Error -> errorHandle()
            is AemConfigModelState.Success -> proceed()
            is AemConfigModelState.Loading -> {}
        }
    }

    @Suppress("ControlFlowWithEmptyBody")
    @JvmStatic
    fun openAppStore(activity: Activity) {
        // replace drops every occurrence of a matched suffix, not only the trailing one; for
        // example com.example.app.uat becomes com.example.app before the store lookup.
        var packageName: String = activity.packageName
        val testBuildSuffixes = arrayOf(".debug", ".uat", ".pilot")
        testBuildSuffixes.forEach {
            if (packageName.endsWith(it)) {
                packageName = packageName.replace(it, "")
            }
        }

        // Any Throwable in this block, including a failing startActivity, leads to the web store
        // page.
        try {
            val packageManager = activity.packageManager
            val target = Intent(Intent.ACTION_VIEW, Uri.parse(URI_MARKET + packageName))
            // CLEAR_TASK together with NEW_TASK opens the store in a fresh task.
            target.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            val listGooglePlay = packageManager.queryIntentActivities(target, PackageManager.MATCH_DEFAULT_ONLY)
            // Only a resolvable market activity is started; an empty query result throws so that
            // the catch opens the web URL instead.
            if (listGooglePlay.isNotEmpty()) {
                activity.startActivity(target)
            } else {
                throw ActivityNotFoundException()
            }
        } catch (e: Throwable) {
            // No market app could open the listing, fall back to the web store page
            val target = Intent(Intent.ACTION_VIEW, Uri.parse(URI_PLAY_STORE + packageName))
            target.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(target)
        }
    }

    /**
     * Uses the system default clock, the banking session info and a CacheDataStore backed by the
     * process-wide map, so every repository created here shares the same cached data.
     */
    @JvmStatic
    fun createRepo(fetchConfigService: FetchConfigService): ConfigRepository {
        return ConfigRepository(
            fetchConfigService, Clock.systemDefaultZone(), BANKING.getSessionInfo(), CacheDataStore()
        )
    }

    /**
     * Takes the version name of the installed package, or an empty string when it has none.
     */
    @JvmStatic
    fun getAppVersion(activity: Activity): String {
        return activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
    }

    /**
     * Replaces every <number> placeholder, so "Update from <number>" with 5.2 gives "Update from
     * 5.2".
     */
    @JvmStatic
    fun replaceVersionNumber(content: String, currentVersion: String): String {
        return content.replace("<number>", currentVersion)
    }

    /**
     * Same alert layout as the upgrade alert, but with the app disabled positive button text and
     * listeners built with 2 and 3.
     */
    @JvmStatic
    fun showAppDisabledDialogue(activity: FragmentActivity, title: String, message: String): SimpleAlertFragment {
        return AlertFragmentFactory.displayAlert(
            activity,
            ALERT_BLOCKED,
            title,
            message,
            activity.getString(R.string.systemaccess_app_disabled_positive_btn),
            activity.getString(R.string.systemaccess_config_button_download),
            AppUpgradeClickListener(activity, 2),
            AppUpgradeClickListener(activity, 3),
        )
    }
}
