/*
 * Observer that, on any change, checks that every LiveData in sources is non-null and only then
 * posts the supplier's result to the MediatorLiveData.
 */
package com.norledex.tools.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class CombinedLiveDataObserver implements Observer {
    public final LiveData[] sources;
    public final MediatorLiveData mergedData;
    public final Function0 valueSupplier;

    public CombinedLiveDataObserver(LiveData[] sources, MediatorLiveData mergedData, Function0 valueSupplier) {
        this.sources = sources;
        this.mergedData = mergedData;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final void onChanged(Object value) {
        LiveData[] arrayOfLiveData = this.sources;
        int index = 0;

        // Only publish once every source holds a value
        for(int length = arrayOfLiveData.length; index < length; ++index) {
            if (arrayOfLiveData[index].getValue() == null) {
                return;
            }
        }

        // The changed value is ignored, so the supplier has to read the sources itself. With an
        // empty sources array the check passes and every change posts. postValue defers to the
        // main thread, so quick changes may merge into one update.
        Object result = valueSupplier.invoke();
        mergedData.postValue(result);
    }
}
