/*
 * Gives the OTVC validation screen its sorted delivery channels, the display text for each channel
 * and the forgot-password strings. It reads state from OtvcViewModel and from the global BANKING
 * session and rules. On creation it watches the view model's otvcDataModel, and on each otvcCode
 * change it tells the callback whether to show the SMS warning. The callback is held weakly, so
 * every call goes through the nullable callback property and is dropped once the callback has been
 * collected.
 */
package com.norledex.otvc.presenter

import android.content.Context

import androidx.databinding.Observable

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.otvc.BR
import com.norledex.otvc.OtvcValidationPresenterCallback
import com.norledex.otvc.R
import com.norledex.otvc.viewmodel.OtvcViewModel
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils

import java.lang.ref.WeakReference

class OtvcBaseValidationPresenter(
    callback: OtvcValidationPresenterCallback,
    private val viewModel: OtvcViewModel,
    smsShortCode: String
) {

    /**
     * The weak reference keeps this presenter from holding the callback alive, and get() returns
     * null after the callback is collected.
     */
    private val callbackRef: WeakReference<OtvcValidationPresenterCallback> = WeakReference(callback)

    val callback: OtvcValidationPresenterCallback?
        get() = callbackRef.get()

    // Push channels are listed first
    val deliveryChannels: List<DeliveryChannel> by lazy {
        // The sort key is a Boolean and false sorts first, so PUSH channels (key false) come
        // before the rest. sortedBy is stable, so each group keeps its original order. The list is
        // built once, on first access.
        viewModel.authenticationResponse.deliveryChannels.sortedBy { it.type != DeliveryChannelType.PUSH }
    }

    init {
        viewModel.otvcDataModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // The warning shows only when the current channel is SMS and the entered code
                // equals smsShortCode, ignoring case. Any other otvcCode change hides it.
                if (i == BR.otvcCode) {
                    val presenterCallback = this@OtvcBaseValidationPresenter.callback
                    if (isSmsDeliveryChannel()) {
                        if (smsShortCode.equals(viewModel.otvcDataModel.otvcCode, true)) {
                            presenterCallback?.handleOtvcCodeSmsWarningView(true)
                        } else {
                            presenterCallback?.handleOtvcCodeSmsWarningView(false)
                        }
                    } else {
                        presenterCallback?.handleOtvcCodeSmsWarningView(false)
                    }
                }
            }
        })
    }

    private fun isSmsDeliveryChannel(): Boolean =
        viewModel.deliveryChannel.type == DeliveryChannelType.SMS

    /**
     * When logged out, this returns the masked value, or an empty string if that is null. When
     * logged in, it returns the full channel value, formatted as a phone number for SMS and VOICE
     * channels.
     */
    fun getComponentContent(deliveryChannel: DeliveryChannel): String {
        val userLoggedIn = BANKING.getSessionInfo().isUserLoggedIn
        val contentMobile = deliveryChannel.type == DeliveryChannelType.SMS || deliveryChannel.type == DeliveryChannelType.VOICE
        val content: String?
        if (!userLoggedIn) {
            content = deliveryChannel.maskedValue
        } else {
            if (contentMobile) {
                return PhoneNumberUtils.formatPhoneNumber(deliveryChannel.channelValue, LocaleUtils.isEnglishLocale())
            }

            return deliveryChannel.channelValue
        }
        return content ?: ""
    }

    fun getForgotPasswordIdentityDescription(context: Context): String {
        return if (isSmallBusiness()) {
            context.getString(R.string.otvc_forgot_password_description_small_business_identity_verification)
        } else {
            context.getString(R.string.otvc_forgot_password_description_identity_verification)
        }
    }

    fun getTemporaryPasswordDescriptionMessage(context: Context, isTemporaryPasswordSelected: Boolean): String {
        return when {
            isTemporaryPasswordSelected -> context.getString(R.string.otvc_forgot_password_validation_description_temporary_password_selected)
            else -> context.getString(R.string.otvc_forgot_password_validation_description_temporary_password)
        }
    }

    fun isDefaultChannelAvailable(deliveryChannel: DeliveryChannel, isDefaultChannel: Boolean): Boolean {
        // True when the channel is preferred, when it is the only channel, or when it is an EMAIL
        // channel and isDefaultChannel is false. For example, a non-preferred SMS channel among
        // two channels gives false.
        return deliveryChannel.isPreferred || deliveryChannels.size == 1 ||
            ((!isDefaultChannel) && deliveryChannel.type == DeliveryChannelType.EMAIL)
    }

    fun isSmallBusiness(): Boolean =
        BANKING.getRules().customerRules.isSmallBusiness(viewModel.authenticationResponse.segment)
}
