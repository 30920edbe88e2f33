/*
 * Reads a child screen's result for ProfileLandingFragment, using a variant number fixed at
 * construction to decide how to read it. Its function type of key and Bundle matches the shape of
 * a fragment result listener.
 */
package com.norledex.profile.ui.fragment

import android.os.Bundle

// Refreshes the landing screen when a child screen reports a result under the request key.
internal class ProfileLandingResultHandler(
    val fragment: ProfileLandingFragment,
    val variant: Int
): (String, Bundle) -> Unit {

    override fun invoke(key: String, result: Bundle) {
        // Variant 2 reads the value as a String, and every other number reads it with
        // getSerializable. A missing value, or a value of the other type, reads as null, so the
        // landing screen is not refreshed.
        when (variant) {
            0 -> {
                if (result.getSerializable(key) != null) {
                    fragment.showProfileInfoUpdated()
                }
            }
            1 -> {
                if (result.getSerializable(key) != null) {
                    fragment.showProfileInfoUpdated()
                }
            }
            2 -> {
                if (result.getString(key) != null) {
                    fragment.showProfileInfoUpdated()
                }
            }
            else -> {
                if (result.getSerializable(key) != null) {
                    fragment.showProfileInfoUpdated()
                }
            }
        }
    }
}
