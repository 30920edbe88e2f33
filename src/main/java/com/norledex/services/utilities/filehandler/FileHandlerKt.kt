package com.norledex.services.utilities.filehandler

import com.norledex.services.utilities.context
import java.io.File

/**
 * Writes the bytes to a file of that name under the cache's temp directory, replacing an existing
 * one, and returns its absolute path.
 */
fun ByteArray.writeToFile(fileName: String): String? {
    val file = File(File(context.cacheDir, "temp"), fileName)
    file.parentFile?.mkdirs()
    file.writeBytes(this)
    return file.absolutePath
}
