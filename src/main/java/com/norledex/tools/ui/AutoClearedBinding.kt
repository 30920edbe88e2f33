/*
 * Caches a fragment's view binding as a property delegate and drops it each time the fragment's
 * view is destroyed. From fragment onCreate to onDestroy it observes the view-lifecycle-owner
 * LiveData, and each non-null owner gets an observer that nulls the cache when that view is
 * destroyed. getValue lazily builds the binding from the current view through the factory.
 * setValue replaces the cache until the next view teardown.
 */
package com.norledex.tools.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Opinionated solution to setup binding for fragments using onCreateView
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: ((View) -> T)? = null) =
    AutoClearedBinding(this, viewBindingFactory)

class AutoClearedBinding<T> constructor(
    val fragment: Fragment,
    private val viewBindingFactory: ((View) -> T)?
) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> {
                    // A null owner means no view exists, so there is nothing to watch; the
                    // clearing comes from the previous owner's observer.
                    val viewLifecycleOwner = it ?: return@Observer
                    // Drop the cached binding once the view is destroyed
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            this@AutoClearedBinding.value = null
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
        return this.value ?: run {
            // Fails when the view lifecycle has reached DESTROYED; fragment.viewLifecycleOwner
            // itself throws when no view exists.
            check(fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                "should never call binding get when view is not available"
            }
            // Without a factory, only a value stored through setValue can be returned, so a null
            // factory with an empty cache throws.
            return viewBindingFactory?.let {
                val newValue = viewBindingFactory.invoke(thisRef.requireView())
                this.value = newValue
                newValue
            } ?: throw IllegalStateException("view to generate binding is not available: Check if OnCreate View was invoked")
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
