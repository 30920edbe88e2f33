package com.norledex.otvc.viewmodel

import com.norledex.android.mobi.banking.extensions.deviceName
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.otvc.R
import com.norledex.otvc.presenter.OtvcRegisterPushUIModel
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource

/**
 * The screens' model of a device lookup: this device's name beside the registered one and its
 * enrolment status.
 */
internal fun DeviceResponse.presenter(): OtvcRegisterPushUIModel =
    OtvcRegisterPushUIModel(deviceName, nickname, status)

/**
 * The enable result as observers read it: the response and whether another device was unenrolled
 * first.
 */
internal fun Pair<Response, Boolean>.publishEnabledResultModel(): Pair<Response, Boolean> = this

/**
 * The problems of the enable response.
 */
internal fun Pair<Response, Boolean>.publishEnabledErrorModel(): Problems = first.problems

/**
 * The dialogs the register-push screens attach to their buttons: registering this device, this
 * device already tied to another profile, and unregistering this device or the registered one.
 */
internal fun DeviceResponse.newDeviceMessageModel(): MessageModel = MessageModel(
    tag = "newDeviceMessageModel",
    title = StringResource(R.string.otvc_register_push_new_device_dialog_title),
    message = StringResource.invoke(R.string.otvc_register_push_new_device_dialog_message, deviceName),
    positiveText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
    negativeText = StringResource(R.string.otvc_register_push_dialog_cancel_action)
)

internal fun DeviceResponse.alreadyRegisteredMessageModel(): MessageModel = MessageModel(
    tag = "deviceAlreadyRegisteredMessageModel",
    message = StringResource.invoke(R.string.otvc_register_push_device_already_registered_dialog_message, deviceName),
    positiveText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
    negativeText = StringResource(R.string.otvc_register_push_dialog_cancel_action)
)

internal fun DeviceResponse.unregisterMessageModel(): MessageModel = MessageModel(
    tag = "unregisterMessageModel",
    title = StringResource(R.string.otvc_register_push_unregister_device_dialog_title),
    message = StringResource.invoke(R.string.otvc_register_push_unregister_device_dialog_message, deviceName),
    positiveText = StringResource(R.string.otvc_register_push_unregister_device_dialog_unregister_action),
    negativeText = StringResource(R.string.otvc_register_push_unregister_device_dialog_cancel_action)
)

// The registered device (by its nickname) is the one removed here.
internal fun DeviceResponse.deviceDeleteMessageModel(): MessageModel = MessageModel(
    tag = "deviceDeleteMessageModel",
    title = StringResource(R.string.otvc_register_push_unregister_device_dialog_title),
    message = StringResource.invoke(R.string.otvc_register_push_unregister_device_dialog_message, nickname.orEmpty()),
    positiveText = StringResource(R.string.otvc_register_push_unregister_device_dialog_unregister_action),
    negativeText = StringResource(R.string.otvc_register_push_unregister_device_dialog_cancel_action)
)
