/*
 * Builds the sample-bill dialog and then fills it in asynchronously. getRootView inflates the
 * layout and starts a download under the request code DIALOG_ID. The reply comes back through
 * onCompleteServiceRequest, which sets the downloaded file on the image view. makeServiceRequest
 * hands network requests to the activity's InitiatorFragment. The image view is assigned before
 * the download starts, so a reply never finds it unset.
 */
package common.core.app.modules.movemoney.dialogs;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.requests.FetchImageRequest;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.modules.files.requests.DownloadFileRequest;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.models.FileOptions;
import com.norledex.tools.models.StorageType;

import java.io.File;

/**
 * Shows a merchant's sample bill. The "image_Uri" argument names the sample image on the server;
 * it is downloaded into the cache ("payee/sample_<name>") and shown in the layout's image view.
 */
public class BillSampleDialogFragment extends BaseDialogFragment implements FragmentServiceResultListener
{
    /**
     * Request code of the sample download; onCompleteServiceRequest accepts only replies that
     * carry it.
     */
    public static final int DIALOG_ID = 1001;

    public ImageView sampleImageView;

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup root)
    {
        inflater.inflate(R.layout.fragment_billpayment_payee_sample_image, root, true);
        // With attachToRoot true the layout lands inside root, so the image view is looked up from
        // root.
        sampleImageView = root.findViewById(R.id.sample_image_webview);

        String imageUri = getArgument("image_Uri");
        // When the argument is empty or the fragment has no activity, nothing is fetched and the
        // image view stays blank.
        if (!TextUtils.isEmpty(imageUri) && getActivity() != null)
        {
            FileOptions options = new FileOptions();
            options.directory = "payee";
            // For an argument "abc" the file is "sample_abc" in the "payee" directory of cache
            // storage.
            options.fileName = "sample_" + imageUri;
            options.storageType = StorageType.CACHE;
            FetchImageRequest imageRequest = new FetchImageRequest();
            // The argument is appended as the last path segment of the sample-bill endpoint under
            // the environment's eBanking base URL.
            imageRequest.setUrl(SERVICES.getEnvironment().getEBankingBaseUrl() + "/ebm-mm/api/v1/json/merchants/samplebill/" + imageUri);
            DownloadFileRequest downloadRequest = new DownloadFileRequest(imageRequest, options);
            downloadRequest.setFlag(1, false);
            downloadRequest.setFlag(911, false);
            // The download runs under DIALOG_ID, the same code that onCompleteServiceRequest
            // checks for.
            new FileLoader().makeRequest(getActivity(), downloadRequest, DIALOG_ID);
        }
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request originalRequest, Response response)
    {
        // Replies to other requests, statuses other than 200, and replies that arrive before the
        // view exists are all ignored.
        if (requestCode == DIALOG_ID && statusCode == 200 && sampleImageView != null)
        {
            File imageFile = response.getResult(File.class);
            // A missing or absent file leaves the view as it is.
            if (imageFile != null && imageFile.exists())
            {
                sampleImageView.setImageURI(Uri.fromFile(imageFile));
            }
        }
    }

    @Override
    public void makeServiceRequest(NetworkRequest request, int requestCode)
    {
        // Passes the request code through unchanged.
        InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager()).makeServiceRequest(request, requestCode);
    }
}
