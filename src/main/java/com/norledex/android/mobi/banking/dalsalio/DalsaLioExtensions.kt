package com.norledex.android.mobi.banking.dalsalio

import android.content.res.Resources

/**
 * [getResourceEntryName] that doesn't throw if [resId] is not valid, but instead returns empty string.
 */
fun Resources.getSafeResourceEntryName(resId: Int?): String {
    return try {
        // A null id falls back to 0, which fails the lookup and so yields the empty string.
        this.getResourceEntryName(resId ?: 0)
    } catch (e: Exception) {
        ""
    }
}
