/*
 * Builds the header models for the alert management screens, each from a new
 * BindingHeaderModelBuilder with the given heading as description title and a navigation back
 * button wired to the given listener. The screens differ in their button bar: the activate-alert
 * and spend-category frames show a left cancel and a right confirm button with layout type 4,
 * while the list, low-balance and summary frames hide the bar. Where a cancel button exists it
 * shares the back button's listener, so both run the same handler. Nothing is kept between calls;
 * each method returns a new model.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class ManageAlertSubscriptionsFrameGenerator
{
    /**
     * Adds an info button with its own text and listener in the navigation area; apart from that
     * it matches the three-listener overload below.
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsActivateAlertFrame(String headingText, View.OnClickListener cancelButtonClickListener,
            String infoButtonText, View.OnClickListener infoButtonClickListener, View.OnClickListener saveButtonClickListener)
    {
        // The cancel listener goes to both the back button and the left button, and the save
        // listener only to the right button.
        return new BindingHeaderModelBuilder()
                .setDescriptionTitle(headingText)
                .useNavigationBackButton(cancelButtonClickListener)
                .useNavigationInfoButton(infoButtonText, infoButtonClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.systemaccess_push_notifications_alert_management_activate_help_button_cancel)
                                .setClickListener(cancelButtonClickListener)
                                .create())
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.systemaccess_push_notifications_alert_management_activate_help_button_save)
                                .setClickListener(saveButtonClickListener)
                                .create())
                        .setLayoutType(4)
                        .create()
                )
                .create();
    }

    /**
     * Same frame without the info button, for callers that have no help text or handler to give.
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsActivateAlertFrame(String headingText, View.OnClickListener cancelButtonClickListener,
            View.OnClickListener saveButtonClickListener)
    {
        return new BindingHeaderModelBuilder()
                .setDescriptionTitle(headingText)
                .useNavigationBackButton(cancelButtonClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.systemaccess_push_notifications_alert_management_activate_help_button_cancel)
                                .setClickListener(cancelButtonClickListener)
                                .create())
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.systemaccess_push_notifications_alert_management_activate_help_button_save)
                                .setClickListener(saveButtonClickListener)
                                .create())
                        .setLayoutType(4)
                        .create()
                )
                .create();
    }

    /**
     * Heading and back navigation only; the button bar is still built but set invisible, so no
     * action buttons show.
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsListFrame(String headingText, View.OnClickListener backButtonClickListener)
    {
        return new BindingHeaderModelBuilder()
                .setDescriptionTitle(headingText)
                .useNavigationBackButton(backButtonClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setIsVisible(false)
                        .create()
                )
                .create();
    }

    /**
     * Built exactly like the list frame, from the same heading and back listener.
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsLowBalanceAlertsFrame(String headingText, View.OnClickListener backButtonClickListener)
    {
        return new BindingHeaderModelBuilder()
                .setDescriptionTitle(headingText)
                .useNavigationBackButton(backButtonClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setIsVisible(false)
                        .create()
                )
                .create();
    }

    /**
     * Like the activate-alert frame, but the right button shows the spend-category OK text and
     * runs the ok listener, while cancel still shares the back button's listener.
     */
    public BindingDialogHeaderModel prepareManageAlertSubscriptionsSpendCategoryListFrame(String headingText, View.OnClickListener cancelButtonClickListener,
            View.OnClickListener okButtonClickListener)
    {
        return new BindingHeaderModelBuilder()
                .setDescriptionTitle(headingText)
                .useNavigationBackButton(cancelButtonClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.systemaccess_push_notifications_alert_management_activate_help_button_cancel)
                                .setClickListener(cancelButtonClickListener)
                                .create())
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(R.string.systemaccess_push_notifications_alert_management_spend_category_ok_button)
                                .setClickListener(okButtonClickListener)
                                .create())
                        .setLayoutType(4)
                        .create()
                )
                .create();
    }

    /**
     * Built like the list frame with a hidden button bar, but declared to return
     * BindingDialogHeaderIconModel, so the builder's create result must be assignable to that
     * type.
     */
    public BindingDialogHeaderIconModel prepareManageAlertSubscriptionsSummaryFrame(String headingText, View.OnClickListener backButtonClickListener)
    {
        return new BindingHeaderModelBuilder()
                .setDescriptionTitle(headingText)
                .useNavigationBackButton(backButtonClickListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder()
                        .setIsVisible(false)
                        .create()
                )
                .create();
    }
}
