/*
 * Builds the button bars for the student price card dialogs and keeps no state. Each method wraps
 * the caller's click listeners into button models, places them in a button bar and returns a
 * header model that holds the bar.
 */
package com.norledex.app.modules.studentpricecard

import android.view.View
import com.norledex.app.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class StudentPriceCardFrameGenerator {

    /**
     * Cancel confirmation frame: the left listener is bound to the cancel text and the right
     * listener to the OK text.
     */
    fun prepareStudentPriceCardCancelConfirmationFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        // Layout type 4 is used here and in the terms frame, each time with both a left and a
        // right button. The message frame uses 8 with only a right button.
        return BindingHeaderModelBuilder()
            .setBindingButtonBar(BindingButtonbarModelBuilder().setLayoutType(4)
                .setLeftButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.studentpricecard_cancel_confirmation_page_button_cancel)
                        .setClickListener(leftButtonBarClickListener).create()
                )
                .setRightButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.studentpricecard_cancel_confirmation_page_button_ok)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
            )
            .create()
    }

    /**
     * Single-button frame: only the right slot is filled, with the close text, so the given
     * listener belongs to the one button this frame shows.
     */
    fun prepareStudentPriceCardMessageFrame(
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        return BindingHeaderModelBuilder()
            .setBindingButtonBar(
                BindingButtonbarModelBuilder().setLayoutType(8)
                    .setRightButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.studentpricecard_button_close)
                            .setClickListener(rightButtonBarClickListener)
                            .create()
                    )
                    .create()
            )
            .create()
    }

    /**
     * Terms frame: the left listener goes to the cancel text and the right one to the agree text,
     * in the same left and right order as the cancel confirmation frame.
     */
    fun prepareStudentPriceCardTermsAndConditionsFrame(
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonbarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        return BindingHeaderModelBuilder()
            .setBindingButtonBar(
                BindingButtonbarModelBuilder().setLayoutType(4)
                    .setLeftButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.studentpricecard_terms_and_conditions_button_cancel)
                            .setClickListener(leftButtonbarClickListener).create()
                    )
                    .setRightButtonModel(
                            BindingButtonModelBuilder()
                                .setText(R.string.studentpricecard_terms_and_conditions_button_agree)
                                .setClickListener(rightButtonbarClickListener).create()
                        )
                    .create()
            )
            .create()
    }
}
