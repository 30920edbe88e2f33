/*
 * Declares the download and cache-clearing contract for remote resources. Content, resource and
 * downloadAemContent calls return non-null results and accept an optional expiry, whereas PDF and
 * image downloads return a nullable String and take no expiry.
 */
package com.norledex.services.remoteresource

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.FileProperties

import kotlinx.datetime.LocalDateTime

interface RemoteResourceApiService {
    suspend fun downloadContent(referenceId: String, fileProperties: FileProperties, expiry: LocalDateTime? = null): ContentFile
    suspend fun downloadResource(referenceId: String, fileProperties: FileProperties, expiry: LocalDateTime? = null): String
    /**
     * Only downloadPdf takes an explicit url in addition to the reference id.
     */
    suspend fun downloadPdf(referenceId: String, url: String, fileProperties: FileProperties): String?
    suspend fun downloadImage(referenceId: String, fileProperties: FileProperties): String?
    suspend fun downloadAemContent(referenceId: String, fileProperties: FileProperties, expiry: LocalDateTime? = null): String
    fun clear()
    fun clearFile(fileProperties: FileProperties)
    fun clearImage(fileProperties: FileProperties)
    fun clearPdf(fileProperties: FileProperties)
}
