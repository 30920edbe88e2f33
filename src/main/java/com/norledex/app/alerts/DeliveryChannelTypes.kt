package com.norledex.app.alerts

/**
 * Marketing preference delivery channels: the type code that the channels carry, and the value of
 * the channel parameter of a marketing preferences deep link that opens the channel.
 */
enum class DeliveryChannelTypes(val channelCode: String, val deeplinkParam: String) {
    MOBILE_BANKING("MOB", "mob"),
    MOBILE_PUSH("PUSHMOB", "pushmob"),
    WEB_PUSH("PUSHWEB", "pushweb"),
    TEXT_MESSAGING("SMS", "sms"),
    WHATSAPP("WHATSAPP", "whatsapp"),
    EMAIL("EMAIL", "email"),
    MAIL("MAIL", "mail"),
    ONLINE_BANKING("INT", "int"),
    ABM("ABM", "abm"),
    INBOUND_CALLS("IVR", "ivr"),
    TELEPHONE_BANKING("TB", "tb"),
    STATEMENT_INSERTS("SI", "si")
}
