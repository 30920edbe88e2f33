/*
 * Wraps the viewData string extension in a class, passing all four arguments through unchanged.
 */
package com.norledex.services.utilities

class DocumentHelper {

    fun processData(
        data: String,
        dataFormat: String,
        encodingFormat: String,
        fileName: String,
    ): String? = data.viewData(dataFormat, encodingFormat, fileName)
}
