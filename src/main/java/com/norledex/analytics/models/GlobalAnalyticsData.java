/*
 * Top-level analytics payload that groups the site, page, user, events, chat, info-message,
 * accessibility and consent sections. Each section is a separate object, written under the JSON
 * key given by its @SerializedName. Sections start as null, and with Gson's default settings an
 * unset section is left out of the JSON. Because the class is Serializable, every non-null section
 * must also be Serializable, or Java serialization of the payload fails.
 */
package com.norledex.analytics.models;

import com.norledex.analytics.models.generic.AccessibilityAnalyticsData;
import com.norledex.analytics.models.generic.ChatAnalyticsData;
import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.InfoMessageAnalyticsData;
import com.norledex.analytics.models.generic.SiteAnalyticsData;
import com.norledex.analytics.models.generic.UserAnalyticsData;
import com.norledex.analytics.models.generic.kt.ConsentAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GlobalAnalyticsData implements Serializable {

    @SerializedName("site")
    private SiteAnalyticsData site;

    /**
     * Declared with the fully qualified generic PageAnalyticsData type. The getter and setter use
     * the same type.
     */
    @SerializedName("page")
    private com.norledex.analytics.models.generic.PageAnalyticsData page;

    @SerializedName("user")
    private UserAnalyticsData user;

    /**
     * The event flags are primitive booleans, so this section, once set, reports every event, with
     * false for each one not raised.
     */
    @SerializedName("events")
    private EventsAnalyticsData events;

    @SerializedName("chat")
    private ChatAnalyticsData chat;

    @SerializedName("infoMessage")
    private InfoMessageAnalyticsData infoMessage;

    @SerializedName("accessibility")
    private AccessibilityAnalyticsData accessibility;

    /**
     * The consent section comes from the generic.kt package, unlike the other sections.
     */
    @SerializedName("consent")
    private ConsentAnalyticsData consent;

    public SiteAnalyticsData getSite() {
        return site;
    }

    public com.norledex.analytics.models.generic.PageAnalyticsData getPage() {
        return page;
    }

    public UserAnalyticsData getUser() {
        return user;
    }

    public EventsAnalyticsData getEvents() {
        return events;
    }

    public ChatAnalyticsData getChat() {
        return chat;
    }

    public InfoMessageAnalyticsData getInfoMessage() {
        return infoMessage;
    }

    public AccessibilityAnalyticsData getAccessibility() {
        return accessibility;
    }


    public ConsentAnalyticsData getConsent() {
        return consent;
    }

    /**
     * Setters store the passed reference, not a copy, so later changes to that section object show
     * up in this payload.
     */
    public void setSite(SiteAnalyticsData site) {
        this.site = site;
    }

    public void setPage(com.norledex.analytics.models.generic.PageAnalyticsData page) {
        this.page = page;
    }

    public void setUser(UserAnalyticsData user) {
        this.user = user;
    }

    public void setEvents(EventsAnalyticsData events) {
        this.events = events;
    }

    public void setChat(ChatAnalyticsData chat) {
        this.chat = chat;
    }

    public void setInfoMessage(InfoMessageAnalyticsData infoMessage) {
        this.infoMessage = infoMessage;
    }

    public void setAccessibility(AccessibilityAnalyticsData accessibility) {
        this.accessibility = accessibility;
    }

    public void setConsent(ConsentAnalyticsData consent) {
        this.consent = consent;
    }
}
