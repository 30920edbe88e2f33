/*
 * WorkManager task that broadcasts the user-inactive action to any registered receiver, then
 * finishes.
 */
package com.norledex.android.mobi.banking.main.helpers

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.norledex.android.mobi.R

class UserActivityExpiredWorker(appContext: Context, workerParams: WorkerParameters)
	: Worker(appContext, workerParams) {
	
	override fun doWork(): Result {
		// The resource string becomes the intent's action, so receivers must filter on that same
		// resource value.
		val userInActiveIntent = Intent(applicationContext
											.getString(R.string.session_timeout_user_inactive_alarm))
		applicationContext.sendBroadcast(userInActiveIntent)
		
		return Result.success()
	}
}
