/*
 * Builds the header models for the client data integrity details dialog. Each method sets the same
 * details title and attaches a button bar whose buttons carry the caller's click listeners.
 * Builders are created fresh on every call, so each returned model is independent, and the
 * listeners are the only input.
 */
package com.norledex.cdi.tools;

import android.view.View;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.cdi.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class ClientDataIntegrityFrameGenerator {

    /**
     * The left listener drives the skip button and the right listener drives the continue button.
     * The bar is started with 4, and no navigation back button is added to the header.
     */
    public BindingDialogHeaderIconModel prepareDetailsFrame(final View.OnClickListener leftClickListener, final View.OnClickListener rightClickListener) {

        final BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(R.string.clientdataintegrity_details_header);

        final BindingButtonbarModelBuilder buttonBarModelBuilder = AnalyticsUtils.createButtonbarBuilder(4)
                .setLeftButtonModel(new BindingButtonModelBuilder()
                        .setText(R.string.clientdataintegrity_details_button_label_skip)
                        .setClickListener(leftClickListener)
                        .create());

        return headerModelBuilder.setBindingButtonBar(buttonBarModelBuilder
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.clientdataintegrity_details_button_label_continue)
                                .setClickListener(rightClickListener)
                                .create())
                        .create())
                .create();

    }

    /**
     * Sets only a right continue button, so no skip action is offered. The bar builder is given 8
     * here instead of the 4 used for the two-button frame.
     */
    public BindingDialogHeaderIconModel prepareOneButtonDetailFrame(final View.OnClickListener rightClickListener) {

        final BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(R.string.clientdataintegrity_details_header);

        final BindingButtonbarModelBuilder buttonBarModelBuilder = AnalyticsUtils.createButtonbarBuilder(8);

        return headerModelBuilder.setBindingButtonBar(buttonBarModelBuilder
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.clientdataintegrity_details_button_label_continue)
                                .setClickListener(rightClickListener)
                                .create())
                        .create())
                .create();

    }

}
