package com.norledex.framework.services.modules.contacts;

import android.content.ContentResolver;
import android.net.Uri;

import com.norledex.framework.services.modules.files.requests.ResizeImageRequest;
import com.norledex.tools.models.FileOptions;

/**
 * A request to resize a contact's photo.
 */
public class ContactImageFormatRequest extends ResizeImageRequest {

    /**
     * The public fields are set through the setters or directly; the base request is built with a
     * null second argument.
     */
    public int backgroundRes;
    public int placeholderRes;
    public ContentResolver resolver;
    public Uri sourceUri;

    /**
     * Creates the request for a list item to be resized
     * @param requestedContactPhotoSize the options for the requested photo size
     */
    public ContactImageFormatRequest(FileOptions requestedContactPhotoSize) {
        super(requestedContactPhotoSize, null);
    }

    /**
     * @return The drawable resource id for the background of the image view containing the contact photo
     */
    public int getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * @return The drawable resource ID to be used if there is no resolved image for the contact
     */
    public int getPlaceholderRes() {
        return placeholderRes;
    }

    /**
     * @return The resolver to be used when retrieving photo data for this request
     */
    public ContentResolver getResolver() {
        return resolver;
    }

    /**
     * @return The photo URI for the contact whose photo we wish to load
     */
    public Uri getSourceUri() {
        return sourceUri;
    }



    /**
     * @param backgroundRes The drawable resource id for the background of the image view containing the contact photo
     */
    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    /**
     * @param placeholderRes The drawable resource ID to be used if there is no resolved image for the contact
     */
    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    /**
     * @param resolver The resolver to be used when retrieving photo data for this request
     */
    public void setResolver(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * @param sourceUri The photo URI for the contact whose photo we wish to load
     */
    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }
}
