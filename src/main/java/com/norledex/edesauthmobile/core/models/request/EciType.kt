/*
 * Lists identifier kinds, and each typeName matches its constant's own name exactly.
 */
package com.norledex.edesauthmobile.core.models.request

enum class EciType(
    val typeName: String
) {
    CARD_NUMBER("CARD_NUMBER"),
    TOKENIZED_CARD_NUMBER("TOKENIZED_CARD_NUMBER"),
    ENCRYPTED_CARD_NUMBER("ENCRYPTED_CARD_NUMBER"),
    FRIENDLY_ID("FRIENDLY_ID");
}
