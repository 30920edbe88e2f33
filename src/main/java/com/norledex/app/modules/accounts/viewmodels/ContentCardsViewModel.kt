/*
 * Keeps the content-card screen state in one immutable UiState inside a MutableStateFlow, exposed
 * both as a StateFlow and as LiveData. Fetching marks the state as loading, asks the repository
 * for cards, then stores them and raises newCardsList. Dismissing a card filters it out by id, and
 * acting on a card stores a deeplink target. Both newCardsList and navigateDeeplinkAction work as
 * one-shot signals that stay set until the UI calls the matching consume method.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.accounts.data.ContentCardsRepository
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for fetching and holding the information of [ContentCard]s.
 */
class ContentCardsViewModel(
    private val repository: ContentCardsRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {
    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = mutableUiState
    /**
     * The LiveData collects the StateFlow only while it has active observers, and it starts from
     * the current value.
     */
    val uiStateLiveData: LiveData<UiState> =
        uiState.asLiveData()

    fun fetchContentCards() {
        // Loading is set to true before the repository call, so observers see the spinner state
        // while the suspend call runs.
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(
                    loading = true
                )
            }
            val cards = repository.getContentCards()

            // The same copy clears loading and raises newCardsList, so the UI sees both changes in
            // a single emission.
            mutableUiState.update {
                it.copy(
                    loading = false,
                    cards = cards,
                    newCardsList = true
                )
            }
        }
    }

    fun consumeNavigateDeeplinkAction(){
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    navigateDeeplinkAction = null
                )
            }
        }
    }

    fun consumeNewCardsList(){
        viewModelScope.launch {
            // This resets the flag once the UI has handled the new list, so the same list is not
            // handled again.
            mutableUiState.emit(
                mutableUiState.value.copy(
                    newCardsList = false
                )
            )
        }
    }

    /**
     * Removes the card from the [mutableUiState] card list.
     *
     * If the parameter is [ContentCard.NewsCard], this function also triggers dismiss tracking.
     */
    fun dismissCard(card: ContentCard) {
        viewModelScope.launch {
            // Every card sharing the dismissed id is removed. If none matches, the list stays the
            // same but newCardsList is still raised.
            mutableUiState.update {
                it.copy(
                    cards = it.cards.filter { element -> element.id != card.id },
                    newCardsList = true
                )
            }

            if (card is ContentCard.NewsCard) {
                // logDismiss is optional and is skipped when null. It runs only after the card has
                // left the state.
                card.logDismiss?.invoke()
            }
        }
    }

    /**
     * Logs impression, after a content card is displayed, for the supported [ContentCard]s.
     *
     * For now, only the [ContentCard.NewsCard] is supported.
     */
    fun cardImpression(card: ContentCard) {
        viewModelScope.launch {
            if (card is ContentCard.NewsCard) {
                card.logImpression.invoke()
            }
        }
    }

    fun actionCard(card: ContentCard) {
        viewModelScope.launch {
            // A NewsCard without an actionUrl yields null, and storing null also clears any
            // pending navigation.
            val deeplinkTarget = when (card) {
                is ContentCard.ExclusiveOfferCountCard -> {
                    StringResource.invoke(BANKING.getApplicationContext().getString(R.string.deeplink_url_base) + "://exclusiveOffers")
                }
                is ContentCard.NewsCard -> {
                    // The action is logged even when the card has no URL to open.
                    card.logAction()
                    card.actionUrl?.let {
                        StringResource.invoke(it)
                    }
                }
            }
            mutableUiState.emit(
                mutableUiState.value.copy(
                   navigateDeeplinkAction = deeplinkTarget
                )
            )
        }
    }

    data class UiState(val loading: Boolean, val cards: List<ContentCard>, val newCardsList: Boolean, val navigateDeeplinkAction: StringResource?) {

        companion object {
            val default = UiState(
                loading = false,
                cards = emptyList(),
                newCardsList = false,
                navigateDeeplinkAction = null
            )
        }
    }
}
