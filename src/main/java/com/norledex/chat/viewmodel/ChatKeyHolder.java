package com.norledex.chat.viewmodel;

/** Holds the shared instance of the key module's provide factory. */
public abstract class ChatKeyHolder {
    /**
     * Single instance built at class load and reused for the key entry.
     */
    public static final ChatViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new ChatViewModel_HiltModules_KeyModule_ProvideFactory();
}
