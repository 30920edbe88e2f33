package com.norledex.framework.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A base view model class that contains methods to help in duplicative patterns.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Forces an observer of this [MutableLiveData] to be notified of a change. Only to be used in
     * edge cases where observers are not properly being triggered due to how they're registered.
     *
     * This should only be called on the main thread.
     */
    fun <T> MutableLiveData<T>.notifyObserver() {
        // Assigning the same value still counts as a change, so active observers are called again.
        this.value = this.value
    }

    /**
     * Forces an observer of this [MutableLiveData] to be notified of a change. Only to be used in
     * edge cases where observers are not properly being triggered due to how they're registered.
     *
     * This is safe to call from a background thread.
     */
    fun <T> MutableLiveData<T>.notifyPostObserver() {
        // Posted values are delivered later on the main thread; several posts before then deliver
        // only the last.
        this.postValue(this.value)
    }
}
