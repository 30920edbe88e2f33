/*
 * Turns one gift-certificate event into a state transformation: each instance holds an event and,
 * when invoked with the current UiState, returns a copy in which only the field matching that
 * event is replaced.
 */
package com.norledex.app.modules.accounts.viewmodels

import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.GiftCertificateEvents
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.GiftCertificateEvents.CertsLoaded
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.GiftCertificateEvents.CurrentPage
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.GiftCertificateEvents.JanuaryBanner
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.GiftCertificateEvents.Loading
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.GiftCertificateEvents.SelectedCert
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.UiState

class GiftCertificateEventReducer(
    val event: GiftCertificateEvents,
) : (UiState) -> UiState {
	constructor(event: GiftCertificateEvents, kind: Int) : this(event)

	/**
	 * Each branch copies the given state and sets a single field, so reducers applied one after
	 * another build up the full state. Because this when is an expression with no else, it must
	 * cover every event subtype, and adding a new event will not compile until it gets a branch
	 * here.
	 */
	override fun invoke(state: UiState) = when (event) {
			is CertsLoaded -> state.copy(listOfCertificates = event.listOfCertificates)
			is CurrentPage -> state.copy(currentPage = event.currentPage)
			is Loading -> state.copy(loading = event.loading)
			is SelectedCert -> state.copy(selectedCert = event.selectedCert)
			is JanuaryBanner -> state.copy(shouldShowJanuaryBanner = event.shouldShowJanuaryBanner)
		}

}
