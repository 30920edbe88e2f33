/*
 * Exposes one shared live-chat wrapper factory instance as a static field, created once when the
 * class is initialized.
 */
package app.chat.modules;

import com.norledex.chat.di.ChatBotModule_ProvideLiveChatWrapperFactory;

public abstract class LiveChatModules {
    public static final ChatBotModule_ProvideLiveChatWrapperFactory liveChatWrapperFactory = new ChatBotModule_ProvideLiveChatWrapperFactory();
}
