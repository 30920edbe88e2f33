@file:JvmName("DecodedMessages")

package app.compose

import app.input.touch.TextConverter
import app.input.touch.ValueConverter

// The two message helpers of Helpers.kt that run the bot-manager SDK's hidden-string converters;
// only that SDK (app/input/touch) calls them, and they stay out of the build with it.

/**
 * The decoded prefix comes before the message. A null message is appended as the text "null".
 */
fun appendErrorMessage(exception: Exception, encoded: String, builder: StringBuilder): String {
    builder.append(TextConverter.convert(encoded))
    builder.append(exception.message)
    return builder.toString()
}

fun appendDecoded(builder: StringBuilder, encoded: String, suffix: String) {
    builder.append(ValueConverter.convert(encoded))
    builder.append(suffix)
}
