/*
 * Describes one channel an alert can be sent through: its id, the contact it targets, the contact
 * kind, and whether it is selected and editable. AlertSubscription copies these channels and looks
 * them up by contact type.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public class AlertSubscriptionDeliveryChannel
{
    public String              id;
    public String              contactId;
    /**
     * Compared with equals by AlertSubscription.getDeliveryChannelByType; when null, no lookup by
     * type matches this channel.
     */
    public AlertContactType    contactType;
    public boolean             selected;
    public boolean             editable;

    public AlertSubscriptionDeliveryChannel ()
    {

    }

    /**
     * Copies four fields; editable is not among them and keeps its default of false in the new
     * object. The argument must not be null.
     */
    public AlertSubscriptionDeliveryChannel (AlertSubscriptionDeliveryChannel deliveryChannel)
    {
        super();
        this.id = deliveryChannel.id;
        this.contactId = deliveryChannel.contactId;
        this.contactType = deliveryChannel.contactType;
        this.selected = deliveryChannel.selected;
    }

    public String getContactId ()
    {
        return this.contactId;
    }

    public AlertContactType getContactType ()
    {
        return this.contactType;
    }

    public boolean isEditable ()
    {
        return this.editable;
    }

    public String getId ()
    {
        return this.id;
    }

    public boolean isSelected ()
    {
        return this.selected;
    }

    public void setContactId (String value)
    {
        this.contactId = value;
    }

    public void setContactType (AlertContactType value)
    {
        this.contactType = value;
    }

    public void setEditable (boolean value)
    {
        this.editable = value;
    }

    public void setId (String value)
    {
        this.id = value;
    }

    public void setSelected (boolean value)
    {
        this.selected = value;
    }
}
