package com.norledex.framework.services

import androidx.fragment.app.FragmentManager

/**
 * A helper fragment used to initialize service utilities statically.
 */
open class InitiatorFragment : BaseInitiatorFragment() {
    /**
     * TAG is the canonical class name, so subclasses share this tag and lookup.
     */
    companion object {
        private val TAG: String = InitiatorFragment::class.java.canonicalName

        /**
         * Returns the fragment already added to [manager], or adds a new one.
         */
        @Synchronized
        fun get(manager: FragmentManager): InitiatorFragment {
            // Looking up by tag first keeps one instance per manager across repeated calls.
            var fragment: InitiatorFragment? = manager.findFragmentByTag(TAG) as InitiatorFragment?
            if (fragment == null) {
                fragment = InitiatorFragment()
                // commit() is asynchronous, so an immediate second lookup may not find it yet; the
                // returned instance is used directly.
                manager.beginTransaction()
                    .add(fragment!!, TAG)
                    .commit()
            }
            return fragment
        }

        fun getShouldMock(): Boolean {
            // Constant false, so mock behaviour is never enabled from here.
            return false
        }
    }
}
