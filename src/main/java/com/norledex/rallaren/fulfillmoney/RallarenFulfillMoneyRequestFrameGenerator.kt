/*
 * Builds the header models for four screens of a money-request fulfilment flow: verification,
 * accept-or-decline, details and confirmation. Each method starts a BindingHeaderModelBuilder with
 * a title and a masthead navigation type. It then passes fresh button and button-bar builders to
 * AnalyticsUtils.applyLeftButton along with the left label and listener, and adds a right button
 * built from its own text and listener. The generator keeps no state, so the methods can be called
 * in any order and each call returns a new model.
 */
package com.norledex.rallaren.fulfillmoney

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * Holds no fields; every method builds its model only from its arguments and string or drawable
 * resources.
 */
class RallarenFulfillMoneyRequestFrameGenerator {
    //Provide headerModel for verification view.
    fun prepareFulfillMoneyRequestVerificationFrame(
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener?,
        rightButtonTitle: Int
    ): BindingDialogHeaderIconModel {
        // Uses BACK navigation, as the details frame does, while the accept-or-decline and
        // confirmation frames use DRAWER. The right listener may be null here, the only nullable
        // listener in the class, and the right title is a resource id chosen by the caller rather
        // than a fixed string.
        return BindingHeaderModelBuilder().setHeaderTitle(
            R.string.rallaren_title_verification
        )
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(
                AnalyticsUtils.applyLeftButton(
                    BindingButtonModelBuilder(),
                    R.string.rallaren_button_back,
                    leftButtonbarClickListener,
                    BindingButtonbarModelBuilder(),
                    4
                )
                    .setRightButtonModel(
                        BindingButtonModelBuilder().setText(rightButtonTitle)
                            .setClickListener(rightButtonBarClickListener).create()
                    )
                    .create()
            )
            .create()
    }

    //Provide headerModel for accept or decline view.
    fun prepareFulfillMoneyRequestAcceptOrDeclineFrame(
        acceptListener: View.OnClickListener,
        declineListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // Both builders are kept in locals and joined only at the end; the decline action goes to
        // the left slot through applyLeftButton and accept goes to the right slot.
        val builder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_landing_title)
            .setNavigationType(MastheadNavigationType.DRAWER.id)
        // The trailing 4 is passed unchanged, exactly as in every other call to applyLeftButton in
        // this class.
        val buttonBarBuilder = AnalyticsUtils.applyLeftButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_fulfill_money_button_decline,
            declineListener,
            BindingButtonbarModelBuilder(),
            4
        )
        // The button bar is created first and set on the header, then the header itself is created
        // to produce the returned model.
        return builder.setBindingButtonBar(
            buttonBarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_fulfill_money_button_accept)
                        .setClickListener(acceptListener).create()
                )
                .create()
        )
            .create()
    }

    //Provide headerModel for details view.
    fun prepareFulfillMoneyRequestDetailsFrame(
        backListener: View.OnClickListener,
        declineListener: View.OnClickListener,
        rightButtonText: String
    ): BindingDialogHeaderIconModel {
        // The right button takes a plain String rather than a resource id, and it is wired to
        // declineListener, so whatever label the caller supplies triggers the decline action.
        return BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_landing_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(
                AnalyticsUtils.applyLeftButton(
                    BindingButtonModelBuilder(),
                    R.string.rallaren_fulfill_money_button_back,
                    backListener,
                    BindingButtonbarModelBuilder(),
                    4
                )
                    .setRightButtonModel(
                        BindingButtonModelBuilder().setText(
                            rightButtonText
                        ).setClickListener(declineListener).create()
                    )
                    .create()
            )
            .create()
    }

    //Provide headerModel for confirmation view.
    fun prepareFulfillConfirmationFrame(
        @DrawableRes iconRes: Int,
        @StringRes subtitleRes: Int,
        referenceNumber: String,
        referenceNumberContentDescription: String,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // Only this frame sets an action bar title, subtitle, reference number with its content
        // description, and header icon on top of the header title. The icon and subtitle are
        // resource ids, as the DrawableRes and StringRes annotations declare.
        val builder = BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_fulfill_money_confirmation_title)
            .setHeaderTitle(R.string.rallaren_receive_money_decline_confirmation_title)
            .setSubtitleTitle(subtitleRes)
            .setReferenceNumber(referenceNumber)
            .setReferenceNumberContentDescription(referenceNumberContentDescription)
            .setHeaderIconRes(iconRes)
            .setNavigationType(MastheadNavigationType.DRAWER.id)
        // The left slot carries the my-accounts label with the caller's left listener, while the
        // right button's label is a fixed resource, so only the listeners vary between calls.
        val buttonBarBuilder = AnalyticsUtils.applyLeftButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_confirmation_button_my_accounts,
            leftButtonBarClickListener,
            BindingButtonbarModelBuilder(),
            4
        )
        return builder.setBindingButtonBar(
            buttonBarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_fulfill_money_confirmation_button_interac_rallaren)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()
    }
}
