/*
 * Matches product codes case-insensitively, per constant through matches and across all constants
 * through a lowercase lookup map built once from every entry.
 */
package com.norledex.ebanking.types

import java.util.Locale

/**
 * Aeroplan product codes.
 */
enum class AeroplanProductCode(val code: String) {

    VISAVWPAG("VISAVWPAG"),
    VISAVISA6("VISAVISA6"),
    VISAVIST6("VISAVIST6"),
    VISAVPARO("VISAVPARO"),
    VISAVISAO("VISAVISAO"),
    VISAVISTO("VISAVISTO"),
    VISAVWIAG("VISAVWIAG"),
    CARDVGASB("CARDVGASB"),
    VISAVISA4("VISAVISA4"),
    VISAVIST4("VISAVIST4"),
    VBASB("VBASB"),
    VISAVISA4B("VISAVISA4B"),
    VISAVIST4B("VISAVIST4B");

    fun matches(code: String): Boolean {
        return this.code.equals(code, ignoreCase = true)
    }

    companion object {
        @JvmStatic
        fun fromCode(code: String?): AeroplanProductCode? {
            // Lowercases with Locale.ROOT so the lookup does not depend on the device locale; e.g.
            // "visavisa4b" finds VISAVISA4B, and a null code returns null.
            return code?.lowercase(Locale.ROOT)?.let { codeToEnumMap[it] }
        }

        private val codeToEnumMap: Map<String, AeroplanProductCode> =
            entries.associateBy { it.code.lowercase(Locale.ROOT) }
    }
}
