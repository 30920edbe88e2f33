/*
 * Lets an alert deliver through any number of channels at once: switching a contact method only
 * flips that channel's selected flag, or appends a new selected channel, and leaves the others
 * alone. Enabling the alert first runs the base class's mandatory-channel setup and then turns on
 * push when its presenter allows it.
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

public class AlertSubscriptionChangeHandlerMultiChannel extends AlertSubscriptionChangeHandler
{
    public AlertSubscriptionChangeHandlerMultiChannel(AlertSubscriptionMapping mapping, User user)
    {
        super(mapping, user);
    }

    @Override
    public void changeAlertSubscription(AlertSubscription alert, boolean isAlertEnabled,
            AlertContactMethodsPresenter contactMethodPresenter)
    {
        // Disabling only clears the alert's own flag; its delivery channels are kept as they are.
        if (!isAlertEnabled)
        {
            alert.setSelected(false);
            return;
        }

        initializeAlertSubscription(alert);

        alert.setSelected(true);

        // A null presenters object skips the push step, so the alert is enabled with only its
        // mandatory channels set up.
        AlertContactMethodPresenter pushPresenter = contactMethodPresenter == null ? null :
                contactMethodPresenter.getPushPresenter();
        if (pushPresenter != null && pushPresenter.isVisible() && pushPresenter.isEditable() && pushPresenter.isEnabled())
        {
            // The checkbox is set without its listener, and the model is updated here by the
            // direct changeContactMethod call instead.
            pushPresenter.setCheckedNoListener(true);
            changeContactMethod(alert, AlertContactType.PUSH_TYPE, true, contactMethodPresenter);
        }
    }

    /**
     * Selects or deselects the first channel of the given type and returns. If none exists and the
     * change enables it, a new selected channel is appended; disabling a type with no channel does
     * nothing, and the presenters argument is not read.
     */
    @Override
    public void changeContactMethod(AlertSubscription alert, AlertContactType contactType, boolean newContactMethodEnabledValue,
            AlertContactMethodsPresenter contactMethodsPresenter)
    {
        AlertSubscriptionDeliveryChannel[] deliveryChannels = alert.getDeliveryChannels();
        if (deliveryChannels == null)
        {
            deliveryChannels = new AlertSubscriptionDeliveryChannel[0];
        }

        for (AlertSubscriptionDeliveryChannel channel : deliveryChannels)
        {
            if (contactType.equals(channel.getContactType()))
            {
                channel.setSelected(newContactMethodEnabledValue);
                return;
            }
        }

        //No existing channel found... create one if the change intent is to add it
        if (newContactMethodEnabledValue)
        {
            // Arrays.asList is fixed-size, so the channels are copied into a growable list; after
            // a null array this holds just the new channel.
            List<AlertSubscriptionDeliveryChannel> existingChannels = new ArrayList<>(Arrays.asList(deliveryChannels));
            AlertSubscriptionDeliveryChannel newDeliveryChannel = createDeliveryChannel(contactType);
            newDeliveryChannel.setSelected(true);
            existingChannels.add(newDeliveryChannel);

            alert.setDeliveryChannels(existingChannels.toArray(
                    new AlertSubscriptionDeliveryChannel[existingChannels.size()]));
        }
    }
}
