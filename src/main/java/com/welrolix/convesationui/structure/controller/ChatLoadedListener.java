/*
 * Completion callback whose response arrives as an untyped Object that receivers must cast.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.sdkcore.utils.CompletionListener;
public interface ChatLoadedListener extends CompletionListener {
    @Override
    void onComplete(Object response);
}
