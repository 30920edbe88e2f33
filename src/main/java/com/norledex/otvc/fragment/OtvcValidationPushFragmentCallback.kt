/*
 * Declares the single callback for moving on to other OTVC channels.
 */
package com.norledex.otvc.fragment

interface OtvcValidationPushFragmentCallback {
    fun navigateToOtherOtvcChannels()
}
