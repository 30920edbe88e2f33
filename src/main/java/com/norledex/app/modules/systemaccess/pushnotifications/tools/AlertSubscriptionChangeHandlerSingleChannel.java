/*
 * Treats the editable delivery channels as a single choice, alongside any mandatory ones from the
 * base class. Selecting a method through changeContactMethod selects or appends its channel, then
 * deselectOtherChannels clears every other selected editable channel in both the model and its
 * checkbox. Unselecting is refused, by flipping the checkbox back, when it is the only selected
 * editable channel and the mapping has no mandatory channels. changeContactMethod does nothing
 * without a presenters object.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertSubscriptionChangeHandlerSingleChannel extends AlertSubscriptionChangeHandler
{
    public AlertSubscriptionChangeHandlerSingleChannel(AlertSubscriptionMapping mapping, User user)
    {
        super(mapping, user);
    }

    /**
     * Acts only when more than one editable channel is selected, clearing all except contactType
     * in the model and, without firing listeners, in their checkboxes. The presenters object must
     * be non-null and have a presenter for each such type.
     */
    public final void deselectOtherChannels(AlertSubscription alert, AlertContactType contactType,
            AlertContactMethodsPresenter contactMethodsPresenter)
    {
        ArrayList<AlertSubscriptionDeliveryChannel> selectedEditableChannels = getSelectedEditableChannels(alert);
        if (selectedEditableChannels.size() > 1)
        {
            for (AlertSubscriptionDeliveryChannel channel : selectedEditableChannels)
            {
                if (!contactType.equals(channel.getContactType()))
                {
                    contactMethodsPresenter.getPresenterByType(channel.getContactType()).setCheckedNoListener(false);
                    channel.setSelected(false);
                }
            }
        }
    }

    /**
     * Returns, in array order, the selected channels whose type is editable in the mapping;
     * mandatory types and types absent from the mapping are left out, and a null array gives an
     * empty list. Example: SMS editable, INBOX not, channels [INBOX selected, SMS selected] gives
     * [SMS].
     */
    public final ArrayList<AlertSubscriptionDeliveryChannel> getSelectedEditableChannels(AlertSubscription alert)
    {
        List<AlertSubscriptionMapping.SupportedChannel> existingSupportedChannels = Arrays.asList(mapping.getSupportedChannels());
        List<AlertContactType> supportedEditableContactTypes = new ArrayList<>();
        for (AlertSubscriptionMapping.SupportedChannel channel : existingSupportedChannels)
        {
            if (channel.isEditable())
            {
                supportedEditableContactTypes.add(channel.getName());
            }
        }
        ArrayList<AlertSubscriptionDeliveryChannel> selectedEditableChannels = new ArrayList<>();
        if (alert.getDeliveryChannels() != null)
        {
            for (AlertSubscriptionDeliveryChannel channel : alert.getDeliveryChannels())
            {
                if (channel.isSelected() && supportedEditableContactTypes.contains(channel.getContactType()))
                {
                    selectedEditableChannels.add(channel);
                }
            }
        }
        return selectedEditableChannels;
    }

    @Override
    public void changeAlertSubscription(AlertSubscription alert, boolean isAlertEnabled,
            AlertContactMethodsPresenter contactMethodPresenter)
    {
        // Disabling only clears the alert's flag and keeps its channels.
        if (!isAlertEnabled)
        {
            alert.setSelected(false);
            return;
        }

        initializeAlertSubscription(alert);

        alert.setSelected(true);

        AlertContactMethodPresenter pushPresenter = contactMethodPresenter == null ? null :
                contactMethodPresenter.getPushPresenter();
        if (pushPresenter != null && pushPresenter.isVisible() && pushPresenter.isEditable() && pushPresenter.isEnabled())
        {
            // Unlike the multi-channel handler, this uses setChecked and does not call
            // changeContactMethod, so the push channel changes in the model only through what that
            // presenter call triggers.
            pushPresenter.setChecked(true);
        }
    }

    /**
     * Resolves a checkbox change in order: refuse enabling a method whose presenter is disabled,
     * update an existing channel of that type, or append a new selected one. Each refusal flips
     * the checkbox back without its listener and leaves the alert unchanged.
     */
    @Override
    public void changeContactMethod(AlertSubscription alert, AlertContactType contactType, boolean newContactMethodEnabledValue,
            AlertContactMethodsPresenter contactMethodsPresenter)
    {
        AlertContactMethodPresenter channelPresenter;
        if (contactMethodsPresenter == null)
        {
            return;
        }
        else
        {
            channelPresenter = contactMethodsPresenter.getPresenterByType(contactType);
            // Only an editable presenter that is not enabled is switched back; a non-editable one
            // lets the change go on to the model. The presenter for contactType must exist.
            if (newContactMethodEnabledValue && !channelPresenter.isEnabled() && channelPresenter.isEditable())
            {
                // switch back as this contact method is not enabled
                channelPresenter.setCheckedNoListener(!newContactMethodEnabledValue);
                return;
            }
        }

        AlertSubscriptionDeliveryChannel[] deliveryChannels = alert.getDeliveryChannels();
        if (deliveryChannels == null)
        {
            deliveryChannels = new AlertSubscriptionDeliveryChannel[0];
        }

        for (AlertSubscriptionDeliveryChannel channel : deliveryChannels)
        {
            if (contactType.equals(channel.getContactType()))
            {
                // A change that matches the channel's current state ends here with no side
                // effects.
                if (newContactMethodEnabledValue == channel.isSelected())
                {
                    // no need to do anything
                    return;
                }

                // Read before the flag changes, so a selected channel being unselected is still
                // counted. Example: no mandatory channels and SMS the only selected editable
                // channel; unchecking SMS passes all four tests, so the box is rechecked and SMS
                // stays selected.
                ArrayList<AlertSubscriptionDeliveryChannel> selectedEditableChannels = getSelectedEditableChannels(alert);
                if (!newContactMethodEnabledValue  // only handling unselection, not selection
                        && findMandatoryChannels().size() == 0  // if mandatory channel in place, no restrictions on number of editable channels
                        && selectedEditableChannels.size() == 1 // unselection of single editable channel isn't allowed
                        && contactType.equals(selectedEditableChannels.get(0).getContactType()))
                {
                    // switch back as we insist on having at least one editable delivery channel
                    channelPresenter.setCheckedNoListener(!newContactMethodEnabledValue);
                    return;
                }

                // The flag is set before deselectOtherChannels so this channel counts toward its
                // more-than-one test; otherwise one other selected channel would be left selected.
                channel.setSelected(newContactMethodEnabledValue);
                if (newContactMethodEnabledValue)
                {
                    // we've selected this channel, so de-select other channels
                    deselectOtherChannels(alert, contactType, contactMethodsPresenter);
                }
                return;
            }
        }

        //No existing channel found... create one if the change intent is to add it
        if (newContactMethodEnabledValue)
        {
            List<AlertSubscriptionDeliveryChannel> existingChannels = new ArrayList<>(Arrays.asList(deliveryChannels));
            AlertSubscriptionDeliveryChannel newDeliveryChannel = createDeliveryChannel(contactType);
            newDeliveryChannel.setSelected(newContactMethodEnabledValue);
            existingChannels.add(newDeliveryChannel);

            // Stored on the alert before deselectOtherChannels, which reads channels from the
            // alert and would otherwise miss the new one and leave another selected.
            alert.setDeliveryChannels(existingChannels.toArray(
                    new AlertSubscriptionDeliveryChannel[existingChannels.size()]));

            // we've selected this channel, so de-select other channels
            deselectOtherChannels(alert, contactType, contactMethodsPresenter);
        }
    }
}
