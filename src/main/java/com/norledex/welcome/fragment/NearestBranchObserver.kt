/*
 * Routes observed values from NearestBranchFragment into its content binding. The type fixed at
 * construction decides whether a value is the loading flag, the nearest branch location or the
 * branch button's click listener. Presenter updates are skipped while the binding has no
 * presenter.
 */
package com.norledex.welcome.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.norledex.ebanking.models.BranchLocation

class NearestBranchObserver(private val fragment: NearestBranchFragment,
                            private val type: Int)
    : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val loading = value as Boolean
                fragment.contentBinding.presenter?.loading = loading
            }
            1 -> {
                // A null location becomes an empty BranchLocation(), so the presenter never
                // receives null.
                val location = value as BranchLocation?
                fragment.contentBinding.presenter?.nearestBranchLocation = location ?: BranchLocation()
            }
            else -> {
                fragment.contentBinding.nearestBranchButton.setOnClickListener(value as View.OnClickListener)
            }
        }
    }
}
