package com.norledex.cdi.fragments;

import com.norledex.framework.controllers.multiuse.BaseFragment;

/**
 * Common base of the my-profile panels (edit address, alternate address); they are shown as
 * dialog fragments through the panel manager and use only what BaseFragment provides.
 */
public class MyProfileBaseFragment extends BaseFragment {
}
