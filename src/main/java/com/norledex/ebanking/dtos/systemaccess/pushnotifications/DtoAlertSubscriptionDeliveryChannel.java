/*
 * Gson fills one delivery channel of an alert subscription, and the setters make every field
 * changeable, selected included.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.google.gson.annotations.SerializedName;
import com.norledex.ebanking.dtos.DtoBase;
import java.io.Serializable;

/**
 * One channel an alert is delivered through; contactType holds the server code of the contact type.
 */
public class DtoAlertSubscriptionDeliveryChannel implements DtoBase, Serializable {

    @SerializedName("id")
    private String id;

    /**
     * id and contactId are separate keys; nothing here ties one to the other.
     */
    @SerializedName("contactId")
    private String contactId;

    @SerializedName("contactType")
    private String contactType;

    /**
     * Primitive: an absent or null key leaves false, so a channel counts as unselected unless the
     * JSON says true.
     */
    @SerializedName("selected")
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
