/*
 * Maps a JSON object of analytics entries onto typed properties. Gson matches each JSON key to the
 * property carrying that SerializedName string, so property names can differ from the keys. Keys
 * starting with state_ map to TrackStateAnalyticsData and the others to TrackActionAnalyticsData.
 * A key missing from the JSON leaves its property null, so callers must null-check before
 * tracking. Serializable lets the object travel through Java serialization, which also needs every
 * non-null field's type to be serializable at runtime.
 */
package com.norledex.android.mobi.banking.modules.edes.analytics

import com.norledex.analytics.models.generic.TrackActionAnalyticsData
import com.norledex.analytics.models.generic.TrackStateAnalyticsData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Has a no-argument constructor and only nullable var properties that default to null, so Gson can
 * build an instance and assign fields directly. Any property can be replaced after parsing.
 */
class SysaTecSignOnAnalyticsData : Serializable {
    /**
     * The key string decides which JSON entry fills this field. Renaming the property keeps
     * parsing intact, but changing the string does not.
     */
    @SerializedName("state_auth-trans_signon")
    var signOn: TrackStateAnalyticsData? = null
    @SerializedName("action_auth-trans_signon_register")
    var register: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_edit-saved-card")
    var editSavedcard: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_save-card_selection")
    var saveCardSelection: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_remove-saved-card")
    var removeSavedCard: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_remove-saved-card_cancel")
    var removeSavedCardCancel: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_remove-saved-card_delete")
    var removeSavedCardDelete: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_show-password")
    var showPassword: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_use-password-instead")
    var usePasswordInstead: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_reset-password")
    var resetPassword: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_use-different-id")
    var useDifferentId: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_successful-signon")
    var successfulSignOn: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_save-card_list")
    var saveCardList: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_carousel_cta")
    var carouselCTA: TrackActionAnalyticsData? = null

    /**
     * This is the second state entry. The action keys after it all share the
     * action_auth-trans_customization_ prefix.
     */
    @SerializedName("state_customization")
    var customization: TrackStateAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_choose-photo")
    var customizationChoosePhoto: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_new-photo")
    var customizationNewPhoto: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_remove-photo")
    var customizationRemovePhoto: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_push-otvc")
    var customizationPushOtvc: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_photo-menu")
    var customizationPhotoMenu: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_new-photo_success")
    var customizationNewPhotoSuccess: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_choose-photo_success")
    var customizationChoosePhotoSuccess: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_customization_biometrics")
    var customizationBiometrics: TrackActionAnalyticsData? = null

    /**
     * These keys have the signon segment, like register above. Declaration order has no effect on
     * how Gson matches keys.
     */
    @SerializedName("action_auth-trans_signon_contact-us")
    var contactUs: TrackActionAnalyticsData? = null
    @SerializedName("action_auth-trans_signon_privacy-legal")
    var privacyLegal: TrackActionAnalyticsData? = null
}
