package com.welrolix.convesationui.structure.controller;

import sdk.engine.core.result.CompletionListener;

public interface ChatLoadedListener extends CompletionListener {
    @Override
    void onComplete(Object response);
}
