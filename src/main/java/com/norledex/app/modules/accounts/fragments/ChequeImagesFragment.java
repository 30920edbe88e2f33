/*
 * Downloads the front and back images of one cheque into cache files, shows them in two image
 * views and reports where permanent copies were saved. onViewCreated reads the Bundle written by
 * createArgs, finds the image views and calls updateChequeImages. That method builds each image
 * URL and hands it to downloadImage under request id 818 for the front or 819 for the back.
 * Results come back through onCompleteServiceRequest, which routes by request id: 818 and 819
 * store and display the file, while 820 and 821 toast the saved location. moveToPermanentStorage
 * moves a cached file to permanent storage under a request id chosen by its caller. In dialog mode
 * the back key relaunches ChequeDetailsFragment instead of only dismissing.
 */
package com.norledex.app.modules.accounts.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.tasks2.TaskRunnable;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.api.UrlDefaults;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.requests.FetchImageRequest;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.modules.files.requests.MoveFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.tools.BurntToast;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * ChequeImagesFragment:
 * <p/>
 * Displays the front and back images of a cheque, with a button to save them.
 */
public class ChequeImagesFragment extends BaseDialogHeaderFragment implements FragmentServiceResultListener
{
    public static final String CHEQUE_IMAGE_FILE = "CHEQUE_IMAGE_FILE";

    public ImageView frontImageView;

    /**
     * Cache file of the front image; null until a successful 818 result arrives.
     */
    public File frontImage;

    public ImageView backImageView;

    /**
     * Cache file of the back image; null until a successful 819 result arrives.
     */
    public File backImage;

    public Account account;

    public Transaction transaction;

    /**
     * Read from the arguments and used in the permanent file names built by
     * moveToPermanentStorage.
     */
    public String transactionId;

    /**
     * Creates a bundle of arguments and convents the cheque images ids into Bundle format.
     */
    public static Bundle createArgs( Account account,
                                     Transaction transaction,
                                     String chequeFrontImageId,
                                     String chequeBackImageId,
                                     String transactionId )
    {
        Bundle args = new Bundle();
        // The whole account object is serialized here, whereas ChequeDetailsFragment passes only
        // an account id.
        args.putSerializable( "account", account );
        args.putSerializable( "transaction", transaction );
        args.putString( "cheque_front_image_id", chequeFrontImageId );
        args.putString( "cheque_back_image_id", chequeBackImageId );
        args.putString( "transaction_id", transactionId );
        return args;
    }

    @Override
    public void getContentView( LayoutInflater inflater, ViewGroup container )
    {
        inflater.inflate( R.layout.fragment_accounts_details_cheque_images, container, true );
    }

    @Override
    public String getDescriptionTitle()
    {
        return getString( R.string.view_cheque_images );
    }

    public final void downloadImage( int downloadNo, String filename, String url )
    {
        FileOptions options = new FileOptions();
        options.directory = "temp";
        // The cache name depends only on the side, such as cheque_front of type jpg in temp, so
        // every cheque's front image uses the same cache file name.
        options.fileName = "cheque_" + filename;
        options.fileType = "jpg";
        options.storageType = StorageType.CACHE;

        FetchImageRequest fetchImageRequest = new FetchImageRequest();
        fetchImageRequest.setUrl( url );
        // The image request carries the URL, and the download request wraps it with the cache file
        // options.
        DownloadFileRequest downloadFileRequest = new DownloadFileRequest( fetchImageRequest, options );

        FileLoader fileLoader = new FileLoader();
        // downloadNo is passed as the request id that onCompleteServiceRequest uses to tell the
        // front result from the back.
        fileLoader.makeRequest( getActivity(), downloadFileRequest, downloadNo );
    }

    @Override
    public void makeServiceRequest( NetworkRequest request, int requestId )
    {
        // Service requests are delegated to the InitiatorFragment obtained from the activity's
        // support fragment manager, so the fragment must be attached to an activity when this
        // runs.
        InitiatorFragment.Companion.get( getActivity().getSupportFragmentManager() ).makeServiceRequest( request, requestId );
    }

    @Override
    public void onCompleteServiceRequest( int resultType, int requestId, Request request, Response response )
    {
        // Each branch acts only on a result type of 200; any other result type, or an unknown
        // request id, leaves the views and fields unchanged.
        if( requestId == 818 ) {

            if( resultType == 200 ) {

                // Stored so the downloaded file stays reachable after display, then shown through
                // a file URI.
                frontImage = response.getResult( File.class );
                Uri uri = Uri.fromFile( frontImage );
                frontImageView.setImageURI( uri );
            }

        } else if( requestId == 819 ) {

            if( resultType == 200 ) {

                backImage = response.getResult( File.class );
                Uri uri = Uri.fromFile( backImage );
                backImageView.setImageURI( uri );
            }

        } else if( requestId == 820 ) {

            if( resultType == 200 ) {

                // The toast reads the location label, a colon and the saved file's path.
                File saved = response.getResult( File.class );
                BurntToast
                        .makeText( getContext(), getString( R.string.location ) + ": "
                                + saved.toString(), Toast.LENGTH_LONG ).show();
            }

        } else if( requestId == 821 ) {

            if( resultType == 200 ) {

                File saved = response.getResult( File.class );
                BurntToast
                        .makeText( getContext(), getString( R.string.location ) + ": "
                                + saved.toString(), Toast.LENGTH_LONG ).show();
            }
        }
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        dfaActivityClass = AccountDfaHelperActivity.class;
    }

    @Override
    public void onSetupHeader( View rootView )
    {
        super.onSetupHeader( rootView );
        if( !DisplayUtils.isTabletLayout( getContext() ) ) {
            // Reset the back button
            setHasBackButton( true );
        } else {
            setHasBackButton( false );
        }
    }

    @Override
    public boolean onSystemBackKeyPressed()
    {
        // In dialog mode the details screen is relaunched with the same transaction and account,
        // and its back button gets a dismiss listener bound to the new launcher. A task holding
        // this fragment is then posted to run 500 ms later. Outside dialog mode the fragment
        // simply dismisses.
        if( isDialog ) {
            FrameworkActivity activity = (FrameworkActivity) getActivity();
            Bundle args = ChequeDetailsFragment.createArgs( transaction, account );
            ParityDfaLauncher dfaLauncher = new ParityDfaLauncher<>();
            dfaLauncher.setup( ChequeDetailsFragment.class,
                    args,
                    AccountDfaHelperActivity.class,
                    new ActivityArgsBuilder().setModule( SidePanelDrawerType.MY_ACCOUNTS.getId() ) );
            dfaLauncher.start( activity );
            if( dfaLauncher.isDialog() ) {
                ChequeDetailsFragment chequeDetails = (ChequeDetailsFragment) dfaLauncher.getDialog();
                chequeDetails.setButtonListener( R.id.back_button, new ChequeDetailsDismissListener( dfaLauncher, 1 ) );
            }
            new Handler().postDelayed( new TaskRunnable( this, 7 ), 500 );
        } else {
            dismiss();
        }
        // Returns true in both branches, so the back press is reported as handled.
        return true;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // The image views must be found before updateChequeImages starts the downloads, because
        // the completion callbacks write into them.
        frontImageView = (ImageView) view.findViewById( R.id.cheque_front_imageview );
        backImageView = (ImageView) view.findViewById( R.id.cheque_back_imageview );

        String chequeFrontImageId = getArguments().getString( "cheque_front_image_id" );
        String chequeBackImageId = getArguments().getString( "cheque_back_image_id" );
        transactionId = getArguments().getString( "transaction_id" );
        account = (Account) getArguments().getSerializable( "account" );
        transaction = (Transaction) getArguments().getSerializable( "transaction" );


        updateChequeImages( chequeFrontImageId, chequeBackImageId, transactionId );

        // Each listener gets this fragment and a code: 0 for the back image, 1 for the front image
        // and 2 for the save button.
        backImageView.setOnClickListener( new ChequeImagesClickListener( this, 0 ) );

        frontImageView.setOnClickListener( new ChequeImagesClickListener( this, 1 ) );

        view.findViewById( R.id.save_images ).setOnClickListener( new ChequeImagesClickListener( this, 2 ) );
    }

    @Override
    public int toolbarLocation()
    {
        return 0;
    }

    public void updateChequeImages( String chequeFrontImageId, String chequeBackImageId, String transactionId )
    {
        ApiLoader loader = ApiLoader.getInstance();
        UrlDefaults urlDefaults = loader.getRequestParams( RequestName.FETCH_CHEQUE_IMAGE.getTaskName() );
        // The URL is built from the base URL, a slash, the fetch-cheque-image default path, a
        // slash, and then the encoded id.
        String urlStart = ApiProfile.getInstance().getEBankingBaseUrl() + "/" + urlDefaults.getDefaultUrl() + "/";
        String frontUrl;
        String backUrl;

        try {
            // URLEncoder applies form encoding, so an id such as "a b/c" becomes "a+b%2Fc" and
            // cannot add path segments.
            frontUrl = urlStart + URLEncoder.encode( chequeFrontImageId, "UTF-8" );
            backUrl = urlStart + URLEncoder.encode( chequeBackImageId, "UTF-8" );
        } catch( UnsupportedEncodingException e ) {
            // If encoding fails, an error alert is shown and neither download starts.
            BANKING.getUtilities().getAlertFactory().showSingleErrorMessage( getActivity(), "0001" );
            return;
        }

        // Fetching the front and back cheque images.
        downloadImage( 818, "front", frontUrl );
        downloadImage( 819, "back", backUrl );
    }

    public static void moveToPermanentStorage( ChequeImagesFragment fragment, String side, File original, int thisRequest )
    {
        FileOptions options = new FileOptions();
        options.directory = "ChequeImages";
        // With side "front" and transactionId "T1", the file is named cheque_front_T1 with type
        // jpg in the ChequeImages directory.
        options.fileName = "cheque_" + side + "_" + fragment.transactionId;
        options.fileType = "jpg";
        options.storageType = StorageType.PERMANENT;
        MoveFileRequest moveFileRequest = new MoveFileRequest( options );
        moveFileRequest.setOriginalPath( original );

        FileLoader fileLoader = new FileLoader();
        // thisRequest is passed as the request id; onCompleteServiceRequest shows the saved
        // location only for ids 820 and 821.
        fileLoader.makeRequest( fragment.getActivity(), moveFileRequest, thisRequest );
    }
}
