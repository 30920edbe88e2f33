/*
 * Splits text into space-separated blocks of four characters.
 */
package data.utils

import kotlin.collections.joinToString
import kotlin.text.chunked

fun String.formatAccountNumber(): String {
    // "123456" becomes "1234 56"; the last block can be shorter.
    return this.chunked(4).joinToString(" ")
}
