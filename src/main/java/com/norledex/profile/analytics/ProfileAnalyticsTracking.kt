/*
 * Builds fixed analytics payloads for each step of the edit-profile flow and reports them. Every
 * screen state is a chain of data-class copies from one base. Each public method serializes one of
 * these states with Moshi into JSON, adds it to the global tracking package's state map, then
 * calls trackState. The states are built once per instance and never change, so repeated calls
 * send identical JSON.
 */
package com.norledex.profile.analytics

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage
import com.squareup.moshi.Moshi

/**
 * The delegate of a top-level extension property is a single object, so every Fragment shares one
 * ProfileAnalyticsTracking, created on first access with a default Moshi and the default global
 * tracking package.
 */
internal val Fragment.profileAnalyticsTracking: ProfileAnalyticsTracking by lazy {
    ProfileAnalyticsTracking(moshi = Moshi.Builder().build())
}

@StabilityInferred(parameters = 0)
internal class ProfileAnalyticsTracking(
    private val globalTracking: GlobalAnalyticsTrackingPackage = GlobalAnalyticsTrackingPackage(),
    moshi: Moshi
) {
    /**
     * Base state: actions holds only formstep=true, which every derived state keeps, and the form
     * and page values are passed by position.
     */
    private val profileDefault = ProfileAnalyticsStateData(
        actions = mapOf("formstep" to true),
        formData = AnalyticsFormData("edit-profile", ""),
        pageData = AnalyticsPageData("profile>contact>edit", "")
    )

    /**
     * Sets formName and pageSection1 by name; every edit state below derives from this one, so a
     * change here reaches them all.
     */
    private val profile = profileDefault.copy(
        formData = profileDefault.formData?.copy(formName = "edit-profile"),
        pageData = profileDefault.pageData?.copy(pageSection1 = "profile>contact>edit")
    )

    /**
     * Actions stay {formstep=true} with no view or submit flag, while formStep and pageName both
     * become other-home-address.
     */
    private val profileAlternateAddress = profile.copy(
        formData = profile.formData?.copy(formStep = "other-home-address"),
        pageData = profile.pageData?.copy(pageName = "other-home-address")
    )

    /**
     * Overrides both fields the alternate-address state changed, so it differs from profile only
     * in formStep and pageName, which are both address-verification.
     */
    private val profileAddressValidation = profileAlternateAddress.copy(
        formData = profileAlternateAddress.formData?.copy(formStep = "address-verification"),
        pageData = profileAlternateAddress.pageData?.copy(pageName = "address-verification")
    )

    /**
     * Uses its own type and adapter, and the payload is built only from page data, with no actions
     * or form data.
     */
    private val profileDetails = ProfileAnalyticsEditDetailsState(
        pageData = AnalyticsPageData("profile>contact>edit", "details"),
    )

    /**
     * plus returns a new map and leaves profile's actions unchanged, so this gives {formstep=true,
     * formview=true} with formStep details and pageName home-address.
     */
    private val editProfileAddress = profile.copy(
        actions = profile.actions?.plus("formview" to true),
        formData = profile.formData?.copy(formStep = "details"),
        pageData = profile.pageData?.copy(pageName = "home-address"),
    )

    /**
     * Submit step: actions become {formstep=true, formsubmit=true} without formview, and both
     * formStep and pageName are confirmation.
     */
    private val editProfileConfirmation = profile.copy(
        actions = profile.actions?.plus("formsubmit" to true),
        formData = profile.formData?.copy(formStep = "confirmation"),
        pageData = profile.pageData?.copy(pageName = "confirmation")
    )

    /**
     * Phone, email and occupation share the address state's actions and formStep and differ only
     * in pageName.
     */
    private val editProfilePhone = profile.copy(
        actions = profile.actions?.plus("formview" to true),
        formData = profile.formData?.copy(formStep = "details"),
        pageData = profile.pageData?.copy(pageName = "phone")
    )

    private val editProfileEmail = profile.copy(
        actions = profile.actions?.plus("formview" to true),
        formData = profile.formData?.copy(formStep = "details"),
        pageData = profile.pageData?.copy(pageName = "email")
    )

    private val editProfileOccupation = profile.copy(
        actions = profile.actions?.plus("formview" to true),
        formData = profile.formData?.copy(formStep = "details"),
        pageData = profile.pageData?.copy(pageName = "occupation")
    )

    /**
     * Both adapters are created once per instance and reused by every track call.
     */
    private val profileAnalyticsStateDataAdapter = moshi.adapter(ProfileAnalyticsStateData::class.java)

    private val profileAnalyticsEditDetailsStateAdapter =
        moshi.adapter(ProfileAnalyticsEditDetailsState::class.java)

    fun trackUserProfileDetailsState() {
        val json = profileAnalyticsEditDetailsStateAdapter.toJson(profileDetails)
        // The payload goes into the state map before trackState, and every track method below
        // keeps this order.
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }

    fun trackUserProfileEditAddressState() {
        val json = profileAnalyticsStateDataAdapter.toJson(editProfileAddress)
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }

    fun trackUserProfileEditConfirmationState() {
        val json = profileAnalyticsStateDataAdapter.toJson(editProfileConfirmation)
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }

    fun trackUserProfileEditPhoneState() {
        val json = profileAnalyticsStateDataAdapter.toJson(editProfilePhone)
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }

    fun trackUserProfileEditEmailState() {
        val json = profileAnalyticsStateDataAdapter.toJson(editProfileEmail)
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }

    fun trackUserProfileEditOccupationState() {
        val json = profileAnalyticsStateDataAdapter.toJson(editProfileOccupation)
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }

    fun trackUserProfileAlternateAddressState() {
        val json = profileAnalyticsStateDataAdapter.toJson(profileAlternateAddress)
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }

    fun trackUserProfileAddressValidationState() {
        val json = profileAnalyticsStateDataAdapter.toJson(profileAddressValidation)
        globalTracking.addAnalyticsPayloadToStateMap(json)
        globalTracking.trackState()
    }
}
