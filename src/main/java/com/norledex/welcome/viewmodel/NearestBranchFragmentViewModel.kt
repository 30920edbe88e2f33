/*
 * Holds the nearest branch location, a loading flag and a click listener as LiveData, each null
 * until set.
 */
package com.norledex.welcome.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norledex.ebanking.models.BranchLocation

class NearestBranchFragmentViewModel : ViewModel() {
    val nearestBranchLocationLiveData = MutableLiveData<BranchLocation>()
    val isLoadingNearestBranchLiveData = MutableLiveData<Boolean>()
    val nearestBranchOnClickListenerLiveData = MutableLiveData<View.OnClickListener>()
}
