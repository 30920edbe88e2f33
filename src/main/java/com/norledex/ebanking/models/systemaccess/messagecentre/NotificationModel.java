/*
 * Maps a notification payload whose JSON keys are snake_case, such as channel_id and
 * external_user_id, onto camelCase fields through Gson's SerializedName. It offers only getters,
 * so its values come from deserialization. The primary action and the list of additional actions
 * share the PrimaryAction shape, and the additional actions add display text.
 */
package com.norledex.ebanking.models.systemaccess.messagecentre;

import com.norledex.ebanking.dtos.config.solutions.DynamicContent;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NotificationModel implements Serializable {
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("braze_id")
    private String brazeId;
    @SerializedName("external_user_id")
    private String externalUserId;
    @SerializedName("priority")
    private String priority;
    @SerializedName("primary_action")
    private PrimaryAction primaryAction;
    @SerializedName("additional_actions")
    private List<AdditionalAction> additionalActions;
    /**
     * Holds free-form string pairs carried under the analytics key; nothing here interprets the
     * keys.
     */
    @SerializedName("analytics")
    private Map<String, String> analytics;
    @SerializedName("message")
    private DynamicContent message;

    public List<AdditionalAction> getAdditionalActions() {
        return additionalActions;
    }

    public Map<String, String> getAnalytics() {
        return analytics;
    }

    public String getBrazeId() {
        return brazeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getExternalUserId() {
        return externalUserId;
    }

    public DynamicContent getMessage() {
        return message;
    }

    public PrimaryAction getPrimaryAction() {
        return primaryAction;
    }

    public String getPriority() {
        return priority;
    }
}
