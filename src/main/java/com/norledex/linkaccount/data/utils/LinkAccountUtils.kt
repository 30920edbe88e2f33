/*
 * Splits a string into four-character groups, so "123456789" becomes "1234 5678 9".
 */
package com.norledex.linkaccount.data.utils

fun String.formatAccountNumber(): String {
    return chunked(4).joinToString(" ")
}
