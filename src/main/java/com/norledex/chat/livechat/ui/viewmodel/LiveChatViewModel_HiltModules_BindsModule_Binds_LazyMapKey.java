/*
 * Holds LiveChatViewModel's fully qualified class name as text, naming the class used as the lazy
 * key of the BindsModule map entry.
 */
package com.norledex.chat.livechat.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LiveChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel";
}
