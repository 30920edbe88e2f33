/*
 * Pairs each alert delivery channel with a fixed string code held in type.
 */
package com.norledex.app.alerts.ui.components

enum class DeliveryChannelTypes(val type: String) {
    TEXT_MESSAGING("SMS"),
    WHATSAPP("WHATSAPP"),
    TELEPHONE_BANKING("TB"),
    EMAIL("EMAIL"),
    MAIL("MAIL"),
    STATEMENT_INSERTS("SI")
}
