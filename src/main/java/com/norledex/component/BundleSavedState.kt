/*
 * Carries a Bundle through the view state-saving cycle alongside the parent view's state.
 * writeToParcel writes the parent state and then the bundle, and the private Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.norledex.component

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

class BundleSavedState : View.BaseSavedState {
    var bundle: Bundle? = null

    constructor(superState: Parcelable?, bundle: Bundle) : super(superState) {
        this.bundle = bundle
    }

    private constructor(`in`: Parcel) : super(`in`) {
        // Reading with this class's loader lets the bundle resolve the classes stored in it when
        // it is unparcelled.
        bundle = `in`.readBundle(BundleSavedState::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeBundle(bundle)
    }

    companion object CREATOR : Parcelable.Creator<BundleSavedState> {
        override fun createFromParcel(parcel: Parcel): BundleSavedState {
            return BundleSavedState(parcel)
        }

        override fun newArray(size: Int): Array<BundleSavedState?> {
            return arrayOfNulls(size)
        }
    }
}
