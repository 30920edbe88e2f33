package com.norledex.framework.controllers.multiuse;

import com.norledex.framework.R;

import java.io.Serializable;

/**
 *
 * The base state saved on each fragment instance for them to make use of.
 *
 */
class BaseFragmentState implements Serializable {

    /**
     * These defaults hold until setFragmentMode, setTheme or a restored Bundle replaces them.
     */
    BaseFragment.Mode fragmentMode = BaseFragment.Mode.INLINE;

    int theme = R.style.AppTheme;

    public BaseFragmentState() {}

}
