/*
 * Maps an unavailability reason string to a branding key and resolves it through a caller-supplied
 * lookup, and maps integer error codes to fixed error-key strings.
 */
package com.welrolix.convesationui

import com.garrilio.core.UnavailableReason

/**
 * Resolves the branded message for an unavailability reason, falling back to [defaultMsg].
 */
fun getUnavailableMessage(reason: String?, defaultMsg: String, getBrandings: (String, String) -> String): String =

    when (UnavailableReason.values().firstOrNull { it.name == reason } ?: UnavailableReason.Unknown) {
        // The reason must equal an enum name exactly, case included; null or unmatched text
        // becomes Unknown and takes the else key.
        UnavailableReason.QueueFull -> "api#unavailable#unavailable_max_queue"
        UnavailableReason.NoOperators -> "api#unavailable#no_operators"
        UnavailableReason.VisitorBlocked -> "api#unavailable#unavailable_blocked"
        UnavailableReason.OutsideHours -> "api#unavailable#unavailable_hours_operators"
        UnavailableReason.NoConnection -> "api#generic#network_failed"
        // answerTimeout reuses the NoOperators key, so both show the same text.
        UnavailableReason.answerTimeout -> "api#unavailable#no_operators"
        UnavailableReason.Unsecure -> "api#unsecure#message"
        else -> "api#unavailable#unavailable"
    }.let {
        // The lookup gets the chosen key plus defaultMsg, and its result is returned.
        getBrandings(it, defaultMsg)
    }


/**
 * Only -105, -102, -100 and 503 map to keys; any other code returns defaultVal, which is empty by
 * default.
 */
fun parseErrorCode(k: Int, defaultVal: String = ""): String =
    when (k) {

        -105 -> "disconnected_attempt_reconnection"
        -102 -> "invalid_chat_message"
        -100 -> "communication_with_server_error"
        503 -> "chat_start_error"
        else -> defaultVal
    }
