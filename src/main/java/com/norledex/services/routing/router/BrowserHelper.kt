package com.norledex.services.routing.router

/**
 * Opens pages and documents outside the feature screens.
 */
interface BrowserHelper {
    fun openInExternalBrowser(url: String)

    /**
     * Shows a document that was fetched as data; nothing is shown for null.
     */
    fun openDocumentViewer(data: String?)
}
