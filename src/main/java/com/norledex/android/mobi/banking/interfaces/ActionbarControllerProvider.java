package com.norledex.android.mobi.banking.interfaces;

import com.norledex.framework.controllers.actionbar.ActionbarController;

/**
 * Kept only for callers that still build their action bar through this interface.
 */
@Deprecated
public interface ActionbarControllerProvider {

    /**Create the actionbar controller of the entity for the activity*/
    ActionbarController createActionbarController();
}
