/*
 * Writes a string as UTF-8 bytes to a named file inside a subdirectory of the app's external cache
 * directory, on the IO dispatcher. The result is Either.Right holding the file name on success, or
 * Either.Left holding a localized message when external storage is not mounted or any write step
 * throws.
 */
package com.norledex.app.modules.accounts.tools

import android.content.Context
import android.os.Environment
import com.norledex.app.R
import com.norledex.tools.core.Either
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class SaveToFileHelper @Inject constructor(val context: Context) {

    /**
     * Callers receive only pdfFileName, not the full path, so they must rebuild it from
     * externalCacheDir and pdfFileDir.
     */
    suspend fun saveToFile(
        fileData: String,
        pdfFileDir: String,
        pdfFileName: String
    ): Either<String, String> =
            withContext(Dispatchers.IO) {

                context.run {
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {

                        // store to file
                        val dir = File(externalCacheDir, pdfFileDir)
                        // mkdir creates only the last path level and its result is ignored; if the
                        // directory still doesn't exist, opening the file throws and the failure
                        // branch returns Left.
                        if (!dir.exists()) {
                            dir.mkdir()
                        }
                        var fos: FileOutputStream? = null

                        runCatching {
                            val file = File(dir, pdfFileName)
                            // Passing false truncates any existing file, and createNewFile simply
                            // returns false when the file already exists.
                            fos = FileOutputStream(file.apply {
                                createNewFile()
                            }, false)

                            // use closes the stream even when write throws.
                            fos?.use {
                                it.write(fileData.toByteArray())
                                it.flush()
                            }

                        }.onFailure {
                            Timber.e(it)
                        }.isSuccess.let {
                            // The label returns from the withContext block directly, past the
                            // enclosing run.
                            return@withContext if(it)
                                Either.Right(pdfFileName)
                            else{
                                Either.Left(
                                    getString(R.string.systemaccess_emberwebview_document_download_message_no_app_found)
                                )
                            }
                        }
                    } else {
                        Either.Left(getString(R.string.systemaccess_emberwebview_document_download_message_no_app_found))
                    }

                }

            }
}
