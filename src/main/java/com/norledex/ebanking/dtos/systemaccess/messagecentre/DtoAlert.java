/*
 * Represents one message-centre alert as Gson decodes it, with ids, dates, a subject and three
 * status flags. Dates stay as raw strings, so nothing here parses them or handles time zones; any
 * code that sorts or compares by receivedDate or expiryDate has to parse them first. DtoAlertFeed
 * holds an array of these.
 */
package com.norledex.ebanking.dtos.systemaccess.messagecentre;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAlert implements DtoBase, Serializable
{
    /**
     * categoryCode and folderId are copied as received; nothing in this class checks them against
     * any set of allowed values.
     */
    @SerializedName("categoryCode") private String categoryCode;
    @SerializedName("expiryDate") private String expiryDate;
    @SerializedName("folderId") private String folderId;
    @SerializedName("messageDetailId") private String messageDetailId;
    /**
     * The JSON key "id" goes into messageId, not into a field named id; messageDetailId is a
     * separate key of its own.
     */
    @SerializedName("id") private String messageId;
    /**
     * The three flags are primitive booleans, so a key missing from the JSON reads as false, not
     * null; for example, a payload without "read" makes isRead return false.
     */
    @SerializedName("mustRead") private boolean mustRead;
    @SerializedName("read") private boolean read;
    @SerializedName("receivedDate") private String receivedDate;
    @SerializedName("soonToBeDeleted") private boolean soonToBeDeleted;
    @SerializedName("subject") private String subject;

    public String getCategoryCode()
    {
        return categoryCode;
    }

    public String getExpiryDate()
    {
        return expiryDate;
    }

    public String getFolderId()
    {
        return folderId;
    }

    public String getMessageDetailId()
    {
        return messageDetailId;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public String getReceivedDate()
    {
        return receivedDate;
    }

    public String getSubject()
    {
        return subject;
    }

    public boolean isMustRead()
    {
        return mustRead;
    }

    public boolean isRead()
    {
        return read;
    }

    public boolean isSoonToBeDeleted()
    {
        return soonToBeDeleted;
    }

    public void setCategoryCode(String categoryCode)
    {
        this.categoryCode = categoryCode;
    }

    public void setExpiryDate(String expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public void setFolderId(String folderId)
    {
        this.folderId = folderId;
    }

    public void setMessageDetailId(String messageDetailId)
    {
        this.messageDetailId = messageDetailId;
    }

    public void setMessageId(String messageId)
    {
        this.messageId = messageId;
    }

    public void setMustRead(boolean mustRead)
    {
        this.mustRead = mustRead;
    }

    public void setRead(boolean read)
    {
        this.read = read;
    }

    public void setReceivedDate(String receivedDate)
    {
        this.receivedDate = receivedDate;
    }

    public void setSoonToBeDeleted(boolean soonToBeDeleted)
    {
        this.soonToBeDeleted = soonToBeDeleted;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }
}
