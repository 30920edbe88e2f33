/*
 * Starts file downloads into a "temp" directory in cache storage through FileLoader and hands each
 * successful result back to an attached Callback. downloadPdf fetches a given URL and names the
 * file after its last path segment, while downloadDocument builds its URL from the e-banking base
 * URL and wraps a DocumentDownloadRequest in a save request. Both pass a request code, and
 * onCompleteServiceRequest uses that code to pick which callback method receives the File.
 * attachCallback has to run before a result arrives, because the callback is used without a null
 * check.
 */
package com.norledex.ebanking.helpers;

import androidx.fragment.app.FragmentActivity;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.requests.DocumentDownloadRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DocumentDownloadSaveRequest;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

import java.io.File;

public class DownloadDocumentHelper
    implements RequestHelper
{

    public static final int SERVICE_REQUEST_DOWNLOAD_PDF = 290;
    public static final int SERVICE_REQUEST_DOWNLOAD_DOCUMENT = 291;
    public Callback callback;

    @Override
    public void attachCallback( com.norledex.framework.services.RequestHelper.Callback callback )
    {
        // The cast throws ClassCastException unless the supplied callback implements this helper's
        // own Callback interface.
        this.callback = (Callback) callback;
    }

    @Override
    public void onCompleteServiceRequest( int statusCode, int requestCode, Request request, Response response )
    {
        // Only status 200 reaches the callback, so failures and other statuses for either code
        // produce no notification at all.
        if ( requestCode == SERVICE_REQUEST_DOWNLOAD_PDF )
        {
            if ( statusCode == 200 )
            {
                File downloadedPDF = response.getResult( File.class );
                callback.handleDownloadPDFSuccess( downloadedPDF );
            }
        }
        else if ( requestCode == SERVICE_REQUEST_DOWNLOAD_DOCUMENT )
        {
            if ( statusCode == 200 )
            {
                File downloadedDocument = response.getResult( File.class );
                callback.handleDownloadDocumentSuccess( downloadedDocument );
            }
        }
    }

    public void downloadPdf( FragmentActivity activity, String filePath )
    {
        DownloadFileRequest fileRequest;
        FileLoader fileDownloader = new FileLoader();

        FileOptions fileOptions = new FileOptions();

        // Takes the text between the last slash and the last dot, so ".../docs/statement.pdf"
        // gives "statement"; with no slash it starts at index 0, and with no dot the substring
        // call throws.
        String fileName = filePath.substring( filePath.lastIndexOf( "/" ) + 1, filePath.lastIndexOf( "." ) );

        fileOptions.fileName = fileName;
        fileOptions.directory = "temp";
        fileOptions.fileType = "pdf";
        fileOptions.storageType = StorageType.CACHE;
        fileOptions.url = filePath;

        fileRequest = new DownloadFileRequest( null, fileOptions );
        fileDownloader.makeRequest( activity, fileRequest, SERVICE_REQUEST_DOWNLOAD_PDF );
    }

    public void downloadDocument( FragmentActivity activity, String filePath, String filename )
    {
        FileOptions fileOptions = new FileOptions();
        // Parts are concatenated with no separator added, so base + "/docs/" + "a.pdf" only forms
        // a valid URL if filePath supplies its own slashes.
        String path = SERVICES.getEnvironment().getEBankingBaseUrl() + filePath;
        if( StringUtils.isNotEmpty( filename ) )
        {
            path = path + filename;
        }

        fileOptions.deleteExisting = false;
        fileOptions.fileName = "";
        fileOptions.directory = "temp";
        fileOptions.storageType = StorageType.CACHE;
        fileOptions.url = path;

        DocumentDownloadRequest docRequest = new DocumentDownloadRequest( "" );
        docRequest.setUrl( path );

        DocumentDownloadSaveRequest fileRequest = new DocumentDownloadSaveRequest( docRequest, fileOptions );

        new FileLoader().makeRequest( activity, fileRequest, SERVICE_REQUEST_DOWNLOAD_DOCUMENT );
    }

    /**
     * Has success handlers only, one per request code.
     */
    public interface Callback extends RequestHelper.Callback
    {
        void handleDownloadPDFSuccess( File file );
        void handleDownloadDocumentSuccess( File file );
    }
}
