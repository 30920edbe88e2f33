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

    /** The address of the request that failed, when the connection layer sets it. */
    var url: String? = null

    /** The kind of the error, as the cache tells errors apart: its code. */
    val type: String
        get() = errorCode

    /** The cache key of the request that the error concerns, when [data] is that request. */
    val key: String?
        get() = (data as? com.welrolix.sdkcore.utils.network.RequestBase)?.key

    /** The description when there is one, else the reason, else the code. */
    fun description(): String = description ?: reason ?: errorCode

    override fun toString(): String = "ChatError(errorCode=$errorCode, reason=$reason, description=$description)"
}
