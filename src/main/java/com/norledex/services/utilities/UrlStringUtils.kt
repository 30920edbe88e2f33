package com.norledex.services.utilities

/**
 * Appends a query string built from the given entries to a String receiver.
 * Entries with a blank value are skipped.
 *
 * # Example:
 * ```
 * val baseString = "https://example.com"
 * val queryString = baseString.buildQueryString("param1" to "value1", "param2" to "value2")
 * // Returns "https://example.com?param1=value1&param2=value2"
 * ```
 *
 * @param entries The query parameters as key-value pairs.
 * @return The built query string.
 */
fun String.buildQueryString(vararg entries: Pair<String, String>): String =
    StringBuilder(this).append(
        entries.filter { it.second.isNotBlank() }
            .associate { it.first to it.second }
            .toQueryString()
    ).toString()

/**
 * Parses a query string of a String receiver into a map of parameters.
 *
 * # Example:
 * ```
 * val queryString = "https://example.com?param1=value1&param2=value2"
 * val params = queryString.parseQueryString()
 * // Returns {param1=[value1], param2=[value2]}
 * ```
 *
 * @return The parsed map of query parameters.
 */
fun String.parseQueryString(): Map<String, List<String>> =
    this.substringAfter("?")
        .splitToSequence("&")
        .map { it.split("=") } //split key and value
        .filter { it.isNotEmpty() }
        .groupBy({ it[0] }, { it.getOrNull(1) })
        .map { entry ->
            entry.key to entry.value
                .filterNot { it.isNullOrEmpty() }
                .map { it!! }
        }
        .toMap()

/**
 * Builds a query string from a map of parameters without encoding the value.
 *
 * # Example:
 * ```
 * val params = mapOf("param1" to "value1 & value2", "param2" to "value2[]")
 * val queryString = params.toQueryString()
 * // Returns "?param1=value1 & value2&param2=value2[]"
 * ```
 *
 * @return The built query string, or an empty string if the map is empty.
 */
fun Map<String, String>.toQueryString(): String =
    entries.map { (k, v) -> "$k=$v" }
        .reduceOrNull { acc, s -> "$acc&$s" }
        ?.let { "?$it" } ?: ""

/**
 * Builds a URL-encoded query string from a map of parameters.
 *
 * # Example:
 * ```
 * val params = mapOf("param1" to "value1 & value2", "param2" to "value2[]")
 * val queryString = params.toEncodeQueryString()
 * // Returns "?param1=value1+%26+value2&param2=value2%5B%5D"
 * ```
 *
 * @return The built query string, or an empty string if the map is empty.
 */
fun Map<String, String>.toEncodeQueryString(): String =
    entries.map { (k, v) -> "$k=${v.encodeUtf8()}" }
        .reduceOrNull { acc, s -> "$acc&$s" }
        ?.let { "?$it" } ?: ""
