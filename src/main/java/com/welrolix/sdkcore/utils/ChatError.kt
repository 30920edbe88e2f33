package com.welrolix.sdkcore.utils

/**
 * An error of the chat SDK: a code such as "statement_error" or "empty_response_error", an
 * optional reason and description, and whatever the failing step hands on in [data] (the request,
 * the exception or the message it concerns).
 */
open class ChatError @JvmOverloads constructor(
    var errorCode: String,
    var reason: String? = null,
    var description: String? = null,
    var data: Any? = null,
) {

    constructor(errorCode: String, reason: String?, data: Any?) : this(errorCode, reason, null, data)

    /** The readable message of the error; it is the reason. */
    var message: String?
        get() = reason
        set(value) {
            reason = value
        }

    /** The description when there is one, else the reason, else the code. */
    fun description(): String = description ?: reason ?: errorCode

    override fun toString(): String = "ChatError(errorCode=$errorCode, reason=$reason, description=$description)"
}
