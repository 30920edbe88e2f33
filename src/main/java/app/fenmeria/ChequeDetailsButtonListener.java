package app.fenmeria;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the browser tab that a chrome tab screen opened (kind 11: signed in, kind 12: signed
 * out): the screen only stands behind the tab, so it closes once the tab returns.
 */
public final class ChequeDetailsButtonListener implements ActivityResultCallback<ActivityResult> {

    public final Activity activity;
    public final int kind;

    public ChequeDetailsButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.finish();
    }
}
