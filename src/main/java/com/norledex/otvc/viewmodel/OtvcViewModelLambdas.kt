/*
 * Turns network responses into one-time code modes, delivery channels, push-registration UI models
 * and dialog messages, and also holds Compose semantics blocks, a JSON configuration and small
 * string and list checks. Each lambda reads only its argument, except that the registration
 * mappers also read the imported deviceName. A dialog mapper returns null when the device status
 * calls for no dialog. The class at the end picks one behaviour by an integer kind and exposes it
 * as a single function object.
 */
package com.norledex.otvc.viewmodel

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role

import com.norledex.android.mobi.banking.extensions.deviceName
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.ebanking.types.TransactionCode
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.otvc.OtvcMode
import com.norledex.otvc.R
import com.norledex.otvc.presenter.OtvcRegisterPushUIModel
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource

import kotlin.Pair

import kotlinx.serialization.json.JsonBuilder

/**
 * Only the forgot-password and online-banking sign-on codes get their own modes; every other
 * transaction code falls back to VALIDATE_IDENTITY.
 */
private val otvcModeMapper: (NgaResponse) -> OtvcMode = { response ->
    when (response.transactionCode) {
        TransactionCode.FORGOT_PASSWORD -> OtvcMode.RESET_PASSWORD
        TransactionCode.OLB_SIGN_ON -> OtvcMode.SIGN_ON_VALIDATE
        else -> OtvcMode.VALIDATE_IDENTITY
    }
}

/**
 * Takes the delivery channels straight off the response, with no filtering.
 */
private val deliveryChannelsMapper = { response: NgaResponse -> response.deliveryChannels }

/**
 * Identity mapper: the response is handed back unchanged.
 */
private val responseToOtvcRegisterPushMapper: (Response) -> Response =
    { response -> response }

private val problemsMapper: (Problems) -> Problems = { problems -> problems }

/**
 * Pairs this device's name, from the imported deviceName, with the nickname and status the server
 * holds for it.
 */
private val verifyResponseToOtvcRegisterPushMapper: (DeviceResponse) -> OtvcRegisterPushUIModel =
    { response ->
        OtvcRegisterPushUIModel(
            deviceName = deviceName,
            registeredDeviceName = response.nickname,
            enrollmentStatus = response.status
        )
    }

/**
 * Only DEVICE_AVAILABLE produces the register-this-device dialog; any other status yields null.
 */
private val createOtvcRegisterPushIntermediateUIModelMapper: (DeviceResponse) -> MessageModel? =
    { response ->
        when (response.status) {
            DeviceRegistrationStatus.DEVICE_AVAILABLE -> MessageModel(
                "otvcRegisterNewDeviceAlert",
                StringResource(R.string.otvc_register_push_new_device_dialog_title),
                StringResource(
                    R.string.otvc_register_push_new_device_dialog_message,
                    deviceName
                ),
                StringResource(R.string.otvc_register_push_dialog_confirm_action),
                StringResource(R.string.otvc_register_push_dialog_cancel_action)
            )
            else -> null
        }
    }

/**
 * Unlike the other dialogs, the message names the server-side nickname rather than this device,
 * with empty text standing in when the nickname is missing.
 */
private val deleteAlreadyRegisteredDeviceAlertMapper: (DeviceResponse) -> MessageModel =
    { response ->
        MessageModel(
            "otvcDeleteAlreadyRegisteredDeviceAlert",
            StringResource(R.string.otvc_register_push_unregister_device_dialog_title),
            StringResource(
                R.string.otvc_register_push_unregister_device_dialog_message,
                response.nickname ?: ""
            ),
            StringResource(R.string.otvc_register_push_unregister_device_dialog_unregister_action),
            StringResource(R.string.otvc_register_push_unregister_device_dialog_cancel_action)
        )
    }

/**
 * Only CUSTOMER_MUST_UNENROLL produces this message, and it has no title; every other status gives
 * null.
 */
private val deviceAlreadyRegisteredAlertMapper: (DeviceResponse) -> MessageModel? =
    { response ->
        if (response.status == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL) {
            MessageModel(
                "otvcDeviceAlreadyRegisteredAlert",
                null,
                StringResource(
                    R.string.otvc_register_push_device_already_registered_dialog_message,
                    deviceName
                ),
                StringResource(R.string.otvc_register_push_dialog_confirm_action),
                StringResource(R.string.otvc_register_push_dialog_cancel_action)
            )
        } else {
            null
        }
    }

/**
 * Shows the unregister dialog only when this device is already DEVICE_PUSH_ENABLED. It shares
 * strings with the delete dialog above but names this device.
 */
private val deviceUnregisterAlertMapper: (DeviceResponse) -> MessageModel? =
    { response ->
        if (response.status == DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
            MessageModel(
                "otvcDeviceUnregisterAlert",
                StringResource(R.string.otvc_register_push_unregister_device_dialog_title),
                StringResource(
                    R.string.otvc_register_push_unregister_device_dialog_message,
                    deviceName
                ),
                StringResource(R.string.otvc_register_push_unregister_device_dialog_unregister_action),
                StringResource(R.string.otvc_register_push_unregister_device_dialog_cancel_action)
            )
        } else {
            null
        }
    }

private val validatePushRegistrationResponseMapper: (Response) -> Boolean =
    { response ->
        response.isSuccess() && when ((response.result as? DeviceResponse)?.status) {
            DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL, DeviceRegistrationStatus.DEVICE_PUSH_ENABLED -> false
            else -> true
        }
    }

/**
 * The Boolean in the pair is never read. A successful response maps to true and anything else to
 * null, never false.
 */
private val checkAndUseCache: (Pair<Response, Boolean?>) -> Boolean? =
    { response -> if (response.first.isSuccess()) true else null }

/**
 * Success with true gives true. Success with false, or a failed response, gives null rather than
 * false.
 */
private val validatePasswordSuccessMapper: (Pair<Response, Boolean>) -> Boolean? =
    { response ->
        val first = response.first
        val second = response.second
        if (first.isSuccess() && second) true else null
    }

// Each FAQ event becomes a handler that carries the event along
private val resetPasswordFaqEventMapper: (ResetPasswordFaqViewModel.ResetPasswordFaqEvents) -> () -> ResetPasswordFaqViewModel.ResetPasswordFaqEvents =
    { event ->
        when (event) {
            is ResetPasswordFaqViewModel.ResetPasswordFaqEvents.Problems -> { -> event }
            is ResetPasswordFaqViewModel.ResetPasswordFaqEvents.FaqContentLoaded -> { -> event }
        }
    }

/**
 * A semantics block that sets nothing, for callers that must pass a block.
 */
private val emptySemantics: SemanticsPropertyReceiver.() -> Unit = {}

/**
 * invisibleToUser is experimental in Compose UI, so it needs the opt-in; it hides the node from
 * accessibility services.
 */
@OptIn(ExperimentalComposeUiApi::class)
private val hideFromAccessibilitySemantics: SemanticsPropertyReceiver.() -> Unit = { invisibleToUser() }

private val headingSemantics: SemanticsPropertyReceiver.() -> Unit = { heading() }

private val buttonRoleSemantics: SemanticsPropertyReceiver.() -> Unit = { role = Role.Button }

private val stringMapper: (String) -> String = { it }

/**
 * With ignoreUnknownKeys, fields the models don't declare are skipped instead of throwing.
 * isLenient accepts relaxed JSON such as unquoted strings.
 */
private val jsonConfiguration: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * The size check runs first, so it[0] is read only when a word exists. ["a","b"] gives true, while
 * [] and ["a","b","c"] give false.
 */
private val checkWordsLambda: (List<String>) -> Boolean = { it.size in 1 until 3 && it[0].length > 0 }

/**
 * Splits on every equals sign, so "a=b" gives two parts and "a=b=c" three; text without the sign
 * comes back as one element.
 */
private val tagMapper: (String) -> List<String> = { tags -> tags.split("=") }

/**
 * The lambdas above as the one function object the screens hold, chosen by kind: 24 marks a text
 * as a heading, and any other kind (25, the key of a list item) hands the value back unchanged.
 */
class OtvcViewModelLambdas(private val kind: Int) : (Any?) -> Any? {
    /**
     * For kind 24 the value must be a SemanticsPropertyReceiver or the cast throws
     * ClassCastException; the result is then Unit, not the value.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        24 -> headingSemantics(value as SemanticsPropertyReceiver)
        else -> value
    }
}
