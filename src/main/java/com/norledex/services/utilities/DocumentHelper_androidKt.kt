package com.norledex.services.utilities

import android.util.Base64
import com.norledex.services.utilities.filehandler.writeToFile

/**
 * The prefix must match exactly, e.g. "data:application/pdf;base64,"; the remainder is decoded
 * from base64 and its bytes are written.
 */
internal fun String.viewData(dataFormat: String, encodingFormat: String, fileName: String): String? {
    val dataUrlPrefix = "data:$dataFormat;$encodingFormat,"
    return if (this.contains(dataUrlPrefix)) {
        val base64Data = this.replace(dataUrlPrefix, "")
        val dataByteArray = Base64.decode(base64Data, Base64.DEFAULT)
        dataByteArray.writeToFile(fileName)
    } else {
        return null
    }
}
