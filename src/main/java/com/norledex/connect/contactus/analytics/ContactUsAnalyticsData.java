/*
 * Holds analytics tracking entries for the contact-us section, bound by Gson's @SerializedName so
 * that each JSON key fills one field. There is one state entry and seven action entries, and the
 * getters and setters only read or replace those references. A key missing from the JSON leaves
 * its field null, so callers should check a getter's result before using it.
 */
package com.norledex.connect.contactus.analytics;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because it implements Serializable, Java serialization of an instance succeeds only if every
 * non-null tracking object it references is serializable too.
 */
public class ContactUsAnalyticsData implements Serializable
{
    /**
     * This is the only state entry; the other seven fields hold action entries, which use a
     * different type.
     */
    @SerializedName(value = "state_contact-us")
    private TrackStateAnalyticsData contactUs;
    @SerializedName(value = "action_contact-us_book-a-meeting")
    private TrackActionAnalyticsData bookMeeting;
    @SerializedName(value = "action_contact-us_cancel-a-meeting")
    private TrackActionAnalyticsData cancelMeeting;
    /**
     * The field named category is bound to the phone-numbers action key, so getCategory and
     * setCategory work on that entry.
     */
    @SerializedName(value = "action_contact-us_phone-numbers")
    private TrackActionAnalyticsData category;
    /**
     * This key starts with the chatbot prefix rather than contact-us, and the social key below has
     * no section prefix at all. Gson matches keys exactly, so the JSON must use these spellings.
     */
    @SerializedName(value = "action_chatbot_contact-us")
    private TrackActionAnalyticsData chatBot;
    @SerializedName(value = "action_contact-us_call")
    private TrackActionAnalyticsData call;
    @SerializedName(value = "action_contact-us_email")
    private TrackActionAnalyticsData email;
    @SerializedName(value = "action_social")
    private TrackActionAnalyticsData socialLinks;


    public TrackActionAnalyticsData getBookMeeting()
    {
        return bookMeeting;
    }

    public TrackActionAnalyticsData getCall()
    {
        return call;
    }

    public TrackActionAnalyticsData getCancelMeeting()
    {
        return cancelMeeting;
    }

    public TrackActionAnalyticsData getCategory()
    {
        return category;
    }

    public TrackActionAnalyticsData getChatBot()
    {
        return chatBot;
    }

    public TrackStateAnalyticsData getContactUs()
    {
        return contactUs;
    }

    public TrackActionAnalyticsData getEmail()
    {
        return email;
    }

    public TrackActionAnalyticsData getSocialLinks()
    {
        return socialLinks;
    }

    /**
     * Each setter stores the reference as given, with no null check or copy, so passing null
     * clears that entry.
     */
    public void setBookMeeting(TrackActionAnalyticsData bookMeeting)
    {
        this.bookMeeting = bookMeeting;
    }

    public void setCall(TrackActionAnalyticsData call)
    {
        this.call = call;
    }

    public void setCancelMeeting(TrackActionAnalyticsData cancelMeeting)
    {
        this.cancelMeeting = cancelMeeting;
    }

    public void setCategory(TrackActionAnalyticsData category)
    {
        this.category = category;
    }

    public void setChatBot(TrackActionAnalyticsData chatBot)
    {
        this.chatBot = chatBot;
    }

    public void setContactUs(TrackStateAnalyticsData contactUs)
    {
        this.contactUs = contactUs;
    }

    public void setEmail(TrackActionAnalyticsData email)
    {
        this.email = email;
    }

    public void setSocialLinks(TrackActionAnalyticsData socialLinks)
    {
        this.socialLinks = socialLinks;
    }
}
