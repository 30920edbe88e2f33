/*
 * Holds the state of a one-time verification code screen. authenticationResponse is the input from
 * which the channel list, default channel, validation mode and push device name are derived.
 * sendOtvcCodeRequest stores its response in sendOtvcResult, which feeds the two success flags.
 * validateOtvcRequest picks one of three helper requests by mode. Both requests use !! on
 * authenticationResponse and deliveryChannel, so both must be set first. Warning texts are loaded
 * separately from remote content.
 */
package com.norledex.otvc.viewmodel

import com.norledex.framework.services.extensions.isSuccess
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.ebanking.helpers.OtvcRequestHelper
import com.norledex.ebanking.models.ValidateOTVCParams
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.ebanking.types.TransactionCode
import com.norledex.framework.services.models.Response
import com.norledex.otvc.OtvcMode
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.model.OtvcContent
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.dependantTransform
import com.norledex.tools.extensions.execute
import com.norledex.tools.extensions.transform
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import timber.log.Timber

@HiltViewModel
class OtvcValidationViewModel @Inject constructor(
    val resourceRepository: RemoteContentRepository
): ViewModel() {

    var hideOtherChannels = false

    val showingOtherNotificationChannels = MutableLiveData<Boolean>()

    val authenticationResponse = MutableLiveData<NgaResponse?>()
    val otvcResult = MutableLiveData<com.norledex.framework.services.models.Response?>()
    /**
     * Starts as an empty string. Validation also falls back to an empty string if this is ever set
     * to null.
     */
    val otvcCode = MutableLiveData("")
    val deliveryChannel = MutableLiveData<DeliveryChannel?>()

    /**
     * A null response gives an empty list. findDefaultDeliveryChannel then returns null, which
     * clears deliveryChannel.
     */
    private val deliveryChannels = authenticationResponse.transform {
        it?.deliveryChannels.orEmpty()
    }

    /**
     * observeForever needs no lifecycle owner, so the default is set even before any screen
     * observes. Each new channel list replaces whatever channel was chosen before.
     */
    init {
        // Preselects the default channel whenever the available channels change.
        deliveryChannels.observeForever { channels ->
            deliveryChannel.value = findDefaultDeliveryChannel(channels)
        }
    }

    /**
     * For example, FORGOT_PASSWORD maps to RESET_PASSWORD and OLB_SIGN_ON to SIGN_ON_VALIDATE. A
     * null response or any other code gives VALIDATE_IDENTITY.
     */
    val validationMode = authenticationResponse.transform {
        when (it?.transactionCode) {
            TransactionCode.FORGOT_PASSWORD -> OtvcMode.RESET_PASSWORD
            TransactionCode.OLB_SIGN_ON -> OtvcMode.SIGN_ON_VALIDATE
            else -> OtvcMode.VALIDATE_IDENTITY
        }
    }


    /**
     * Any PUSH channel overrides the mode. For example, OLB_SIGN_ON with email and push channels
     * gives VALIDATE_IDENTITY_PUSH. validateOtvcRequest reads validationMode, not this value.
     */
    val validationModeIncludingPush = validationMode.dependantTransform(
        deliveryChannels
    ) { mode, channels ->
        if (channels?.any { it.type == DeliveryChannelType.PUSH } == true) OtvcMode.VALIDATE_IDENTITY_PUSH else mode
    }

    /**
     * Null when no channel is PUSH.
     */
    val pushDeviceName = deliveryChannels.transform { channels ->
        channels?.firstOrNull { it.type == DeliveryChannelType.PUSH }?.channelValue
    }

    // This result tracks the subsequent action of sending the OTVC.
    val sendOtvcResult = MutableLiveData<Pair<Response, Boolean>?>()
    /**
     * False while no send result is stored.
     */
    val sendOtvcSuccess: LiveData<Boolean> = sendOtvcResult.transform {
        it?.first?.isSuccess() == true
    }

    val sendOtvcSuccessResent: LiveData<Boolean> = sendOtvcResult.transform {
        // True only for a successful send made while an earlier result was already stored. A first
        // successful send gives false.
        it?.first?.isSuccess() == true && it?.second == true
    }

    /**
     * Loads otvc-content.json, using the bundled raw resource as the default. On success it emits
     * the identity-verification title and subtitle in English or French by locale, each empty if
     * missing. On failure it logs the first problem and emits nothing.
     */
    val unregisteredDeviceWarningInfo: LiveData<Pair<String, String>> = flow {
        when (val response =
            resourceRepository.getResourceOrDefault(
                OtvcContent::class.java,
                "otvc-content.json",
                R.raw.otvc_content
            )
        ) {
            is Either.Right -> {
                emit(
                    with(response.value) {
                        Pair(
                            with(identityVerification.title) {
                                (if (LocaleUtils.isEnglishLocale()) en else fr).orEmpty()
                            },
                            with(identityVerification.subtitle) {
                                (if (LocaleUtils.isEnglishLocale()) en else fr).orEmpty()
                            })
                    }
                )
            }

            is Either.Left -> {
                Timber.w("otvc content api failed with error: "+ response.error.problems.firstOrNull())
            }
        }
    }.asLiveData(viewModelScope.coroutineContext)


    /**
     * @return
     * Pair<{reponse},[Boolean]> where [reponse] is the [com.norledex.framework.services.models.Response] for the
     * otvc request and [Boolean] is `true` if the request is a resend.
     */
    fun sendOtvcCodeRequest(bankingActivity: BankingActivity): Job = execute(sendOtvcResult) {
        // Throws if no channel is selected or no authentication response is set.
        val channel = deliveryChannel.value!!
        val tranId =
            authenticationResponse.value!!.transactionId
        // Read before the new pair is stored. Any earlier stored result, successful or not, marks
        // this call as a resend.
        val isResend = sendOtvcResult.value != null
        // The channel type name is lowercased before tracking, so EMAIL is sent as "email".
        otvcAnalytics.trackOTVCSendAction(channel.type.name.lowercase())
        Pair(
            bankingActivity.requestHelpers.getHelper(OtvcRequestHelper::class.java)
                .sendOtvcCodeSuspend(
                    channel, tranId
                ),
            isResend
        )
    }

    fun validateOtvcRequest(bankingActivity: BankingActivity) {
        // Uses the mode without the push override. A push channel is therefore still validated by
        // the transaction-code mode.
        val mode = validationMode.value!!
        bankingActivity.requestHelpers.getHelper(OtvcRequestHelper::class.java).apply {
            val channel = deliveryChannel.value!!
            val tranId =
                authenticationResponse.value!!.transactionId
            val otvcCode = otvcCode.value ?: ""

            val validatePasswordParams = ValidateOTVCParams()
            validatePasswordParams.transactionId = tranId
            validatePasswordParams.type = channel.type
            validatePasswordParams.otvc = otvcCode
            // RESET_PASSWORD and SIGN_ON_VALIDATE each have their own request. Every other mode
            // goes to sendValidateDefault.
            when(mode) {
                OtvcMode.RESET_PASSWORD -> sendValidatePassword(validatePasswordParams)
                OtvcMode.SIGN_ON_VALIDATE -> sendValidateSignon(validatePasswordParams)
                else -> sendValidateDefault(validatePasswordParams)
            }
        }
    }
}

// Push first, then the preferred channel, then e-mail, otherwise the first available one.
internal fun findDefaultDeliveryChannel(channels: List<DeliveryChannel>): DeliveryChannel? =
    channels.firstOrNull { it.type == DeliveryChannelType.PUSH }
        ?: channels.firstOrNull { it.isPreferred }
        ?: channels.firstOrNull { it.type == DeliveryChannelType.EMAIL }
        ?: channels.getOrNull(0)
