/*
 * Generates a random version 4 UUID as a hyphenated string through java.util.UUID.
 */
package com.norledex.services.utilities

fun generateUuid(): String = java.util.UUID.randomUUID().toString()
