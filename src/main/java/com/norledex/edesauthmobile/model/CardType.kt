package com.norledex.edesauthmobile.model

enum class CardType {


    DEBIT,
    MASTERCARD,
    VISA,

    /** Fallback when the card number is too short to identify. */
    UNKNOWN;

    companion object {
        /**
         * Identifies the card type from the leading digits of the card number.
         */
        fun fromCardNumber(cardNumber: String): CardType {
            // Inputs shorter than four digits, including empty, are never classified.
            if (cardNumber.length < 4) return UNKNOWN
            // Debit card BIN takes priority over the 4-prefix Visa rule.
            if (cardNumber.startsWith("4506")) return DEBIT
            if (cardNumber.startsWith("5")) return MASTERCARD
            if (cardNumber.startsWith("4")) return VISA
            // Numbers of four or more digits that match no prefix above fall back to DEBIT, not
            // UNKNOWN.
            return DEBIT
        }

    }
}
