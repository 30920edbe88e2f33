package com.norledex.app.modules.accounts.replaceloststolencard.tools;

import android.view.View;

import androidx.annotation.StringRes;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

/**
 * Generator class that holds methods that generate Binding model for Replace Lost Stolen flow
 */
public class ReplaceLostStolenCardFrameGenerator {

    /**
     * May be null; the getters turn null into the empty string before it reaches a header.
     */
    public String accountName;
    public String accountNumber;

    public ReplaceLostStolenCardFrameGenerator() {}

    public ReplaceLostStolenCardFrameGenerator(String accountName, String accountNumber) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
    }

    /**
     * Returns the account name.
     * If the account name is null an empty string is returned
     *
     * @return the account name
     */
    public String getAccountName() {
        return accountName != null ? accountName : "";
    }

    /**
     * Returns the account number.
     * If the account number is null an empty string is returned
     *
     * @return the account number
     */
    public String getAccountNumber() {
        return accountNumber != null ? accountNumber : "";
    }

    /**
     * Returns the confirmation frame binding model
     *
     * @param actionBarTitleResource The action bar's title resource
     * @param listener               The click listener
     * @return the confirmation frame binding model
     */
    public BindingDialogHeaderIconModel prepareReplaceLostStolenCardConfirmationFrame(@StringRes final int actionBarTitleResource, final View.OnClickListener listener) {
        // The back button and the Close button share one listener, so both leave the flow the same
        // way.
        return new BindingHeaderModelBuilder()
                .setActionBarTitle(actionBarTitleResource)
                .setHeaderTitle(R.string.myaccounts_cardmanagement_replaceloststolencard_confirmation_header)
                .useNavigationBackButton(listener)
                .setHeaderIconRes(R.drawable.ic_rallaren_status_completed_large)
                .setBindingButtonBar(
                        new BindingButtonbarModelBuilder()
                                .setRightButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(R.string.myaccounts_cardmanagement_replaceloststolencard_confirmation_button_close)
                                                .setClickListener(listener)
                                                .create())
                                .setLayoutType(8)
                                .create())
                .create();
    }

    /**
     * Returns the details frame binding model
     *
     * @param useAccountDetails true if we show the account details
     * @param descriptionTitle  The label for the description text field
     * @param cancelListener    The click listener for the left button
     * @param nextListener      The click listener for the right button
     * @return the details frame binding model
     */
    public BindingDialogHeaderIconModel prepareReplaceLostStolenCardDetailsFrame(boolean useAccountDetails, @StringRes int descriptionTitle, View.OnClickListener cancelListener, View.OnClickListener nextListener) {
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(descriptionTitle)
                .useNavigationBackButton(cancelListener)
                .setBindingButtonBar(
                        new BindingButtonbarModelBuilder()
                                .setLeftButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(R.string.myaccounts_cardmanagement_replaceloststolencard_details_button_cancel)
                                                .setClickListener(cancelListener)
                                                .create())
                                .setRightButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(R.string.myaccounts_cardmanagement_replaceloststolencard_details_button_next)
                                                .setClickListener(nextListener)
                                                .create())
                                .setLayoutType(4)
                                .create());
        // Without account details the header title and subtitle are never set, so the frame shows
        // only the description title.
        if(useAccountDetails){
            // Null name or number becomes the empty string here, so the header never receives
            // null.
            builder.setHeaderTitle(getAccountName())
                    .setSubtitleTitle(getAccountNumber());
        }
        return builder.create();
    }

    /**
     * Returns the verification binding model
     *
     * @param useAccountDetails true if we show the account details
     * @param descriptionTitle  The label for the description text field
     * @param cancelListener    The click listener for the left button
     * @param requestListener   The click listener for the right button
     * @return the verification binding model
     */
    public BindingDialogHeaderIconModel prepareReplaceLostStolenCardVerificationFrame(boolean useAccountDetails,
                                                                        @StringRes int descriptionTitle, View.OnClickListener cancelListener, View.OnClickListener requestListener) {

        BindingHeaderModelBuilder builder =  new BindingHeaderModelBuilder()
                .setDescriptionTitle(descriptionTitle)
                .useNavigationBackButton(cancelListener)
                .setBindingButtonBar(
                        new BindingButtonbarModelBuilder()
                                .setLeftButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(R.string.myaccounts_cardmanagement_replaceloststolencard_verification_button_cancel)
                                                .setClickListener(cancelListener)
                                                .create())
                                .setRightButtonModel(
                                        new BindingButtonModelBuilder()
                                                .setText(R.string.myaccounts_cardmanagement_replaceloststolencard_verification_button_request)
                                                .setClickListener(requestListener)
                                                .create())
                                .setLayoutType(4)
                                .create());
            // Same rule as the details frame: the header is left unset unless account details are
            // requested.
            if(useAccountDetails){
                builder.setHeaderTitle(getAccountName())
                        .setSubtitleTitle(getAccountNumber());
            }
        return builder.create();
    }
}
