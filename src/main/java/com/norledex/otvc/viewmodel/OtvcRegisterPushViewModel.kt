/*
 * Drives OTVC push notification enrolment: it registers the device through OtvcPushRequestHelper,
 * keeps an encrypted device tag in app preferences, and exposes service results as LiveData for
 * the UI. viewRegisteredDevice fills registeredDeviceResult, and the status, error, message and
 * presenter streams are all derived from it. enablePushNotifications and disablePushNotifications
 * feed their own triggers and rewrite the cached status through updateDeviceRegistrationStatus, so
 * viewRegisteredDevice must have produced a value before either is called. A process-wide skip
 * flag and a stored seen flag decide whether the status check runs.
 */
package com.norledex.otvc.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.extensions.appPreferenceManager
import com.norledex.android.mobi.banking.extensions.deviceName
import com.norledex.android.mobi.banking.extensions.keyStoreHelper
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.ebanking.helpers.OtvcPushRequestHelper
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.ebanking.models.nga.DeviceTagResponse
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.extensions.transformProblems
import com.norledex.framework.services.extensions.transformSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.otvc.firebasePushToken
import com.norledex.otvc.presenter.OtvcRegisterPushUIModel
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.extensions.execute
import com.norledex.tools.extensions.transform
import kotlinx.coroutines.Job

class OtvcRegisterPushViewModel : ViewModel() {

    @Keep
    companion object {
        /**
         * Kept in the companion so it outlives any single ViewModel; resetSoft sets it and the
         * next shouldRequestOtvcPushStatus call clears it.
         */
        var pushTemporarySkipRegistration = false
    }

    private val deviceTagKey = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG"
    /**
     * The IV produced at encryption is stored beside the tag, and getPushNotificationDeviceTag
     * needs both to decrypt.
     */
    private val deviceTagIvKey = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG_IV"
    /**
     * Once true, shouldRequestOtvcPushStatus returns false on every later call, since nothing here
     * clears it.
     */
    private val registrationSeenKey = "OTVC_PUSH_REGISTRATION_SEEN"
    /**
     * Single source for viewRegisteredDeviceSuccess, viewRegisteredDeviceErrors,
     * showPushOtvcRegistrationFlow and, through them, the message and presenter streams.
     */
    private val registeredDeviceResult by lazy { MutableLiveData<Response>() }
    val viewRegisteredDeviceSuccess: LiveData<DeviceResponse> by lazy { registeredDeviceResult.transformSuccess { result -> result.result as DeviceResponse } }

    fun updateDeviceRegistrationStatus(deviceStatus: DeviceRegistrationStatus) {
        // Throws if viewRegisteredDevice has not yet produced a response; the status code and
        // authentication code of that response are kept and only the device part is replaced.
        val response = registeredDeviceResult.value!!
        val deviceResponse = DeviceResponse(deviceStatus, deviceName)
        // postValue applies the change later on the main thread, so reading the value right after
        // this still gives the old status.
        registeredDeviceResult.postValue(Response(response.statusCode, response.authenticationCode, deviceResponse))
    }

    /**
     * On success only the cached status moves to DEVICE_AVAILABLE; the response itself, successful
     * or not, is the block's result, matching the trigger's type.
     */
    fun disablePushNotifications(activity: BankingActivity): Job = execute(disablePushNotificationsTrigger) {
        val response = activity.requestHelpers.getHelper(OtvcPushRequestHelper::class.java).disablePushNotifications()
        if (response.isSuccess()) {
            updateDeviceRegistrationStatus(DeviceRegistrationStatus.DEVICE_AVAILABLE)
        }
        response
    }

    fun enablePushNotifications(activity: BankingActivity): Job = execute(enablePushNotificationsTrigger) {
        // A device that must unenroll first has its push notifications disabled
        val deviceRegistered = viewRegisteredDeviceSuccess.value?.status == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL
        // The Boolean in the returned pair reports whether this unenroll step was taken; if the
        // disable call fails, enabling is not attempted at all.
        if (deviceRegistered) {
            val disableResponse = activity.requestHelpers.getHelper(OtvcPushRequestHelper::class.java).disablePushNotifications()
            if (!disableResponse.isSuccess()) return@execute Pair(disableResponse, true)
            updateDeviceRegistrationStatus(DeviceRegistrationStatus.DEVICE_AVAILABLE)
        }
        val helper = activity.requestHelpers.getHelper(OtvcPushRequestHelper::class.java)
        val deviceTag = getPushNotificationDeviceTag()
        val firebaseToken = firebasePushToken()
        val deviceName = com.norledex.android.mobi.banking.extensions.deviceName
        val enableResponse = helper.enablePushNotifications(deviceTag, firebaseToken, deviceName)
        if (enableResponse.isSuccess()) {
            updateDeviceRegistrationStatus(DeviceRegistrationStatus.DEVICE_PUSH_ENABLED)
            setSeenRegisterForPush()
            // Both branches return the same pair; success only adds the status change and the seen
            // flag.
            Pair(enableResponse, deviceRegistered)
        } else {
            Pair(enableResponse, deviceRegistered)
        }
    }

    private val enablePushNotificationsTrigger = MutableLiveData<Pair<Response, Boolean>>()

    val viewRegisteredDeviceErrors: LiveData<Problems> by lazy { registeredDeviceResult.transformProblems {  problems -> problems } }
    val actionNewDeviceMessageModel: LiveData<MessageModel> by lazy { viewRegisteredDeviceSuccess.transform { it.newDeviceMessageModel() } }
    val actionDeleteAlreadyRegisteredDeviceMessageModel: LiveData<MessageModel> by lazy { viewRegisteredDeviceSuccess.transform { it.deviceDeleteMessageModel() } }
    val actionDeviceAlreadyRegisteredMessageModel: LiveData<MessageModel> by lazy { viewRegisteredDeviceSuccess.transform { it.alreadyRegisteredMessageModel() } }
    val actionDeviceUnregisterMessageModel: LiveData<MessageModel> by lazy { viewRegisteredDeviceSuccess.transform { it.unregisterMessageModel() } }

    /**
     * False only when the response is neither a success nor carries problems.
     */
    val showPushOtvcRegistrationFlow: LiveData<Boolean> by lazy { registeredDeviceResult.transform { it.isSuccess() || it.problems != null } }
    val deviceNotEligibleMessageModel: LiveData<MessageModel?> by lazy { viewRegisteredDeviceSuccess.transform { it.deviceNotEligibleMessageModel() } }

    /**
     * The alert of a device that cannot be used for push, or null for the statuses that let
     * registration go on.
     */
    private fun DeviceResponse.deviceNotEligibleMessageModel(): MessageModel? = OtvcRegisterPushCallback(this@OtvcRegisterPushViewModel)(this)

    val pushNotificationsEnabled: LiveData<Pair<Response, Boolean>> by lazy { enablePushNotificationsTrigger.transform { it.publishEnabledResultModel() } }
    val pushNotificationsEnabledError: LiveData<Problems> by lazy { enablePushNotificationsTrigger.transform { it.publishEnabledErrorModel() } }
    /**
     * The lazy delegate lets this refer to the trigger declared below; an eager initializer runs
     * in declaration order and would see it uninitialized.
     */
    val pushNotificationsDisabled: LiveData<Response> by lazy { disablePushNotificationsTrigger.transformSuccess { it } }
    private val disablePushNotificationsTrigger = MutableLiveData<Response>()

    fun getPushNotificationDeviceTag(): String? {
        val deviceTag = appPreferenceManager.getObject(deviceTagKey, ByteArray::class.java) ?: return null
        val iv = appPreferenceManager.getObject(deviceTagIvKey, ByteArray::class.java) ?: return null
        // A failure to obtain the cipher is treated like a missing tag, so callers just get null.
        val decryptCipher = runCatching { keyStoreHelper.getOrCreateDecryptCipherUnauthenticated("APP_CIPHER_ALIAS", iv) }.getOrNull() ?: return null
        return keyStoreHelper.decryptString(decryptCipher, deviceTag)
    }

    /**
     * Decrypts the stored tag on each call; a blank result counts as absent, which makes
     * viewRegisteredDevice register the device again.
     */
    fun hasPushNotificationDeviceTag() = !getPushNotificationDeviceTag().isNullOrBlank()

    fun setSeenRegisterForPush() {
        appPreferenceManager.setBoolean(registrationSeenKey, true)
    }

    /**
     * Declines registration for now: the screen stays as it is and the next status check is
     * skipped once, so registration is offered again later.
     */
    fun resetSoft() {
        pushTemporarySkipRegistration = true
    }

    fun shouldRequestOtvcPushStatus(): Boolean {
        // The temporary skip only applies to a single check
        val shouldRequest = !pushTemporarySkipRegistration && !appPreferenceManager.getBoolean(registrationSeenKey, false)
        // Example: after resetSoft, the first call returns false and clears the flag, and the
        // second returns true unless the seen flag is stored.
        pushTemporarySkipRegistration = false
        return shouldRequest
    }

    fun viewRegisteredDevice(activity: BankingActivity, force: Boolean = false): Job = execute(registeredDeviceResult) {
        // Reuse a successful result unless forced; register the device first when no tag is stored
        if (force || !registeredDeviceResult.isSuccess()) {
            // With a stored tag no registration call is made; otherwise the new tag is saved
            // before device information is fetched, and a failed registration becomes the result
            // instead.
            val deviceTag = if (hasPushNotificationDeviceTag()) {
                getPushNotificationDeviceTag()
            } else {
                val registerDeviceResult = activity.requestHelpers.getHelper(OtvcPushRequestHelper::class.java).registerDevice(deviceNickname = deviceName)
                if (!registerDeviceResult.isSuccess()) return@execute registerDeviceResult
                val deviceResponse = registerDeviceResult.result as DeviceTagResponse
                setPushNotificationDeviceTag(deviceResponse.deviceTag)
                deviceResponse.deviceTag
            }
            activity.requestHelpers.getHelper(OtvcPushRequestHelper::class.java).retrieveDeviceOnCardInformation(deviceTag = deviceTag)
        } else {
            // A cached success is returned as is, with no network call.
            registeredDeviceResult.value!!
        }
    }

    private fun setPushNotificationDeviceTag(tag: String) {
        // If the cipher cannot be created nothing is stored, so the next uncached
        // viewRegisteredDevice registers the device again.
        val cipher = runCatching { keyStoreHelper.getOrCreateEncryptCipherUnauthenticated("APP_CIPHER_ALIAS") }.getOrNull() ?: return
        val encrypted = keyStoreHelper.encryptString(cipher, tag)
        appPreferenceManager.setObject(deviceTagKey, encrypted)
        // Saved under its own key because decryption needs this exact IV.
        appPreferenceManager.setObject(deviceTagIvKey, cipher.iv)
    }

    /**
     * Recomputed each time viewRegisteredDeviceSuccess emits, including after
     * updateDeviceRegistrationStatus posts a new status.
     */
    val presenter: LiveData<OtvcRegisterPushUIModel> by lazy { viewRegisteredDeviceSuccess.transform { it.presenter() } }
}
