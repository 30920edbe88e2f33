/*
 * Ties each EmtMoneyStatusType value to a fixed bundle of Android resource IDs (strings, drawables
 * and a color) for one transaction-history status. Each constant has two parallel text sets: send*
 * for outgoing transfers and fulfill* for money requests. Each also holds a small and a large
 * status icon, a status color, a recipient label and left and right button labels. The companion's
 * find scans the constants in declaration order to turn a status from the model layer into one of
 * these entries, and falls back to UNKNOWN. All properties are read-only vals set once per
 * constant, so the mapping never changes at run time.
 */
package com.norledex.rallaren.transactionhistory.models

import com.norledex.android.mobi.R
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType

/**
 * Every property except emtMoneyStatusType is an Int resource ID from the app's R class, not a
 * literal string, image or color. A caller has to resolve it through Android resources before
 * showing it. Because all of them are plain Int, the compiler cannot tell a string ID from a
 * drawable or color ID, so putting the wrong kind of ID in a slot compiles and fails only when
 * resolved. None of the 17 constructor parameters has a default, so a new constant must name every
 * one. Slots with nothing to show are filled with R.string.empty_string. emtMoneyStatusType is the
 * only field find compares.
 */
enum class RallarenTransactionHistoryStatusType(
    val emtMoneyStatusType: EmtMoneyStatusType,
    val sendMoneyListSecondaryText: Int,
    val sendMoneyListQuaternaryText: Int,
    val sendMoneyTransactionType: Int,
    val sendMoneyDetailsTitle: Int,
    val sendMoneyDetailsSubtitle: Int,
    val fulfillMoneyTransactionType: Int,
    val fulfillMoneyRequestListSecondaryText: Int,
    val fulfillMoneyRequestListQuaternaryText: Int,
    val fulfillMoneyRequestDetailsTitle: Int,
    val fulfillMoneyRequestDetailsSubtitle: Int,
    val statusIcon: Int,
    val largeStatusIcon: Int,
    val statusColor: Int,
    val recipientLabel: Int,
    val leftButtonLabel: Int,
    val rightButtonLabel: Int) {

    /**
     * Keyed on EmtMoneyStatusType.SENT. It is one of five send entries that also fill the fulfill*
     * slots; the others are SEND_MONEY_CANCELLED, SEND_MONEY_COMPLETED and the two direct-deposit
     * entries. Like each of those, it sets fulfillMoneyTransactionType to the completed
     * fulfil-request quaternary text resource. It uses the pending icon, blue color, and
     * stop-transfer and send-reminder buttons, the same icon, color and buttons as
     * SEND_MONEY_VALID_SECURITY.
     */
    SEND_MONEY_INITIATED(
        emtMoneyStatusType = EmtMoneyStatusType.SENT,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_initiated_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.rallaren_transaction_history_send_money_initiated_status_quaternary_text,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_initiated_status_title,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_quaternary_text,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_fulfill_money_request_initiated_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_fulfill_money_request_initiated_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.rallaren_transaction_history_fulfill_money_request_initiated_status_subtitle,
        statusIcon = R.drawable.ic_rallaren_status_pending,
        largeStatusIcon = R.drawable.ic_rallaren_status_pending_large,
        statusColor = R.color.transaction_status_blue,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_stop_transfer,
        rightButtonLabel = R.string.rallaren_transaction_history_details_button_label_send_reminder
    ),
    /**
     * Keyed on EmtMoneyStatusType.INVALID_EMAIL, although the constant name also mentions phone
     * numbers. find goes only by that key, never by the constant name, so renaming the constant
     * does not change lookup. All five fulfill* slots are empty_string. It uses the red expired
     * icon, and it is the only entry whose buttons are reclaim on the left and readdress on the
     * right.
     */
    SEND_MONEY_INVALID_PHONE_OR_EMAIL(
        emtMoneyStatusType = EmtMoneyStatusType.INVALID_EMAIL,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_invalid_phone_or_email_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_invalid_phone_or_email_status_title,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.empty_string,
        fulfillMoneyRequestListSecondaryText = R.string.empty_string,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.empty_string,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_expired,
        largeStatusIcon = R.drawable.ic_rallaren_status_expired_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_reclaim,
        rightButtonLabel = R.string.rallaren_transaction_history_details_button_label_readdress
    ),
    /**
     * Shares the red expired icon, the reclaim left button and an empty_string right button with
     * SEND_MONEY_DECLINED and SEND_MONEY_EXPIRED. Each of these three also sets a details
     * subtitle, unlike SEND_MONEY_INVALID_PHONE_OR_EMAIL. Its fulfill* slots are all empty_string.
     */
    SEND_MONEY_INVALID_SECURITY(
        emtMoneyStatusType = EmtMoneyStatusType.INVALID_SECURITY,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_invalid_security_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_invalid_security_status_title,
        sendMoneyDetailsSubtitle = R.string.rallaren_transaction_history_send_money_invalid_security_status_subtitle,
        fulfillMoneyTransactionType = R.string.empty_string,
        fulfillMoneyRequestListSecondaryText = R.string.empty_string,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.empty_string,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_expired,
        largeStatusIcon = R.drawable.ic_rallaren_status_expired_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_reclaim,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Same pending icon, blue color and stop-transfer and send-reminder buttons as
     * SEND_MONEY_INITIATED, so the two statuses differ in the list only by their texts. It has its
     * own list secondary and quaternary texts. Unlike SEND_MONEY_INITIATED, it leaves every
     * fulfill* slot and the details subtitle as empty_string.
     */
    SEND_MONEY_VALID_SECURITY(
        emtMoneyStatusType = EmtMoneyStatusType.VALID_SECURITY,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_valid_security_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.rallaren_transaction_history_send_money_valid_security_status_quaternary_text,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_valid_security_status_title,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.empty_string,
        fulfillMoneyRequestListSecondaryText = R.string.empty_string,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.empty_string,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_pending,
        largeStatusIcon = R.drawable.ic_rallaren_status_pending_large,
        statusColor = R.color.transaction_status_blue,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_stop_transfer,
        rightButtonLabel = R.string.rallaren_transaction_history_details_button_label_send_reminder
    ),
    /**
     * Keyed on EmtMoneyStatusType.DECLINED, the send-side decline. The request-side decline is
     * keyed separately on DECLINED_MONEY_REQUEST further down. Its texts come only from the send*
     * set with its own details subtitle, and all fulfill* slots are empty_string. It has the red
     * expired icon and a single reclaim button.
     */
    SEND_MONEY_DECLINED(
        emtMoneyStatusType = EmtMoneyStatusType.DECLINED,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_declined_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_declined_status_title,
        sendMoneyDetailsSubtitle = R.string.rallaren_transaction_history_send_money_declined_status_subtitle,
        fulfillMoneyTransactionType = R.string.empty_string,
        fulfillMoneyRequestListSecondaryText = R.string.empty_string,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.empty_string,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_expired,
        largeStatusIcon = R.drawable.ic_rallaren_status_expired_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_reclaim,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * The only send entry drawn with the cancelled icon and grey color; that icon otherwise
     * appears on request entries and on UNKNOWN. Its fulfil-request list secondary, list
     * quaternary and title texts reuse resources named cancelled_declined, and its fulfil subtitle
     * is empty_string. Its only button returns to the history list.
     */
    SEND_MONEY_CANCELLED(
        emtMoneyStatusType = EmtMoneyStatusType.CANCELLED,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_cancelled_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_cancelled_status_title,
        sendMoneyDetailsSubtitle = R.string.rallaren_transaction_history_send_money_cancelled_status_subtitle,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_quaternary_text,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_fulfill_money_request_cancelled_declined_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_fulfill_money_request_cancelled_declined_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_fulfill_money_request_cancelled_declined_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_cancelled,
        largeStatusIcon = R.drawable.ic_rallaren_status_cancelled_large,
        statusColor = R.color.transaction_status_grey,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on EmtMoneyStatusType.EXPIRED, while REQUEST_MONEY_EXPIRED is keyed on
     * EXPIRED_MONEY_REQUEST. Apart from its own send texts and subtitle, it has the same icon,
     * color and buttons as SEND_MONEY_DECLINED and SEND_MONEY_INVALID_SECURITY. It has no
     * fulfil-request texts.
     */
    SEND_MONEY_EXPIRED(
        emtMoneyStatusType = EmtMoneyStatusType.EXPIRED,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_expired_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_expired_status_title,
        sendMoneyDetailsSubtitle = R.string.rallaren_transaction_history_send_money_expired_status_subtitle,
        fulfillMoneyTransactionType = R.string.empty_string,
        fulfillMoneyRequestListSecondaryText = R.string.empty_string,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.empty_string,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_expired,
        largeStatusIcon = R.drawable.ic_rallaren_status_expired_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_reclaim,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on EmtMoneyStatusType.COMPLETE, while the request counterpart uses
     * COMPLETED_MONEY_REQUEST; find needs the key exactly as that enum declares it. It uses the
     * green completed icon, with repeat-transfer on the left and return-to-history on the right.
     * It fills the fulfil-request list secondary text, title and subtitle, but its fulfil list
     * quaternary slot is empty_string.
     */
    SEND_MONEY_COMPLETED(
        emtMoneyStatusType = EmtMoneyStatusType.COMPLETE,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_completed_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_completed_status_title,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_quaternary_text,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_subtitle,
        statusIcon = R.drawable.ic_rallaren_status_completed,
        largeStatusIcon = R.drawable.ic_rallaren_status_completed_large,
        statusColor = R.color.transaction_status_green,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_repeat_transfer,
        rightButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history
    ),
    /**
     * Keyed on PENDING_DIRECT_DEPOSIT. Its list quaternary text reuses the SEND_MONEY_INITIATED
     * resource, so editing that string changes both rows. It has the blue pending icon, but unlike
     * the other two pending send entries its only button is return-to-history, with no
     * stop-transfer or reminder. It also fills the fulfil-request secondary text, title and
     * subtitle with direct-deposit-pending resources.
     */
    SEND_MONEY_DIRECT_DEPOSIT_PENDING(
        emtMoneyStatusType = EmtMoneyStatusType.PENDING_DIRECT_DEPOSIT,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_direct_deposit_pending_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.rallaren_transaction_history_send_money_initiated_status_quaternary_text,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_direct_deposit_pending_status_title,
        sendMoneyDetailsSubtitle = R.string.rallaren_transaction_history_send_money_direct_deposit_pending_status_subtitle,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_quaternary_text,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_fulfill_money_request_direct_deposit_pending_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_fulfill_money_request_direct_deposit_pending_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.rallaren_transaction_history_fulfill_money_request_direct_deposit_pending_status_subtitle,
        statusIcon = R.drawable.ic_rallaren_status_pending,
        largeStatusIcon = R.drawable.ic_rallaren_status_pending_large,
        statusColor = R.color.transaction_status_blue,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on FAILED_DIRECT_DEPOSIT. It is the only entry with both a reclaim button and a
     * return-to-history button. Its fulfil-request list quaternary text and title reuse resources
     * named cancelled_failed, while its fulfil secondary text is a direct-deposit-failed resource.
     * It has the red expired icon like the other red send entries.
     */
    SEND_MONEY_DIRECT_DEPOSIT_FAILED(
        emtMoneyStatusType = EmtMoneyStatusType.FAILED_DIRECT_DEPOSIT,
        sendMoneyListSecondaryText = R.string.rallaren_transaction_history_send_money_direct_deposit_failed_status_secondary_text,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.rallaren_transaction_history_send_money_status_details_type,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_send_money_direct_deposit_failed_status_title,
        sendMoneyDetailsSubtitle = R.string.rallaren_transaction_history_send_money_direct_deposit_failed_status_subtitle,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_fulfill_money_request_completed_status_quaternary_text,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_fulfill_money_request_direct_deposit_failed_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_fulfill_money_request_cancelled_failed_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_fulfill_money_request_cancelled_failed_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_expired,
        largeStatusIcon = R.drawable.ic_rallaren_status_expired_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_reclaim,
        rightButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history
    ),
    /**
     * First request entry. Here every send* slot is empty_string and the fulfill* slots carry the
     * texts. fulfillMoneyTransactionType is the request-money details type, which all seven
     * REQUEST_MONEY_* entries share. From here on, recipientLabel switches to the request-money
     * variant for each request entry. Its buttons are stop-request and send-reminder.
     */
    REQUEST_MONEY_INITIATED(
        emtMoneyStatusType = EmtMoneyStatusType.INITIATED_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_initiated_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_request_money_initiated_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_initiated_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_pending,
        largeStatusIcon = R.drawable.ic_rallaren_status_pending_large,
        statusColor = R.color.transaction_status_blue,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_stop_request,
        rightButtonLabel = R.string.rallaren_transaction_history_details_button_label_send_reminder
    ),
    /**
     * Identical to REQUEST_MONEY_INITIATED in every resource; only the key SENT_MONEY_REQUEST
     * differs, so the two statuses render the same. A change to one of the two constants alone
     * makes them look different on screen.
     */
    REQUEST_MONEY_SENT(
        emtMoneyStatusType = EmtMoneyStatusType.SENT_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_initiated_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_request_money_initiated_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_initiated_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_pending,
        largeStatusIcon = R.drawable.ic_rallaren_status_pending_large,
        statusColor = R.color.transaction_status_blue,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_stop_request,
        rightButtonLabel = R.string.rallaren_transaction_history_details_button_label_send_reminder
    ),
    /**
     * Keyed on FULFILLED_MONEY_REQUEST. It has the green completed icon and a single
     * return-to-history button. REQUEST_MONEY_COMPLETED is also green but differs in texts and
     * offers repeat-request instead. Its fulfil list quaternary text is filled here, while the
     * completed request leaves it empty_string.
     */
    REQUEST_MONEY_FULFILLED(
        emtMoneyStatusType = EmtMoneyStatusType.FULFILLED_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_fulfilled_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_request_money_fulfilled_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_fulfilled_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_completed,
        largeStatusIcon = R.drawable.ic_rallaren_status_completed_large,
        statusColor = R.color.transaction_status_green,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on DECLINED_MONEY_REQUEST. It has the cancelled icon in red, while
     * REQUEST_MONEY_CANCELLED uses the same icon in grey, so only the color tells the two apart in
     * the list. The only button is return-to-history.
     */
    REQUEST_MONEY_DECLINED(
        emtMoneyStatusType = EmtMoneyStatusType.DECLINED_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_declined_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_request_money_declined_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_declined_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_cancelled,
        largeStatusIcon = R.drawable.ic_rallaren_status_cancelled_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on CANCELLED_MONEY_REQUEST. It is grey, as are SEND_MONEY_CANCELLED and UNKNOWN, and
     * return-to-history is its only button. Its fulfil list, quaternary and title texts are
     * request-cancelled resources.
     */
    REQUEST_MONEY_CANCELLED(
        emtMoneyStatusType = EmtMoneyStatusType.CANCELLED_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_cancelled_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_request_money_cancelled_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_cancelled_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_cancelled,
        largeStatusIcon = R.drawable.ic_rallaren_status_cancelled_large,
        statusColor = R.color.transaction_status_grey,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on EXPIRED_MONEY_REQUEST. It is drawn with the cancelled icon in red, whereas
     * SEND_MONEY_EXPIRED uses the expired icon; no request entry uses the expired icon. The only
     * button is return-to-history.
     */
    REQUEST_MONEY_EXPIRED(
        emtMoneyStatusType = EmtMoneyStatusType.EXPIRED_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_expired_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_request_money_expired_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_expired_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_cancelled,
        largeStatusIcon = R.drawable.ic_rallaren_status_cancelled_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on FAILED_MONEY_REQUEST. It has the cancelled icon in red and a return-to-history
     * button only. Its fulfil list secondary, list quaternary and title texts are request-failed
     * resources, and its fulfil subtitle is empty_string.
     */
    REQUEST_MONEY_FAILED(
        emtMoneyStatusType = EmtMoneyStatusType.FAILED_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.rallaren_transaction_history_request_money_failed_status_title,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_failed_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.rallaren_transaction_history_request_money_failed_status_quaternary_text,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_failed_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_cancelled,
        largeStatusIcon = R.drawable.ic_rallaren_status_cancelled_large,
        statusColor = R.color.transaction_status_red,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_return_to_history,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * Keyed on COMPLETED_MONEY_REQUEST. It is the only entry with a repeat-request button, and one
     * of two request entries drawn with the green completed icon, the other being
     * REQUEST_MONEY_FULFILLED. Its fulfil list quaternary and subtitle slots are empty_string.
     */
    REQUEST_MONEY_COMPLETED(
        emtMoneyStatusType = EmtMoneyStatusType.COMPLETED_MONEY_REQUEST,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.rallaren_transaction_history_request_money_status_details_type,
        fulfillMoneyRequestListSecondaryText = R.string.rallaren_transaction_history_request_money_completed_status_secondary_text,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.rallaren_transaction_history_request_money_completed_status_title,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_completed,
        largeStatusIcon = R.drawable.ic_rallaren_status_completed_large,
        statusColor = R.color.transaction_status_green,
        recipientLabel = R.string.rallaren_transaction_history_details_request_money_recipient_label,
        leftButtonLabel = R.string.rallaren_transaction_history_details_button_label_repeat_request,
        rightButtonLabel = R.string.empty_string
    ),
    /**
     * find returns this entry for any EmtMoneyStatusType that no earlier constant is keyed on, and
     * it is also the direct match for EmtMoneyStatusType.UNKNOWN. Every text and button slot is
     * empty_string except recipientLabel, which is the send-side label. The cancelled icon and
     * grey color are always set, so any row built from it still has an icon and color. find names
     * this constant directly, so renaming it means updating find.
     */
    UNKNOWN(
        emtMoneyStatusType = EmtMoneyStatusType.UNKNOWN,
        sendMoneyListSecondaryText = R.string.empty_string,
        sendMoneyListQuaternaryText = R.string.empty_string,
        sendMoneyTransactionType = R.string.empty_string,
        sendMoneyDetailsTitle = R.string.empty_string,
        sendMoneyDetailsSubtitle = R.string.empty_string,
        fulfillMoneyTransactionType = R.string.empty_string,
        fulfillMoneyRequestListSecondaryText = R.string.empty_string,
        fulfillMoneyRequestListQuaternaryText = R.string.empty_string,
        fulfillMoneyRequestDetailsTitle = R.string.empty_string,
        fulfillMoneyRequestDetailsSubtitle = R.string.empty_string,
        statusIcon = R.drawable.ic_rallaren_status_cancelled,
        largeStatusIcon = R.drawable.ic_rallaren_status_cancelled_large,
        statusColor = R.color.transaction_status_grey,
        recipientLabel = R.string.rallaren_transaction_history_details_recipient_label,
        leftButtonLabel = R.string.empty_string,
        rightButtonLabel = R.string.empty_string
    );

    /**
     * A named companion, so find can be called as RallarenTransactionHistoryStatusType.find(...)
     * or through StatusTypeLookup. It holds no state.
     */
    companion object StatusTypeLookup {
        // Returns the first entry mapped to the given status, or UNKNOWN when none matches.
        fun find(statusType: EmtMoneyStatusType): RallarenTransactionHistoryStatusType {
            // values() returns a new copy of the constant array on each call, and the loop walks
            // it in declaration order, so one lookup makes at most 19 comparisons. Every constant
            // now has a distinct emtMoneyStatusType, so at most one can match; if two ever share a
            // key, the one declared first wins. Example: EmtMoneyStatusType.CANCELLED matches
            // SEND_MONEY_CANCELLED at index 5, while CANCELLED_MONEY_REQUEST passes it and matches
            // REQUEST_MONEY_CANCELLED at index 14.
            values().forEach { type ->
                if (type.emtMoneyStatusType == statusType) {
                    // forEach is inline, so this return exits find itself, not only the lambda,
                    // and the scan stops at the first match.
                    return type
                }
            }
            // Reached only when no constant's key equals statusType. EmtMoneyStatusType.UNKNOWN
            // never gets here, because the loop already matches the UNKNOWN constant at index 18,
            // and both paths give the same result. The parameter type is non-null, so Kotlin
            // callers cannot pass null.
            return UNKNOWN
        }
    }
}
