package shared.core.banking.base.openaccount.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norledex.android.mobi.selrora.models.OARDCImageCache;

import com.norledex.android.mobi.openaccount.activity.OAORDCCaptureActivity;

/**
 * Accepts the reviewed image: it is kept in the image cache under its type, and the type goes
 * back to the form as "INTENT_EXTRA_CHEQUE_IMAGE_TYPE".
 */
public final class DoneClickListener implements View.OnClickListener {
    public final OAORDCCaptureActivity activity;

    public DoneClickListener(OAORDCCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.chequeImage.validated = true;
        OARDCImageCache.getSharedInstance().addImage(activity.chequeImage);
        Intent data = new Intent();
        data.putExtra("INTENT_EXTRA_CHEQUE_IMAGE_TYPE", activity.chequeImageType);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
