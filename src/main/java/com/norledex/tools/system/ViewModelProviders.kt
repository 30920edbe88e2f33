package com.norledex.tools.system

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @deprecated Use the 'by viewmodels ()' Kotlin property delegate or ViewModelProvider(this), and pass in the Fragment / Activity
 */
object ViewModelProviders {

    /**
     * @deprecated Use the 'by viewmodels ()' Kotlin property delegate or ViewModelProvider(this), and pass in the Fragment / Activity
     */
    @Deprecated(
        message = "Use the 'by viewmodels ()' Kotlin property delegate or ViewModelProvider.ViewModelProvider(ViewModelStoreOwner), and passing in the fragment",
        replaceWith = ReplaceWith("ViewModelProvider(owner)"))
    @JvmStatic
    @MainThread
    fun of(owner: ViewModelStoreOwner): ViewModelProvider {
        // Any owner that is not a Fragment is cast to FragmentActivity, so other
        // ViewModelStoreOwner types throw ClassCastException.
        return if (owner is Fragment) ViewModelProvider(owner as Fragment)
        else ViewModelProvider(owner as FragmentActivity)
    }

    /**
     * @deprecated Use the 'by viewmodels ({requireParentFragment()})' Kotlin property delegate or ViewModelProvider(this), and pass in the parent Fragment
     */
    @Deprecated(
        message = "Use the 'by viewmodels ({requireParentFragment()})' Kotlin property delegate or ViewModelProvider.ViewModelProvider(ViewModelStoreOwner), and passing in the parent Fragment")
    @JvmStatic
    @MainThread
    fun ofParent(fragment: Fragment): ViewModelProvider {
        // Falls back to the hosting activity when the fragment has no parent fragment, so view
        // models are scoped to the nearest enclosing owner.
        return of(fragment.parentFragment ?: fragment.requireActivity())
    }
}
