/*
 * Parcelable creator that rebuilds SpannableHelper.NoUnderlineURLSpan objects from a Parcel and
 * allocates typed arrays of them.
 */
package com.norledex.tools.basic;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoUnderlineUrlSpanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SpannableHelper.NoUnderlineURLSpan(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SpannableHelper.NoUnderlineURLSpan[size];
    }
}
