/*
 * Describes a file by its name and URL path, with a language that defaults to "en" and an optional
 * segment that defaults to null.
 */
package com.norledex.services.remoteresource.data.models

data class FileProperties(
    val fileName: String,
    val lang: String = "en",
    val segment: String? = null,
    val urlPath: String
)
