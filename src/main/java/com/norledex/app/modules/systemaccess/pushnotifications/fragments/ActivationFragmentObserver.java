/*
 * Observes changes on an androidx Observer for the single-activation alert screen, with the branch
 * picked by an action code fixed at construction. Action 0 takes an updated User and refreshes or
 * builds the fragment's contact-methods presenter. It hands that presenter to the data binding,
 * then sets each of the six channel rows' action view, message view and click listener from that
 * channel's presenter flags. Any other action takes an AlertSubscription and passes it straight to
 * the binding. The observer reads and writes the fragment's fields directly, so the fragment's
 * binding and view models must exist before a value arrives.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.util.Pair;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import app.fendetro.callbacks.DispatchingClickListener;

import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.views.component.SelectableComponentView;
import com.norledex.tools.basic.LocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivationFragmentObserver implements Observer
{
    /**
     * Picks the branch in onChanged: 0 expects a User value, and any other number expects an
     * AlertSubscription. A value of the wrong type fails with ClassCastException.
     */
    public final int action;
    /**
     * Fragment whose presenter field, binding and view models onChanged reads and replaces.
     */
    public final ManageAlertSubscriptionsSingleActivationFragment activationFragment;

    public ActivationFragmentObserver(ManageAlertSubscriptionsSingleActivationFragment activationFragment, int action)
    {
        this.action = action;
        this.activationFragment = activationFragment;
    }

    @Override
    public void onChanged(Object value)
    {
        switch (this.action) {
            case 0:
                User updatedUser = (User) value;
                ManageAlertSubscriptionsSingleActivationFragment fragment = this.activationFragment;
                AlertContactMethodsPresenter alertContactMethodsPresenter = fragment.contactMethodsPresenter;
                if (alertContactMethodsPresenter != null) {
                    // An existing presenter is updated in place with the new user and is not
                    // rebuilt, since the null check that follows then fails.
                    alertContactMethodsPresenter.updateUser(fragment.getContext(), updatedUser);
                }
                if (fragment.contactMethodsPresenter == null) {
                    // On first delivery the presenter is built from the view model's user and
                    // mapping and the progress view model's subscription, not from updatedUser, so
                    // those view models must already hold data.
                    fragment.contactMethodsPresenter = new AlertContactMethodsPresenter(fragment.getContext(), fragment.activationViewModel.getAlertSubscriptionMapping(), fragment.activationProgressViewModel.getAlertSubscription(), fragment.activationViewModel.getUser(), fragment, LocaleUtils.isEnglishLocale());
                }
                // The binding setter runs only when the reference differs, so later user changes
                // with the same presenter skip it.
                if (fragment.activationBinding.getContactMethodsPresenter() != fragment.contactMethodsPresenter) {
                    fragment.activationBinding.setContactMethodsPresenter(fragment.contactMethodsPresenter);
                }
                // Each contact channel's presenter paired with the view that shows it
                ArrayList<Pair<AlertContactMethodPresenter, SelectableComponentView>> contactMethods = new ArrayList<>();
                contactMethods.add(new Pair<>(fragment.contactMethodsPresenter.getPushPresenter(), fragment.activationBinding.channelPush));
                contactMethods.add(new Pair<>(fragment.contactMethodsPresenter.getEmailPresenter(), fragment.activationBinding.channelEmail));
                contactMethods.add(new Pair<>(fragment.contactMethodsPresenter.getSmsPresenter(), fragment.activationBinding.channelSms));
                contactMethods.add(new Pair<>(fragment.contactMethodsPresenter.getHomePhonePresenter(), fragment.activationBinding.channelHomePhone));
                contactMethods.add(new Pair<>(fragment.contactMethodsPresenter.getBusinessPhonePresenter(), fragment.activationBinding.channelBusinessPhone));
                contactMethods.add(new Pair<>(fragment.contactMethodsPresenter.getInboxPresenter(), fragment.activationBinding.channelActivityFeed));
                Iterator<Pair<AlertContactMethodPresenter, SelectableComponentView>> iterator = contactMethods.iterator();
                // The loop's only exit is the return when the iterator runs out, so case 0 never
                // falls through into the default branch.
                while (true) {
                    if (iterator.hasNext()) {
                        Pair<AlertContactMethodPresenter, SelectableComponentView> channelEntry = iterator.next();
                        AlertContactMethodPresenter alertContactMethodPresenter = channelEntry.first;
                        SelectableComponentView selectableContactMethodView = channelEntry.second;
                        // A channel whose presenter is not visible is skipped, and its row keeps
                        // whatever state it had before.
                        if (alertContactMethodPresenter.isVisible()) {
                            // When a channel is editable and enabled, the row shows its action
                            // control, hides the message and drops any click listener an earlier
                            // pass set. For example, a user change that enables a disabled channel
                            // removes its old tap handler.
                            if (alertContactMethodPresenter.isEditable() && alertContactMethodPresenter.isEnabled()) {
                                selectableContactMethodView.getActionView().setVisibility(View.VISIBLE);
                                selectableContactMethodView.getMessageView().setVisibility(View.GONE);
                                selectableContactMethodView.setOnClickListener(null);
                                continue;
                            }
                            // Every other visible case shows the message in place of the action
                            // control.
                            selectableContactMethodView.getActionView().setVisibility(View.GONE);
                            selectableContactMethodView.getMessageView().setVisibility(View.VISIBLE);
                            if (alertContactMethodPresenter.isEditable()) {
                                // When a channel is editable but not enabled, tapping the row
                                // passes the fragment and this channel's presenter to a
                                // DispatchingClickListener.
                                selectableContactMethodView.setOnClickListener(new DispatchingClickListener(29, fragment, alertContactMethodPresenter));
                            } else {
                                // When a channel is not editable, the row's action view image and
                                // accessibility importance are reset, and no listener is set here.
                                selectableContactMethodView.getActionView().setImageResource(17170445);
                                ViewCompat.setImportantForAccessibility(selectableContactMethodView.getActionView(), 2);
                            }
                        }
                    } else {
                        return;
                    }
                }

            default:
                ManageAlertSubscriptionsSingleActivationFragment fragment2 = this.activationFragment;
                // Any action other than 0 lands here, and the value is bound to the layout as the
                // current alert subscription.
                fragment2.activationBinding.setAlertSubscription((AlertSubscription) value);
                return;
        }
    }
}
