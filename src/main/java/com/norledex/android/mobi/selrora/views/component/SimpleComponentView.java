package com.norledex.android.mobi.selrora.views.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The open-account forms' simple component view: the framework one, under the name the forms'
 * layouts and text watchers use.
 */
public class SimpleComponentView extends com.norledex.framework.views.component.SimpleComponentView {

    public SimpleComponentView(Context context) {
        super(context);
    }

    public SimpleComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
