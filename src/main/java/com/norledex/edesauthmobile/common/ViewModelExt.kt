/*
 * Launches ViewModel work that starts without waiting for a main-thread dispatch.
 */
package com.norledex.edesauthmobile.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ViewModel.launchCoroutinesImmediate(
    block: suspend () -> Unit
) {
    // Main.immediate runs the block at once when already on the main thread, and the job is
    // cancelled when the ViewModel is cleared.
    viewModelScope.launch(Dispatchers.Main.immediate) {
        block()
    }
}
