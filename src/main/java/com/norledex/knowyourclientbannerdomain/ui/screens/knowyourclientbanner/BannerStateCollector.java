/*
 * Turns each content file emitted by a flow into a banner UI state and publishes it on the use
 * case's state flow. A null file gives the Empty state. Any other file gives a Success state that
 * wraps a presenter built from the use case's locale and that file.
 */
package com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner;

import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters.KnowYourClientBannerPresenter;
import com.norledex.services.remoteresource.data.models.ContentFile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BannerStateCollector implements FlowCollector {
    public final KnowYourClientBannerUseCase useCase;

    public BannerStateCollector(KnowYourClientBannerUseCase knowYourClientBannerUseCase) {
        this.useCase = knowYourClientBannerUseCase;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ContentFile contentFile = (ContentFile) obj;
        KnowYourClientBannerUseCase knowYourClientBannerUseCase = this.useCase;
        // The locale is read again on every emission, so each Success presenter carries the locale
        // the use case reports at that moment.
        KnowYourClientBannerUiState empty = contentFile == null ? KnowYourClientBannerUiState.Empty.INSTANCE : new KnowYourClientBannerUiState.Success(new KnowYourClientBannerPresenter(knowYourClientBannerUseCase.getLocale$KnowYourClientBannerDomain_release(), contentFile));
        MutableStateFlow stateFlow = knowYourClientBannerUseCase.uiStateFlow;
        // Retry until the new state replaces the current one atomically
        while (true) {
            Object value = stateFlow.getValue();
            // The new state replaces the previous value whatever it was. emit then returns Unit
            // without suspending.
            if (stateFlow.compareAndSet(value, empty)) {
                return Unit.INSTANCE;
            }
        }
    }
}
