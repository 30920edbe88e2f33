/*
 * Collects values from a Kotlin flow and routes each one by the type code chosen at construction.
 * With type 0 the owner is a TransferRepositoryImpl, and each emitted NetworkResultState updates
 * that repository's mutable view content and the parent router's blocking-loading tracker. Any
 * other type appends every emitted value to the owner, which must then be a Collection.
 */
package com.norledex.transfer.data.datasources;

import com.norledex.services.networking.utils.NetworkResultState;
import com.norledex.services.remoteresource.data.models.ContentFile;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowResultCollector implements FlowCollector {
    public final int type;
    public final Object owner;

    public FlowResultCollector(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0: {
                NetworkResultState state = (NetworkResultState) obj;
                TransferRepositoryImpl transferRepositoryImpl = (TransferRepositoryImpl) this.owner;
                if (state instanceof NetworkResultState.Success) {
                    transferRepositoryImpl.mutableTransferViewContent.setValue((ContentFile) ((NetworkResultState.Success) state).getData());
                }
                // This runs for every state. A Loading state turns blocking loading on for that
                // state's id, and any later non-loading state with the same id turns it off again.
                transferRepositoryImpl.getFeatureRouter$TransferDomain_release().getParent().trackBlockingLoading(state.getId(), state instanceof NetworkResultState.Loading);
                if (state instanceof NetworkResultState.Failure) {
                    ((NetworkResultState.Failure) state).getException();
                    // On Failure the content is reset to null and collection continues. Only a
                    // StepUpFailure ends the collection, by throwing.
                    transferRepositoryImpl.mutableTransferViewContent.setValue(null);
                    return Unit.INSTANCE;
                }
                if (!(state instanceof NetworkResultState.StepUpFailure)) {
                    return Unit.INSTANCE;
                }
                throw sneakyThrow(((NetworkResultState.StepUpFailure) state).getException());
            }
            default:
                ((Collection) this.owner).add(obj);
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
