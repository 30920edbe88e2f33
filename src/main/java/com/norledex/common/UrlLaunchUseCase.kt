/*
 * Opens a URL string in whichever app handles ACTION_VIEW, started from the injected activity.
 */
package com.norledex.common

import android.app.Activity
import android.content.Intent
import android.net.Uri

import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

@ActivityScoped
class UrlLaunchUseCase @Inject constructor(private val activity: Activity){

    operator fun invoke(urlLink:String){
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(urlLink)
        // If no app handles the URI, startActivity throws ActivityNotFoundException, and nothing
        // here catches it.
        activity.startActivity(intent)
    }
}
