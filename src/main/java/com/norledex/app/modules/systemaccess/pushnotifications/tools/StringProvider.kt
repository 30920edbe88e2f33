/*
 * Resolves a string resource id through the application context held by BANKING.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools

import com.norledex.android.mobi.banking.integration.BANKING

object StringProvider {
    @JvmStatic
    fun getString(id: Int): String = BANKING.getApplicationContext().getString(id)
}
