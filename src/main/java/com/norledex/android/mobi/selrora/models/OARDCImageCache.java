/*
 * Keeps cheque images in one process-wide map keyed by image type, and deletes an image's
 * temporary file when that image is removed or the cache is cleared. getSharedInstance creates the
 * single instance and its map on first use.
 */
package com.norledex.android.mobi.selrora.models;

import com.norledex.android.mobi.selrora.types.OAChequeImage;
import com.norledex.android.mobi.selrora.utils.OARDCUtility;

import java.util.Collection;
import java.util.HashMap;

public class OARDCImageCache
{
    public HashMap images;

    public static OARDCImageCache sharedInstance = null;

    public static OARDCImageCache getSharedInstance()
    {
        if (sharedInstance == null)
        {
            sharedInstance = new OARDCImageCache();
            sharedInstance.images = new HashMap();
        }
        return sharedInstance;
    }

    public void addImage(OAChequeImage image)
    {
        // A later image of the same type replaces the earlier entry; only removeImageForType and
        // clear delete temp files.
        images.put(image.imageType, image);
    }

    public void clear()
    {
        Collection<OAChequeImage> values = images.values();
        for (OAChequeImage image : values)
        {
            // Null values can be present because removeImageForType stores null instead of
            // removing the key.
            if (image != null)
                OARDCUtility.deleteTempImageFile(image.filepath);
        }
        images.clear();
    }

    public OAChequeImage getImageForType(OAChequeImage.ChequeImageType type)
    {
        OAChequeImage image = (OAChequeImage) images.get(type);
        return image;
    }

    public void removeImageForType(OAChequeImage.ChequeImageType type)
    {
        if (images.get(type) != null)
        {
            OAChequeImage image = (OAChequeImage) images.get(type);
            OARDCUtility.deleteTempImageFile(image.filepath);
            // The key stays in the map with a null value, so getImageForType returns null for this
            // type afterwards.
            images.put(type, null);
        }
    }
}
