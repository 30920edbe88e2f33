/*
 * Holds the selected FX country and the conversion click listener as LiveData, both empty until a
 * value is set.
 */
package com.norledex.welcome.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norledex.forex.visafx.models.FxCountry

class ForexRatesFragmentViewModel : ViewModel() {
    val fxCountryLiveData = MutableLiveData<FxCountry>()
    val fxConversionClickListenerLiveData = MutableLiveData<View.OnClickListener>()
}
