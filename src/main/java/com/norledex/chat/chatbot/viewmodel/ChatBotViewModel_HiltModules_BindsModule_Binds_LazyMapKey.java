/*
 * String form of the class key for BindsModule's ViewModel map entry, avoiding a class literal.
 */
package com.norledex.chat.chatbot.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChatBotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.chat.chatbot.viewmodel.ChatBotViewModel";
}
