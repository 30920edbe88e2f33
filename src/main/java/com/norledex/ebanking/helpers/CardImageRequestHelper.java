/*
 * Downloads a card product's artwork to a file and reports it to the attached Callback under
 * request code 1102. fetchCardArt builds the address from the product's localized image URL and
 * saves the file with the product's own file options.
 */
package com.norledex.ebanking.helpers;

import androidx.fragment.app.FragmentActivity;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.CardProduct;
import com.norledex.ebanking.requests.FetchImageRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.Request;

import java.io.File;

public class CardImageRequestHelper
    implements RequestHelper
{

    public Callback callback;

    @Override
	public void attachCallback( final com.norledex.framework.services.RequestHelper.Callback callback )
	{
		this.callback = (Callback) callback;
	}

    @Override
    public void onCompleteServiceRequest( int statusCode, int requestCode, Request request,
                                          Response response )
    {
        if ( requestCode == 1102 )
        {
            if ( statusCode == 200 )
            {
                File file = response.getResult( File.class );
                // A 200 whose result is not a regular file calls neither handler.
                if ( file.isFile() )
                {
                    callback.handleCardImageSuccess( file );
                }
            }
            else
            {
                // Every status other than 200 reports failure.
                callback.handleCardImageFailure();
            }
        }
    }

    public void fetchCardArt( final FragmentActivity activity, CardProduct cardProduct )
    {
        FileLoader fileLoader = new FileLoader();
        FetchImageRequest imageRequest = new FetchImageRequest();
        String imageUrl = cardProduct.getCardImageUrl().getLocalizedValue();
        // Relative image paths are resolved against the eBanking base URL
        if( !imageUrl.startsWith( "http" ))
        {
            // For example, /images/card.png becomes the base URL followed by /images/card.png;
            // values that already start with http, including https ones, stay as they are.
            imageUrl = SERVICES.getEnvironment().getEBankingBaseUrl() + imageUrl;
        }
        imageRequest.setUrl( imageUrl );
        DownloadFileRequest downloadFileRequest = new DownloadFileRequest( imageRequest, cardProduct.getFileOptions() );
        downloadFileRequest.setFlag( 1, false );
        downloadFileRequest.setFlag( 911, false );
        // The download starts on a new FileLoader bound to the activity rather than through
        // callback.makeServiceRequest as in the other helpers.
        fileLoader.makeRequest( activity, downloadFileRequest, 1102 );
    }

    public interface Callback extends RequestHelper.Callback
    {
        void handleCardImageSuccess( File file );

        void handleCardImageFailure();
    }
}
