/*
 * Downloads a product document, identified by an alias, as a PDF into cache storage and hands the
 * resulting File to a callback. The request is sent through a new FileLoader tied to the activity,
 * not through the attached callback, and carries request id 456. Completion with that id and
 * status 200 reads a File from the response and passes it to downloadProductDocumentCallback,
 * which attachCallback must have set before then.
 */
package com.norledex.ebanking.helpers;

import androidx.fragment.app.FragmentActivity;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.requests.FetchProductDocumentRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

import java.io.File;

public class ProductDocumentsRequestHelper implements RequestHelper
{
    /**
     * Null until attachCallback receives a DownloadProductDocumentCallback; the completion handler
     * calls it without a null check.
     */
    public DownloadProductDocumentCallback downloadProductDocumentCallback;

    @Override
    public void attachCallback(Callback callback)
    {
        // Any other callback type is ignored and leaves the field unchanged.
        if(callback instanceof DownloadProductDocumentCallback)
        {
            downloadProductDocumentCallback = (DownloadProductDocumentCallback) callback;
        }
    }

    public void downloadProductDocument(final FragmentActivity activity, String alias)
    {
        FileOptions options = new FileOptions();
        // The alias "abc" gives "abc.pdf" in the "temp" directory; with replaceExisting, a later
        // download of the same alias overwrites it.
        options.fileName = (alias + ".pdf");
        options.directory ="temp";
        options.fileType = "pdf";
        options.storageType = StorageType.CACHE;
        options.replaceExisting = true;

        FetchProductDocumentRequest fetchProductDocumentRequest = new FetchProductDocumentRequest(RequestName.FETCH_PRODUCT_DOCUMENT, alias);

        // Wraps the fetch request with the file options so the response is saved as a file.
        DownloadFileRequest downloadRequest = new DownloadFileRequest(fetchProductDocumentRequest, options );

        new FileLoader().makeRequest(activity, downloadRequest, 456);
    }

    @Override
    public void onCompleteServiceRequest(int status, int requestId, Request request, Response response)
    {
        // Any other status produces no callback.
        if(requestId == 456  && status == 200)
        {
            File file = response.getResult(File.class);
            downloadProductDocumentCallback.handleDownloadProductDocumentSuccess(file);
        }
    }

    public interface DownloadProductDocumentCallback extends Callback
    {
        public void handleDownloadProductDocumentSuccess(File file);
    }
}
