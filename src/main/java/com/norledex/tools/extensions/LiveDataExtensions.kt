package com.norledex.tools.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** This LiveData's value passed through [block], updated on each change. */
fun <T, R> LiveData<T>.transform(block: (T) -> R): LiveData<R> = map(block)

/** Delivers every value of this LiveData to [block] while [owner] is active. */
fun <T> LiveData<T>.multipleObserve(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner, Observer(block))

/** Delivers every value of [liveData] to [block] while [owner] is active. */
@JvmName("multipleObserveOf")
fun <T> multipleObserve(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) = liveData.multipleObserve(owner, block)

/** Like [multipleObserve], but first drops the owner's earlier observers, so [block] is registered once. */
fun <T> LiveData<T>.multipleObserveOnce(owner: LifecycleOwner, block: (T) -> Unit) {
    removeObservers(owner)
    multipleObserve(owner, block)
}

/** Delivers only the first value of this LiveData to [block], then stops observing. */
fun <T> LiveData<T>.singleObserve(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            block(value)
        }
    })
}

/** Like [singleObserve], but first drops the owner's earlier observers, so [block] is registered once. */
fun <T> LiveData<T>.singleObserveOnce(owner: LifecycleOwner, block: (T) -> Unit) {
    removeObservers(owner)
    singleObserve(owner, block)
}

/** Runs [block] in the view model's scope and posts its result to [target]. */
fun <T> ViewModel.execute(target: MutableLiveData<T>, block: suspend () -> T): Job =
    viewModelScope.launch { target.value = block() }

/** [block] of this LiveData's value and [other]'s, recomputed when either changes. */
fun <A, B, R> LiveData<A>.dependantTransform(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    dependantNullableLiveData(this, other, block)

/** [block] of the sources' values, recomputed when any changes, once every source holds a value. */
fun <R> dependantLiveData(vararg sources: LiveData<*>, block: (List<Any?>) -> R): LiveData<R> {
    val merged = MediatorLiveData<R>()
    val observer = CombinedLiveDataObserver(sources, merged) { block(sources.map { it.value }) }
    sources.forEach { merged.addSource(it, observer) }
    return merged
}

/** [block] of the sources' values, recomputed when any changes, null values included. */
fun <R> dependantNullableLiveData(vararg sources: LiveData<*>, block: (List<Any?>) -> R): LiveData<R> {
    val merged = MediatorLiveData<R>()
    sources.forEach { source -> merged.addSource(source) { merged.value = block(sources.map { it.value }) } }
    return merged
}

/** [transform] of both sources' values, recomputed when either changes, null values included; posted like [CombinedLiveDataObserver], so both changing at once gives one value. */
fun <A, B, R> dependantNullableLiveData(first: LiveData<A>, second: LiveData<B>, transform: (A?, B?) -> R): LiveData<R> {
    val merged = MediatorLiveData<R>()
    val update = Observer<Any?> { merged.postValue(transform(first.value, second.value)) }
    merged.addSource(first, update)
    merged.addSource(second, update)
    return merged
}
