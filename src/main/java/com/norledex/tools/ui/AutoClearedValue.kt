/*
 * Holds any fragment-scoped value as a property delegate and nulls it whenever the fragment's view
 * is destroyed. From fragment onCreate to onDestroy it observes the view-lifecycle-owner LiveData,
 * and each non-null owner gets an observer that clears the value when that view is destroyed.
 * Unlike the binding delegate, nothing is built on demand, so a value must be assigned after each
 * view creation before it is read.
 */
package com.norledex.tools.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Read write delegate for fragments that clears its value when the Fragment's view is destroyed.
 */

fun <T> Fragment.autoCleared() =
    AutoClearedValue<T>(this)

class AutoClearedValue<T> constructor(
    val fragment: Fragment
) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {

        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> {
                    val viewLifecycleOwner = it ?: return@Observer
                    // Drop the stored value once the view is destroyed
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            this@AutoClearedValue.value = null
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                // Observer is removed when the Fragment is destroyed to avoid a leak
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Rejects reads once the view lifecycle has reached DESTROYED, before the null check
        // below.
        check(fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Should not attempt to get value when Fragment views are destroyed."
        }
        // Null means the value was never set or was cleared when a view was destroyed; a stored
        // null cannot be told apart from these and also throws.
        return value ?: throw IllegalStateException("should never call binding get when value is not available check if you called onCreate")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
