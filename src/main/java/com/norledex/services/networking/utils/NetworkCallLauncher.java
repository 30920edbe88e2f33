/*
 * Turns a Boolean outcome into either a network call or a recorded failure. When true, it launches
 * the stored three-argument block in the ViewModel's coroutine scope, passing the scope, the error
 * key and the continuation. Exceptions from that block go to a handler built from the same key and
 * state flow. When false, no call is made, and the shared UI state is moved to its error form for
 * that key with an OtvcFailedException.
 */
package com.norledex.services.networking.utils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norledex.services.networking.exceptions.OtvcFailedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkCallLauncher implements Function1 {
    public final String errorKey;
    public final Function3 openBlock;
    public final MutableStateFlow uiState;
    public final ViewModel viewModel;

    public NetworkCallLauncher(ViewModel viewModel, String str, MutableStateFlow mutableStateFlow, Function3 function3) {
        this.viewModel = viewModel;
        this.errorKey = str;
        this.uiState = mutableStateFlow;
        this.openBlock = function3;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        if (booleanValue) {
            // launch returns at once, so this invoke never waits on the block; uncaught failures
            // land in the handler keyed by errorKey.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), NetworkCallKt.coroutineExceptionHandler(this.errorKey, this.uiState), CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (scope, continuation) -> this.openBlock.invoke(scope, this.errorKey, continuation));
        } else {
            MutableStateFlow mutableStateFlow = this.uiState;
            String str = this.errorKey;
            Object value = mutableStateFlow.getValue();
            // Compare-and-set retry: if another writer changes the flow between the read and the
            // write, the error state is rebuilt from the fresh value, so that change is not
            // overwritten.
            while (!mutableStateFlow.compareAndSet(value, ((UiState) value).error(str, new OtvcFailedException()))) {
                value = mutableStateFlow.getValue();
            }
        }
        return Unit.INSTANCE;
    }
}
