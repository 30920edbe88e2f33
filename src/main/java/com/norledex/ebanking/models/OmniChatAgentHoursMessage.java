/*
 * Holds a chat agent hours message in two languages, filled from the JSON keys EN and FR. It has
 * no setters, so only its getters expose the two texts.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OmniChatAgentHoursMessage implements Serializable {

    @SerializedName("EN")
    private String omniChatAgentHoursMessageEnglish;

    @SerializedName("FR")
    private String omniChatAgentHoursMessageFrench;

    public String getOmniChatAgentHoursMessageEnglish() {
        return omniChatAgentHoursMessageEnglish;
    }

    public String getOmniChatAgentHoursMessageFrench() {
        return omniChatAgentHoursMessageFrench;
    }
}
