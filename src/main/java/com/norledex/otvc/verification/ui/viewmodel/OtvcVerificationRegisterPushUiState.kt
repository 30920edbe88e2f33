/*
 * Screen state for push registration: the loading flag, the register message, and the
 * already-registered flag with its dialog's message model.
 */
package com.norledex.otvc.verification.ui.viewmodel

import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource

data class OtvcVerificationRegisterPushUiState(
    val loading: Boolean,
    val registerMessage: StringResource,
    val deviceAlreadyRegistered: Boolean,
    val deviceAlreadyRegisteredMessageModel: MessageModel
)
