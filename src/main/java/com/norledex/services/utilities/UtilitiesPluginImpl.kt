/*
 * Produces lowercase hexadecimal SHA-256 digests of strings for the utilities plugin interface.
 */
package com.norledex.services.utilities

import com.norledex.services.utilities.plugins.UtilitiesPluginInterface
import java.security.MessageDigest

internal class UtilitiesPluginImpl : UtilitiesPluginInterface {
    /**
     * Hashes the UTF-8 bytes and formats each digest byte as two hex digits, so every result is 64
     * characters long.
     */
    override fun hash256(stringToHash: String): String =
        MessageDigest
            .getInstance("SHA-256")
            .apply { update(stringToHash.toByteArray()) }
            .digest()
            .joinToString("") { "%02x".format(it) }
}
