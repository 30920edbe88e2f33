/*
 * Holds the shared KeyModule factory, created once when this class is initialised.
 */
package com.norledex.chat.chatbot.viewmodel;

public abstract class KeyModuleFactoryHolder {
  public static final ChatBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatBotViewModel_HiltModules_KeyModule_ProvideFactory();
}
