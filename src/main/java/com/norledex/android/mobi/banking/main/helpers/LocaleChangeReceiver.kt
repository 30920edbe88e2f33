package com.norledex.android.mobi.banking.main.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.tools.system.Log

/**
 * @suppress
 * Listens in the background for an locale change event and flags it in the [localeHasChanged] method
 */
internal class LocaleChangeReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Process-wide flag shared by all receiver instances; it stays set until
         * acknowledgedChange is called.
         */
        private var localeChanged = false

        /**
         * Clears the flag once the change has been acknowledged.
         */
        @JvmStatic
        fun acknowledgedChange() {
            localeChanged = false
        }

        /**
         * Reports whether a locale change was detected and not yet acknowledged.
         *
         * @return `true` if it has changed, `false` otherwise
         */
        @JvmStatic
        fun localeHasChanged(): Boolean {
            return localeChanged
        }
    }

    /**
     * The flag is set before the cached accounts are reset.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.v("LocaleChangeReceiver", "detected locale change")
        localeChanged = true

        // Every cached entry is told to reset its locale so its text is rebuilt in the new
        // language.
        AccountsManager.getInstance().cache.component1().forEach {
            it.resetLocale()
        }
    }
}
