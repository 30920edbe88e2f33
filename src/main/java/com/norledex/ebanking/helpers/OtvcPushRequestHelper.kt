/*
 * Turns callback-driven service requests into suspending calls for registering the device,
 * fetching its details, and enabling, disabling or rebinding push notifications. Each suspend
 * method stores a fresh CompletableDeferred for its request kind, passes the request to the
 * attached callback tagged with its RequestName's hashCode, then suspends on that deferred. When
 * the service layer reports back through onCompleteServiceRequest, the same code picks the
 * deferred to complete, resuming the waiting caller with the Response. attachCallback has to run
 * before the request methods, and each request kind holds only one pending deferred at a time.
 */
package com.norledex.ebanking.helpers

import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.nga.DeviceEnablePushNotifications
import com.norledex.ebanking.models.nga.DeviceFetchParams
import com.norledex.ebanking.models.nga.DeviceRegisterParams
import com.norledex.ebanking.requests.nga.DeviceDisablePushNotificationsRequest
import com.norledex.ebanking.requests.nga.DeviceEnablePushNotificationsRequest
import com.norledex.ebanking.requests.nga.DeviceFetchRequest
import com.norledex.ebanking.requests.nga.DeviceRebindPushTokenRequest
import com.norledex.ebanking.requests.nga.DeviceRegisterRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import kotlinx.coroutines.CompletableDeferred

class OtvcPushRequestHelper : RequestHelper {

    /**
     * These deferreds are replaced with a fresh one at the start of each call, because a
     * CompletableDeferred completes only once.
     */
    private var deviceGetResponse = CompletableDeferred<Response>()
    private var devicePostResponse = CompletableDeferred<Response>()
    /**
     * Unlike the other deferreds, these two have no initial value and are first assigned by
     * enablePushNotifications and disablePushNotifications.
     */
    private lateinit var enablePushNotificationsDiffered : CompletableDeferred<Response>
    private lateinit var disablePushNotificationsDiffered: CompletableDeferred<Response>
    private var rebindTokenResponse = CompletableDeferred<Response>()

    var callback: RequestHelper.Callback? = null

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    /**
     * Matches requestCode against the same RequestName hashCodes the request methods pass to
     * makeServiceRequest. Codes matching none of the branches are ignored, and completing an
     * already completed deferred has no effect.
     */
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, apiRequest: Request<*>?, response: Response) {
        // Responses with status 401 or 411 do not complete any pending request
        if (statusCode != 401 && statusCode != 411) {
            when (requestCode) {
                RequestName.DEVICE_GET.hashCode() -> deviceGetResponse.complete(response)
                RequestName.DEVICE_POST.hashCode() -> devicePostResponse.complete(response)
                RequestName.DEVICE_ENABLE_PUSH_NOTIFICATIONS.hashCode() -> enablePushNotificationsDiffered.complete(response)
                RequestName.DEVICE_DISABLE_PUSH_NOTIFICATIONS.hashCode() -> disablePushNotificationsDiffered.complete(response)
                RequestName.DEVICE_REBIND_PUSH_TOKEN.hashCode() -> rebindTokenResponse.complete(response)
            }
        }
    }

    /**
     * The with block's last expression is the awaited Response, so the function returns it. The
     * deferred is replaced before makeServiceRequest, so a response delivered during that call
     * completes the new deferred, not a stale one.
     */
    suspend fun registerDevice(deviceNickname: String) =
        with(DeviceRegisterRequest(RequestName.DEVICE_POST, DeviceRegisterParams(deviceNickname))) {
            // Register, fetch and enable set this flag to false; disable and rebind leave it
            // unchanged.
            setFlag(911, false)
            devicePostResponse = CompletableDeferred()
            callback?.makeServiceRequest(this, RequestName.DEVICE_POST.hashCode())
            devicePostResponse.await()
        }

    /**
     * Follows the registerDevice pattern with DEVICE_GET; deviceTag may be null and is passed as
     * is into the fetch params.
     */
    suspend fun retrieveDeviceOnCardInformation(deviceTag: String?) =
        with(DeviceFetchRequest(RequestName.DEVICE_GET, DeviceFetchParams(deviceTag))) {
            setFlag(911, false)
            deviceGetResponse = CompletableDeferred()
            callback?.makeServiceRequest(this, RequestName.DEVICE_GET.hashCode())
            deviceGetResponse.await()
        }
    
    /**
     * Wraps the tag, token and nickname in a DeviceEnablePushNotifications payload, sends it, then
     * waits for the matching completion.
     */
    suspend fun enablePushNotifications(deviceTag: String?, deviceToken: String?, deviceNickname: String): Response {
        enablePushNotificationsDiffered = CompletableDeferred()
        DeviceEnablePushNotifications(deviceTag, deviceToken, deviceNickname).let {
            DeviceEnablePushNotificationsRequest(RequestName.DEVICE_ENABLE_PUSH_NOTIFICATIONS, it).let {
                it.setFlag(911, false)
                callback?.makeServiceRequest(it, RequestName.DEVICE_ENABLE_PUSH_NOTIFICATIONS.hashCode())
            }
        }
        return enablePushNotificationsDiffered.await()
    }

    /**
     * Sends a request with no parameters and waits for its response.
     */
    suspend fun disablePushNotifications() : Response {
        disablePushNotificationsDiffered = CompletableDeferred()
        DeviceDisablePushNotificationsRequest(RequestName.DEVICE_DISABLE_PUSH_NOTIFICATIONS).let {
            callback?.makeServiceRequest(it, RequestName.DEVICE_DISABLE_PUSH_NOTIFICATIONS.hashCode())
        }
        return disablePushNotificationsDiffered.await()
    }

    /**
     * Reuses the DeviceEnablePushNotifications payload type, but here the nickname may also be
     * null.
     */
    suspend fun rebindPushToken(deviceTag: String?, deviceToken: String?, deviceNickname: String?): Response {
        rebindTokenResponse = CompletableDeferred()
        DeviceEnablePushNotifications(deviceTag, deviceToken, deviceNickname).let {
            DeviceRebindPushTokenRequest(RequestName.DEVICE_REBIND_PUSH_TOKEN, it).let {
                callback?.makeServiceRequest(it, RequestName.DEVICE_REBIND_PUSH_TOKEN.hashCode())
            }
        }
        return rebindTokenResponse.await()
    }
}
