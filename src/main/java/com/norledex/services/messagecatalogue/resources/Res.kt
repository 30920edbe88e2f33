/*
 * Both helpers on Res prepend one package-specific composeResources directory to a relative path;
 * one returns a URI string, and the other suspends while it reads the file's bytes.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.norledex.services.messagecatalogue.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(ExperimentalResourceApi::class)
object Res {
    object drawable {
    }

    object font {
    }

    object string {
    }

    object array {
    }

    object plurals {
    }
    /**
     * For example, path "files/a.json" becomes
     * composeResources/com.norledex.services.messagecatalogue.resources/files/a.json.
     */
    public fun getUri(path: String): String = getResourceUri("composeResources/com.norledex.services.messagecatalogue.resources/${path}")

    @OptIn(ExperimentalResourceApi::class)
    public suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/com.norledex.services.messagecatalogue.resources/${path}")
}
