/*
 * Lets any Context reach the current Activity when its application object implements
 * ActivityProvider; otherwise the result is null.
 */
package com.norledex.services.routing.android

import android.app.Activity
import android.content.Context

interface ActivityProvider {
    val currentActivity: Activity?
}

val Context.currentActivity: Activity?
    get() = (applicationContext as? ActivityProvider)?.currentActivity
