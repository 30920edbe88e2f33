/*
 * Holds the tracking definitions for the profile-photo screens. Gson fills each field from the
 * JSON key named in its annotation: state_ keys map to screen-state records and action_ keys to
 * user-action records. Callers read them through the getters, and a key missing from the JSON
 * leaves its getter returning null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All analytics for user profile photo
 */
public class UserProfilePhotoAnalyticsData implements Serializable
{
    /**
     * The field named landing is read from the state_settings key. Gson matches only the
     * annotation string, so renaming the Java field is harmless but editing the string breaks the
     * mapping.
     */
    @SerializedName("state_settings")
    private TrackStateAnalyticsData landing;
    @SerializedName("state_profile-edit-photo")
    private TrackStateAnalyticsData editPhoto;
    @SerializedName("action_new-photo")
    private TrackActionAnalyticsData newPhoto;
    @SerializedName("action_remove-photo")
    private TrackActionAnalyticsData remove;
    @SerializedName("action_choose-photo")
    private TrackActionAnalyticsData choose;

    public TrackActionAnalyticsData getChoose() {
        return choose;
    }

    public TrackStateAnalyticsData getEditPhoto() {
        return editPhoto;
    }

    public TrackStateAnalyticsData getLanding() {
        return landing;
    }

    public TrackActionAnalyticsData getNewPhoto() {
        return newPhoto;
    }

    public TrackActionAnalyticsData getRemove() {
        return remove;
    }
}
