/*
 * Assigns a LiveData's current value back to itself so its observers are notified again, even
 * though the value is unchanged.
 */
@file:JvmName("GooglePushPayViewModelKt")

package com.norledex.googlepushpay.viewmodels

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
