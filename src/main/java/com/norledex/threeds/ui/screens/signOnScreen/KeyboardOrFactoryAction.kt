package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewmodel.CreationExtras

// Hides the keyboard and drops focus when the keyboard action fires
internal fun KeyboardOrFactoryAction(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
): KeyboardActionScope.() -> Unit {
    // A null controller skips hiding, but focus is still cleared.
    return {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}

// View model initializer that builds the view model for the given TMX page id
internal fun SignOnViewModelInitializer(
    factory: SignOnViewModel.TmxPageIdFactory,
    tmxPageId: String
): CreationExtras.() -> SignOnViewModel {
    // The lambda runs each time the view model is built, always with the same tmxPageId captured
    // here.
    return {
        factory.create(tmxPageId)
    }
}
