/*
 * Rebuilds a BaseComponentView.SavedState from a parcel, then reads the saved child hierarchy
 * states with the supplied class loader so custom Parcelable child states can be resolved.
 */
package com.norledex.framework.views.component;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        BaseComponentView.SavedState savedState = new BaseComponentView.SavedState(source);
        savedState.hierarchyStates = source.readSparseArray(loader);
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseComponentView.SavedState[size];
    }
}
