package shared.core.banking.base.data.cheque;

import com.norledex.android.mobi.selrora.models.OARDCImageCache;
import com.norledex.android.mobi.selrora.types.OAChequeImage;

/**
 * Hands out the cheque image of a type: the one kept in the image cache, so an earlier picture can
 * be reviewed again, or a new one with no file yet.
 */
public class ChequeImageManager {
    private static final ChequeImageManager INSTANCE = new ChequeImageManager();

    public static ChequeImageManager getInstance() {
        return INSTANCE;
    }

    public OAChequeImage createChequeImage(OAChequeImage.ChequeImageType type) {
        OAChequeImage image = OARDCImageCache.getSharedInstance().getImageForType(type);
        return image != null ? image : new OAChequeImage(type, null);
    }
}
