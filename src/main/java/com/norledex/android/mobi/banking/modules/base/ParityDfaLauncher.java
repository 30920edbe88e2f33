package com.norledex.android.mobi.banking.modules.base;

import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.controllers.dfa.BaseDFAInterface;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.fragments.BaseDialogFragment;

/**
 * Launcher for a {@link BaseDialogFragment}. When no activity is provided, {@link ParityDfaHelperActivity}
 * is used as the default host activity.
 */
@Deprecated
public class ParityDfaLauncher<F extends BaseDialogFragment> extends BaseDFALauncher<F> {

    @Override
    public <A extends FragmentActivity & BaseDFAInterface> Class<A> getDefaultActivityClass() {
        // The double cast bridges the generic bound, which a plain class literal cannot satisfy;
        // the launcher instantiates this activity.
        return (Class<A>) (Class) ParityDfaHelperActivity.class;
    }
}
