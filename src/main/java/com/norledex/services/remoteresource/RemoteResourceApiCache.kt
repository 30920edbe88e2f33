/*
 * Keeps four in-memory lookups keyed by FileProperties: resource strings and ContentFile objects,
 * which accept an optional expiry, and stored PDF and image paths, which are added without one.
 * Callers store a value after fetching it and read it back later, and PDF and image reads also
 * check fileProperties.isFileExist() before returning a stored path. clear() empties all four
 * maps, while each per-file removal method touches only its own maps. The PDF and image removals
 * act only when deleteBackingFile() first returns true.
 */
package com.norledex.services.remoteresource

import androidx.annotation.VisibleForTesting
import com.norledex.services.caching.Cache
import com.norledex.services.caching.CacheExpiryObjectMapHandlerImpl
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.remoteresource.utils.deleteBackingFile
import com.norledex.services.remoteresource.utils.isFileExist

import kotlinx.datetime.LocalDateTime

class RemoteResourceApiCache : Cache {

    /**
     * Each map is a var so a test can replace it with its own handler.
     */
    @VisibleForTesting
    var resourceMap = CacheExpiryObjectMapHandlerImpl<FileProperties, String>()
    @VisibleForTesting
    var contentMap = CacheExpiryObjectMapHandlerImpl<FileProperties, ContentFile>()
    @VisibleForTesting
    var pdfMap = CacheExpiryObjectMapHandlerImpl<FileProperties, String>()
    @VisibleForTesting
    var imageMap = CacheExpiryObjectMapHandlerImpl<FileProperties, String>()

    fun setResourceData(fileProperties: FileProperties, data: String, expiry: LocalDateTime? = null){
        resourceMap.add(fileProperties, data, expiry)
    }

    fun getResourceData(fileProperties: FileProperties) = resourceMap.get(fileProperties)

    fun setContentData(fileProperties: FileProperties, data: ContentFile, expiry: LocalDateTime? = null){
        contentMap.add(fileProperties, data, expiry)
    }

    fun getContentData(fileProperties: FileProperties) = contentMap.get(fileProperties)

    fun setPdfPath(fileProperties: FileProperties, data: String){
        pdfMap.add(fileProperties, data)
    }

    fun getPdfPath(fileProperties: FileProperties): String? {
        // The lookup runs first, but its result is discarded when isFileExist() returns false, so
        // a path whose file check fails comes back as null. A missing entry also gives null.
        val path = pdfMap.get(fileProperties)
        return if(fileProperties.isFileExist()) {
            path
        } else null
    }

    fun setImagePath(fileProperties: FileProperties, data: String){
        imageMap.add(fileProperties, data)
    }

    fun getImagePath(fileProperties: FileProperties): String? {
        val path = imageMap.get(fileProperties)
        return if(fileProperties.isFileExist()) {
            path
        } else null
    }

    override fun clear() {
        contentMap.clear()
        resourceMap.clear()
        pdfMap.clear()
        imageMap.clear()
    }

    /**
     * Only content and resource entries are removed here; PDF and image paths stay cached until
     * clearPdfFile or clearImageFile is called.
     */
    fun clearFile(fileProperties: FileProperties) {
        contentMap.clearFile(fileProperties)
        resourceMap.clearFile(fileProperties)
    }

    // The cache entry is only dropped once the file on disk was deleted
    fun clearImageFile(fileProperties: FileProperties){
        if(fileProperties.deleteBackingFile())
            imageMap.clearFile(fileProperties)
    }

    fun clearPdfFile(fileProperties: FileProperties){
        // If deleteBackingFile() returns false, the PDF path stays cached.
        if(fileProperties.deleteBackingFile())
            pdfMap.clearFile(fileProperties)
    }
}
