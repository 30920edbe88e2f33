/*
 * Holds ChatViewModel's fully qualified class name as text, naming the lazy key of the BindsModule
 * map entry.
 */
package com.norledex.chat.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.chat.viewmodel.ChatViewModel";
}
