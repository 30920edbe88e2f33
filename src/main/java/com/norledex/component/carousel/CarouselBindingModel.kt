/*
 * State for the carousel layout: the current adapter, the selected position, and a presenter built
 * anew from each adapter that is set.
 */
package com.norledex.component.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.norledex.component.BaseComponentBindingModel

class CarouselBindingModel : BaseComponentBindingModel() {

    val adapter = MutableLiveData<BaseCarouselAdapter>()
    val position = MutableLiveData<Int>()

    val presenter: LiveData<CarouselPresenter> = adapter.map { CarouselPresenter(it) }

}
