package com.norledex.services.utilities

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Decodes a String receiver from UTF-8 format.
 *
 * # Example:
 * ```
 * val encodedString = "Hello%20World"
 * val decodedString = encodedString.decodeFromUtf8()
 * // Returns "Hello World"
 * ```
 *
 * @return The decoded string.
 */
fun String.decodeFromUtf8(): String {
    // URLDecoder turns "+" into a space and throws IllegalArgumentException on a malformed "%"
    // escape, so raw query text must be encoded first.
    return URLDecoder.decode(this, StandardCharsets.UTF_8.toString())
}

/**
 * Encodes a String receiver to UTF-8 format.
 *
 * # Example:
 * ```
 * val originalString = "Hello World"
 * val encodedString = originalString.encodeUtf8()
 * // Returns "Hello+World"
 * ```
 *
 * @return The encoded string.
 */
fun String.encodeUtf8(): String {
    // Spaces become "+", not "%20", and "&", "=" and "[" are percent-encoded, e.g. "a b&c" gives
    // "a+b%26c".
    return URLEncoder.encode(this, StandardCharsets.UTF_8.toString())
}
