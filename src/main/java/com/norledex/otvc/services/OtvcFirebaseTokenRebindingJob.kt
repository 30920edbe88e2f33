package com.norledex.otvc.services

import android.app.job.JobParameters
import android.app.job.JobService
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.helpers.OtvcPushRequestHelper
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel

class OtvcFirebaseTokenRebindingJob : JobService() {

    internal var sessionObserver: SessionTokenObserver? = null

    override fun onStartJob(params: JobParameters): Boolean {
        // Without a token there is nothing to rebind, and returning true leaves the job marked as
        // still running.
        val token = params.extras.getString("token") ?: return true
        val deviceNickName = params.extras.getString("nickname")
        val observer = SessionTokenObserver(this, token, deviceNickName, params)
        // Observe changes on the session token
        BANKING.getSessionInfo().sessionTokenLiveData.observeForever(observer)

        sessionObserver = observer
        // Returning true reports ongoing work, as the observer finishes the job
        // later through jobFinished.
        return true
    }

    /**
     * Detaches the observer so a later session token does not trigger a rebind for a stopped job;
     * false means no reschedule.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        // Remove observer
        sessionObserver?.let {
            BANKING.getSessionInfo().sessionTokenLiveData.removeObserver(it)
        }
        return false
    }

    internal suspend fun requestOtvcRebind(token: String, deviceNickName: String?){
        val helper = OtvcPushRequestHelper()
        val simpleHttpClient = SimpleHttpClient(this, helper)
        helper.attachCallback(simpleHttpClient)
        // Make sure we have an active device
        val tag = getDeviceTag()?.takeIf { it.isNotEmpty() } ?: return
        // Make sure the device is active on the server
        val response = helper.retrieveDeviceOnCardInformation(tag)
        val result = response.result as? DeviceResponse
        // Finally if the device is still active, re-bind it
        if(result?.status == DeviceRegistrationStatus.DEVICE_PUSH_ENABLED){
            val tag = getDeviceTag()
            helper.rebindPushToken(tag,token, deviceNickName)
        }
    }


    @Suppress("DEPRECATION")
    private fun getDeviceTag(): String?  = OtvcRegisterPushViewModel().getPushNotificationDeviceTag()
}
