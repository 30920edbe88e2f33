/*
 * Pagination outcomes: data loaded, initial loading, or an empty-list error that carries its code.
 */
package com.norledex.accounts.mortgage.ui.viewmodels

internal sealed class PaginationEvent {

    object DataLoaded : PaginationEvent()

    object InitialLoading : PaginationEvent()

    data class EmptyListError constructor(val errorCode: String) : PaginationEvent()
}
