/*
 * Shared base for handlers that edit an alert subscription's delivery channels, using the
 * subscription mapping and user held in protected fields. Mandatory channels are the mapping's
 * supported channels marked not editable. initializeAlertSubscription makes sure each one is
 * present and selected, building missing ones with createDeliveryChannel, which fills in the
 * contact id from the user's contact info. Subclasses supply changeAlertSubscription and
 * changeContactMethod and call these helpers from them. Alerts are changed in place, and the
 * channel array is swapped for a new one whenever channels are added.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AlertSubscriptionChangeHandler
{
    protected AlertSubscriptionMapping mapping;
    protected User user;

    public AlertSubscriptionChangeHandler(AlertSubscriptionMapping mapping, User user)
    {
        this.mapping = mapping;
        this.user = user;
    }

    /**
     * Returns true only if every mandatory type has a selected channel of that type. An empty
     * mandatory list passes even with no channels, while a null channel array fails any non-empty
     * list. Example: mandatory [INBOX] with channels [INBOX unselected, SMS selected] gives false.
     */
    public boolean alertContainsMandatoryChannels(AlertSubscription alert, List<AlertContactType> mandatoryChannels)
    {
        if (mandatoryChannels.isEmpty())
        {
            return true;
        }
        if (alert.getDeliveryChannels() == null)
        {
            return false;
        }
        boolean allFound = true;
        AlertSubscriptionDeliveryChannel[] channels = alert.getDeliveryChannels();

        // The labelled continue jumps to the next mandatory type on a match; falling out of the
        // inner loop means no match, so the search stops with false.
        nextMandatoryChannel:
        for (AlertContactType channel : mandatoryChannels)
        {
            for (AlertSubscriptionDeliveryChannel subscriptionChannel : channels)
            {
                if (subscriptionChannel.getContactType().equals(channel) && subscriptionChannel.isSelected())
                {
                    continue nextMandatoryChannel;
                }
            }
            allFound = false;
            break nextMandatoryChannel;
        }

        return allFound;
    }

    public abstract void changeAlertSubscription(AlertSubscription alert, boolean checked,
            AlertContactMethodsPresenter contactMethodPresenter);

    public abstract void changeContactMethod(AlertSubscription alert, AlertContactType contactType, boolean checked,
            AlertContactMethodsPresenter contactMethodsPresenter);

    /**
     * Sets the contact id from the user's contact info: the mobile phone for SMS, the email for
     * EMAIL, and the home and work phones for HOME and BUSINESS. Other types, a null contact info
     * or a missing phone leave the id unset. The user and its customer info must be non-null.
     */
    public AlertSubscriptionDeliveryChannel createDeliveryChannel(AlertContactType type)
    {
        AlertSubscriptionDeliveryChannel channel = new AlertSubscriptionDeliveryChannel();
        Phone phone;

        channel.setContactType(type);
        ContactInfo contactInfo = user.getCustomerInfo().getContactInfo();
        if (contactInfo != null)
        {
            switch (type)
            {
                case SMS_TYPE:
                    phone = contactInfo.getMobilePhone();
                    if (phone != null)
                    {
                        channel.setContactId(phone.getId());
                    }
                    break;
                case EMAIL_TYPE:
                    channel.setContactId(contactInfo.getEmail().getEmailId());
                    break;
                case HOME_TYPE:
                    phone = contactInfo.getHomePhone();
                    if (phone != null)
                    {
                        channel.setContactId(phone.getId());
                    }
                    break;
                case BUSINESS_TYPE:
                    phone = contactInfo.getWorkPhone();
                    if (phone != null)
                    {
                        channel.setContactId(phone.getId());
                    }
                    break;
                default:
                    break;
            }
        }

        return channel;
    }

    /**
     * Collects, in mapping order, the names of supported channels that are not editable; an empty
     * list means the rest of the handler applies no mandatory-channel rules.
     */
    public List<AlertContactType> findMandatoryChannels()
    {
        List<AlertContactType> mandatoryChannels = new ArrayList<>();
        for (AlertSubscriptionMapping.SupportedChannel channel : mapping.getSupportedChannels())
        {
            if (!channel.isEditable())
            {
                mandatoryChannels.add(channel.getName());
            }
        }
        return mandatoryChannels;
    }

    public void initializeAlertSubscription(AlertSubscription alert)
    {
        initializeMandatoryChannels(alert);
    }

    /**
     * Does nothing when every mandatory channel is already present and selected. Otherwise a null
     * array gets one channel per mandatory type, and an existing array gets its mandatory channels
     * selected and locked, with any missing ones appended.
     */
    public void initializeMandatoryChannels(AlertSubscription alert)
    {
        List<AlertContactType> mandatoryChannels = findMandatoryChannels();
        if (!alertContainsMandatoryChannels(alert, mandatoryChannels))
        {
            if (alert.getDeliveryChannels() == null)
            {
                // No delivery channels. Add all mandatory channels. Check Inbox.
                int size = mandatoryChannels.size();
                AlertSubscriptionDeliveryChannel[] addedChannels =
                        new AlertSubscriptionDeliveryChannel[size];

                for (int i = 0; i < size; i++)
                {
                    addedChannels[i] = createDeliveryChannel(mandatoryChannels.get(i));
                    // Only the inbox channel is selected in this branch; other mandatory channels
                    // keep the selection a new channel starts with, and all of them are locked.
                    if (addedChannels[i].getContactType() == AlertContactType.INBOX_TYPE)
                    {
                        addedChannels[i].setSelected(true);
                    }
                    addedChannels[i].setEditable(false);
                }

                alert.setDeliveryChannels(addedChannels);
            }
            else
            {
                // Copied into an ArrayList because Arrays.asList is fixed-size and cannot take
                // appended channels.
                List<AlertSubscriptionDeliveryChannel> channels = new ArrayList<>(
                        Arrays.asList(alert.getDeliveryChannels()));

                nextMandatoryChannel:
                for (AlertContactType mandatoryChannel : mandatoryChannels)
                {
                    for (AlertSubscriptionDeliveryChannel channel : channels)
                    {
                        if (mandatoryChannel.equals(channel.getContactType()))
                        {
                            // so if user has added mandatory channel, make it checked and greyed out
                            if (!channel.isSelected())
                            {
                                channel.setEditable(false);
                                channel.setSelected(true);
                            }
                            continue nextMandatoryChannel;
                        }
                    }

                    // Reached only when no channel of this type exists. Example: mandatory [INBOX,
                    // SMS] with channels [SMS unselected] makes SMS selected and locked, then
                    // appends INBOX selected, giving [SMS, INBOX]; the appended channel's editable
                    // flag is not set here.
                    AlertSubscriptionDeliveryChannel mandatoryDeliveryChannel = createDeliveryChannel(mandatoryChannel);
                    mandatoryDeliveryChannel.setSelected(true);
                    channels.add(mandatoryDeliveryChannel);
                }

                // The alert gets a new array, so a reference to the old array will not include the
                // appended channels.
                alert.setDeliveryChannels(channels.toArray(
                        new AlertSubscriptionDeliveryChannel[channels.size()]));
            }
        }
    }
}
