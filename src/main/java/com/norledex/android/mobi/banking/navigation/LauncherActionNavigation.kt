/*
 * Starts one of this app's own activities, chosen by intent action name, with optional
 * serializable extras. It uses the injected application context.
 */
package com.norledex.android.mobi.banking.navigation

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject

class LauncherActionNavigation @Inject constructor(
    @ApplicationContext val applicationContext: Context
) {


    @SuppressLint("QueryPermissionsNeeded")
    fun launch(
        launcherAction: String,
        extras: Map<String, Serializable>? = null,
    ) {
        val intent = Intent(launcherAction)
        // Limits resolution to this app's package, so other apps' activities with the same action
        // are not matched.
        intent.setPackage(applicationContext.packageName)
        // Starting an activity from a non-activity context such as the application context needs
        // this flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        extras?.forEach {
            intent.putExtra(it.key, it.value)
        }
        // If no activity handles the action, the call returns without starting anything. Otherwise
        // the first match is pinned as an explicit component.
        val resolveInfo = applicationContext.packageManager.queryIntentActivities(intent, 0).firstOrNull() ?: return
        intent.component = ComponentName(
            applicationContext.packageName,
            resolveInfo.activityInfo.name,
        )

        applicationContext.startActivity(intent)
    }
}
