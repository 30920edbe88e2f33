/*
 * Exposes the account's mortgage payments as a paged stream and turns the list adapter's load
 * states into screen-level pagination events. The Pager asks for pages of six items and prefetches
 * when two items remain. It builds a fresh paging source each time the data is invalidated.
 * cachedIn shares the loaded pages with every collector until the view model's scope is cancelled.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norledex.accounts.mortgage.data.AccountDetailsMortgageService
import com.norledex.accounts.mortgage.data.MortgageTransactionsPagingSource
import com.norledex.accounts.mortgage.ui.adapters.AccountMortgagePaymentsPagingAdapter
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.MortgagePayment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Account details mortgage payments view model
 * This view model will be responsible for fetching mortgage payment list for the given account.
 */
internal class AccountDetailsMortgagePaymentsViewModel constructor(
    private val accountDetailsService: AccountDetailsMortgageService,
    val account: Account,
    val adapter: AccountMortgagePaymentsPagingAdapter
) : ViewModel() {
    /**
     * paged mortgage payments, cached in the view model scope
     */
    val payments: Flow<PagingData<MortgagePayment>> = Pager(
        config = PagingConfig(pageSize = 6, prefetchDistance = 2),
        pagingSourceFactory = { MortgageTransactionsPagingSource(accountDetailsService, account) }
    ).flow
        .cachedIn(viewModelScope)

    /**
     * page events derived from the adapter's load states
     */
    val pageEvent: Flow<PaginationEvent> = adapter.loadStateFlow.transform { state ->
        when {
            // Branches are tried in order and only the first match emits. A load-state update that
            // matches none, such as a refresh still loading, emits nothing.
            state.refresh is LoadState.NotLoading && !state.prepend.endOfPaginationReached -> emit(PaginationEvent.InitialLoading)
            // A refresh error with a null message falls back to genericErrorCode.
            state.refresh is LoadState.Error -> emit(PaginationEvent.EmptyListError((state.refresh as LoadState.Error).error.message ?: genericErrorCode))
            // A finished refresh that produced no items is reported as an error carrying
            // noPaymentDetailsErrorCode, not as loaded data.
            state.refresh is LoadState.NotLoading && state.prepend.endOfPaginationReached && adapter.itemCount == 0 -> emit(PaginationEvent.EmptyListError(noPaymentDetailsErrorCode))
            // DataLoaded also needs append to be idle, so an append that is loading or failed
            // emits no event.
            state.refresh is LoadState.NotLoading && state.prepend.endOfPaginationReached && state.append is LoadState.NotLoading && adapter.itemCount > 0 -> emit(PaginationEvent.DataLoaded)
        }
    }

}
