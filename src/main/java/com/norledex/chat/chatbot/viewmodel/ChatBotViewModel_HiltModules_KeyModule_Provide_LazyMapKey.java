/*
 * String class key for KeyModule's marker entry, identical to BindsModule's so both maps name the
 * same view model.
 */
package com.norledex.chat.chatbot.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChatBotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.chat.chatbot.viewmodel.ChatBotViewModel";
}
