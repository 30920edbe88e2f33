/*
 * Loads the configured solution groups and downloads the icon images their links point to.
 * fetchSolutions sends the groups request with an id hashed from its RequestName.
 * fetchDrawerImages and fetchImages take an array of groups and pick an icon URL for each link.
 * For each one they start a download through a shared FileLoader with id 0 and set the link's icon
 * path to the target file. onCompleteServiceRequest matches those two ids and reports results or
 * Problems to whichever narrower callbacks attachCallback found on the attached object.
 */
package com.norledex.ebanking.helpers;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.requests.FetchImageRequest;
import com.norledex.ebanking.requests.config.FetchSolutionsRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.modules.files.FileLoader;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.FileOptions;

import java.io.File;

public class SolutionsRequestHelper implements RequestHelper
{
    /**
     * Stored by attachCallback and dereferenced by fetchSolutions, so attaching must come first.
     */
    public Callback            callback;
    public FetchSolutionsCallback   fetchSolutionsCallback;
    public FetchImageCallback       fetchImageCallback;
    /**
     * Created on the first download if still null and reused for every later one; since the field
     * is public, another loader can be placed here beforehand.
     */
    public FileLoader           fileLoader;

    /**
     * The target file is computed up front and returned without looking at the download result.
     * The group id and list position ride on the request so a success handler can tell which link
     * the image belongs to.
     */
    public final File downloadImage(FragmentActivity activity, ApiProfile profile, String url, String groupId, int listPosition)
    {
        // The file location comes from the icon URL via SolutionLink.getFileOptions; getPath is
        // called with the activity before createFullPath builds the File.
        FileOptions iconFileOptions = SolutionLink.getFileOptions(url);
        iconFileOptions.getPath(activity);
        File iconFile = iconFileOptions.createFullPath();

        FetchImageRequest request = new FetchImageRequest();
        // A URL beginning with http, including https, is kept as absolute in the file options.
        // Anything else is treated as relative: the file options URL is cleared and the request
        // URL becomes the profile's eBanking base URL followed by the path. For example,
        // /icons/pay.png becomes base URL plus /icons/pay.png.
        if (url.startsWith("http"))
        {
            iconFileOptions.url = url; // absolute URL
        }
        else
        {
            iconFileOptions.url = null; // relative
            request.setUrl(profile.getEBankingBaseUrl() + url);
        }

        DownloadSolutionImageRequest downloadSolutionImageRequest = new DownloadSolutionImageRequest(request, iconFileOptions);
        downloadSolutionImageRequest.setGroupId(groupId);
        downloadSolutionImageRequest.listPosition = listPosition;
        // Flags 1 and 911 are both set to false, the same as fetchSolutions does for its request.
        downloadSolutionImageRequest.setFlag(1, false);
        downloadSolutionImageRequest.setFlag(911, false);

        if (null == fileLoader)
        {
            fileLoader = new FileLoader();
        }
        // Id 0 is the id onCompleteServiceRequest checks for image downloads.
        fileLoader.makeRequest(activity, downloadSolutionImageRequest, 0);

        return iconFile;
    }

    /**
     * Receives the groups from the request whose id is the SOLUTION_ITEMS hash; only codes 200 and
     * 403 reach it.
     */
    public interface FetchSolutionsCallback extends Callback
    {
        /**
         * FetchSolutions request was successful
         * @param solutionGroups SolutionGroup array containing solution items
         */
        void handleFetchSolutionsSuccess(SolutionGroup[] solutionGroups);

        /**
         * FetchSolutions request failed
         * @param problems Problem object containing error data
         */
        void handleFetchSolutionsFailure(Problems problems);
    }

    /**
     * Receives the finished DownloadSolutionImageRequest itself, so its groupId and listPosition
     * are available to place the image.
     */
    public interface FetchImageCallback extends Callback
    {
        /**
         * FetchImages request was successful
         * @param downloadSolutionImageRequests the completed download solution image request
         */
        void handleFetchImageSuccess(DownloadSolutionImageRequest downloadSolutionImageRequests);

        /**
         * FetchImages request failed
         * @param problems Problem object containing error data
         */
        void handleFetchImageFailure(Problems problems);
    }

    /**
     * Attach the callback.
     * @param callback the common callback
     */
    @Override
    public void attachCallback(Callback callback)
    {
        this.callback = callback;
        // These are separate ifs, so one object implementing both interfaces fills both fields; a
        // field for an interface it doesn't implement keeps its earlier value.
        if (callback instanceof FetchSolutionsCallback)
        {
            this.fetchSolutionsCallback = (FetchSolutionsCallback)callback;
        }
        if (callback instanceof FetchImageCallback)
        {
            this.fetchImageCallback = (FetchImageCallback)callback;
        }
    }

    /**
     * Makes a request to fetch the solution items
     */
    public void fetchSolutions()
    {
        FetchSolutionsRequest fetchSolutionsRequest = new FetchSolutionsRequest(RequestName.SOLUTION_ITEMS);
        fetchSolutionsRequest.setFlag(911, false);
        fetchSolutionsRequest.setFlag(1, false);

        // The id is the hash of SOLUTION_ITEMS, the same expression onCompleteServiceRequest
        // compares against.
        callback.makeServiceRequest(fetchSolutionsRequest, RequestName.SOLUTION_ITEMS.hashCode());
    }

    /**
     * Download images for the drawer solution icons
     */
    public void fetchDrawerImages(FragmentActivity activity, ApiProfile profile, SolutionGroup[] solutionGroups)
    {
        for (SolutionGroup solutionGroup : solutionGroups)
        {
            // Only drawer and bills-and-transfers groups are handled here; fetchImages covers
            // groups outside the drawer.
            if (solutionGroup.isDrawerLocation()
             || solutionGroup.isBillsAndTransfersLocation()) // bills & transfers Drawer
            {
                SolutionLink[] solutionLinks = solutionGroup.getLinksItems();

                for (int listPosition = 0; listPosition < solutionLinks.length; listPosition++)
                {
                    SolutionLink link = solutionLinks[listPosition];

                    // The tetris icon is preferred, with the plain icon URL as fallback. A link
                    // with neither is skipped and keeps its existing icon path.
                    String tetrisIconUrl = link.getTetrisIconUrl();
                    if (TextUtils.isEmpty(tetrisIconUrl))
                    {
                        tetrisIconUrl = link.getIconUrl();
                    }
                    if (!TextUtils.isEmpty(tetrisIconUrl))
                    {
                        File iconFile = downloadImage(activity, profile, tetrisIconUrl, solutionGroup.getGroupId(), listPosition);
                        link.setIconPath(iconFile);
                    }
                }
            }
        }
    }

    /**
     * Download images for the solution icons in other App locations (not the drawer, handled above)
     */
    public void fetchImages(FragmentActivity activity, ApiProfile profile, SolutionGroup[] solutionGroups)
    {
        for (SolutionGroup solutionGroup : solutionGroups)
        {
            SolutionLink[] solutionLinks = solutionGroup.getLinksItems();

            // listPosition is the link's index within its group and is passed to downloadImage as
            // the image's position.
            for (int listPosition = 0; listPosition < solutionLinks.length; listPosition++)
            {
                SolutionLink link = solutionLinks[listPosition];

                String tetrisIconUrl = link.getTetrisIconUrl();
                if (TextUtils.isEmpty(tetrisIconUrl))
                {
                    tetrisIconUrl = link.getIconUrl();
                }
                // Links of drawer groups are skipped here because fetchDrawerImages handles them;
                // the icon choice follows the same tetris-then-plain order.
                if (StringUtils.isNotEmpty(tetrisIconUrl) && !solutionGroup.isDrawerLocation())
                {
                    File iconFile = downloadImage(activity, profile, tetrisIconUrl, solutionGroup.getGroupId(), listPosition);
                    link.setIconPath(iconFile);
                }
            }
        }
    }

    /**
     * Request completed by service
     * @param apiCode the API code
     * @param id the request id
     * @param request the request object
     * @param response the response object
     */
    @Override
    public void onCompleteServiceRequest(int apiCode, int id, Request request, Response response)
    {
        if (RequestName.SOLUTION_ITEMS.hashCode() == id)
        {
            if (200 == apiCode)
            {
                // The untyped result is cast straight to SolutionGroup[]; when
                // fetchSolutionsCallback is null the result is dropped.
                SolutionGroup[] solutionsGroups = (SolutionGroup[])response.getResult();
                if(fetchSolutionsCallback!=null) {
                    fetchSolutionsCallback.handleFetchSolutionsSuccess(solutionsGroups);
                }
            }
            else if (403 == apiCode)
            {
                Problems response_problems = response.getProblems();
                if(fetchSolutionsCallback!=null) {
                    fetchSolutionsCallback.handleFetchSolutionsFailure(response_problems);
                }
            }
        }
        else if (0 == id)
        {
            // Success needs both a 200 and a request of the download type, because that request is
            // what the callback receives. A 403 passes on the Problems, and other codes are
            // ignored.
            if (200 == apiCode && request instanceof DownloadSolutionImageRequest)
            {
                DownloadSolutionImageRequest downloadSolutionImageRequest = (DownloadSolutionImageRequest)request;
                if(fetchImageCallback!=null) {
                    fetchImageCallback.handleFetchImageSuccess(downloadSolutionImageRequest);
                }
            }
            else if (403 == apiCode)
            {
                Problems response_problems = response.getProblems();
                if(fetchImageCallback!=null) {
                    fetchImageCallback.handleFetchImageFailure(response_problems);
                }
            }
        }
    }

}
