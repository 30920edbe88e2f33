/*
 * Yields the first non-empty slash-separated segment, so "/api/v1" gives "api"; it is null when no
 * segment exists.
 */
package com.norledex.services.ebclient.utility

val String.firstSegment: String?
    get() = split("/").firstOrNull { it.isNotEmpty() }
