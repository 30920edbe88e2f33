/*
 * Announces a screen title to accessibility services when run, choosing a string resource from the
 * navigation controller's current destination. Some destinations take the title from the
 * activity's history view model, the add-contact and recipient destinations read a launch mode
 * stored in the arguments under the activity's launch-mode key, and the rest use an Integer
 * "header" argument. The chosen string goes through Html.fromHtml so markup is dropped before the
 * plain text is announced. If no title can be chosen, nothing is announced.
 */
package com.norledex.rallaren;

import android.os.Bundle;
import android.text.Html;

import androidx.navigation.NavDestination;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment;
import com.norledex.rallaren.contacts.RallarenAddContactFragment;
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * A Runnable that makes an accessibility announcement of the page title, chosen from the current
 * navigation destination and the given arguments.
 */
public final class RallarenAccessibilityAnnouncer implements Runnable {

    public final RallarenActivity activity;
    /**
     * May be null; every branch that reads it checks for null first and then leaves the title
     * unset.
     */
    public final Bundle arguments;

    public RallarenAccessibilityAnnouncer(RallarenActivity activity, Bundle arguments) {
        this.activity = activity;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        RallarenActivity.Companion companion = RallarenActivity.Companion;
        RallarenActivity theactivity = this.activity;
        NavDestination destination = ActivityExtensionsKt.getNavController(theactivity).getCurrentDestination();
        // With no current destination this stays null, every id comparison below fails, and
        // control reaches the final header branch. Each comparison tests for null first because
        // unboxing a null Integer would throw.
        Integer destinationId = destination != null ? destination.getId() : null;
        Integer titleId = null;

        if (destinationId != null && destinationId == R.id.rallarenTransactionHistoryLandingFragment) {
            // The stop-transaction flag picks the stop title; otherwise the plain history title is
            // used.
            titleId = theactivity.getHistoryViewModel().isStopTransaction()
                    ? R.string.rallaren_stop_transaction_title
                    : R.string.rallaren_transaction_history_title;
        } else if (destinationId != null && destinationId == R.id.rallarenStopReclaimTransferDetailFragment) {
            // Any flow type other than STOP_RALLAREN falls back to the reclaim title. The
            // confirmation branch below follows the same rule.
            titleId = theactivity.getHistoryViewModel().getSelectedFlowType() == RallarenStatusFlowType.STOP_RALLAREN
                    ? R.string.rallaren_stop_transfer_recipient_details_title
                    : R.string.rallaren_reclaim_transfer_title;
        } else if (destinationId != null && destinationId == R.id.rallarenStopTransferConfirmationFragment) {
            titleId = theactivity.getHistoryViewModel().getSelectedFlowType() == RallarenStatusFlowType.STOP_RALLAREN
                    ? R.string.rallaren_stop_transfer_confirmation_frame_title
                    : R.string.rallaren_reclaim_transfer_title;
        } else if (destinationId != null && destinationId == R.id.rallarenAddContactFragment) {
            // Stays null when there is no bundle or the stored value is not this enum type.
            RallarenAddContactFragment.LaunchMode launchMode = null;

            if (arguments != null) {
                Object launchModeArg = arguments.get(theactivity.launchModeKey);

                if (launchModeArg instanceof RallarenAddContactFragment.LaunchMode) {
                    launchMode = (RallarenAddContactFragment.LaunchMode) launchModeArg;
                }
            }

            // EDIT_CONTACT or TRANSACTION_HISTORY_EDIT_RESEND gives the edit title; any other
            // mode, including null, gives the add title.
            titleId =
                    (launchMode == RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND || launchMode == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT) ?
                    R.string.rallaren_edit_contact :
                    R.string.rallaren_add_contact;
        } else if (destinationId != null && destinationId == R.id.rallarenRecipientFragment) {
            RallarenRecipientsBottomSheetFragment.LaunchMode launchMode = null;

            if (arguments != null) {
                Object launchModeArg = arguments.get(theactivity.launchModeKey);

                if (launchModeArg instanceof RallarenRecipientsBottomSheetFragment.LaunchMode) {
                    launchMode = (RallarenRecipientsBottomSheetFragment.LaunchMode) launchModeArg;
                }
            }

            // Only DEVICE_CONTACTS shows the add-contact title; a missing or different mode gives
            // the contact list title.
            titleId =
                    (launchMode == RallarenRecipientsBottomSheetFragment.LaunchMode.DEVICE_CONTACTS) ?
                        R.string.rallaren_add_contact :
                        R.string.rallaren_contact_list_bottom_sheet_title;
        } else if (destinationId != null && destinationId == R.id.rallarenSendMoneyDetailsFragment) {
            // Only the presence of the extra matters, not its value; when present, the header
            // argument is ignored.
            boolean launchedFromRallarenLanding = theactivity.getIntent().hasExtra("KEY_EMT_SEND_MONEY_FROM_LANDING");

            if (launchedFromRallarenLanding) {
                titleId = R.string.rallaren_send_money_landing;
            } else {
                if (arguments != null) {
                    Object header = arguments.get("header");
                    // The header counts as a resource id only when stored as an Integer; any other
                    // type leaves the title null, so nothing is announced.
                    if (header instanceof Integer) {
                        titleId = (Integer) header;
                    }
                }
            }
        } else {
            if (arguments != null) {
                Object header = arguments.get("header");
                if (header instanceof Integer) {
                    titleId = (Integer) header;
                }
            }
        }

        if (titleId != null) {
            // The resource string is parsed as HTML and turned back into text, so tags do not
            // reach the spoken announcement.
            AccessibilityUtils.makeAccessibilityAnnouncement(theactivity.getApplicationContext(), Html.fromHtml(theactivity.getString(titleId)).toString());
        }
    }
}
