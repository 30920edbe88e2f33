package com.norledex.analytics.consentmanagement

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import com.adobe.marketing.mobile.edge.identity.Identity
import com.norledex.analytics.R
import com.norledex.analytics.api.AdobeConsentApiService
import com.norledex.analytics.api.CanadianImperialBankOfCommerce
import com.norledex.analytics.api.ECID
import com.norledex.analytics.api.IdentityMap
import com.norledex.analytics.api.UserConsentApiClient
import com.norledex.analytics.api.UserConsentBody
import com.norledex.analytics.api.UserConsentHeader
import com.norledex.analytics.api.UserConsentRequest
import com.norledex.analytics.api.UserConsentResponse
import com.norledex.analytics.api.XdmEntity
import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData
import com.norledex.services.networking.utils.onSuccess
import com.norledex.unifiedconsent.UnifiedConsentConstants
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.PreferenceItem
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The `UserConsentManager` class is responsible for managing consent-related operations in the app.
 * It handles user consent preferences, interacts with the Adobe API for consent data, and maintains
 * states related to user consent for various SDKs.
 *
 * This manager uses Adobe's services for experience cloud ID (ECID) retrieval and facilitates
 * updating, collecting, and validating user consent based on predefined groupings and states.
 *
 * @property context The Android application context used for accessing resources and services.
 * @property userConsentService The API service interface for managing consent requests to Adobe.
 *
 */
class UserConsentManager(
    @param:ApplicationContext private val context: Context,
    private val userConsentService: AdobeConsentApiService =
        UserConsentApiClient.service,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : KoinComponent {

    private val unifiedConsentRepository: UnifiedConsentRepository by inject()

    /**
     * Empty until the first getExperienceCloudId callback in getUserConsentFor sets it, so a post
     * built before then carries an empty ECID.
     */
    private var ecid: String = ""
    var consentPreferences: ConsentPreferences? = null
        internal set
    /**
     * Quebec is the starting region until getUserRegion emits, so isQuebecUser and
     * getConsentTemplate give the Quebec result before any region arrives.
     */
    @JvmField
    var location: LocationResponseApiData = LocationResponseApiData.canadaQuebec

    init {
        updateSimpliiConsentValues()

        // Two child coroutines run so the region collect, which keeps running, does not hold up
        // loading the local preferences and registering the update listener.
        coroutineScope.launch {
            launch {
                unifiedConsentRepository.run {
                    // Written from the background scope and read from caller threads without
                    // synchronization; readers may see null until this load finishes.
                    consentPreferences = getLocalPreferences()

                    // Each repository update replaces the whole preferences object, so later reads
                    // reflect the newest state instead of a merged one.
                    addPreferenceUpdateListener {
                        consentPreferences = it
                    }
                }
            }
            launch {
                unifiedConsentRepository.run {
                    getUserRegion().collect {
                        it.onSuccess { data -> location = data }
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun updateSimpliiConsentValues() {
    }

    /**
     * Posts the collected consents to the Adobe service
     * Should be called when Adobe Identity has been updated
     */
    internal fun updateAepConsents() {
        // The call is enqueued, so the post runs asynchronously; a failure is only logged and
        // consents are never resent here.
        userConsentService.postUserConsentData(
            UserConsentRequest(
                header = UserConsentHeader(),
                body = UserConsentBody(
                    xdmEntity = XdmEntity(
                        canadianImperialBankOfCommerce = CanadianImperialBankOfCommerce(
                            consents = collectAepConsents().toMutableMap(),
                            ecidPresent = ecid
                        ),
                        identityMap = IdentityMap(
                            ecIdList = listOf(
                                ECID(
                                    id = ecid
                                )
                            )
                        )
                    )
                )
            )
        ).enqueue(
            object : Callback<UserConsentResponse> {
                // A response is taken as done whatever its status code; nothing is read from the
                // body.
                override fun onResponse(
                    call: Call<UserConsentResponse>,
                    response: Response<UserConsentResponse>
                ) {
                }

                override fun onFailure(
                    call: Call<UserConsentResponse>,
                    t: Throwable
                ) {
                    // A network or serialization failure ends here with only a log line, and the
                    // caller is not told.
                    Timber.e("exception: ${t.message}")
                }
            }
        )
    }

    /**
     * Retrieves user consents categorized by consent categories.
     *
     * This method collects user consents from preferences and formats them
     * into a map where each key is a category identifier and values are maps
     * indicating the consent status ("val" to "y" for granted or "n" for denied).
     *
     * @return A [Map] where the key is the category's AEP identifier and the value
     *         is a nested map with the key "val" and a value indicating the consent
     *         status ("y" or "n").
     */
    @VisibleForTesting
    fun collectAepConsents(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        // Every category is always written, so the payload keeps a fixed key set; a category with
        // no matching preference is sent as "n".
        GroupCategory.entries.forEach { category ->
            val isGranted = consentPreferences
                ?.preferences
                ?.firstOrNull {
                    // A category code without an entry in cCodeToPreferenceName gives a null name,
                    // matches no item and so counts as denied.
                    it.name == UnifiedConsentConstants.cCodeToPreferenceName[category.categoryCode]
                }
                ?.accepted ?: false

            val consentVal = if (isGranted) "y" else "n"

            // For example, two categories where only the first is accepted give {firstId: {val:
            // y}, secondId: {val: n}}.
            result[category.aepIdentifier] = mutableMapOf("val" to consentVal)
        }

        return result
    }

    /**
     * Determines the appropriate consent template based on the user's region.
     *
     * This method checks if the user is from the Quebec region using a custom logic
     * defined in [isQuebecUser]. If true, it returns a Quebec-specific consent template.
     * Otherwise, it returns a consent template for the rest of Canada.
     *
     * @return A string representing the consent template based on the user's region.
     *         Returns a Quebec-specific template for users in Quebec, or a default template otherwise.
     */
    fun getConsentTemplate(): String? {
        // Reads location at call time, so the template follows the latest region emission.
        return if (isQuebecUser) {
            context.getString(R.string.one_trust_template_quebec_region)
        } else {
            context.getString(R.string.one_trust_template_rest_of_canada_region)
        }
    }

    /**
     * Determines if the user is from the Quebec region.
     *
     * This method compares the user's region, ignoring case, with the predefined
     * regional code for Quebec.
     *
     * If the region is null, it defaults to considering the user as a Quebec user.
     *
     * @return `true` if the user is from Quebec, `false` otherwise.
     */
    val isQuebecUser: Boolean
        get() = location.region?.equals(
            context.getString(R.string.one_trust_quebec_region_code),
            true
        ) ?: true

    /**
     * Returns the consent identifier, which is always an empty string.
     *
     * @return An empty `String`.
     */
    fun getConsentID(): String? {
        // Callers always get an empty string here, never null, despite the nullable return type.
        return ""
    }

    /**
     * Retrieves a list of accepted consent group codes as a comma-separated string.
     *
     * This method maps the accepted consent preferences to their corresponding group codes
     * using predefined mapping logic. The resulting group codes are joined into a single
     * comma-separated string.
     *
     * @return A comma-separated string of accepted consent group codes.
     *         Returns `null` if the preferences are unavailable.
     */
    fun getConsentGroups(): String? {
        // Returns null only when no preferences are loaded; if none are accepted, the result is an
        // empty string.
        return consentPreferences?.preferences?.filter {
            it.accepted
        }?.mapNotNull {
            // Accepted names with no code in preferenceNameToCCode are dropped instead of failing
            // the join.
            UnifiedConsentConstants.preferenceNameToCCode[it.name]
        }?.joinToString(",")
    }

    /**
     * Returns the preference items of the currently loaded consent preferences.
     *
     * @return The list of [PreferenceItem] objects containing the user's consent settings,
     *         or `null` if no preferences are available.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getConsentGroupsList(): List<PreferenceItem>? {
        return consentPreferences?.preferences
    }

    /**
     * Retrieves the user's consent state for a specified SDK.
     *
     * This method determines whether the user has granted, revoked, or not provided
     * consent for a specific SDK based on the stored consent preferences. The state
     * is returned via the [onResponse] callback and also as a return value. If the
     * SDK is not recognized or the consent state is unknown, [UserConsentState.Unknown]
     * is returned.
     *
     * @param sdkName The name of the SDK to check consent for.
     * @param onResponse The callback invoked with the consent state and the SDK name.
     *                   Default is a no-op lambda.
     * @return The current [UserConsentState] for the specified SDK.
     */
    fun getUserConsentFor(
        sdkName: String,
        onResponse: (UserConsentState, String) -> Unit = { userConsentState, _ ->
            userConsentState
        }
    ): UserConsentState {

        // Refreshes the ECID and posts the current consents to Adobe
        Identity.getExperienceCloudId {
            // A null ECID is stored as an empty string, and the post still goes out with it.
            ecid = it ?: ""
            // Runs on every consent lookup, so each getUserConsentFor call can cause a network
            // post.
            updateAepConsents()
        }

        // Unknown covers three cases: an SDK name not mapped, a code with no preference name, or
        // preferences not yet loaded or missing that item.
        val userConsent = UnifiedConsentConstants.sdkConsentMap[sdkName]?.let { code ->

            UnifiedConsentConstants.cCodeToPreferenceName[code]?.let { consentPreferenceName ->
                val consentPreference =
                    consentPreferences?.preferences?.firstOrNull { consentPreferenceName == it.name }
                consentPreference?.accepted
                    ?.let { if (it) UserConsentState.Granted else UserConsentState.Revoked }
            } ?: UserConsentState.Unknown
        } ?: UserConsentState.Unknown

        // The callback runs synchronously before the return, with the same value that is returned.
        onResponse(userConsent, sdkName)

        return userConsent
    }

    @Keep
    companion object {
        /**
         * These names are the keys looked up in sdkConsentMap by getUserConsentFor.
         */
        const val ADOBE_OPTIMIZE_ANDROID = "Adobe_Optimize_Android"
        const val FIREBASE_ANDROID = "Firebase_Android"
    }
}
