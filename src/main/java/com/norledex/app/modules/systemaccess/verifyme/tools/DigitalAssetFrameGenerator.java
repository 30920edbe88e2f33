/*
 * Builds the binding models for the verify-me dialogs: a digital asset prompt, a terms frame, a
 * cancel-registration prompt and a confirmation with a caller-labelled button. Each method is
 * stateless and independent, so they can be called in any order. Each one chains
 * BindingHeaderModelBuilder with button bar and button builders, wires in the caller's click
 * listeners and returns the created model.
 */
package com.norledex.app.modules.systemaccess.verifyme.tools;

import android.view.View;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class DigitalAssetFrameGenerator {

    /**
     * Builds the digital asset prompt: a title, a navigation info button wired to
     * navClickListener, and a two-button bar with the no/cancel listener on the left and the
     * yes/continue listener on the right.
     */
    public BindingDialogHeaderIconModel prepareDigitalAssetFrame(boolean visible, View.OnClickListener noClickListener, View.OnClickListener yesClickListener, View.OnClickListener navClickListener){
        BindingHeaderModelBuilder modelBuilder =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(R.string.systemaccess_verifyme_digitalasset_nav_title)
                        .useNavigationInfoButton(navClickListener)
                        .setBindingButtonBar(new BindingButtonbarModelBuilder()
                                .setLeftButtonModel(new BindingButtonModelBuilder()
                                        .setText(R.string.systemaccess_verifyme_digitalasset_no_cancel)
                                        .setClickListener(noClickListener)
                                        .create())
                                .setLayoutType(4)
                                .setRightButtonModel(new BindingButtonModelBuilder()
                                        .setText(R.string.systemaccess_verifyme_digitalasset_yes_continue)
                                        .setClickListener(yesClickListener)
                                        .create())
                                .create());
        // The left (no/cancel) button's visibility is set on the model the builder holds, after
        // the chain and before create(). Passing false therefore leaves only the continue button
        // showing; the right button is not touched.
        modelBuilder.getModel().buttonbar.left.isVisible = visible;

        return modelBuilder.create();
    }

    /**
     * Terms frame with a single right-hand close button; yesClickListener is its only listener and
     * runs when the user closes the frame.
     */
    public BindingDialogHeaderModel prepareTnCFrame(boolean visible, View.OnClickListener yesClickListener){
        BindingDialogHeaderModel bindingDialogHeaderModel =
                new BindingHeaderModelBuilder()
                        .setDescriptionTitle(0)
                        .setBindingButtonBar(AnalyticsUtils.createButtonbarBuilder(2)
                                .setRightButtonModel(new BindingButtonModelBuilder()
                                        .setText(R.string.myaccounts_details_credit_card_help_button_close)
                                        .setClickListener(yesClickListener)
                                        .create())
                                .create())
                        .create();
        return bindingDialogHeaderModel;
    }

    /**
     * Parameter order here is yes then no, the reverse of prepareDigitalAssetFrame.
     * yesClickListener drives the positive right button and noClickListener the negative left one,
     * so swapping the arguments swaps the actions. No title is set on this frame.
     */
    public BindingDialogHeaderIconModel prepareCancelVerifyRegistrationFrame(boolean visible, View.OnClickListener yesClickListener, View.OnClickListener noClickListener){
        BindingDialogHeaderIconModel iconModel =
                new BindingHeaderModelBuilder()
                    .setBindingButtonBar(new BindingButtonbarModelBuilder()
                            .setLeftButtonModel(new BindingButtonModelBuilder()
                                    .setText(R.string.systemaccess_verifyme_cancel_registration_negative_button)
                                    .setClickListener(noClickListener)
                                    .create())
                            .setLayoutType(4)
                            .setRightButtonModel(new BindingButtonModelBuilder()
                                    .setText(R.string.systemaccess_verifyme_cancel_registration_postive_button)
                                    .setClickListener(yesClickListener)
                                    .create())
                            .create())
                    .create();
        return iconModel;
    }

    /**
     * Unlike the other frames, the button text comes from the caller as a ready string rather than
     * a resource id, and there is one right-hand button.
     */
    public BindingDialogHeaderIconModel prepareConfirmation(String buttonLabel, View.OnClickListener onClickListener) {
        BindingHeaderModelBuilder modelBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(0)
                .setBindingButtonBar(AnalyticsUtils.createButtonbarBuilder(2)
                        .setRightButtonModel(new BindingButtonModelBuilder().setText(buttonLabel).setClickListener(onClickListener).create())
                        .create());
        return modelBuilder.create();
    }
}
