/*
 * Builds the header and button bar model for each of three dialog frames, all sharing the
 * description title resource and the account name and number as header title and subtitle. The
 * isOnTablet flag chooses between a back navigation button and a close button in the bottom bar.
 * The merchant list frame gets one or the other, the learn-more frame gets the close button on
 * both and adds back navigation on tablet, and the merchant details frame always shows back
 * navigation and adds a close button only off tablet. Each call creates a new builder, so the
 * generator holds no state beyond the two account strings.
 */
package com.norledex.app.modules.accounts.pelnodex.tools;

import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class PelnoDexFrameGenerator {
    /**
     * Either may be null; the getters map null to an empty string so the header builder never
     * receives null.
     */
    public final String accountName;
    public final String accountNumber;

    public PelnoDexFrameGenerator(String accountName, String accountNumber) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName != null ? accountName : "";
    }

    public String getAccountNumber() {
        return accountNumber != null ? accountNumber : "";
    }

    /**
     * On tablet the one listener serves the back button and the button bar is hidden; otherwise
     * the same listener serves the close button.
     */
    public BindingDialogHeaderIconModel preparePelnoDexFrame(int titleRes,
                                                               boolean isOnTablet,
                                                               View.OnClickListener referenceListener) {
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(titleRes)
                .setHeaderTitle(getAccountName())
                .setSubtitleTitle(getAccountNumber());
        if (isOnTablet) {
            builder.useNavigationBackButton(referenceListener)
                    .setBindingButtonBar(new BindingButtonbarModelBuilder()
                            .setIsVisible(false)
                            .create());
        } else {
            builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                    .setLeftButtonModel(new BindingButtonModelBuilder()
                            .setText(R.string.myaccounts_cardmanagement_pelnodex_merchant_list_button_label_close)
                            .setClickListener(referenceListener).create())
                    .setLayoutType(7).create());
        }
        return builder.create();
    }


    /**
     * Both branches add the same close button; the tablet branch differs only by adding back
     * navigation, which uses the same listener.
     */
    public BindingDialogHeaderIconModel preparePelnoDexLearnMoreFrame(int titleRes,
                                                               boolean isOnTablet,
                                                               View.OnClickListener referenceListener) {
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(titleRes)
                .setHeaderTitle(getAccountName())
                .setSubtitleTitle(getAccountNumber());
        if (isOnTablet) {
            builder.useNavigationBackButton(referenceListener)
                    .setBindingButtonBar(new BindingButtonbarModelBuilder()
                            .setLeftButtonModel(new BindingButtonModelBuilder()
                                    .setText(R.string.myaccounts_cardmanagement_pelnodex_merchant_list_button_label_close)
                                    .setClickListener(referenceListener).create())
                            .setLayoutType(7).create());
        } else {
            builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                    .setLeftButtonModel(new BindingButtonModelBuilder()
                            .setText(R.string.myaccounts_cardmanagement_pelnodex_merchant_list_button_label_close)
                            .setClickListener(referenceListener).create())
                    .setLayoutType(7).create());
        }
        return builder.create();
    }

    /**
     * Navigation and close take separate listeners; the close listener is used only when not on a
     * tablet.
     */
    public BindingDialogHeaderIconModel preparePelnoDexMerchantDetailsFrame(int titleRes,
                                                                              boolean isOnTablet,
                                                                              View.OnClickListener navigationListener,
                                                                              View.OnClickListener closeBtnListener) {
        BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(titleRes)
                .setHeaderTitle(getAccountName())
                .setSubtitleTitle(getAccountNumber())
                .useNavigationBackButton(navigationListener);
        if (isOnTablet) {
            builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                    .setIsVisible(false)
                    .create());
        } else {
            builder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                    .setLeftButtonModel(new BindingButtonModelBuilder()
                            .setText(R.string.myaccounts_cardmanagement_pelnodex_merchant_list_button_label_close)
                            .setClickListener(closeBtnListener).create())
                    .setLayoutType(7).create());
        }
        return builder.create();
    }
}
