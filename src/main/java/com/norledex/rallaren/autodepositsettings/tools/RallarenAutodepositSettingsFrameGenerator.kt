/*
 * Builds the header models for the autodeposit settings screens: the manage list, the eligible and
 * ineligible edit views, the registration form and the post-registration confirmation. Each method
 * starts a new BindingHeaderModelBuilder, sets a title, a navigation type and sometimes a subtitle
 * and icon, then attaches a button bar whose buttons call the click listeners the caller passes
 * in. Nothing is shared between calls, so the methods can be called in any order.
 */
package com.norledex.rallaren.autodepositsettings.tools

import android.view.View
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsRegistrationViewModelType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * Has no fields, so one instance can serve any number of screens, and every method returns a newly
 * created model.
 */
class RallarenAutodepositSettingsFrameGenerator {

    /**
     * Variant without a button bar, for callers that have no register action to offer; it keeps
     * the same title and back navigation as the overload below.
     */
    fun prepareManageAutodepositsFrame(): BindingDialogHeaderIconModel =
        BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_autodeposit_settings_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .create()

    /**
     * Same header as the no-argument overload plus a single right-hand button labelled for
     * registering a new autodeposit, which calls the supplied listener.
     */
    fun prepareManageAutodepositsFrame(buttonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel =
        BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_autodeposit_settings_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(
                AnalyticsUtils.createButtonbarBuilder(8)
                    .setRightButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.rallaren_autodeposit_settings_button_register_new)
                            .setClickListener(buttonBarClickListener)
                            .create()
                    )
                    .create()
            ).create()

    /**
     * Sets the action bar title apart from the large header title. The subtitle comes from
     * ACTIVE.substatus and the completed icon marks the registration as active. The left button
     * calls the delete listener and the right button calls the save listener.
     */
    fun prepareEligibleEditAutodepositFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder().apply {
        setActionBarTitle(R.string.rallaren_autodeposit_settings_edit_title)
        setNavigationType(MastheadNavigationType.BACK.id)
        setHeaderTitle(R.string.rallaren_autodeposit_settings_edit_subheader_title)
        setSubtitleTitle(RallarenAutodepositSettingsRegistrationViewModelType.ACTIVE.substatus)
        setHeaderIconRes(R.drawable.ic_rallaren_status_completed_large)
        setBindingButtonBar(
            AnalyticsUtils.createButtonbarBuilder(4)
                .setLeftButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_autodeposit_settings_button_delete)
                        .setClickListener(leftButtonBarClickListener)
                        .create()
                )
                .setRightButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_autodeposit_settings_button_save)
                        .setClickListener(rightButtonBarClickListener)
                        .create()
                )
                .create()
        )
    }.create()

    /**
     * Mirrors the eligible frame, but the header title and subtitle both come from NOT_ACTIVE and
     * the icon is the expired one. The delete and save buttons are identical, so callers can pass
     * the same two handlers to either frame.
     */
    fun prepareIneligibleEditAutodepositFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder().apply {
        setActionBarTitle(R.string.rallaren_autodeposit_settings_edit_title)
        setNavigationType(MastheadNavigationType.BACK.id)
        setHeaderIconRes(R.drawable.ic_rallaren_status_expired_large)
        setHeaderTitle(RallarenAutodepositSettingsRegistrationViewModelType.NOT_ACTIVE.status)
        setSubtitleTitle(RallarenAutodepositSettingsRegistrationViewModelType.NOT_ACTIVE.substatus)
        setBindingButtonBar(
            AnalyticsUtils.createButtonbarBuilder(4)
                .setLeftButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_autodeposit_settings_button_delete)
                        .setClickListener(leftButtonBarClickListener)
                        .create()
                )
                .setRightButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_autodeposit_settings_button_save)
                        .setClickListener(rightButtonBarClickListener)
                        .create()
                )
                .create()
        )
    }.create()

    /**
     * The only frame here that uses DRAWER navigation instead of BACK. Its one right-hand button
     * calls the supplied listener, and its header depends on how the user registered.
     */
    fun prepareRegisterAutodepositConfirmationFrame(
        buttonBarClickListener: View.OnClickListener,
        registrationType: EmtAutodepositRegistration.EmtDirectDepositRegistrationType
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder().apply {
        setActionBarTitle(R.string.rallaren_autodeposit_settings_title)
        setNavigationType(MastheadNavigationType.DRAWER.id)
        setBindingButtonBar(
            AnalyticsUtils.createButtonbarBuilder(8).setRightButtonModel(
                BindingButtonModelBuilder()
                    .setText(R.string.rallaren_autodeposit_settings_button_check_email_button)
                    .setClickListener(buttonBarClickListener)
                    .create()
            ).create()
        )

        // EMAIL selects the email title and icon, and MOBILE selects the phone title and SMS icon.
        // Any other registration type sets neither, so the frame shows only the action bar title
        // and the button.
        if (registrationType == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL) {
            setHeaderTitle(R.string.rallaren_autodeposit_settings_confirmation_email_title)
            setHeaderIconRes(R.drawable.ic_rallaren_status_email_large)
        } else if (registrationType == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE) {
            setHeaderTitle(R.string.rallaren_autodeposit_settings_confirmation_phone_title)
            setHeaderIconRes(R.drawable.ic_rallaren_confirmation_sms_icon)
        }
    }.create()

    /**
     * Registration form header: the left button is labelled cancel and calls the first listener,
     * and the right button is labelled register and calls the second.
     */
    fun prepareRegisterAutodepositFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder().apply {
        setHeaderTitle(R.string.rallaren_autodeposit_settings_title)
        setNavigationType(MastheadNavigationType.BACK.id)
        setBindingButtonBar(
            AnalyticsUtils.createButtonbarBuilder(4)
                .setLeftButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_button_cancel)
                        .setClickListener(leftButtonBarClickListener)
                        .create()
                )
                .setRightButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_autodeposit_settings_button_register)
                        .setClickListener(rightButtonBarClickListener)
                        .create()
                )
                .create()
        )
    }.create()
}
