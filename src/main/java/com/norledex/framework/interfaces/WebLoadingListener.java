package com.norledex.framework.interfaces;

/**
 * Interface for loading web pages
 */
public interface WebLoadingListener {

    void showWebPageLoading();

    void hideWebPageLoading();
}
