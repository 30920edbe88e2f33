/*
 * Holds three message counts that Gson decodes from keys matching the field names.
 */
package com.norledex.ebanking.dtos.systemaccess.messagecentre;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoNotificationCounts implements DtoBase, Serializable
{
    /**
     * The counts are primitive ints, so a missing key reads as 0, the same as a real zero, and a
     * number beyond int range fails to decode. Nothing here relates the three values, so a
     * response such as 2 new, 5 unread, 40 total is kept exactly as received.
     */
    @SerializedName("newMessageCount")
    int newMessageCount;
    @SerializedName("unreadMessageCount")
    int unreadMessageCount;
    @SerializedName("totalMessageCount")
    int totalMessageCount;

    public int getNewMessageCount()
    {
        return newMessageCount;
    }

    public int getTotalMessageCount()
    {
        return totalMessageCount;
    }

    public int getUnreadMessageCount()
    {
        return unreadMessageCount;
    }

    public void setNewMessageCount(int newMessageCount)
    {
        this.newMessageCount = newMessageCount;
    }

    public void setTotalMessageCount(int totalMessageCount)
    {
        this.totalMessageCount = totalMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount)
    {
        this.unreadMessageCount = unreadMessageCount;
    }
}
