/*
 * Chooses a locale by matching the device's primary locale against the supported list. The object
 * is a no-argument function, and mode only selects which private method computes the result.
 */
package app.brand

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

class LocaleSelector(
    val context: Context,
    val supportedLocales: List<Locale>,
    val mode: Int
) : () -> Locale {

    override fun invoke() : Locale = when(mode) {
        SUPPORTED -> getLocaleFromSupportedLocales()
        else -> getSupportedLocale()
    }

    // Keeps the system locale when its language is supported, otherwise falls back to the first supported locale
    private fun getLocaleFromSupportedLocales() : Locale {
        val systemPrimaryLocale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        return systemPrimaryLocale?.takeIf { system -> supportedLocales.any { it.language == system.language } } ?: supportedLocales.first()
    }

    private fun getSupportedLocale() : Locale {
        val systemPrimaryLocale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        // Matching is by language only, so with system fr-CA and supported [en-US, fr-FR] this
        // returns fr-CA itself. An empty supported list makes first() throw.
        return systemPrimaryLocale?.takeIf { system -> supportedLocales.any { it.language == system.language } } ?: supportedLocales.first()
    }

    companion object {
        const val SUPPORTED = 0
    }
}
