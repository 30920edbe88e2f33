package com.norledex.android.mobi.banking.modules.globalsearch;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.framework.controllers.multiuse.BaseFragment;

public class GlobalSearchViewProvider {

    public final Listener listener;

    /**
     * Context needs to implement {@link Listener}; it is notified whenever the global search is launched.
     * @param context the context (activity) implementing the listener interface
     */
    public GlobalSearchViewProvider(Context context) {
        // The cast fails with ClassCastException if the context does not implement Listener.
        listener = (Listener) context;
    }

    /**
     * Launches the global search fragment as a bottom sheet.
     * @param activity a reference to the activity that will host this search's lifecycle
     */
    public void launchGlobalSearch(ParityActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        GlobalSearchFragment globalSearchFragment = new GlobalSearchFragment();
        globalSearchFragment.setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET);
        globalSearchFragment.setTheme(BottomSheetSearchTheme.newInstance().getBottomSheetTheme());
        // The canonical class name is the fragment tag, so a later lookup by that name finds this
        // sheet.
        globalSearchFragment.show(fm, GlobalSearchFragment.class.getCanonicalName());

        // The listener is notified right after show is called, before the fragment transaction has
        // run.
        listener.onGlobalSearchLaunched();
    }

    /**
     * Executes behaviors when the {@link GlobalSearchViewProvider#launchGlobalSearch(ParityActivity)}
     * is executed.
     */
    public interface Listener {
        void onGlobalSearchLaunched();
    }
}
