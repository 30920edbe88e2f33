package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.norledex.app.modules.managedebitcard.Hilt_EvvaVelCardMenuActivity;

/**
 * Context-available listener merged by the optimizer; mode picks which activity's injection runs
 * once a context is available (19: the debit card menu).
 */
public final class m_2 implements OnContextAvailableListener {
    public final Object target;
    public final int mode;

    public m_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (mode) {
            case 19:
                ((Hilt_EvvaVelCardMenuActivity) target).inject();
                return;
        }
    }
}
