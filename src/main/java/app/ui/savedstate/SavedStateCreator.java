/*
 * Parcelable creator that rebuilds one of three saved-state types chosen by kind: 0 gives
 * ExtendableSavedState, 1 gives AbsSavedState's empty state, and any other value gives
 * ParcelableSparseArray. Both createFromParcel overloads make the same choice; the one without a
 * class loader passes null.
 */
package app.ui.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    @Override
    public final Object[] newArray(int i) {
        // The array element type follows kind, e.g. kind 2 with size 4 gives a
        // ParcelableSparseArray array of length 4.
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState[i];
            case 1:
                return new AbsSavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, (ClassLoader) null);
            case 1:
                // Reads the parcelled super state; only a null one maps to the shared EMPTY_STATE,
                // and anything else throws.
                if (parcel.readParcelable((ClassLoader) null) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            default:
                return new ParcelableSparseArray(parcel, (ClassLoader) null);
        }
    }

    /**
     * kind is fixed here and picks the type for every later call.
     */
    public SavedStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, classLoader);
            case 1:
                if (parcel.readParcelable(classLoader) == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                throw new IllegalStateException("superState must be null");
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }
}
