/*
 * Turns a deeplink string into a Uri, has DeepLinkHelper prepare an intent from it, and starts
 * that intent from the activity-scoped Activity.
 */
package com.norledex.common

import android.app.Activity
import android.net.Uri
import com.norledex.android.mobi.banking.DeepLinkHelper
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class DeeplinkLaunchUseCase @Inject constructor(
    private val activity: Activity
) {

    operator fun invoke(deeplink: String) {
        val uri = Uri.parse(deeplink)
        val intent = DeepLinkHelper().prepare(uri)
        activity.startActivity(intent)
    }
}
