/*
 * Builds the header-and-button-bar models for the screens of a receive-money flow. Every method
 * follows the same path: it configures a header builder with titles and a navigation type, creates
 * an empty button bar builder, and hands it to AnalyticsUtils.applyLeftButton together with the
 * left label and listener. It then sets the right button on the returned builder, attaches the
 * finished bar to the header and returns the header's create() result. The class holds no state,
 * so the methods can be called in any order and any number of times.
 */
package com.norledex.rallaren.receivemoney

import android.view.View
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * Each method makes its own builders on every call, so frames built by this class never share a
 * builder object.
 */
class RallarenReceiveMoneyFrameGenerator {

    /**
     * Details frame: the caller's left listener is bound to the decline label and the right
     * listener to the accept label, under a drawer-navigation header.
     */
    fun prepareReceiveMoneyDetailsFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        // Only a title and navigation type are set here, with no subtitle, reference number or
        // icon, unlike the two confirmation frames further down.
        val headerBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(
                R.string.rallaren_landing_title
            )
            .setNavigationType(MastheadNavigationType.DRAWER.id)

        // A fresh bar builder per call keeps this frame's buttons from being added to a bar used
        // by another frame.
        val buttonBarBuilder = BindingButtonbarModelBuilder()

        // Adds the left button to the button bar; the right button and header are combined below
        val leftButtonBarBuilder = AnalyticsUtils
            .applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_receive_money_button_decline,
                leftButtonBarClickListener,
                buttonBarBuilder,
                4
            )

        // The right button goes onto the bar that already holds the left button, and the bar onto
        // the header builder; the result is returned as the frame model as-is.
        val headerModel = headerBuilder.setBindingButtonBar(
            leftButtonBarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_receive_money_button_accept)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()

        return headerModel
    }

    /**
     * Verification frame: the left button always reads back, and only the right button's label
     * depends on isDecline.
     */
    fun prepareReceiveMoneyVerificationFrame(
        isDecline: Boolean?,
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        // Back navigation is used here, while the other four frames use the drawer type.
        val headerBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_title_verification)
            .setNavigationType(MastheadNavigationType.BACK.id)

        val buttonBarBuilder = BindingButtonbarModelBuilder()

        val leftButtonBarBuilder = AnalyticsUtils
            .applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_button_back,
                leftButtonbarClickListener,
                buttonBarBuilder,
                4
            )

        // isDecline is nullable, so only an explicit true selects the decline label. For example,
        // true gives decline, while false or null both give deposit. The right listener is
        // attached the same way in every case.
        val headerModel = headerBuilder.setBindingButtonBar(
            leftButtonBarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(
                        if (isDecline == true)
                            R.string.rallaren_receive_money_button_decline
                        else
                            R.string.rallaren_button_deposit
                    )
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()

        return headerModel
    }

    /**
     * Decline confirmation frame: referenceNumber and its content description are passed to the
     * header unchanged, and the header shows the cancelled-status icon.
     */
    fun prepareReceiveMoneyDeclineConfirmationFrame(
        referenceNumber: String,
        referenceNumberContentDescription: String,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        // Both an action bar title and a header title are set. The action bar title is the same
        // resource the accept confirmation uses, so only the header title, subtitle and icon tell
        // the two outcomes apart.
        val headerBuilder = BindingHeaderModelBuilder()
            .setActionBarTitle(
                R.string.rallaren_receive_money_confirmation_title
            )
            .setHeaderTitle(
                R.string.rallaren_receive_money_decline_confirmation_title
            )
            .setSubtitleTitle(
                R.string.rallaren_receive_money_decline_confirmation_message
            )
            .setReferenceNumber(
                referenceNumber,
            )
            .setReferenceNumberContentDescription(
                referenceNumberContentDescription,
            )
            .setHeaderIconRes(
                R.drawable.ic_rallaren_status_cancelled_large
            )
            .setNavigationType(MastheadNavigationType.DRAWER.id)

        val buttonBarBuilder = BindingButtonbarModelBuilder()

        // The left button on both confirmation frames carries the my-accounts label, and the right
        // one carries the same right label, so the two confirmations offer the user identical
        // buttons.
        val leftButtonBarBuilder = AnalyticsUtils
            .applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_confirmation_button_my_accounts,
                leftButtonBarClickListener,
                buttonBarBuilder,
                4
            )

        val headerModel = headerBuilder.setBindingButtonBar(
            leftButtonBarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_receive_money_confirmation_button_interac_rallaren)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()

        return headerModel
    }

    /**
     * Accept confirmation frame: it is built step for step like the decline confirmation, swapping
     * in the accept title, the accept message and the completed-status icon.
     */
    fun prepareReceiveMoneyAcceptConfirmationFrame(
        referenceNumber: String,
        referenceNumberContentDescription: String,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // The reference number strings are not checked or formatted here, so an empty string
        // reaches the header as it is.
        val headerBuilder = BindingHeaderModelBuilder()
            .setActionBarTitle(
                R.string.rallaren_receive_money_confirmation_title
            )
            .setHeaderTitle(
                R.string.rallaren_receive_money_accept_confirmation_title
            )
            .setSubtitleTitle(
                R.string.rallaren_receive_money_accept_confirmation_message
            )
            .setReferenceNumber(
                referenceNumber
            )
            .setReferenceNumberContentDescription(
                referenceNumberContentDescription
            )
            .setHeaderIconRes(
                R.drawable.ic_rallaren_status_completed_large
            )
            .setNavigationType(MastheadNavigationType.DRAWER.id)


        val buttonBarBuilder = BindingButtonbarModelBuilder()

        val leftButtonBarBuilder = AnalyticsUtils
            .applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_confirmation_button_my_accounts,
                leftButtonBarClickListener,
                buttonBarBuilder,
                4
            )

        val headerModel = headerBuilder.setBindingButtonBar(
            leftButtonBarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_receive_money_confirmation_button_interac_rallaren)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()

        return headerModel
    }

    /**
     * Continue frame: it has the same landing title and drawer navigation as the details frame,
     * but its buttons read back and continue instead of decline and accept.
     */
    fun prepareContinueReceiveMoneyFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        val headerBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(
                R.string.rallaren_landing_title
            )
            .setNavigationType(MastheadNavigationType.DRAWER.id)

        val buttonBarBuilder = BindingButtonbarModelBuilder()

        // The left label here comes from the receive-money set of strings, not the generic back
        // string used by the verification frame.
        val leftButtonBarBuilder = AnalyticsUtils
            .applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_receive_money_button_back,
                leftButtonBarClickListener,
                buttonBarBuilder,
                4
            )

        // As in the other methods, the right button is added to the builder returned by
        // applyLeftButton, so the bar keeps the left button already placed on it.
        val headerModel = headerBuilder.setBindingButtonBar(
            leftButtonBarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_receive_money_button_continue)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()

        return headerModel
    }
}
