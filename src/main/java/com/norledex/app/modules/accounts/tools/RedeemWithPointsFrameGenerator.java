/*
 * Builds the dialog models, each a header with a button bar, used in the redeem-with-points flow.
 * In each model the left and right buttons are wired to the caller's listeners.
 * prepareConfirmationFrame passes resource ids straight to the builders and adds a header icon.
 * prepareFrame first resolves every string through the given Context, then adds a description
 * title and back navigation. Both methods use button bar layout type 4, and neither keeps state,
 * so one instance can build frames repeatedly.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class RedeemWithPointsFrameGenerator {

    /**
     * Prepares the redeemWithPoints transaction confirmation frame
     *
     * @param leftClickListener listener for left button
     * @param rightClickListener listener for right button
     *
     * @return a BindingDialogHeaderIconModel
     */
    public BindingDialogHeaderIconModel prepareConfirmationFrame(final View.OnClickListener leftClickListener,
                                                                 final View.OnClickListener rightClickListener) {
        // The left button gets the negative label and the right the positive label, so the first
        // listener handles the negative choice.
        return new BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.myaccounts_details_points_confirmation_header)
                .setSubtitleTitle(R.string.myaccounts_details_points_confirmation_description)
                .setHeaderIconRes(R.drawable.confirmation_complete)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.myaccounts_details_points_confirmation_button_negative)
                                .setClickListener(leftClickListener)
                                .create())
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.myaccounts_details_points_confirmation_button_positive)
                                .setClickListener(rightClickListener)
                                .create())
                        .setLayoutType(4)
                        .create())
                .create();
    }


    /**
     * Prepares the redeemWithPoints transaction details frame
     *
     * @param context Android context object used to obtain string ids.
     * @param leftClickListener       listener for left button and back navigation
     * @param rightClickListener        listener for right button
     *
     * @return a BindingDialogHeaderIconModel
     */
    public BindingDialogHeaderIconModel prepareFrame(final Context context,
                                               final View.OnClickListener leftClickListener,
                                               final View.OnClickListener rightClickListener) {

        // Back navigation and the cancel button share leftClickListener, so both routes run the
        // same handler.
        final BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setHeaderTitle(context.getString((R.string.myaccounts_credit_card_redeem_with_points_details_header_title)))
                .setDescriptionTitle(context.getString(R.string.myaccounts_credit_card_redeem_with_points_details_description_title))
                .useNavigationBackButton(leftClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                .setText(context.getString(R.string.myaccounts_credit_card_redeem_with_points_details_cancel))
                                .setClickListener(leftClickListener)
                                .create())
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(context.getString(R.string.myaccounts_credit_card_redeem_with_points_details_redeem))
                                .setClickListener(rightClickListener)
                                .create())
                        .setLayoutType(4)
                        .create()
                );

        // Hides the left navigation on the builder's model before create() builds the result, so
        // the frame has that control hidden even though a back listener was set.
        builder.getModel().leftNavigation.isVisible = false;
       return builder.create();
    }
}
