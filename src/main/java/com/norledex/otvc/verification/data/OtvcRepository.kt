/*
 * Wraps the OTVC service calls for sending and validating codes, temporary-password sign-on and
 * push-device setup, and returns each result as an Either of Problems or a value. The push
 * endpoints get a client type that is worked out from the display size on every call. A device
 * tag, such as the one registerDeviceForPush returns, can be kept with
 * savePushNotificationDeviceTag. That method encrypts the tag with a keystore cipher and stores
 * the ciphertext and the IV as two separate preferences. getPushNotificationDeviceTag reads both
 * back, because decryption needs that same IV.
 */
package com.norledex.otvc.verification.data

import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.service.safeApiCallResponse
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.biometric.KeyStoreHelper
import com.norledex.otvc.verification.data.model.OtvcEnableDeviceForPushRequest
import com.norledex.otvc.verification.data.model.OtvcPushDeviceStatusResponse
import com.norledex.otvc.verification.data.model.OtvcPushRegisterRequest
import com.norledex.otvc.verification.data.model.SendOtvc
import com.norledex.otvc.verification.data.model.TemporaryPasswordRequest
import com.norledex.otvc.verification.data.model.ValidateOtvc
import com.norledex.otvc.verification.data.service.OtvcService
import com.norledex.tools.core.Either
import javax.inject.Inject

/**
 * Each network call is wrapped in safeApiCall (safeApiCallResponse for calls that return a
 * retrofit Response) and asResult, so failures come back as Problems on
 * the Either instead of being thrown.
 */
class OtvcRepository @Inject constructor(
    private val otvcService: OtvcService,
    val appPreferences: Preferences,
    val keyStoreHelper: KeyStoreHelper,
    val displayUtils: DisplayUtils,
    val sessionInfo: SessionInfo
) {

    companion object {

        private const val CARD_AND_ABM_PIN = "CardAndABMPin"

        /**
         * One alias is shared by the encrypt and decrypt ciphers, so a tag saved by
         * savePushNotificationDeviceTag is decrypted with the same keystore key.
         */
        private const val APP_CIPHER_ALIAS = "APP_CIPHER_ALIAS"
        private const val DEVICE_TAG_HEADER_KEY = "X-Device-Tag"
        private const val OTVC_PUSH_DEVICE_TAG = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG"
        /**
         * The IV is stored next to the ciphertext because the decrypt cipher can only be rebuilt
         * from it.
         */
        private const val OTVC_PUSH_DEVICE_TAG_IV = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG_IV"
        private const val OTVC_PUSH_REGISTRATION_SEEN = "OTVC_PUSH_REGISTRATION_SEEN"
    }

    // Client type sent to the push endpoints, depending on the device size
    private val clientType: String
        get() = if (displayUtils.isTabletOrLarger()) "mobile_android_tablet" else "mobile_android"

    suspend fun authenticateWithTemporaryPassword(
        temporaryPasswordRequest: TemporaryPasswordRequest
    ): Either<Problems, Unit> = safeApiCall {
        val response = otvcService.authenticateWithTemporaryPassword(
            CARD_AND_ABM_PIN,
            temporaryPasswordRequest
        )
        if (response.isSuccessful) {
            // The session token is read from the X-Auth-Token response header. If that header is
            // absent, null is passed to setSessionToken. An unsuccessful response leaves the
            // session token untouched.
            val sessionToken = response.headers()["X-Auth-Token"]
            sessionInfo.setSessionToken(sessionToken)
        }
    }.let { asResult(it) }

    suspend fun disableDeviceForPush(): Either<Problems, Unit> = safeApiCallResponse {
        // clientType is a getter, so the tablet check runs again on each call rather than once per
        // repository.
        val endpoint = clientType
        otvcService.disableDeviceForPush(endpoint)
    }.let { asResult(it) }

    suspend fun enableDeviceForPush(
        deviceTag: String?,
        deviceToken: String?,
        deviceNickname: String
    ): Either<Problems, Unit> = safeApiCallResponse {
        val endpoint = clientType
        val otvcEnableDeviceForPushRequest = OtvcEnableDeviceForPushRequest(
            deviceToken,
            deviceNickname
        )
        otvcService.enableDeviceForPush(
            endpoint,
            deviceTag,
            otvcEnableDeviceForPushRequest
        )
    }.let { asResult(it) }

    suspend fun fetchDeviceStatus(
        deviceTag: String
    ): Either<Problems, OtvcPushDeviceStatusResponse> = safeApiCall {
        otvcService.fetchDeviceStatus(deviceTag)
    }.let { asResult(it) }

    fun getPushNotificationDeviceTag(): String? {
        // If either the ciphertext or the IV preference is missing, the method returns null. A
        // half-written pair is therefore treated as no tag at all.
        val encodedDeviceTag = appPreferences.getObject(OTVC_PUSH_DEVICE_TAG, ByteArray::class.java) ?: return null
        val iv = appPreferences.getObject(OTVC_PUSH_DEVICE_TAG_IV, ByteArray::class.java) ?: return null
        // Only the cipher setup is inside runCatching, so a keystore failure here gives null. Any
        // exception from decryptString is not caught by this method.
        val cipher = runCatching {
            keyStoreHelper.getOrCreateDecryptCipherUnauthenticated(
                APP_CIPHER_ALIAS,
                iv
            )
        }.getOrNull() ?: return null
        val decodedTag = keyStoreHelper.decryptString(cipher, encodedDeviceTag)
        return decodedTag
    }

    /**
     * When the flag has never been set, this returns false.
     */
    fun getPushNotificationRegistrationSeen(): Boolean {
        return appPreferences.getBoolean(OTVC_PUSH_REGISTRATION_SEEN, false)
    }

    suspend fun postSignOnValidateOtvcCode(
        validateOtvc: ValidateOtvc
    ): Either<Problems, Unit> = safeApiCallResponse {
        otvcService.postSignOnValidateOtvcCode(validateOtvc)
    }.let { asResult(it) }

    suspend fun preSignOnValidateOtvcCode(
        authenticateType: String,
        validateOtvc: ValidateOtvc
    ): Either<Problems, Unit> = safeApiCallResponse {
        otvcService.preSignOnValidateOtvcCode(authenticateType, validateOtvc)
    }.let { asResult(it) }

    suspend fun registerDeviceForPush(
        otvcPushRegisterRequest: OtvcPushRegisterRequest
    ): Either<Problems, String> = safeApiCall {
        val endpoint = clientType
        otvcService.registerDeviceForPush(
            endpoint,
            otvcPushRegisterRequest
        ).run {
            // A response without the X-Device-Tag header is turned into a failure by throwing
            // inside the safeApiCall block, instead of returning a null tag.
            this.headers()[DEVICE_TAG_HEADER_KEY] ?: throw RuntimeException("Device Tag is null")
        }
    }.let { asResult(it) }

    fun savePushNotificationDeviceTag(deviceTag: String?) {
        val cipher = runCatching {
            keyStoreHelper.getOrCreateEncryptCipherUnauthenticated(
                APP_CIPHER_ALIAS
            )
        }.getOrNull()
        // When no encrypt cipher can be obtained, nothing is written, so any tag and IV stored
        // earlier stay in place.
        if (cipher == null) return
        val encryptedDeviceTag = keyStoreHelper.encryptString(cipher, deviceTag)
        appPreferences.setObject(OTVC_PUSH_DEVICE_TAG, encryptedDeviceTag)
        // The IV comes from the cipher after encryption and must be saved together with the
        // ciphertext. getPushNotificationDeviceTag needs both values and decrypts with exactly
        // this IV.
        appPreferences.setObject(OTVC_PUSH_DEVICE_TAG_IV, cipher.iv)
    }

    suspend fun sendOtvcCode(
        sendOtvc: SendOtvc
    ): Either<Problems, Unit> = safeApiCallResponse {
        otvcService.sendOtvcCode(sendOtvc)
    }.let { asResult(it) }

    fun setPushNotificationRegistrationSeen(seen: Boolean) {
        // This flag is independent of the stored tag. Setting it does not register or unregister
        // the device.
        appPreferences.setBoolean(OTVC_PUSH_REGISTRATION_SEEN, seen)
    }
}
