/*
 * Message content for address validation: it returns its text as given, never an image, and its
 * message only when showMessage is set.
 */
package com.norledex.cdi.models;

import com.norledex.tools.models.MessageData;
import com.norledex.tools.models.ValueGetter;

public class EditAddressValidationMessageData implements MessageData {

    public final ValueGetter.Text textInfo;
    public final boolean showMessage;
    public final ValueGetter.Text messageInfo;

    public EditAddressValidationMessageData(ValueGetter.Text textInfo, boolean showMessage, ValueGetter.Text messageInfo){
        this.textInfo = textInfo;
        this.showMessage = showMessage;
        this.messageInfo = messageInfo;
    }

    @Override
    public ValueGetter.Text getMessageInfo() {
        // When showMessage is false, callers get null even if a messageInfo was supplied.
        return showMessage ? messageInfo : null;
    }

    @Override
    public ValueGetter.Image getImageInfo() {
        return null;
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        return textInfo;
    }
}
