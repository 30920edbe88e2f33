/*
 * Res turns a resource path under a fixed composeResources folder for this package into a URI or
 * its bytes; the opt-in admits these internal resource calls.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.norledex.services.remoteresource.resources

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
    /**
     * The path is appended as given, so it must be relative to the package folder, such as
     * "drawable/icon.png".
     */
    fun getUri(path: String): String = getResourceUri("composeResources/com.norledex.services.remoteresource.resources/$path")
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.norledex.services.remoteresource.resources/$path")

    object array
    object drawable
    object font
    object plurals
    object string
}
