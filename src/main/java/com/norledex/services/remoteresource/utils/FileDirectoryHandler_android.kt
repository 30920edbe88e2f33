/*
 * Keeps downloaded files in a "temp" folder under the app cache directory, which
 * getTempDirectoryPath creates on demand. The other functions resolve their paths against that
 * folder: writeToFile streams a channel into a file there, while isFileExist and deleteBackingFile
 * check for or remove a file by its url path and name.
 */
package com.norledex.services.remoteresource.utils

import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.utilities.context
import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun getTempDirectoryPath(): String? {
    val directory = File(context.cacheDir, "temp")
    if (!directory.exists()) directory.mkdir()

    return directory.absolutePath
}

internal fun FileProperties.isFileExist(): Boolean {
    // String concatenation adds no separator here, so urlPath must start with one for the path to
    // land inside the temp folder.
    val path = getTempDirectoryPath() + urlPath + fileName
    val file = File(path)
    return file.exists()
}

internal fun FileProperties.deleteBackingFile(): Boolean {
    val path = getTempDirectoryPath() + urlPath + fileName
    val file = File(path)
    // Returns false both when the file is missing and when deletion fails.
    return file.exists() && file.delete()
}

internal suspend fun ByteReadChannel.writeToFile(filePath: String): String =
    withContext(Dispatchers.IO) {
        val file = File(getTempDirectoryPath(), filePath)
        file.parentFile?.apply {
            if (!exists()) {
                mkdirs()
            }
        }
        FileOutputStream(file).use { outputStream ->
            val buffer = ByteBuffer.allocate(BUFFER_SIZE)
            do {
                // At the end of the channel, readAvailable returns -1 with nothing read, so the
                // last pass writes zero bytes before the loop stops.
                val bytesRead = readAvailable(buffer)
                buffer.flip()
                outputStream.write(buffer.array(), 0, buffer.limit())
                buffer.clear()
            } while (bytesRead != -1)
        }

        file.absolutePath
    }
