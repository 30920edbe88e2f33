package com.norledex.tools.extensions

/**
 * Groups the digits of a whole amount in threes from the right with the narrow no-break space that
 * the French amount fields use: "1234567" becomes "1\u202F234\u202F567".
 */
fun String.thousandsFrenchSeparator(): String =
    reversed().chunked(3).joinToString("\u202F").reversed()
