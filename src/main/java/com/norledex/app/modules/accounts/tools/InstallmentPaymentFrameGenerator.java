/*
 * Builds header-and-button models for the installment payment screens: option selection, plan
 * confirmation, cancel confirmation, plan history and plan details. Each method fills a
 * BindingHeaderModelBuilder with titles, an icon or navigation buttons. Where the screen has
 * actions, it also attaches a button bar made of BindingButtonModelBuilder buttons wired to the
 * caller's listeners, then returns the built model. No state is kept between calls, so the methods
 * can be called in any order. In this class, bars with both a left and a right button use layout
 * type 4, and bars with only a right button use layout type 8.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;

import com.norledex.app.R;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * Frame generator for Installment Payment functionalities
 */
public class InstallmentPaymentFrameGenerator {

    /**
     * Frame shown after a plan is cancelled. The continue-banking button always appears, and a
     * call button is added to its left only when requested. For example, showPhoneButton=true on a
     * device with no phone dialer still produces the single-button bar.
     */
    public BindingDialogHeaderIconModel prepareCancelConfirmationsFrame(Context context, View.OnClickListener buttonListener, View.OnClickListener phoneButtonListener, boolean showPhoneButton) {

        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.installment_payments_cancel_confirmation_heading)
                .setSubtitleTitle(R.string.installment_payments_cancel_confirmation_description)
                .setHeaderIconRes(R.drawable.confirmation_complete);

        // Built once and used as the right button in whichever bar is chosen below.
        BindingButtonModel mainButton = new BindingButtonModelBuilder()
                .setText(R.string.installment_payments_confirmation_continue_banking)
                .setClickListener(buttonListener)
                .create();

        // Both conditions are needed so that a call button is never shown on a device that cannot
        // place the call.
        if (showPhoneButton && Utils.isPhoneDialerAvailable(context)) {
            BindingButtonbarModel buttonModel = new BindingButtonbarModelBuilder()
                    .setLeftButtonModel(new BindingButtonModelBuilder()
                            .setText(R.string.installment_payments_cancel_refund_failed_dialog_call)
                            .setClickListener(phoneButtonListener).create())
                    .setRightButtonModel(mainButton)
                    .setLayoutType(4)
                    .create();
            headerModelBuilder.setBindingButtonBar(buttonModel);
        } else {
            // Without the phone option, only the continue button is shown, using the
            // single-right-button layout.
            headerModelBuilder.setBindingButtonBar(new BindingButtonbarModelBuilder()
                                                           .setRightButtonModel(mainButton)
                                                           .setLayoutType(8)
                                                           .create());
        }

        return headerModelBuilder.create();
    }

    /**
     * Confirmation frame after a plan is set up. It shows the success icon, the confirmation
     * heading, an instruction subtitle and one continue-banking button wired to listener.
     */
    public BindingDialogHeaderIconModel prepareConfirmationFrame(Context context, View.OnClickListener listener) {

        return new BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.installment_payment_options_header_title)
                .setDescriptionTitle(context.getString(R.string.installment_payment_options_header_title))
                .setHeaderTitle(R.string.installment_payments_confirmation_heading)
                .setSubtitleTitle(context.getString(R.string.installment_payments_instruction))
                .setHeaderIconRes(R.drawable.confirmation_complete)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                                             .setRightButtonModel(new BindingButtonModelBuilder()
                                                                          .setText(R.string.installment_payments_confirmation_continue_banking)
                                                                          .setClickListener(listener)
                                                                          .create())
                                             .setLayoutType(8).create())
                .create();
    }

    /**
     * Details frame for one plan. The header and subtitle come from the caller, with back and info
     * navigation buttons. history must be non-null, because isAllowCancel() is called on it to
     * decide whether a cancel button bar is attached.
     */
    public BindingDialogHeaderIconModel prepareDetailsFrame(Context context, String header, String subTitle, View.OnClickListener backButtonListener, InstallmentPaymentHistory history, View.OnClickListener infoButtonListener, View.OnClickListener buttonListener) {

        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setHeaderTitle(header)
                .setSubtitleTitle(subTitle)
                .setSubtitleDescription(context.getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toCharactersReadIndividually(subTitle)))
                .setDescriptionTitle(context.getString(R.string.installment_payments_details_installment_details))
                .useNavigationBackButton(backButtonListener)
                .useNavigationCustomInfoButton(context.getString(R.string.installment_payment_history_info_button_description), R.drawable.ic_info_question, infoButtonListener);

        // When cancelling is not allowed, no button bar is set at all, so the frame has no bottom
        // action.
        if (history.isAllowCancel()) {
            BindingButtonbarModel buttonModel = new BindingButtonbarModelBuilder()
                    .setRightButtonModel(new BindingButtonModelBuilder()
                            .setText(R.string.installment_payments_details_cancel_installment)
                            .setClickListener(buttonListener).create())
                    .setLayoutType(8)
                    .create();
            headerModelBuilder.setBindingButtonBar(buttonModel);
        }

        return headerModelBuilder.create();
    }

    /**
     * Frame for choosing an installment option. descriptionVisible toggles the description line.
     * leftButtonListener is wired to both the navigation back button and the cancel button, so
     * both trigger the same action, and rightButtonListener confirms.
     */
    public BindingDialogHeaderIconModel prepareFrame(Context context, boolean descriptionVisible, View.OnClickListener leftButtonListener, View.OnClickListener rightButtonListener, View.OnClickListener menuListener) {

        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.installment_payment_options_header_title)
                .setDescriptionTitle(context.getString(R.string.installment_payment_options_header_title))
                .setDescriptionVisible(descriptionVisible)
                .useNavigationBackButton(leftButtonListener)
                .useNavigationCustomInfoButton(context.getString(R.string.installment_payment_options_info_menu_description), R.drawable.ic_info_question, menuListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                                             .setLeftButtonModel(new BindingButtonModelBuilder()
                                                                         .setText(context.getString(R.string.installment_payment_options_cancel))
                                                                         .setClickListener(leftButtonListener).create())
                                             .setRightButtonModel(new BindingButtonModelBuilder()
                                                                          .setText(context.getString(R.string.installment_payment_options_confirm))
                                                                          .setClickListener(rightButtonListener)
                                                                          .create())
                                             .setLayoutType(4)
                                             .create());
        // The left navigation button stays hidden on this frame
        headerModelBuilder.getModel().leftNavigation.isVisible = false;

        // The left navigation visibility is changed on the builder's model before create() is
        // called.
        return headerModelBuilder.create();
    }

    /**
     * History frame with back and info navigation only and no button bar. The info button's
     * description string also serves as the description title.
     */
    public BindingDialogHeaderIconModel prepareHistoryFrame(Context context, String header, String subTitle, View.OnClickListener backButtonListener, View.OnClickListener infoButtonClickListener) {
        return new BindingHeaderModelBuilder()
                .setHeaderTitle(header)
                .setSubtitleTitle(subTitle)
                .setSubtitleDescription(context.getString(R.string.accessibility_account_veryshort, AccessibilityUtils.toCharactersReadIndividually(subTitle)))
                .setDescriptionTitle(context.getString(R.string.installment_payment_history_info_button_description))
                .useNavigationBackButton(backButtonListener)
                .useNavigationCustomInfoButton(context.getString(R.string.installment_payment_history_info_button_description), R.drawable.ic_info_question, infoButtonClickListener)
                .create();
    }
}
