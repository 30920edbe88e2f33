/*
 * Implemented by activities whose navigation drawer the masthead can disable, enable or set up
 * through a DrawerController.
 */
package com.norledex.component.masthead;

import com.norledex.framework.controllers.drawer.DrawerController;

public interface DrawerControllerInteractionInterface {

	void disableDrawer();
	void enableDrawer();
	DrawerController getDrawerController();
}
