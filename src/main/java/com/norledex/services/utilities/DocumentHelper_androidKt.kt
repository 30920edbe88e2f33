/*
 * Builds a data URL prefix from the format and encoding, and writes the text that follows it to
 * the named file.
 */
package com.norledex.services.utilities

import com.norledex.services.utilities.filehandler.writeToFile

internal fun String.viewData(dataFormat: String, encodingFormat: String, fileName: String): String? {
    val dataUrlPrefix = "data:$dataFormat;$encodingFormat,"
    // Gives null when the prefix appears nowhere in the string.
    return if (this.contains(dataUrlPrefix)) {
        // replace removes every occurrence of the prefix, not only a leading one.
        val base64Data = this.replace(dataUrlPrefix, "")
        val dataByteArray = base64Data.toByteArray()
        dataByteArray.writeToFile(fileName)
    } else {
        return null
    }
}
