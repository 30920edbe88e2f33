/*
 * Loads the profile screen's content file, customer profile, occupation list, tier progress and
 * KYC banner state in parallel, and merges them into one MutableStateFlow of MyProfileUiState that
 * the UI observes. attachViewModel starts five child coroutines under viewModelScope through the
 * networking launch helper. Each one collects a result flow and writes its part of the state with
 * update. The profile and occupation paths can finish in either order, so both call
 * findAndSetCurrentOccupationData, which needs the two together to find the user's occupation
 * entries. Click handlers read the cached profile and occupation fields and pass them to
 * MyProfilePageRouter.
 */
package com.norledex.myprofile.ui.screens.myProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounttiersdomain.api.repositories.MiraTorRepository
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.myprofile.ContentConstants
import com.norledex.myprofile.analytics.api.ProfileAnalyticsHelper
import com.norledex.myprofile.domain.models.MyProfile
import com.norledex.myprofile.domain.models.Occupation
import com.norledex.myprofile.domain.models.OccupationCategory
import com.norledex.myprofile.domain.models.OccupationDescription
import com.norledex.myprofile.domain.models.OccupationDetailedDescription
import com.norledex.myprofile.domain.models.PhoneNumber
import com.norledex.myprofile.domain.models.ProfileTierInfo
import com.norledex.myprofile.repositories.api.MyProfileRepository
import com.norledex.myprofile.repositories.api.OccupationRepository
import com.norledex.myprofile.repositories.api.TiersProfileRepository
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.myprofile.ui.screens.MyProfilePageRouter
import com.norledex.myprofile.ui.screens.myProfile.presenters.MyProfileContentPresenter
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyProfileViewModel(
    private val myProfileRepository: MyProfileRepository,
    private val occupationRepository: OccupationRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    private val miraTorRepository: MiraTorRepository,
    private val knowYourClientBannerUseCase: KnowYourClientBannerUseCase,
    internal val featureRouter: MyProfileFeatureRouter,
    internal val locale: Locale,
    internal val tiersProfileRepository: TiersProfileRepository,
    internal val analyticsHelper: ProfileAnalyticsHelper,
) : ViewModel() {

    /**
     * Stays null until the content fetch first succeeds. Each later success replaces it with the
     * same presenter instance that goes into the UI state.
     */
    var contentPresenter: MyProfileContentPresenter? = null
        private set
    /**
     * Cached copies of data the coroutines in attachViewModel write and the click handlers read.
     * Each one is null until its source has delivered.
     */
    private var profile: MyProfile? = null
    private var occupation: Occupation? = null
    private var occupationCategory: OccupationCategory? = null
    private var occupationDescription: OccupationDescription? = null
    private var occupationDetailedDescription: OccupationDetailedDescription? = null
    /**
     * Only the content Success branch writes this. The setter is public, so outside code can also
     * overwrite it.
     */
    var contentFile: ContentFile? = null

    /**
     * The default tier info hides the entry point, uses NO_TIER and shows no nudge until a
     * successful tier response replaces it.
     */
    private val mutableUiState = MutableStateFlow(
        MyProfileUiState(
            profileTierInfo = ProfileTierInfo(
                shouldShowEntryPoint = false,
                smartClientTier = AccountTierType.NO_TIER,
                shouldPresentNudge = false,
            ),
        ),
    )

    val uiState: StateFlow<MyProfileUiState> = mutableUiState
    /**
     * Exposes the same uiState through FlowWrapper for consumers that take that type.
     */
    val uiStateFlowWrapper: FlowWrapper<MyProfileUiState> = uiState.asFlowWrapper()
    var router: MyProfilePageRouter = MyProfilePageRouter(featureRouter)

    fun attachViewModel(locale: String, month: Int, year: Int) {
        viewModelScope.launch {
            val fetchProfile = launch(mutableUiState) {
                remoteResourceRepository.fetchContent(ContentConstants.profileContentProperties)
                    .collect(mutableUiState) { _, result ->
                        featureRouter.parent.trackBlockingLoading(result.id, result is NetworkResultState.Loading)
                        when (result) {
                            is NetworkResultState.Failure -> mutableUiState.update { it.copy(error = result.exception, isLoading = false) }
                            is NetworkResultState.StepUpFailure -> throw result.exception
                            else -> Unit
                        }
                        // Only Success updates the content. A Failure sets error and clears
                        // isLoading, and a later Success does not reset error.
                        if (result is NetworkResultState.Success) {
                            contentFile = result.data
                            mutableUiState.update {
                                it.copy(
                                    content = MyProfileContentPresenter(
                                        contentFile = contentFile,
                                        locale = this@MyProfileViewModel.locale,
                                    ).also { contentPresenter = it },
                                )
                            }
                        }
                    }
            }

            val getUserData = launch(mutableUiState) {
                myProfileRepository.getProfile(false).collect(mutableUiState) { _, result ->
                    featureRouter.parent.trackBlockingLoading(result.id, result is NetworkResultState.Loading)
                    when (result) {
                        is NetworkResultState.Failure -> mutableUiState.update { it.copy(error = result.exception, isLoading = false) }
                        is NetworkResultState.StepUpFailure -> throw result.exception
                        else -> Unit
                    }
                    if (result is NetworkResultState.Success) {
                        // This is cached before the nested launch so that the address, email and
                        // phone handlers and the occupation matching can see it straight away.
                        profile = result.data

                        // The name and initials are computed in their own child coroutine, which
                        // also calls the repository's small-business check.
                        launch(mutableUiState) {
                            // A missing first or last name becomes an empty string, so the
                            // concatenations below never contain the text "null".
                            val firstName = result.data.customersData?.core?.person?.firstName ?: ""
                            val lastName = result.data.customersData?.core?.person?.lastName ?: ""
                            val knownAsName = result.data.customersData?.core?.person?.knownAsName
                            val organizationName = result.data.customersData?.core?.organization?.legalName

                            // Small business uses the first letter of the legal name, so "Acme
                            // Ltd" gives "A". A person uses the alias, or the first name when the
                            // alias is null or empty, plus the last-name initial, so alias "Bob"
                            // and last name "Smith" give "BS".
                            val initials = if (tiersProfileRepository.isProfileSmallBusiness()) {
                                organizationName?.firstOrNull()?.toString().orEmpty()
                            } else {
                                (knownAsName.takeIf { it?.isNotEmpty() == true } ?: firstName).firstOrNull()?.toString().orEmpty() + lastName.firstOrNull()?.toString().orEmpty()
                            }
                            val name = if (tiersProfileRepository.isProfileSmallBusiness()) {
                                organizationName ?: ""
                            } else {
                                // A non-blank alias gets the last name appended unless the alias
                                // already contains it, ignoring case. "Bob" and "Smith" give "Bob
                                // Smith", and "Bob smith" stays as it is. If the last name is
                                // empty, the contains check is true, so the alias is only trimmed.
                                // A blank alias falls back to the first and last name, and if both
                                // are empty the result is "".
                                knownAsName
                                    ?.takeIf { it.isNotBlank() }?.let { alias ->
                                        if (alias.contains(lastName, ignoreCase = true)) {
                                            alias.trim()
                                        } else {
                                            (alias + " " + lastName).trim()
                                        }
                                    } ?: (firstName + " " + lastName).trim()
                            }
                            mutableUiState.update {
                                it.copy(
                                    myProfileData = result.data,
                                    displayName = MyProfileUiState.DisplayName(
                                        displayName = name,
                                        initials = initials,
                                    ),
                                )
                            }
                            // This re-runs the matching with whatever occupation list is already
                            // cached, covering the case where the occupation list arrived before
                            // the profile.
                            findAndSetCurrentOccupationData(occupation)
                        }
                    }
                }
            }

            val fetchOccupation = launch(mutableUiState) {
                occupationRepository.getOccupation(locale).collect(mutableUiState) { _, result ->
                    featureRouter.parent.trackBlockingLoading(result.id, result is NetworkResultState.Loading)
                    when (result) {
                        is NetworkResultState.Failure -> mutableUiState.update { it.copy(error = result.exception, isLoading = false) }
                        is NetworkResultState.StepUpFailure -> throw result.exception
                        else -> Unit
                    }
                    if (result is NetworkResultState.Success) {
                        // If the profile has not loaded yet, the code compared against is "", so
                        // the profile path re-matches once it completes.
                        findAndSetCurrentOccupationData(result.data)
                        mutableUiState.update { it.copy(occupation = result.data) }
                    }
                }
            }

            val fetchProfileInfo = launch(mutableUiState) {
                // This is read once, before collecting, so every tier result uses the same flag.
                val shouldShowTiersEntryPoint = tiersProfileRepository.shouldShowTiersEntryPoint()
                miraTorRepository.getTierInfo(month, year).collect(mutableUiState) { _, result ->
                    if (result is NetworkResultState.Success) {
                        mutableUiState.update { state ->
                            state.copy(
                                profileTierInfo = ProfileTierInfo(
                                    shouldShowEntryPoint = shouldShowTiersEntryPoint,
                                    smartClientTier = AccountTierType.fromString(result.data.tierProgress?.smartClientTier),
                                    shouldPresentNudge = shouldShowTiersEntryPoint && result.data.tierProgress?.smartClientTierChange == "1",
                                ),
                            )
                        }
                    }
                }
            }

            val fetchKycInfo = launch(mutableUiState) {
                knowYourClientBannerUseCase().collect(mutableUiState) { _, result ->
                    result?.let { safeResult ->
                        mutableUiState.update { it.copy(kycContentUiState = safeResult) }
                    }
                }
            }

            // The five children already run concurrently. The joins only keep the outer coroutine
            // alive until all of them finish, and their order does not affect when each one
            // starts.
            fetchProfile.join()
            getUserData.join()
            fetchOccupation.join()
            fetchProfileInfo.join()
            fetchKycInfo.join()
        }
    }

    // Stores the occupation list and picks the entries matching the profile's occupation code.
    private fun findAndSetCurrentOccupationData(occupation: Occupation?) {
        // This is stored even when null, so onUpdateOccupationClicked then falls back to an empty
        // Occupation.
        this.occupation = occupation
        // A missing occupation code becomes "", which matches only a detailed entry whose code is
        // "".
        val occupationCode = profile?.customersData?.occupationInfo?.occupationCode.orEmpty()
        // Searches categories, then descriptions, then detailed entries in list order, and takes
        // the first hit. For code "X1" found under category C and description D, the result is
        // Triple(C, D, that entry).
        val triple = this.occupation?.data?.firstNotNullOfOrNull { category ->
            category.occupationDescriptions.firstNotNullOfOrNull { description ->
                description.occupationDetailedDescriptions.find {
                    it.occupationCode == occupationCode
                }?.let { detailed -> Triple(category, description, detailed) }
            }
        }

        // When nothing matches, all three fields are set to null, which clears any earlier match.
        occupationCategory = triple?.first
        occupationDescription = triple?.second
        occupationDetailedDescription = triple?.third
    }

    fun onBackArrowClicked() {
        featureRouter.goBack()
    }

    fun goToTierDetails() {
        router.navigateToTierDetails()
    }

    fun nudgeDismissed() {
    }

    /**
     * Does nothing until the profile has loaded. Each missing home address field is passed as an
     * empty string.
     */
    fun onUpdateAddressClicked() {
        profile?.let { userData ->
            router.navigateToUpdateAddress(
                "",
                userData.customersData.addresses?.homeMain?.street ?: "",
                userData.customersData.addresses?.homeMain?.city ?: "",
                userData.customersData.addresses?.homeMain?.province ?: "",
                userData.customersData.addresses?.homeMain?.postalCode ?: "",
                userData.customersData.addresses?.homeMain?.residentialStatus ?: "",
            )
        }
    }

    /**
     * Does nothing until the profile has loaded. A missing main email is passed as "".
     */
    fun onUpdateEmailClicked() {
        profile?.let { userData ->
            router.navigateUpdateEmail("", userData.customersData.emailAddresses?.mainHome?.address ?: "")
        }
    }

    /**
     * Unlike the other update handlers, this one navigates even before data exists, passing empty
     * placeholder objects for anything not yet found.
     */
    fun onUpdateOccupationClicked() {
        router.navigateUpdateOccupation(
            "",
            occupation ?: Occupation(listOf()),
            occupationCategory ?: OccupationCategory("", "", listOf()),
            occupationDescription ?: OccupationDescription("", "", listOf()),
            occupationDetailedDescription ?: OccupationDetailedDescription("", "", ""),
        )
    }

    /**
     * Any missing home, mobile or work number is replaced by PhoneNumber.default.
     */
    fun onUpdatePhoneNumberClicked() {
        profile?.let { userData ->
            router.navigateToUpdatePhone(
                "",
                userData.customersData.phoneNumbers?.mainHome ?: PhoneNumber.default,
                userData.customersData.phoneNumbers?.mainMobile ?: PhoneNumber.default,
                userData.customersData.employerInfo?.workPhone ?: PhoneNumber.default,
            )
        }
    }

    fun signOutClicked() {
        router.signout()
    }

    /**
     * Recomputes the match on every call from the occupation list in uiState rather than from the
     * cached fields. It compares against the profile's code without the empty-string fallback used
     * in findAndSetCurrentOccupationData. A null detailed description becomes "".
     */
    fun getOccupationValues(): Triple<String, String, String> {
        uiState.value.occupation?.data?.firstNotNullOfOrNull { category ->
            category.occupationDescriptions.firstNotNullOfOrNull { description ->
                description.occupationDetailedDescriptions.find {
                    it.occupationCode == profile?.customersData?.occupationInfo?.occupationCode
                }?.let { detailed -> Triple(category, description, detailed) }
            }
        }?.let { (category, description, detailed) ->
            return Triple(
                category.categoryDescription,
                description.occupationDescription,
                detailed.occupationDetailedDescription ?: "",
            )
        }
        // Returns three empty strings when there is no list or no entry matches.
        return Triple(
            "",
            "",
            "",
        )
    }

    companion object
}
