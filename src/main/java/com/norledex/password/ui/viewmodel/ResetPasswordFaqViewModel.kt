/*
 * Loads the reset-password FAQ content and exposes it as screen state through the
 * event-and-reducer base view model. Creating the view model starts the load at once, and the
 * repository call runs in the background. The call returns either an error, which becomes a
 * message, or the content. Each outcome is sent as an event, and the reducer passed to the base
 * class maps each event and the old state to the next state. consumeProblems sends a null problem,
 * which clears the stored message.
 */
package com.norledex.password.ui.viewmodel

import androidx.annotation.RawRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.password.R
import com.norledex.password.data.model.ResetPasswordFaqContent
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResetPasswordFaqViewModel @Inject constructor(
    val dispatcherProvider: CoroutineDispatcherProvider,
    private val remoteContentRepository: RemoteContentRepository,
    private val errorRepository: APIErrorsRepository
) : ComposeViewModel<ResetPasswordFaqViewModel.ResetPasswordFaqState, ResetPasswordFaqViewModel.ResetPasswordFaqEvents>(
    ResetPasswordFaqState.default,
    updateResetPasswordFaqState
) {

    /**
     * Fetching in init means the default state, with loading set to true, holds only until the
     * first event arrives.
     */
    init {
        fetchResetPasswordFaqContent()
    }

    /**
     * Defaults name the production FAQ resource and its bundled raw fallback, so tests can pass
     * other names.
     */
    @VisibleForTesting
    fun fetchResetPasswordFaqContent(resourceName: String = "reset_password_faq.json",
                                     @RawRes defaultResource: Int = R.raw.reset_password_faq) {
        // Runs on the provider's default dispatcher and is cancelled along with the view model's
        // scope.
        viewModelScope.launch(dispatcherProvider.default) {
            // Left carries an error whose problems list becomes a readable message, and Right
            // carries the loaded content.
            when(val result = remoteContentRepository.getResourceOrDefault(ResetPasswordFaqContent::class.java,
                resourceName, defaultResource)) {
                is Either.Left -> {
                    val problems = result.error.problems
                    val errorMessage = errorRepository.getErrorMessage(problems)
                    // The reducer sets loading to false and stores the message, leaving any
                    // earlier faqContent as it was.
                    dispatchEvent(ResetPasswordFaqEvents.Problems(errorMessage))
                }
                is Either.Right -> {
                    // This clears loading but does not reset problems.
                    dispatchEvent(
                        ResetPasswordFaqEvents.FaqContentLoaded(
                            faqContent = result.value
                        )
                    )
                }
            }
        }
    }

    data class ResetPasswordFaqState(val loading: Boolean,
                                     val problems: String?,
                                     val faqContent: ResetPasswordFaqContent?) {
        companion object {
            /**
             * Starts as loading, with no problems and no content.
             */
            val default = ResetPasswordFaqState(true, null, null)
        }
    }

    sealed interface ResetPasswordFaqEvents {
        data class Problems(val problems: String?): ResetPasswordFaqEvents
        data class FaqContentLoaded(val faqContent: ResetPasswordFaqContent?): ResetPasswordFaqEvents
    }

    /**
     * Besides clearing the message, this event also sets loading to false.
     */
    fun consumeProblems() = dispatchEvent(ResetPasswordFaqEvents.Problems(null))

    /**
     * The reducer is curried: it takes the event first and returns a function of the old state.
     * For example, FaqContentLoaded(c) applied to the default state gives loading=false,
     * problems=null, faqContent=c.
     */
    companion object {
        // Reduces each event into the next FAQ screen state.
        val updateResetPasswordFaqState: (ResetPasswordFaqEvents) -> (ResetPasswordFaqState) -> ResetPasswordFaqState =
            { event ->
                { state ->
                    when (event) {
                        is ResetPasswordFaqEvents.Problems -> state.copy(loading = false, problems = event.problems)
                        is ResetPasswordFaqEvents.FaqContentLoaded -> state.copy(loading = false, faqContent = event.faqContent)
                    }
                }
            }
    }
}
