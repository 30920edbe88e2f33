/*
 * Ties each supported language to a display string resource and a two-letter code, with lookups
 * turning a resource id or code back into a constant, defaulting to ENGLISH.
 */
package com.norledex.ebanking.models.interfaces

import com.norledex.ebanking.R
import com.norledex.tools.interfaces.StringResourceEnum

enum class LanguagePreference(languagePreferenceId: Int, val value: String) : StringResourceEnum {

    ENGLISH(R.string.LANG_ENG, "EN"){
        override fun getStringResourceId() = R.string.LANG_ENG
    },

    FRENCH(R.string.LANG_FRE, "FR"){
        override fun getStringResourceId() = R.string.LANG_FRE
    };

    companion object {
        /**
         * Compares against each constant's getStringResourceId result; an unmatched id returns
         * ENGLISH, so use contains to tell a real match from the fallback.
         */
        fun get(value: Int): LanguagePreference {
            for (languagePreference in values()) {
                if (languagePreference.stringResourceId == value) {
                    return languagePreference
                }
            }
            return ENGLISH
        }

        /**
         * A null or unknown code such as "DE" also yields ENGLISH.
         */
        fun get(value: String?): LanguagePreference {
            for (languagePreference in values()) {
                if (languagePreference.value == value) {
                    return languagePreference
                }
            }
            return ENGLISH
        }

        fun contains(value: Int): Boolean {
            for (languagePreference in values()) {
                if (languagePreference.stringResourceId == value) {
                    return true
                }
            }
            return false
        }
    }
}
