/*
 * Wraps a text and an optional message as MessageData for alert subscription components. The
 * message is returned only when messageEnabled was true at construction, and no image is ever
 * supplied.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.models;

import com.norledex.tools.models.MessageData;
import com.norledex.tools.models.ValueGetter;

/**
 * A basic representation of {@link MessageData} used only for use in Alert Subscriptions related components.
 */
public class ManageAlertSubscriptionsMessageData implements MessageData
{
    public final ValueGetter.Text textInfo;
    public final boolean messageEnabled;
    public final ValueGetter.Text messageInfo;

    public ManageAlertSubscriptionsMessageData(ValueGetter.Text textInfo, boolean messageEnabled, ValueGetter.Text messageInfo)
    {
        this.textInfo = textInfo;
        this.messageEnabled = messageEnabled;
        this.messageInfo = messageInfo;
    }

    @Override
    public ValueGetter.Text getTextInfo()
    {
        return textInfo;
    }

    @Override
    public ValueGetter.Image getImageInfo()
    {
        return null;
    }

    @Override
    public ValueGetter.Text getMessageInfo()
    {
        // messageInfo is stored even when the message is disabled. Because every field is final,
        // turning the message on requires a new instance.
        return (messageEnabled ? messageInfo : null);
    }

}
