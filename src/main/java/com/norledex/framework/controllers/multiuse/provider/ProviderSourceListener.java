package com.norledex.framework.controllers.multiuse.provider;

/**
 * Factory that the presenter prefers over a preset source.
 */
public interface ProviderSourceListener<T extends PagerProviderSource> {

    /**
     * Creates instance of the provider for the pager.
     * @return new instance of the provider for the pager
     */
    T createPagerAdapterProviderSource();
}
