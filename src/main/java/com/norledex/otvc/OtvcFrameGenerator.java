/*
 * Builds the dialog header model for a request-code frame. The header description visibility
 * follows validationCodeBlockVisible, and the title is the identity-verification string. The
 * button bar pairs a cancel button on the left with a caller-configured button on the right.
 */
package com.norledex.otvc;

import android.view.View;

import androidx.annotation.StringRes;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class OtvcFrameGenerator {
    /**
     * Each call builds fresh builders and models, so no state is shared between frames. The right
     * button text resource and both click listeners come from the caller unchanged.
     */
    public BindingDialogHeaderModel prepareOtvcRequestCodeFrame(boolean validationCodeBlockVisible, View.OnClickListener leftBtnClickListener, View.OnClickListener rightBtnClickListener, @StringRes int validationRightBtnTextId) {
        return new BindingHeaderModelBuilder()
                .setDescriptionVisible(validationCodeBlockVisible)
                .setDescriptionTitle(R.string.otvc_validation_title_identity_verification)
                .setBindingButtonBar(
                        AnalyticsUtils.applyLeftButton(
                                new BindingButtonModelBuilder(),
                                R.string.otvc_validation_button_negative_cancel,
                                leftBtnClickListener,
                                new BindingButtonbarModelBuilder(),
                                4)
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(validationRightBtnTextId)
                                .setClickListener(rightBtnClickListener)
                                .create())
                        .create())
                .create();
    }
}
