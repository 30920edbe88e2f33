/*
 * Holds ChatViewModel's fully qualified class name as text, naming the lazy key of the KeyModule
 * key-set entry.
 */
package com.norledex.chat.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.chat.viewmodel.ChatViewModel";
}
