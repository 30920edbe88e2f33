/*
 * Builds the rows of a bottom sheet that lists the ways money can reach the recipient currently
 * held in moveMoneyViewModel. createAdapter walks the EmtRecipientTransferMethod constants, keeps
 * only those the recipient can use, and wraps the rows in a
 * RallarenRecipientsTransferMethodOptionsAdapter. Each row is marked selected when it matches the
 * recipient's current method, and it carries the constant's ordinal as its custom id. Taps reach
 * the contextual help listener through a BottomSheetOptionsViewHolderClickListener, and getAdapter
 * hands back the concrete adapter type.
 */
package com.norledex.rallaren.bottomsheet.recipients.transfermethod

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import java.lang.ref.WeakReference

class RallarenRecipientsTransferMethodOptionsPresenter(
    contextualHelpListener: BottomSheetOptionsInteractionListener,
     val moveMoneyViewModel: RallarenMoveMoneyViewModel
) : RecyclerBasePresenter() {

    /**
     * A weak reference, so this presenter does not keep the listener alive; if it has already been
     * collected, the adapter is built without a click listener.
     */
    private val contextualHelpListenerRef: WeakReference<BottomSheetOptionsInteractionListener> = WeakReference(contextualHelpListener)

    override fun createAdapter(): RecyclerView.Adapter<*> =
        RallarenRecipientsTransferMethodOptionsAdapter(ArrayList<TitleSubtitleValueData>().apply {
            // Rows follow the enum's declaration order. For example, a saved recipient with an
            // email address, no phone number and the AccountNumberRouting feature off yields a
            // single EMAIL row, subtitled with that address.
            enumValues<EmtRecipientTransferMethod>().forEach { option ->
                val dataBuilder = TitleSubtitleValueData.Builder()
                    .setSelected(option == moveMoneyViewModel.recipient.value?.transferMethod)
                    .setTitle(recyclerView.context.getString(option.transferMethodResource))
                    .setInfoButtonVisibility(View.GONE)
                    .setDividerVisibility(View.VISIBLE)
                // With no recipient in the view model, no row is added and the adapter starts
                // empty.
                moveMoneyViewModel.recipient.value?.let { recipient: EmtRecipient ->
                    if (recipient.isOneTimeRecipient) {
                        // A one-time recipient is offered every method with no subtitle, except
                        // ACCOUNT, which appears only when the AccountNumberRouting feature is on.
                        if (option != EmtRecipientTransferMethod.ACCOUNT || hasFeature("AccountNumberRouting")) {
                            // The ordinal identifies the constant only while the enum's
                            // declaration order stays the same.
                            dataBuilder.setCustomId(option.ordinal)
                            add(dataBuilder.build())
                        }
                    } else {
                        when (option) {
                            EmtRecipientTransferMethod.EMAIL -> {
                                if (!recipient.emailAddress.isNullOrEmpty()) {
                                    dataBuilder.setSubtitle(recipient.emailAddress)
                                    dataBuilder.setCustomId(option.ordinal)
                                    add(dataBuilder.build())
                                }
                            }
                            EmtRecipientTransferMethod.MOBILE_NUMBER -> {
                                if (!recipient.phoneNumber.isNullOrEmpty()) {
                                    // The stored phone number is formatted for display, and the
                                    // formatting depends on whether the locale is English.
                                    dataBuilder.setSubtitle(PhoneNumberUtils.formatPhoneNumber(recipient.phoneNumber, LocaleUtils.isEnglishLocale()))
                                    dataBuilder.setCustomId(option.ordinal)
                                    add(dataBuilder.build())
                                }
                            }
                            EmtRecipientTransferMethod.ACCOUNT -> {
                                // A saved recipient gets the account row only when bank details
                                // exist and the feature flag is on; both conditions are needed.
                                if (recipient.isBankAccountInformationAvailable && hasFeature("AccountNumberRouting")) {
                                    dataBuilder.setSubtitle(recipient.bankAccountInformationFormatted)
                                    dataBuilder.setCustomId(option.ordinal)
                                    add(dataBuilder.build())
                                }
                            }
                        }
                    }
                }
            }
        }).apply {
            contextualHelpListenerRef.get()?.let {
                setClickListener(BottomSheetOptionsViewHolderClickListener(it))
            }
            // prepare runs after the click listener is attached, on the fully built adapter.
            prepare()
        }

    /**
     * Narrows the base adapter type; the cast throws ClassCastException if the base returns any
     * other adapter.
     */
    override fun getAdapter(): RallarenRecipientsTransferMethodOptionsAdapter {
        return super.getAdapter() as RallarenRecipientsTransferMethodOptionsAdapter
    }
}
