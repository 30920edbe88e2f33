/*
 * Builds the BindingDialogHeaderIconModel objects for the rallaren transaction history screens.
 * These are the status detail frames for sent items and for requests, plus the fixed frames of the
 * stop, reclaim and readdress steps. Each public method fills one BindingHeaderModelBuilder with
 * action bar title, navigation type, header text and, in some frames, a reference number and icon.
 * It then attaches a button bar assembled from BindingButtonbarModelBuilder and
 * BindingButtonModelBuilder and calls create(). The two status frames share showsExpiry to pick
 * the subtitle and applyStatusButtons to pick buttons, with click listeners taken from a
 * RallarenMoneyStatusFlowGenerator. The class holds no state, so its methods can be called in any
 * order.
 */
package com.norledex.rallaren.transactionhistory

import android.content.Context
import android.view.View
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.tools.basic.Utils

/**
 * This class generates the Interac Etransfers status frames
 */
class RallarenStatusFrameGenerator {
    /**
     * Builds the detail frame for one history item on the sent or received side. The header always
     * gets the detail action bar title, BACK navigation, the status type's large icon and the
     * reference number. The text parts depend on a context being present and on the flags, and the
     * buttons come from applyStatusButtons. isReceivedTabSelected outranks isMoneyRequest for both
     * text and buttons.
     */
    fun prepareSendStatusFrame(
        context: Context?,
        statusType: RallarenTransactionHistoryStatusType,
        rallaRenStatusFlow: RallarenMoneyStatusFlowGenerator?,
        referenceNumber: String,
        referenceNumberContentDescription: String,
        expiryDays: Int,
        isMoneyRequest: Boolean,
        isReceivedTabSelected: Boolean,
        onBackButtonPressed: () -> Unit = {},
        isReceiveMoneyDeeplink: Boolean = false,
    ): BindingDialogHeaderIconModel {
        // Fields that need no Context are set first, so a null context still yields a frame with
        // icon, action bar title and reference number, only without header title or subtitle.
        val builder = BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_transaction_history_detail_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setHeaderIconRes(statusType.largeStatusIcon)
            .setReferenceNumber(referenceNumber)
            .setReferenceNumberContentDescription(referenceNumberContentDescription)


        // All string lookups happen inside this block. With a null context it is skipped, while
        // applyStatusButtons below still runs and can still add buttons.
        context?.let { nonNullContext ->
            if (isReceivedTabSelected) {
                // On the received side only the DECLINED money status gets its own header title,
                // and every other money status shows the completed text. No subtitle is set on
                // this side.
                if (EmtMoneyStatusType.DECLINED == statusType.emtMoneyStatusType) {
                    builder.setHeaderTitle(
                        nonNullContext.getString(R.string.rallaren_transaction_history_receive_money_declined_status_secondary_text)
                    )
                } else {
                    builder.setHeaderTitle(
                        nonNullContext.getString(R.string.rallaren_transaction_history_receive_money_completed_status_secondary_text)
                    )
                }
            } else {
                // A request shown on the sent side takes both header title and subtitle from the
                // status type's fulfill texts and never shows an expiry line.
                if (isMoneyRequest) {
                    builder
                        .setHeaderTitle(nonNullContext.getString(statusType.fulfillMoneyRequestListSecondaryText))
                        .setSubtitleTitle(
                            Utils.formatHtmlText(
                                nonNullContext.getString(
                                    statusType.fulfillMoneyRequestListQuaternaryText
                                )
                            )
                        )
                } else {
                    // A plain send takes its header title from sendMoneyListSecondaryText. The
                    // subtitle is either an expiry line or the status type's quaternary text.
                    builder.setHeaderTitle(nonNullContext.getString(statusType.sendMoneyListSecondaryText))
                    // isMoneyRequest is false in this branch, so SEND_MONEY_INITIATED passes the
                    // first clause of showsExpiry along with the other listed statuses.
                    if (showsExpiry(statusType, isMoneyRequest)) {
                        // Example: expiryDays = 3 passes 3 both as the plural quantity and as the
                        // format argument, so the plural form for 3 is picked and the number
                        // filled in. A negative expiryDays matches neither this branch nor the
                        // zero branch, so no subtitle is set at all.
                        if (expiryDays > 0) {
                            builder.setSubtitleTitle(
                                nonNullContext.getResources()
                                    .getQuantityString(
                                        R.plurals.etransfers_transaction_history_status_quaternary_text_expires_in,
                                        expiryDays, expiryDays
                                    )
                            )
                        } else if (expiryDays == 0) {
                            // Zero days uses a plain string instead of the plural resource, so the
                            // subtitle reads as a today label rather than a count of zero.
                            builder.setSubtitleTitle(
                                nonNullContext.getResources()
                                    .getString(R.string.rallaren_transaction_history_expires_today_label)
                            )
                        }
                    } else {
                        // Statuses without expiry show their quaternary text, passed through
                        // Utils.formatHtmlText before it is set as the subtitle.
                        builder.setSubtitleTitle(
                            Utils.formatHtmlText(
                                nonNullContext.getString(
                                    statusType.sendMoneyListQuaternaryText
                                )
                            )
                        )
                    }
                }
            }
        }

        // Buttons are applied after the text is set, and they draw on the same statusType and
        // flags. A null rallaRenStatusFlow leaves the frame with no button bar.
        applyStatusButtons(
            builder, statusType, rallaRenStatusFlow, isMoneyRequest,
            isReceivedTabSelected, onBackButtonPressed, isReceiveMoneyDeeplink)

        // create() runs only after the text and the button bar have been applied, so the returned
        // model carries both.
        return builder.create()
    }

    /**
     * Apply the correct status buttons based on the [statusType]
     */
    private fun applyStatusButtons(
        builder: BindingHeaderModelBuilder,
        statusType: RallarenTransactionHistoryStatusType,
        rallaRenStatusFlow: RallarenMoneyStatusFlowGenerator?,
        isMoneyRequest: Boolean,
        isReceivedTabSelected: Boolean,
        onBackButtonPressed: () -> Unit,
        isReceiveMoneyDeeplink: Boolean,
    ) {
        // Without a flow generator there is no source of click listeners, so the builder gets no
        // button bar whatever the status or flags.
        rallaRenStatusFlow?.let { rallaRenMoneyStatusFlowGenerator ->

            if (isReceivedTabSelected || isReceiveMoneyDeeplink) {
                // On the received side, or when the frame was opened from a receive-money
                // deeplink, the status type is ignored. Only a return-to-history button is shown,
                // and its listener comes from backToHistoryClickListener wrapping the caller's
                // onBackButtonPressed.
                builder.setBindingButtonBar(
                    BindingButtonbarModelBuilder()
                        .setRightButtonModel(
                            BindingButtonModelBuilder()
                                .setText(R.string.rallaren_transaction_history_details_button_label_return_to_history)
                                .setClickListener(rallaRenMoneyStatusFlowGenerator.backToHistoryClickListener(onBackButtonPressed))
                                .create()
                        )
                        .setLayoutType(8)
                        .create()
                )
            } else {
                // On the sent side each status type picks its own buttons. Bars with both a left
                // and a right button pass layout type 4, and bars with only a right button pass 8,
                // as in the other frames of this class. Status types not named here fall to the
                // empty else and get no button bar.
                when (statusType) {
                    // Open requests offer cancel on the left and a reminder on the right, with
                    // both labels taken from the status type.
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_INITIATED,
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_SENT -> {
                        val buttonBarModel = BindingButtonbarModelBuilder()
                            .setLeftButtonModel(
                                BindingButtonModelBuilder()
                                    .setText(statusType.leftButtonLabel)
                                    .setClickListener(rallaRenMoneyStatusFlowGenerator.showStatusCancelMoneyRequestClickListener())
                                    .create()
                            )
                            .setRightButtonModel(
                                BindingButtonModelBuilder()
                                    .setText(statusType.rightButtonLabel)
                                    .setClickListener(rallaRenMoneyStatusFlowGenerator.sendRequestMoneyReminderClickListener())
                                    .create()
                            )
                            .setLayoutType(4)
                            .create()
                        builder.setBindingButtonBar(buttonBarModel)
                    }
                    // A completed request offers one button that repeats it. The label comes from
                    // leftButtonLabel even though the button is set as the right one.
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_COMPLETED -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.leftButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.repeatMoneyRequest()).create())
                                .setLayoutType(8)
                                .create())
                    }
                    // For a completed item, isMoneyRequest picks both the label and the listener.
                    // With true, which prepareRequestStatusFrame always passes, the button gets
                    // rightButtonLabel and cancelFlow. With false it gets leftButtonLabel and
                    // repeatTransfer, so a completed plain send offers to repeat the transfer.
                    RallarenTransactionHistoryStatusType.SEND_MONEY_COMPLETED -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(if (isMoneyRequest) statusType.rightButtonLabel else statusType.leftButtonLabel)
                                        .setClickListener(
                                            if (isMoneyRequest) rallaRenMoneyStatusFlowGenerator.cancelFlow()
                                            else rallaRenMoneyStatusFlowGenerator.repeatTransfer()
                                        )
                                        .create()
                                )
                                .setLayoutType(8)
                                .create()
                        )
                    }
                    // These states share one button labelled from leftButtonLabel that runs
                    // cancelFlow, with no other action offered.
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_FAILED,
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_FULFILLED,
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_EXPIRED,
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_DECLINED,
                    RallarenTransactionHistoryStatusType.SEND_MONEY_CANCELLED,
                    RallarenTransactionHistoryStatusType.SEND_MONEY_DIRECT_DEPOSIT_PENDING -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.leftButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.cancelFlow()).create()
                                )
                                .setLayoutType(8)
                                .create()
                        )
                    }
                    // A cancelled request differs from the group above only in its listener, which
                    // is cancelFlowWithRefresh instead of cancelFlow.
                    RallarenTransactionHistoryStatusType.REQUEST_MONEY_CANCELLED -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.leftButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.cancelFlowWithRefresh()).create()
                                )
                                .setLayoutType(8)
                                .create()
                        )
                    }
                    // For a request, SEND_MONEY_INITIATED shows only a back-to-history button with
                    // a fixed label and cancelFlow. For a plain send it offers stop conditions on
                    // the left and a send reminder on the right.
                    RallarenTransactionHistoryStatusType.SEND_MONEY_INITIATED -> {
                        if (isMoneyRequest) {
                            builder.setBindingButtonBar(
                                BindingButtonbarModelBuilder()
                                    .setRightButtonModel(
                                        BindingButtonModelBuilder()
                                            .setText(R.string.rallaren_confirmation_button_back_to_history)
                                            .setClickListener(rallaRenMoneyStatusFlowGenerator.cancelFlow()).create()
                                    )
                                    .setLayoutType(8)
                                    .create()
                            )
                        } else {
                            builder.setBindingButtonBar(
                                BindingButtonbarModelBuilder()
                                    .setLeftButtonModel(
                                        BindingButtonModelBuilder()
                                            .setText(statusType.leftButtonLabel)
                                            .setClickListener(rallaRenMoneyStatusFlowGenerator.showStatusStopConditionsClickListener())
                                            .create()
                                    )
                                    .setRightButtonModel(
                                        BindingButtonModelBuilder()
                                            .setText(statusType.rightButtonLabel)
                                            .setClickListener(rallaRenMoneyStatusFlowGenerator.sendReminderClickListener())
                                            .create()
                                    )
                                    .setLayoutType(4)
                                    .create()
                            )
                        }
                    }
                    // Gets the same two buttons as a plain SEND_MONEY_INITIATED, but here
                    // isMoneyRequest is not consulted.
                    RallarenTransactionHistoryStatusType.SEND_MONEY_VALID_SECURITY -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setLeftButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.leftButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.showStatusStopConditionsClickListener())
                                        .create()
                                )
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.rightButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.sendReminderClickListener())
                                        .create()
                                )
                                .setLayoutType(4).create()
                        )
                    }
                    // As with SEND_MONEY_COMPLETED, isMoneyRequest picks both label and listener.
                    // For a plain send the single button opens the reclaim flow, and for a request
                    // it runs cancelFlow.
                    RallarenTransactionHistoryStatusType.SEND_MONEY_DIRECT_DEPOSIT_FAILED -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(if (isMoneyRequest) statusType.rightButtonLabel else statusType.leftButtonLabel)
                                        .setClickListener(
                                            if (isMoneyRequest) rallaRenMoneyStatusFlowGenerator.cancelFlow()
                                            else rallaRenMoneyStatusFlowGenerator.showStatusReclaimClickListener()
                                        )
                                        .create()
                                )
                                .setLayoutType(8)
                                .create()
                        )
                    }
                    // These three states show one button labelled from leftButtonLabel that opens
                    // the reclaim flow.
                    RallarenTransactionHistoryStatusType.SEND_MONEY_DECLINED,
                    RallarenTransactionHistoryStatusType.SEND_MONEY_EXPIRED,
                    RallarenTransactionHistoryStatusType.SEND_MONEY_INVALID_SECURITY -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.leftButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.showStatusReclaimClickListener())
                                        .create()
                                )
                                .setLayoutType(8)
                                .create()
                        )
                    }
                    // An invalid phone or email offers reclaim on the left and readdress on the
                    // right, both labelled from the status type.
                    RallarenTransactionHistoryStatusType.SEND_MONEY_INVALID_PHONE_OR_EMAIL -> {
                        builder.setBindingButtonBar(
                            BindingButtonbarModelBuilder()
                                .setLeftButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.leftButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.showStatusReclaimClickListener())
                                        .create()
                                )
                                .setRightButtonModel(
                                    BindingButtonModelBuilder()
                                        .setText(statusType.rightButtonLabel)
                                        .setClickListener(rallaRenMoneyStatusFlowGenerator.showStatusReaddressClickListener())
                                        .create()
                                )
                                .setLayoutType(4)
                                .create()
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Whether the expiry subtitle is shown for the [statusType]
     */
    private fun showsExpiry(statusType: RallarenTransactionHistoryStatusType, isMoneyRequest: Boolean): Boolean {
        // Only SEND_MONEY_INITIATED depends on isMoneyRequest, and the other five statuses show
        // expiry whatever the flag. Example: REQUEST_MONEY_SENT returns true with either flag,
        // while SEND_MONEY_INITIATED with isMoneyRequest = true returns false.
        // prepareSendStatusFrame calls this only for plain sends and prepareRequestStatusFrame
        // passes false, so in both callers the first clause reduces to the status check.
        return (!isMoneyRequest && statusType == RallarenTransactionHistoryStatusType.SEND_MONEY_INITIATED) ||
                statusType == RallarenTransactionHistoryStatusType.SEND_MONEY_VALID_SECURITY ||
                statusType == RallarenTransactionHistoryStatusType.SEND_MONEY_DIRECT_DEPOSIT_PENDING ||
                statusType == RallarenTransactionHistoryStatusType.REQUEST_MONEY_INITIATED ||
                statusType == RallarenTransactionHistoryStatusType.REQUEST_MONEY_SENT ||
                statusType == RallarenTransactionHistoryStatusType.SEND_MONEY_INVALID_PHONE_OR_EMAIL
    }

    /**
     * Prepare rallaren stop transfer terms frame
     */
    fun prepareStopTransferTermsFrameBinding(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // The terms frame has only a header title and BACK navigation, with no icon or reference
        // number. The caller supplies both listeners: back on the left and agree on the right.
        val headerBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_stop_transfer_terms_title)
            .setNavigationType(MastheadNavigationType.BACK.id)

        val buttonbarModelBuilder = BindingButtonbarModelBuilder()
            .setLeftButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_button_back)
                    .setClickListener(leftButtonBarClickListener)
                    .create()
            )
            .setLayoutType(4)
            .setRightButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_button_agree)
                    .setClickListener(rightButtonBarClickListener)
                    .create()
            )

        // The button bar model is created first and attached, and only then is the header model
        // created, so the returned frame includes the bar.
        return headerBuilder
            .setBindingButtonBar(buttonbarModelBuilder.create())
            .create()
    }

    /**
     * Prepare rallaren stop/reclaim transfer detail frame
     */
    fun prepareStopReclaimTransferDetailFrame(
        statusFlowType: RallarenStatusFlowType?,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // Both RECLAIM_RALLAREN and a null or any other flow type resolve to the reclaim title.
        val headerTitleRes = when (statusFlowType) {
            RallarenStatusFlowType.STOP_RALLAREN -> R.string.rallaren_stop_transfer_recipient_details_title
            RallarenStatusFlowType.RECLAIM_RALLAREN -> R.string.rallaren_reclaim_transfer_title
            else -> R.string.rallaren_reclaim_transfer_title
        }

        // Only the header title varies with the flow type. The button bar is the same for stop and
        // reclaim, with a fixed back button on the left and continue on the right.
        val headerBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(headerTitleRes)
            .setNavigationType(MastheadNavigationType.BACK.id)

        val buttonbarModelBuilder = BindingButtonbarModelBuilder()
            .setLeftButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_button_back)
                    .setClickListener(leftButtonBarClickListener)
                    .create()
            )
            .setLayoutType(4)
            .setRightButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_button_continue)
                    .setClickListener(rightButtonBarClickListener)
                    .create()
            )

        return headerBuilder
            .setBindingButtonBar(buttonbarModelBuilder.create())
            .create()
    }

    /**
     * Prepare rallaren stop/reclaim transfer verification frame
     */
    fun prepareStopReclaimTransferVerificationFrame(
        isMoneyRequest: Boolean,
        statusFlowType: RallarenStatusFlowType?,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel {
        // isMoneyRequest is checked first, so a request gets the request stop title whatever
        // statusFlowType is. Otherwise STOP_RALLAREN selects the stop title, and any other value,
        // null included, selects the reclaim title. Example: isMoneyRequest = false with a null
        // flow type gives the reclaim title.
        val headerTitleRes = if (isMoneyRequest) R.string.rallaren_transaction_history_request_money_stop_verification_title
        else if (statusFlowType == RallarenStatusFlowType.STOP_RALLAREN) R.string.rallaren_stop_transfer_confirmation_frame_title
        else R.string.rallaren_reclaim_transfer_title
        // The button text follows the same order of checks as the title, so title and right button
        // name the same action. For example, STOP_RALLAREN on a plain send pairs the stop title
        // with the stop button.
        val buttonBarTextRes = if (isMoneyRequest) R.string.rallaren_transaction_history_request_money_stop_verification_button_stop_request
        else when (statusFlowType) {
            RallarenStatusFlowType.STOP_RALLAREN -> R.string.rallaren_stop_transfer_verification_button
            RallarenStatusFlowType.RECLAIM_RALLAREN -> R.string.rallaren_reclaim_transfer_verification_button_reclaim
            else -> R.string.rallaren_reclaim_transfer_verification_button_reclaim
        }

        val headerBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(headerTitleRes)
            .setNavigationType(MastheadNavigationType.BACK.id)

        // The left button is a fixed back button, and the right button carries the action text
        // chosen above together with the caller's right listener.
        val buttonbarModelBuilder = BindingButtonbarModelBuilder()
            .setLeftButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_button_back)
                    .setClickListener(leftButtonBarClickListener)
                    .create()
            )
            .setLayoutType(4)
            .setRightButtonModel(
                BindingButtonModelBuilder()
                    .setText(buttonBarTextRes)
                    .setClickListener(rightButtonBarClickListener)
                    .create()
            )

        return headerBuilder
            .setBindingButtonBar(buttonbarModelBuilder.create())
            .create()
    }

    /**
     * Prepare rallaren stop/reclaim transfer confirmation frame
     */
    fun prepareStopReclaimTransferConfirmationFrame(
        statusFlowType: RallarenStatusFlowType?,
        referenceNumber: String,
        referenceNumberContentDescription: String,
        buttonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // Any value that is not STOP_RALLAREN, including null, is treated as reclaim.
        val actionBarTitlesTextRes = if (statusFlowType == RallarenStatusFlowType.STOP_RALLAREN)
            R.string.rallaren_stop_transfer_confirmation_frame_title
        else  // default is RECLAIM_RALLAREN
            R.string.rallaren_reclaim_transfer_title
        // The subtitle uses the same STOP_RALLAREN test as the action bar title, so both switch
        // together and a null flow type yields the reclaim pair.
        val subtitleTextRes = if (statusFlowType == RallarenStatusFlowType.STOP_RALLAREN)
            R.string.rallaren_stop_confirmation_header_subtitle
        else  // default is RECLAIM_RALLAREN
            R.string.rallaren_reclaim_confirmation_header_subtitle

        // The confirmation frame uses DRAWER navigation instead of BACK, a fixed completed icon in
        // place of a status icon, and a shared confirmation header title. Its only button returns
        // to history through the caller's listener.
        return BindingHeaderModelBuilder()
            .setActionBarTitle(actionBarTitlesTextRes)
            .setHeaderTitle(R.string.rallaren_stop_confirmation_header_title_confirmation)
            .setSubtitleTitle(subtitleTextRes)
            .setReferenceNumber(referenceNumber)
            .setReferenceNumberContentDescription(referenceNumberContentDescription)
            .setHeaderIconRes(R.drawable.ic_rallaren_status_completed_large)
            .setNavigationType(MastheadNavigationType.DRAWER.id)
            .setBindingButtonBar(BindingButtonbarModelBuilder()
                .setRightButtonModel(BindingButtonModelBuilder()
                    .setText(R.string.rallaren_confirmation_button_back_to_history)
                    .setClickListener(buttonBarClickListener).create())
                .setLayoutType(8)
                .create())
            .create()
    }

    /**
     * Prepare rallaren readdress verification frame
     */
    fun prepareReaddressVerificationFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        // Same layout as the stop terms frame: header title, BACK navigation, back on the left and
        // a resend action on the right, with both listeners supplied by the caller.
        val headerBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_readdress_verification_frame_title)
            .setNavigationType(MastheadNavigationType.BACK.id)

        val buttonbarModelBuilder = BindingButtonbarModelBuilder()
            .setLeftButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_button_back)
                    .setClickListener(leftButtonBarClickListener)
                    .create()
            )
            .setLayoutType(4)
            .setRightButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_readdress_verification_button_resend)
                    .setClickListener(rightButtonBarClickListener)
                    .create()
            )

        return headerBuilder
            .setBindingButtonBar(buttonbarModelBuilder.create())
            .create()
    }

    /**
     * Prepare rallaren readdress confirmation frame
     */
    fun prepareReaddressConfirmationFrame(
        referenceNumber: String,
        referenceNumberContentDescription: String,
        buttonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        // Mirrors the stop/reclaim confirmation frame with the readdress action bar title and
        // subtitle. Only the reference number, its content description and the listener come from
        // the caller.
        return BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_readdress_confirmation_frame_title)
            .setHeaderTitle(R.string.rallaren_stop_confirmation_header_title_confirmation)
            .setSubtitleTitle(R.string.rallaren_readdress_confirmation_subtitle)
            .setReferenceNumber(referenceNumber)
            .setReferenceNumberContentDescription(referenceNumberContentDescription)
            .setHeaderIconRes(R.drawable.ic_rallaren_status_completed_large)
            .setNavigationType(MastheadNavigationType.DRAWER.id)
            .setBindingButtonBar(BindingButtonbarModelBuilder()
                .setRightButtonModel(BindingButtonModelBuilder()
                    .setText(R.string.rallaren_confirmation_button_back_to_history)
                    .setClickListener(buttonBarClickListener)
                    .create()).setLayoutType(8)
                .create())
            .create()
    }

    /**
     * Prepare rallaren request status frame
     */
    fun prepareRequestStatusFrame(
        context: Context?,
        statusType: RallarenTransactionHistoryStatusType,
        rallaRenStatusFlow: RallarenMoneyStatusFlowGenerator?,
        referenceNumber: String,
        referenceNumberContentDescription: String,
        expiryDays: Int,
        isReceiveMoneyDeeplink: Boolean = false,
    ): BindingDialogHeaderIconModel {
        // The header fields that need no Context are set before the context check, so a null
        // context still gives the icon, action bar title and reference number.
        val builder = BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_transaction_history_detail_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setHeaderIconRes(statusType.largeStatusIcon)
            .setReferenceNumber(referenceNumber)
            .setReferenceNumberContentDescription(referenceNumberContentDescription)

        context?.let {
            // The header title always comes from the fulfill texts here. In prepareSendStatusFrame
            // those texts are used only on the request branch, and that branch never shows expiry.
            builder.setHeaderTitle(it.getString(statusType.fulfillMoneyRequestListSecondaryText))
            // false is passed as isMoneyRequest, so SEND_MONEY_INITIATED counts as showing expiry
            // here, while applyStatusButtons below receives isMoneyRequest = true.
            if (showsExpiry(statusType, false)) {
                // Same expiry rules as the send frame: a positive count uses the plural, zero uses
                // the today label, and a negative count leaves the subtitle unset. Example:
                // expiryDays = 1 passes 1 as quantity and argument.
                if (expiryDays > 0) {
                    builder.setSubtitleTitle(it.getResources()
                            .getQuantityString(R.plurals.etransfers_transaction_history_status_quaternary_text_expires_in,
                                    expiryDays, expiryDays))
                } else if (expiryDays == 0) {
                    builder.setSubtitleTitle(it.getResources()
                            .getString(R.string.rallaren_transaction_history_expires_today_label))
                }
            } else {
                // Statuses without expiry show the fulfill quaternary text, passed through
                // Utils.formatHtmlText before it is set as the subtitle.
                builder.setSubtitleTitle(Utils.formatHtmlText(it.getString(statusType.fulfillMoneyRequestListQuaternaryText)))
            }
        }

        // Buttons are chosen as for a request on the sent side. Because isReceivedTabSelected is
        // fixed to false, only isReceiveMoneyDeeplink can force the return-to-history button, and
        // the onBackButtonPressed it wraps does nothing here.
        applyStatusButtons(
            builder = builder,
            statusType = statusType,
            rallaRenStatusFlow = rallaRenStatusFlow,
            isMoneyRequest = true,
            isReceivedTabSelected = false,
            onBackButtonPressed = {},
            isReceiveMoneyDeeplink = isReceiveMoneyDeeplink
        )

        // create() runs after the text and buttons are applied, so the returned model carries
        // both, or only the context-free fields and buttons when context was null.
        return builder.create()
    }
}
