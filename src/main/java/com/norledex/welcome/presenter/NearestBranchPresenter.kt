/*
 * Supplies data-bound text and visibility for the nearest-branch line from a branch location and a
 * loading flag. Both setters notify both bound getters, so the two are read again together.
 */
package com.norledex.welcome.presenter

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norledex.ebanking.models.BranchLocation
import com.norledex.welcome.BR
import com.norledex.welcome.R

class NearestBranchPresenter (
    val context: Context,
    val hasNearestBranch: Boolean
) : BaseObservable() {

    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.nearestBranchTextHeadingVisible)
            notifyPropertyChanged(BR.findNearestBranchText)
        }

    var nearestBranchLocation: BranchLocation = BranchLocation()
        set(value) {
            field = value
            notifyPropertyChanged(BR.nearestBranchTextHeadingVisible)
            notifyPropertyChanged(BR.findNearestBranchText)
        }

    @get:Bindable
    val nearestBranchTextHeadingVisible: Boolean
        get() = !(nearestBranchLocation.address == null || loading || !hasNearestBranch)

    @get:Bindable
    val findNearestBranchText: String
        get() {
            // Loading takes precedence, so the loading string shows even when an address is
            // already set.
            return when {
                loading -> context.getString(R.string.signon_welcome_screen_nearest_branch_loading)
                nearestBranchLocation.address != null -> nearestBranchLocation.address.streetName1
                else -> context.getString(R.string.signon_welcome_screen_nearest_branch_find)
            }
        }
}
