@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.norledex.services.accountcatalogue.resources

import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {

    /**
     * Accessor groups exist even with no members so references to Res.drawable and the like still
     * compile.
     */
    public object drawable {
		
    }

    public object string {
		
    }

    public object array {
		
    }

    public object plurals {
		
    }

    public object font {
		
    }

    /**
     * Function to resolve the uri of any resource registered in this module's compose resources.
     * @param path The relative path inside the module's composeResources directory.
     */
    public fun getUri(path: String): String {
        // The path is appended unchanged under this module's prefix, so it must be relative to
        // composeResources without a leading slash.
        return getResourceUri(
            "composeResources/com.norledex.services.accountcatalogue.resources/$path"
        )
    }

    /**
     * Function to read any resource registered in this module's compose resources as ByteArray.
     * @param path The relative path inside the module's composeResources directory.
     */
    public suspend fun readBytes(path: String): ByteArray {
        // Suspends while reading; uses the same prefix as getUri, so both resolve the same file
        // for a given path.
        return readResourceBytes(
            "composeResources/com.norledex.services.accountcatalogue.resources/$path"
        )
    }
}
