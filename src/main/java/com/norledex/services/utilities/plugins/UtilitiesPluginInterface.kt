/*
 * Declares a string-to-string hash256 function that may throw NoSuchAlgorithmException.
 */
package com.norledex.services.utilities.plugins

import java.security.NoSuchAlgorithmException

interface UtilitiesPluginInterface {
    @Throws(NoSuchAlgorithmException::class)
    fun hash256(stringToHash: String): String
}
