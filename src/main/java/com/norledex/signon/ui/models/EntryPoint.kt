package com.norledex.signon.ui.models

/**
 * Where the sign-on screen was opened from; the greeting adds a postfix for the watch.
 */
enum class EntryPoint {
    APPLE_WATCH
}
