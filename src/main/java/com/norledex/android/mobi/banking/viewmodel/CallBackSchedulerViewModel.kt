/*
 * Builds a formatted string resource for the callback scheduler URL from navigation arguments and
 * the app config, and holds UI state whose close-button flag the view model resets after a delay.
 * setWindowTimer queues that reset on one Timer kept for the view model's life. onCleared cancels
 * the Timer, so scheduling must happen before the view model is cleared.
 */
package com.norledex.android.mobi.banking.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.modules.web.CallBackSchedulerArgs
import com.norledex.tools.basic.resources.StringResource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CallBackSchedulerViewModel @Inject constructor() : ViewModel() {

    private val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.default)

    val uiState: StateFlow<UiState>
        get() = mutableUiState

    private val mutableTimer: MutableStateFlow<Timer> =
        MutableStateFlow(Timer())

    val timer: StateFlow<Timer>
        get() = mutableTimer

    @VisibleForTesting
    fun generateBaseUrl(
        argumentsFragment: CallBackSchedulerArgs?
    ): StringResource? {
        // A null argument set yields null. Otherwise the resource gets five format arguments in
        // order: URI, locale, intentId, flow and an empty string.
        return argumentsFragment?.let {
            StringResource (
                R.string.callback_scheduler_app_url,
                getUri(argumentsFragment),
                argumentsFragment.locale,
                argumentsFragment.intentId,
                argumentsFragment.flow,
                ""
            )
        }
    }

    @VisibleForTesting
    fun getUri(argumentsFragment: CallBackSchedulerArgs): String {
        // The argument is not read; the result comes only from the app config.
        return if (AppConfigHelper.getWebviewUrlCallbackScheduler().isNotEmpty()) {
            AppConfigHelper.getWebviewUrlCallbackScheduler()
        } else ""
    }

    fun setWindowTimer() {
        // The task runs 10000 ms (10 s) later on the Timer's own thread. After onCleared has
        // cancelled the Timer, schedule throws IllegalStateException.
        mutableTimer.value.schedule(object : TimerTask() {
            override fun run() {
                updateCloseButtonClicked(false)
            }
        }, 10000)
    }

    override fun onCleared() {
        // Cancelling drops any pending reset, so it cannot fire after the view model is gone.
        mutableTimer.value.cancel()
        super.onCleared()
    }

    @VisibleForTesting
    fun updateCloseButtonClicked(updateButtonClickedStatus: Boolean) {
        // update applies the copy atomically, so a write from the Timer thread cannot overwrite a
        // concurrent change.
        mutableUiState.update {
            it.copy(
                isCloseButtonClicked = updateButtonClickedStatus
            )
        }
    }

    data class UiState (
        val loading: Boolean,
        val isCloseButtonClicked: Boolean
    ) {
        companion object {
            /**
             * Initial state with loading and isCloseButtonClicked both false.
             */
            val default = UiState (
                loading = false,
                isCloseButtonClicked = false
            )
        }
    }
}
