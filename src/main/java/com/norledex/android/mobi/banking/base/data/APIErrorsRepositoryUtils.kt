@file:JvmName("APIErrorsRepositoryKt")

package com.norledex.android.mobi.banking.base.data

//Zero Width Space. Unicode = 200B. It is not visible & used in accessibility to add small pause while reading message
// so individual characters/numbers can be identified
const val zeroWidthSpace = "\u200B"

// Convert the Error code into the characters that can be read by accessibility :(
// Eg. P11029 !== P 1 1 0 2 9
fun convertCodeToAccessibleFormat(message :  String, code : String) : String {
    // Every occurrence of code in message is replaced, so a code that also appears in other text
    // gets spaced there too.
    return message.replace(
        code,
        code.toCharArray().joinToString(separator = zeroWidthSpace){it.toString()}
    )
}
