/*
 * Gives previews a callback object that ignores its argument apart from checking its runtime type,
 * and the constructor's kind chooses which type is expected. It implements (Any?) -> Unit, and
 * function types are contravariant in their parameter, so one instance can be passed wherever a
 * single-argument callback of any parameter type is required.
 */
package alerts.ui

import com.norledex.network.model.AlertContactType

/**
 * No-op callback for the preview rows; [kind] selects the argument type it expects.
 */
class ChannelCheckboxCallback(private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Each cast result is discarded, so the only effect is a type check. A matching value
        // returns normally, while a value of another type, or null for a non-nullable type, makes
        // the cast throw.
        when (kind) {
            // Kind 0 expects Int. The odd kinds up to 11, plus 14, 16, 18, 25 and 28, expect
            // AlertContactType.
            0 -> {
                value as Int
            }
            1 -> {
                value as AlertContactType
            }
            2 -> {
                value as Boolean
            }
            3 -> {
                value as AlertContactType
            }
            4 -> {
                value as Boolean
            }
            5 -> {
                value as AlertContactType
            }
            6 -> {
                value as Boolean
            }
            7 -> {
                value as AlertContactType
            }
            8 -> {
                value as Boolean
            }
            9 -> {
                value as AlertContactType
            }
            10 -> {
                value as Boolean
            }
            11 -> {
                value as AlertContactType
            }
            12 -> {
                value as Boolean
            }
            13 -> {
                value as Boolean
            }
            14 -> {
                value as AlertContactType
            }
            15 -> {
                value as Boolean
            }
            16 -> {
                value as AlertContactType
            }
            17 -> {
                value as Boolean
            }
            18 -> {
                value as AlertContactType
            }
            19 -> {
                value as Boolean
            }
            20 -> {
                value as Boolean
            }
            21 -> {
                value as Boolean
            }
            22 -> {
                value as Boolean
            }
            23 -> {
                value as Boolean
            }
            24 -> {
                // Kinds 24 and 27 cast to String?, so null passes without error.
                value as String?
            }
            25 -> {
                value as AlertContactType
            }
            26 -> {
                value as Boolean
            }
            27 -> {
                value as String?
            }
            28 -> {
                value as AlertContactType
            }
            else -> {
                // Any kind not listed above, such as 29 or -1, falls through to here and expects
                // Boolean. So ChannelCheckboxCallback(29) accepts true but throws when handed
                // AlertContactType.EMAIL_TYPE.
                value as Boolean
            }
        }
    }
}
