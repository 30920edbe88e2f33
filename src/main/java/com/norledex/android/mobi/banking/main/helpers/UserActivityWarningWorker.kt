/*
 * WorkManager task that broadcasts the inactivity-warning action; it differs from
 * UserActivityExpiredWorker only in the action resource it sends.
 */
package com.norledex.android.mobi.banking.main.helpers

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.norledex.android.mobi.R

class UserActivityWarningWorker(appContext: Context, workerParams: WorkerParameters)
	: Worker(appContext, workerParams) {
	
	override fun doWork(): Result {
		val userInActiveWarningIntent = Intent(applicationContext
												.getString(R.string.session_timeout_user_inactive_warning_alarm))
		applicationContext.sendBroadcast(userInActiveWarningIntent)
		
		// Returns success without waiting on receivers, so WorkManager does not retry this task.
		return Result.success()
	}
}
