/*
 * Runs one of two actions, chosen by the integer type given at construction, and returns its
 * result. Type 0 gets the config-fetching helper from the activity, builds a repository from it,
 * reads the app version, and returns a view model factory built from both. Any other type passes
 * the activity's incoming link to the deep link manager. It then starts the intent that comes
 * back, or, if that intent is still a plain view action, offers the link to other apps through a
 * chooser.
 */
package com.norledex.android.mobi.banking

import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.main.helpers.AemConfigModelHelper
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService

// type 0 builds the configuration view model factory, any other type handles the incoming deep link
class ActivityRetryCallback(private val activity: DeepLinkActivity, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val helper = activity.requestHelpers.getHelper(FetchConfigHelper::class.java)
                // The helper must be a FetchConfigService, or this cast throws ClassCastException.
                val repository = AppUpgradeHelpers.createRepo(helper as FetchConfigService)
                val appVersion = AppUpgradeHelpers.getAppVersion(activity)
                return ConfigurationViewModelFactory(repository, appVersion)
            }
            else -> {
                val intent = activity.intent
                val deepLinkManager = activity.deeplinkManager

                // If the activity has no intent, a null Uri is passed on to processDeeplink.
                val clearTaskIntent = deepLinkManager.processDeeplink(
                    activity,
                    intent?.data
                )

                // A result that still carries ACTION_VIEW is how this branch tells that the
                // manager did not route the link to a screen inside the app.
                if (clearTaskIntent.action == Intent.ACTION_VIEW) {
                    // could not process deep link, pass the Uri to app that's able to process it
                    val targetIntents = ArrayList<Intent>()

                    activity.packageManager.queryIntentActivities(clearTaskIntent, 0)
                        .filter {
                            // Leaving out this app's own activities keeps the chooser from sending
                            // the link straight back here.
                            it.activityInfo.packageName != activity.applicationContext.packageName
                        }
                        .forEach {
                            // Each copy keeps the data, MIME type and package of the result but
                            // targets one resolved activity through an explicit component.
                            val voltDemoIntent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(clearTaskIntent.data, clearTaskIntent.type)
                                `package` = clearTaskIntent.`package`
                                component = ComponentName(
                                    it.activityInfo.packageName,
                                    it.activityInfo.name
                                )
                            }
                            targetIntents.add(voltDemoIntent)
                        }

                    (
                        if (targetIntents.size > 0) {
                            // The first target becomes the chooser's main intent and the rest go
                            // in EXTRA_INITIAL_INTENTS, so three matches give one main intent plus
                            // two extras. With no match, nothing starts and the activity stays
                            // open.
                            Intent.createChooser(targetIntents.removeAt(0), "").apply {
                                putExtra(
                                    Intent.EXTRA_INITIAL_INTENTS,
                                    targetIntents.toTypedArray<Parcelable>()
                                )
                            }
                        } else {
                            null
                        }
                        )?.let {
                            // found a way to process the link, launch it
                            activity.startActivity(it)
                            activity.finish()
                        }
                } else {

                    // The registration flag is added only when the feature check passes and the
                    // source extra equals the register Uri exactly. Missing extras turn into the
                    // string "null", which never matches.
                    if (AemConfigModelHelper.isCahLoginEnabledForOsAndroid(activity.versionProvider) && clearTaskIntent.extras?.get("EXTRA_SOURCE_URI").toString() == "cibcbanking://register")
                        clearTaskIntent.putExtra("EDES_FLOW", "REGISTRATION")
                    activity.startActivity(clearTaskIntent)
                    activity.finish()
                }
                // This branch returns Unit to satisfy the Any return type.
                return Unit
            }
        }
    }
}
