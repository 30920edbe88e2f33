package com.norledex.chat.livechat.ui.viewmodel;

/** Holds the shared instance of the key module's provide factory. */
public abstract class LiveChatKeyHolder {
    /**
     * Created once at class load and reused by every create() call on the key factory.
     */
    public static final LiveChatViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new LiveChatViewModel_HiltModules_KeyModule_ProvideFactory();
}
