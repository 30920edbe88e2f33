/*
 * Holds the one stateless factory instance that
 * ManageCardViewModel_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.norledex.app.modules.managedebitcard.viewmodel;

public abstract class ManageCardViewModelProvideFactoryHolder {
  public static final ManageCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageCardViewModel_HiltModules_KeyModule_ProvideFactory();
}
