/*
 * Copies an input stream into a file under the app's external cache directory on the IO
 * dispatcher, and reports the outcome as an Either: the file name on the right when the write
 * completes, errorMessage on the left when storage is not mounted or any step throws.
 */
package com.norledex.tools.basic

import android.content.Context
import android.os.Environment
import com.norledex.tools.core.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SaveToFileHelper @Inject constructor(val context: Context) {
    suspend fun saveToFile(fileData: InputStream, fileDir:String, fileName: String, errorMessage:String = ""):Either<String,String> {
        return withContext(Dispatchers.IO){
            // When external storage is not mounted, nothing is written.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                val externalFilesDir = File(context.externalCacheDir, fileDir)
                if (!externalFilesDir.exists()) {
                    externalFilesDir.mkdir()
                }
                val file = File(externalFilesDir, fileName)
                val result = runCatching {
                    file.createNewFile()
                    // Append mode means an existing file of the same name keeps its old bytes.
                    val fileOutputStream = FileOutputStream(file, true)
                    fileOutputStream.use {
                        fileOutputStream.write(fileData.readBytes())
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    }
                }.onFailure { Timber.e(it) }
                // A completed write yields Unit, which is non-null; any caught exception yields
                // null.
                if (result.getOrNull() != null)
                    Either.Right(fileName)
                else
                    Either.Left(errorMessage)
            } else
                Either.Left(errorMessage)
        }
    }
}
