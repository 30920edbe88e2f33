/*
 * Drives the sign-on screen: it holds screen state in a state flow and sends one-off outcomes such
 * as network errors, downloaded feature flags and a finished sign-on through a shared flow. On
 * creation it sets the login type from the navigation arguments. Callers then start the carousel,
 * pre-sign-on and post-sign-on fetches, and each runs as a job on the default dispatcher in the
 * view model scope. A card submission from a footer form leads to the post-sign-on fetch, and a
 * reset puts the whole state back to its default.
 */
package com.norledex.signon.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.extensions.applicationContext
import com.norledex.signon.R
import com.norledex.signon.services.SignOnCarouselService
import com.norledex.signon.services.SignOnService
import com.norledex.signon.ui.fragments.SignOnFragmentArgs
import com.norledex.signon.ui.models.EntryPoint
import com.norledex.signon.ui.models.LoginType
import com.norledex.signon.ui.models.SignOnCarouselModel
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Calendar

class SignOnViewModel(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val signOnCarouselService: SignOnCarouselService,
    val signOnService: SignOnService,
    val aemBaseUrl: String,
    val args: SignOnFragmentArgs,
    val today: Calendar = Calendar.getInstance(),
) : ViewModel() {

    // region StateFlow
    private val mutableUiState: MutableStateFlow<SignOnUiState> = MutableStateFlow(
        SignOnUiState.DEFAULT
    )

    /**
     * Exposed as a read-only Flow so only this class changes the state; a new collector gets the
     * current value at once.
     */
    val signOnUiState: Flow<SignOnUiState> = mutableUiState
    // endregion

    // region SharedFlow
    private val mutableEvents: MutableSharedFlow<SignOnEvent> = MutableSharedFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event, and an event emitted while nobody collects is dropped.
     */
    val signOnEvents: Flow<SignOnEvent> = mutableEvents
    // endregion

    init {
        // A null argument falls back to CARD_AND_PASSWORD, but a string naming no LoginType
        // constant makes valueOf throw here, during construction.
        val loginType = args.loginType?.let { LoginType.valueOf(it) } ?: LoginType.CARD_AND_PASSWORD
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(loginType = loginType) }
        }
    }

    /**
     * Built on first access, so the entry point is read once and the greeting stays fixed for the
     * life of the view model.
     */
    val welcomeMessage: StringResource by lazy {
        StringResource(
            R.string.tap_tap_login_welcome_message_greeting_text_view,
            entryPointLoginPostfix()
        )
    }

    private fun entryPointLoginPostfix(): String {
        // For example, entry point APPLE_WATCH passes the watch string as the greeting's argument,
        // and any other entry point passes an empty postfix.
        return if (args.entryPoint == EntryPoint.APPLE_WATCH) {
            applicationContext.resources.getString(R.string.watch)
        } else ""
    }

    fun fetchCarouselItems(): Job {
        return viewModelScope.launch(dispatcherProvider.default) {
            // Each ad maps to one model: the image URL is aemBaseUrl with the image path appended,
            // so a missing path gives the bare base URL, and the action link prefers androidLink
            // over externalLink.
            val carouselItems = signOnCarouselService.fetchCarouselAds(CoroutineDispatcherProvider())
                .map { item ->
                    SignOnCarouselModel(
                        contentDescription = item.accessibilityText.orEmpty(),
                        imageUrl = aemBaseUrl + item.imagePath.orEmpty(),
                        actionLink = item.androidLink ?: item.externalLink.orEmpty(),
                        offer = item.offer
                    )
                }
            // Only the carousel items are replaced; copy keeps the login type and every other
            // field.
            mutableUiState.update { it.copy(carouselItems = carouselItems) }
        }
    }

    fun fetchPostSignOnData(
        shouldFetchUserProfile: Boolean,
        remember: Boolean,
    ): Job {
        return viewModelScope.launch(dispatcherProvider.default) {

            // The three calls run strictly in order; the first failure emits NetworkError and ends
            // the job, so later calls are never made.
            val rollout = when (val result = signOnService.fetchRolloutFeaturesEnabled("")) {
                is Either.Left -> {
                    mutableEvents.emit(SignOnEvent.NetworkError(result.error))
                    return@launch
                }
                is Either.Right -> result.value
            }

            val accounts = when (val result = signOnService.fetchAccount()) {
                is Either.Left -> {
                    mutableEvents.emit(SignOnEvent.NetworkError(result.error))
                    return@launch
                }
                is Either.Right -> result.value
            }

            // The flag from submitSignOnCard is passed to the service unchanged.
            val userProfile = when (val result = signOnService.fetchUserProfileRequest(shouldFetchUserProfile)) {
                is Either.Left -> {
                    mutableEvents.emit(SignOnEvent.NetworkError(result.error))
                    return@launch
                }
                is Either.Right -> result.value
            }

            // Reached only when all three calls succeeded, so the event always carries all three
            // results together with the remember choice.
            mutableEvents.emit(
                SignOnEvent.Authenticated(
                    rollout,
                    accounts,
                    userProfile,
                    remember,
                )
            )

        }
    }

    fun fetchPreSignOnData(): Job {
        return viewModelScope.launch(dispatcherProvider.default) {

            // On success, only featuresDisabled from the app config is wrapped into FeatureFlags
            // and sent on.
            when (val appConfig = signOnService.fetchAppConfig()) {
                is Either.Left -> {
                    mutableEvents.emit(SignOnEvent.NetworkError(appConfig.error))
                }
                is Either.Right -> {
                    mutableEvents.emit(
                        SignOnEvent.FeatureFlagsDownloaded(
                            FeatureFlags(
                                appConfig.value.featuresDisabled
                            )
                        )
                    )
                }
            }
        }
    }

    fun isCIBC() = applicationContext.resources.getBoolean(R.bool.build_variant_cibc)

    /**
     * A footer form reports its sign-on under signOnAuthenticated or signOnAuthenticatedRemember:
     * when the flag under that key is true, the post sign-on data is fetched, remembering the card
     * for the second key. The profile resource decides whether the user profile is fetched too.
     */
    fun submitSignOnCard(bundle: Bundle): Job? {
        val remember = bundle.getBoolean("signOnAuthenticatedRemember")
        // Missing keys read as false, so a bundle with neither flag starts no fetch and returns
        // null; when the remember flag is true, the other key is not read.
        if (!remember && !bundle.getBoolean("signOnAuthenticated")) {
            return null
        }
        return fetchPostSignOnData(
            applicationContext.resources.getBoolean(R.bool.myprofile_should_fetch_user_profile),
            remember
        )
    }

    /** A reset asked by a footer form puts the sign-on state back to its default. */
    fun onResetPasscodeClicked(): Job = resetSignOnStateToDefault()

    /**
     * Emits the whole DEFAULT state, so the carousel items and the login type set in init are
     * replaced as well.
     */
    fun resetSignOnStateToDefault(): Job {
        return viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.emit(SignOnUiState.DEFAULT)
        }
    }
}
