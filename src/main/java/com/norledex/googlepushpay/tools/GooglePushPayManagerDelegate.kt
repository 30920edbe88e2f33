/*
 * Caches one GooglePushPayManager per fragment view. The first property read builds it from the
 * fragment's activity, and later reads return the same instance. While the fragment is created,
 * each new view lifecycle owner gets a DelegateReleaseObserver that nulls the cache when the view
 * is destroyed, so the next read builds a fresh manager.
 */
package com.norledex.googlepushpay.tools

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * GooglePushPayManager created using a getter delegate, need to reset the value to null when the view is destroyed.
 * This call back class handles clearing for Fragments that call googlePushPayManager()
 */
class GooglePushPayManagerDelegate(fragment: Fragment) : ReadOnlyProperty<Fragment, GooglePushPayManager> {

    var manager: GooglePushPayManager? = null

    init {
        val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(DelegateReleaseObserver(this))
        }
        val fragmentLifecycleCallbacks =
            object : DefaultLifecycleObserver {

                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
                }
            }

        // The view-owner observer is added on fragment create and removed on fragment destroy, so
        // observeForever does not outlive the fragment.
        fragment.lifecycle.addObserver(fragmentLifecycleCallbacks)
    }

    /**
     * A read before the fragment is attached fails in requireActivity rather than returning a
     * manager.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): GooglePushPayManager {
        manager?.let { return it }
        return GooglePushPayManager(WeakReference(thisRef.requireActivity())).also {
            manager = it
        } ?: throw RuntimeException("Attempting to use GooglePushPayManager outside of lifecycle")
    }
}

fun Fragment.googlePushPayManager() = GooglePushPayManagerDelegate(this)
