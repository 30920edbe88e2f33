/*
 * A Timber tree that sends only throwables logged at priorities other than verbose or debug to
 * Crashlytics, dropping tag and message.
 */
package com.norledex.app

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {

    override fun log(priotiy: Int, tag: String?, message: String, throwable: Throwable?) {
        if (priotiy != Log.VERBOSE && priotiy != Log.DEBUG && throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
