package com.norledex.accounts.gic.ui.fragment

/**
 * Handler that deliberately does nothing, for call sites that require a two-string callback.
 */
object AlertToggleHandler: (String, String) -> Unit {
    // Both values are ignored.
    override fun invoke(first: String, second: String) {
    }
}
