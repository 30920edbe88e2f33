package com.norledex.framework.controllers.multiuse.provider;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.R;
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter;
import com.norledex.framework.controllers.multiuse.PagerBaseFragment;
import com.norledex.framework.controllers.tabs.PageTabController;

/**
 * Pager fragment whose tabs and pages come from a PagerProviderSource obtained in onAttach.
 */
@Deprecated
public class ProviderPagerFragment<T extends PagerProviderSource> extends PagerBaseFragment<FixedFragmentViewPagerAdapter> {

    private static final String KEY_PROVIDER_TYPE  = "KEY_PROVIDER_TYPE";

    public Listener<T> listener;

    public PagerProviderSource source;

    @Override
    public FixedFragmentViewPagerAdapter createAdapter() {
        FixedFragmentViewPagerAdapter adapter = new FixedFragmentViewPagerAdapter(getChildFragmentManager());
        // source must be set, which onAttach does, before the adapter is built.
        source.createTabsAndPages(adapter, getTabController());
        return adapter;
    }

    @Override
    public PageTabController getTabController() {
        return (PageTabController)super.getTabController();
    }

    public interface Listener<T extends PagerProviderSource> {
        /**
         * Creates instance of the provider for the pager
         * @return new instance of the provider for the pager
         */
        T createPagerAdapterProviderSource();
    }

    /**
     * The class is stored serialized so it can be instantiated later when no listener supplies a
     * source.
     */
    public static Bundle createArgs(Class<? extends PagerProviderSource> sourceType) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PROVIDER_TYPE, sourceType);
        return bundle;
    }

    /**
     * Create a new page arg-ed instance of the fragment
     * @param sourceType type of the {@link PagerProviderSource} which will be instantiated when
     *                  no listener provides one
     * @return new instance of the fragment
     */
    public static <T extends PagerProviderSource> ProviderPagerFragment<T> newInstance(Class<T> sourceType) {
        final ProviderPagerFragment<T> providerPagerFragment = new ProviderPagerFragment<>();
        providerPagerFragment.setArguments(createArgs(sourceType));
        return providerPagerFragment;
    }

    /**
     * Listener can provide a instance of a pager adapter source
     * @return an instance of a pager adapter source
     */
    public T createAdapterSource() {
        // A listener's source wins; otherwise the class from the arguments is instantiated through
        // its no-argument constructor.
        if(listener != null) {
            return listener.createPagerAdapterProviderSource();
        } else {
            try {
                return getProviderClass().newInstance();
            } catch (Exception e) {
                //Something went wrong but will return null and maybe crash
            }
        }
        // Any instantiation failure leaves source null.
        return null;
    }

    @Override
    public PageTabController createTabController() {
        final PageTabController tabController = new PageTabController(getTabLayout());
        tabController.useCustomizedLayout(R.layout.stub_tab_textview_default_divider);
        return tabController;
    }

    @Override
    public Fragment findFragment(int index) {
        if (getPagerAdapter() != null) {
            return getPagerAdapter().getFragment(getViewPager(), index);
        }

        return null;
    }

    /**
     * Gets the provider class from the sourceType argument
     * @return the provider class from the sourceType argument
     */
    public Class<T> getProviderClass() {
        // Needs the arguments from createArgs; the cast is unchecked.
        return (Class<T>)getArguments().getSerializable(KEY_PROVIDER_TYPE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        /**
         * It will check first if the parent fragment is instance of the listener,
         * if not will check have the context as instance.
         */
        if(getParentFragment() instanceof Listener) {
            this.listener = (Listener<T>)getParentFragment();
        } else {
            if (context instanceof Listener) {
                this.listener = (Listener<T>)context;
            }
        }
        // Created here so it exists before onCreateView asks it for the layout.
        source = createAdapterSource();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With tabs, selection runs through the tab listener; otherwise page changes are observed
        // only when a listener exists.
        if(getTabController() != null) {
            getTabController().setListener(new ProviderTabSelectListener(this));
        } else {
            if(getListener() != null) {
                getViewPager().addOnPageChangeListener(new ProviderPageChangeListener(this));
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(source.getLayoutId(), container, false);
    }
}
