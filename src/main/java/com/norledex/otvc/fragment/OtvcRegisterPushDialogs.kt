package com.norledex.otvc.fragment

import androidx.fragment.app.FragmentActivity
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.otvc.R
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString

/**
 * Button texts of the register-push dialogs.
 */
internal object S {
    val onResovleActionDeviceTiedtoSubmit = StringResource(R.string.otvc_register_push_dialog_confirm_action)
    val cancelButton = StringResource(R.string.otvc_register_push_dialog_cancel_action)
    val onResolveActionRegisterMyDeviceSubmit = StringResource(R.string.otvc_register_push_dialog_confirm_action)
    val onResolveActionRegisterMyDeviceCancel = StringResource(R.string.otvc_register_push_dialog_cancel_action)
}

/**
 * Shows the message with the given button texts; each button dismisses the dialog and runs its
 * callback. One dialog per tag: a previous one with the same tag is dismissed first.
 */
internal fun MessageModel.show(
    hostActivity: FragmentActivity,
    positive: StringResource,
    negative: StringResource,
    onPositiveCallback: () -> Unit,
    onNegativeCallback: () -> Unit
) {
    val dialog = AlertFragmentFactory.Builder()
        .addTitle(title?.let { hostActivity.getString(it) })
        .addMessage(hostActivity.getString(message))
        .addButton(R.id.positive, hostActivity.getString(positive), 0)
        .addButton(R.id.negative, hostActivity.getString(negative), 0)
        .create()
    dialog.setRightButtonListener {
        dialog.dismiss()
        onPositiveCallback()
    }
    dialog.setLeftButtonListener {
        dialog.dismiss()
        onNegativeCallback()
    }
    AlertFragmentFactory.dismissPreviousMessage(hostActivity.supportFragmentManager, tag)
    dialog.show(hostActivity.supportFragmentManager, tag)
}
