/*
 * Callbacks for downloading documents or PDFs by URL. Viewing base64 data, where any argument may
 * be null, does nothing unless an implementer overrides it.
 */
package com.norledex.framework.interfaces;

import androidx.annotation.Nullable;

public interface DocumentDownloadListener {

    void downloadDocument(String url, String fileName);

    void downloadHISAPdf(String url);

    void downloadPdf(String url);

    default void viewBase64Data(@Nullable String data, @Nullable String mimeType, @Nullable String fileName) {
    }
}
