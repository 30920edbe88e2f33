/*
 * Maps a JSON block of find-us analytics definitions onto typed fields through Gson's
 * @SerializedName bindings. It holds six state entries and nine action entries, such as search,
 * directions, call and email. Deserialization fills each field from the key with the same
 * spelling, and a key missing from the JSON leaves its field null. Getters return the stored
 * reference and setters replace it without validation, so the object is only as complete as its
 * source JSON. Every key here equals one of the constants in this package.
 */
package com.norledex.connect.findus.analytics;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance works only when each non-null referenced tracking object is
 * itself serializable.
 */
public class FindUsAnalyticsData implements Serializable
{
    @SerializedName(value = "state_contact")
    private TrackStateAnalyticsData contact;
    @SerializedName(value = "state_map")
    private TrackStateAnalyticsData map;
    @SerializedName(value = "state_list")
    private TrackStateAnalyticsData list;
    @SerializedName(value = "state_features")
    private TrackStateAnalyticsData features;
    @SerializedName(value = "state_branch-filter")
    private TrackStateAnalyticsData filter;
    /**
     * The field name adds Overlay, but the key is just state_location-services; Gson binds by the
     * key, not by the field name.
     */
    @SerializedName(value = "state_location-services")
    private TrackStateAnalyticsData locationServicesOverlay;
    /**
     * The apply button is bound to the filtered action key of the branch filter, not to a key that
     * names the button.
     */
    @SerializedName(value = "action_branch-filter_filtered")
    private TrackActionAnalyticsData applyButton;
    @SerializedName(value = "action_branch-search")
    private TrackActionAnalyticsData branchSearch;
    /**
     * The fields branch and advisor hold the actions for adding a branch and a mortgage advisor to
     * contacts; their short names do not show that.
     */
    @SerializedName(value = "action_add-branch-to-contacts")
    private TrackActionAnalyticsData branch;
    @SerializedName(value = "action_add-mortgage-advisor-to-contacts")
    private TrackActionAnalyticsData advisor;
    @SerializedName(value = "action_directions")
    private TrackActionAnalyticsData directions;
    @SerializedName(value = "action_location-settings")
    private TrackActionAnalyticsData locationSettings;
    /**
     * These three keys carry the find-us prefix, whereas the contact-us class binds the same three
     * actions under contact-us keys. One JSON object can therefore fill both classes without their
     * entries colliding.
     */
    @SerializedName(value = "action_find-us_book-a-meeting")
    private TrackActionAnalyticsData bookMeeting;
    @SerializedName(value = "action_find-us_call")
    private TrackActionAnalyticsData call;
    @SerializedName(value = "action_find-us_email")
    private TrackActionAnalyticsData email;

    /**
     * Getters return the stored reference directly. A null result means the key was absent from
     * the JSON or a setter cleared it.
     */
    public TrackActionAnalyticsData getAdvisor()
    {
        return advisor;
    }

    public TrackActionAnalyticsData getApplyButton()
    {
        return applyButton;
    }

    public TrackActionAnalyticsData getBookMeeting()
    {
        return bookMeeting;
    }

    public TrackActionAnalyticsData getBranch()
    {
        return branch;
    }

    public TrackActionAnalyticsData getBranchSearch()
    {
        return branchSearch;
    }

    public TrackActionAnalyticsData getCall()
    {
        return call;
    }

    public TrackStateAnalyticsData getContact()
    {
        return contact;
    }

    public TrackActionAnalyticsData getDirections()
    {
        return directions;
    }

    public TrackActionAnalyticsData getEmail()
    {
        return email;
    }

    public TrackStateAnalyticsData getFeatures()
    {
        return features;
    }

    public TrackStateAnalyticsData getFilter()
    {
        return filter;
    }

    public TrackStateAnalyticsData getList()
    {
        return list;
    }

    public TrackStateAnalyticsData getLocationServicesOverlay()
    {
        return locationServicesOverlay;
    }

    public TrackActionAnalyticsData getLocationSettings()
    {
        return locationSettings;
    }

    public TrackStateAnalyticsData getMap()
    {
        return map;
    }

    /**
     * Setters assign without any checks, and passing null removes the entry; by default, Gson then
     * leaves that key out when serializing.
     */
    public void setAdvisor(TrackActionAnalyticsData advisor)
    {
        this.advisor = advisor;
    }

    public void setApplyButton(TrackActionAnalyticsData applyButton)
    {
        this.applyButton = applyButton;
    }

    public void setBookMeeting(TrackActionAnalyticsData bookMeeting)
    {
        this.bookMeeting = bookMeeting;
    }

    public void setBranch(TrackActionAnalyticsData branch)
    {
        this.branch = branch;
    }

    public void setBranchSearch(TrackActionAnalyticsData branchSearch)
    {
        this.branchSearch = branchSearch;
    }

    public void setCall(TrackActionAnalyticsData call)
    {
        this.call = call;
    }

    public void setContact(TrackStateAnalyticsData contact)
    {
        this.contact = contact;
    }

    public void setDirections(TrackActionAnalyticsData directions)
    {
        this.directions = directions;
    }

    public void setEmail(TrackActionAnalyticsData email)
    {
        this.email = email;
    }

    public void setFeatures(TrackStateAnalyticsData features)
    {
        this.features = features;
    }

    public void setFilter(TrackStateAnalyticsData filter)
    {
        this.filter = filter;
    }

    public void setList(TrackStateAnalyticsData list)
    {
        this.list = list;
    }

    public void setLocationServicesOverlay(TrackStateAnalyticsData locationServicesOverlay)
    {
        this.locationServicesOverlay = locationServicesOverlay;
    }

    public void setLocationSettings(TrackActionAnalyticsData locationSettings)
    {
        this.locationSettings = locationSettings;
    }

    /**
     * Like every setter here, setMap changes only its own field, so callers can replace single
     * entries without rebuilding the object.
     */
    public void setMap(TrackStateAnalyticsData map)
    {
        this.map = map;
    }
}
