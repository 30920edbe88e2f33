package com.norledex.tools.delegates

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.norledex.tools.system.ViewModelProviders
import kotlin.reflect.KProperty

/**
 * Resolves a ViewModel of the given class for a Fragment or FragmentActivity owner, keying the
 * lookup on the activity in both cases.
 */
class ViewModelDelegate<T: ViewModel>(
    private val clazz: Class<T>
) {
    /**
     * Nothing in this class assigns it, and lookups do not store their result here; a value set
     * from outside replaces every lookup.
     */
    var viewModel: T? = null

    operator fun getValue(ref: Any?, property: KProperty<*>): T {
        // With viewModel null, each read runs the provider lookup again.
        return viewModel ?: when (ref) {
            is Fragment -> {
                val activity = ref.requireActivity()
                ViewModelProviders.of(activity).get(clazz)
            }
            is FragmentActivity -> {
                ViewModelProviders.of(ref).get(clazz)
            }
            else -> throw RuntimeException("$ref viewModels not supported")
        }
    }
}
