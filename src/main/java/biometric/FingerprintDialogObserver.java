/*
 * Observes two kinds of updates for a fingerprint dialog fragment, chosen by observerType. With 0
 * it takes an Integer state and updates the icon and text color; with any other value it takes a
 * CharSequence and sets the text. Both paths first remove the fragment's runnable r from its
 * handler q and post it again 2000 ms later. So the delay restarts on every update and at most one
 * run of r stays queued.
 */
package biometric;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.biometric.FingerprintDialogFragment;
import androidx.biometric.R;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.tasks2.TaskRunnable;

public final class FingerprintDialogObserver implements Observer {
    /**
     * Picks the branch in onChanged; only 0 is special, every other value uses the text branch.
     */
    public final int observerType;
    public final FingerprintDialogFragment fragment;

    public FingerprintDialogObserver(FingerprintDialogFragment fingerprintDialogFragment, int i) {
        this.observerType = i;
        this.fragment = fingerprintDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                final Integer state = (Integer) obj;
                final FingerprintDialogFragment fingerprintDialogFragment = this.fragment;
                Handler handler = fingerprintDialogFragment.q;
                final TaskRunnable taskRunnable = fingerprintDialogFragment.r;
                handler.removeCallbacks(taskRunnable);
                final int intValue = state;
                if (fingerprintDialogFragment.v != null) {
                    // i is the state last drawn, kept in s.v; the icon depends on the pair of old
                    // and new states.
                    final int i = fingerprintDialogFragment.s.v;
                    final Context context = fingerprintDialogFragment.getContext();
                    Drawable drawable;
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                        drawable = null;
                    } else {
                        // Worked cases: old 0 to new 1, old 1 to new 3 and old 2 to new 1 show the
                        // fingerprint icon, and old 1 to new 2 shows the error icon. Any other
                        // pair, such as 2 to 2, gives no drawable, so the icon and s.v stay
                        // unchanged.
                        if (i == 0 && intValue == 1) {
                            drawable = ContextCompat.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
                        } else if (i == 1 && intValue == 2) {
                            drawable = ContextCompat.getDrawable(context, R.drawable.fingerprint_dialog_error);
                        } else if (i == 2 && intValue == 1) {
                            drawable = ContextCompat.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
                        } else if (i == 1 && intValue == 3) {
                            drawable = ContextCompat.getDrawable(context, R.drawable.fingerprint_dialog_fp_icon);
                        } else {
                            drawable = null;
                        }
                    }
                    if (drawable != null) {
                        fingerprintDialogFragment.v.setImageDrawable(drawable);
                        // Only the 1 to 2 and 2 to 1 transitions animate; the other matches set
                        // the image without animation.
                        if ((i == 1 && intValue == 2) || (i == 2 && intValue == 1)) {
                            BiometricUtils.animateDrawable(drawable);
                        }
                        // The new state is recorded only when an icon was set, so a null v, a null
                        // context or an unmatched pair keeps the old state for the next
                        // comparison.
                        fingerprintDialogFragment.s.v = intValue;
                    }
                }
                TextView textView = fingerprintDialogFragment.w;
                if (textView != null) {
                    // State 2 uses the error text color, every other state the normal one
                    textView.setTextColor(intValue == 2 ? fingerprintDialogFragment.t : fingerprintDialogFragment.u);
                }
                handler.postDelayed(taskRunnable, 2000L);
                return;
            default:
                CharSequence charSequence = (CharSequence) obj;
                FingerprintDialogFragment fingerprintDialogFragment2 = this.fragment;
                Handler handler2 = fingerprintDialogFragment2.q;
                TaskRunnable taskRunnable2 = fingerprintDialogFragment2.r;
                handler2.removeCallbacks(taskRunnable2);
                TextView textView2 = fingerprintDialogFragment2.w;
                if (textView2 != null) {
                    textView2.setText(charSequence);
                }
                handler2.postDelayed(taskRunnable2, 2000L);
                return;
        }
    }
}
