/*
 * Base activity for screens with the banking side-panel drawer. It installs a
 * SidePanelDrawerController and fills it from the global side-panel config. The highlighted item
 * is resolved lazily from the launching intent's "drawer" extra and cached in selectedDrawerItem,
 * then pushed to the controller on setup and on each resume. Item clicks close the drawer and
 * either log out or report whether a different item was picked. Back presses go through the drawer
 * state before falling back to the default. Subclasses must implement performLogout.
 */
package com.norledex.android.mobi.banking.modules.sidepanel;

import android.text.Html;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelListener;
import com.norledex.component.masthead.MastheadComponent;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.framework.controllers.actionbar.BaseActionbarController;
import com.norledex.framework.controllers.actionbar.SystemActionbarController;
import com.norledex.framework.controllers.drawer.DrawerController;

public abstract class SidePanelActivity extends BankingActivity implements SidePanelListener {

    /**
     * Null until first resolved from the intent; showSelectedDrawerItem clears it so the intent
     * extra is read again.
     */
    public SidePanelDrawerItem selectedDrawerItem;

    /**
     * The cast holds because createDrawerController below returns a SidePanelDrawerController; the
     * result is null when initDrawer skipped creation.
     */
    @Override
    public SidePanelDrawerController getDrawerController() {
        return (SidePanelDrawerController) super.getDrawerController();
    }

    @Override
    public ActionbarController createActionbarController() {
        return new BaseActionbarController();
    }

    @Override
    public DrawerController createDrawerController() {
        return new SidePanelDrawerController();
    }

    @Override
    public int getDrawerSelection() {
        return getSidePanelSelection().getId();
    }

    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // The lookup runs only while the cache is empty and the extra exists; with no extra the
        // field stays null, so callers check for null.
        if ( selectedDrawerItem == null && getIntent().hasExtra( "drawer" ) ) {
            selectedDrawerItem = SidePanelDrawerType.findDrawerItemById( getIntent().getIntExtra( "drawer", 0 ) );
        }

        return selectedDrawerItem;
    }

    @Override
    public void initDrawer() {
        // The controller is created only for activities with a drawer, which is why onResume and
        // onSetupDrawer test getDrawerController for null.
        if ( hasDrawer() ) {
            drawerController = createDrawerController();
            drawerController.initDrawer(this, R.layout.nav_drawer);
        }
    }

    @Override
    public void onOpenSidePanelDrawer() {

    }

    @Override
    public void onResume() {
        super.onResume();

        if ( getSidePanelSelection() != null && getDrawerController() != null ) {
            getDrawerController().setSelectedItem( getSidePanelSelection() );
        }
    }

    @Override
    public void onSetupDrawer() {
        SidePanelConfig config = BANKING.getConfig().getSidepanelConfig();

        if ( getDrawerController() != null ) {
            getDrawerController().setupWithConfig( config );
        }

        // Runs even without a controller, so the title is still set from the selection.
        showSelectedDrawerItem();
    }

    @Override
    public boolean onSidePanelItemClick(SidePanelDrawerItem item) {
        return handleDrawerItemClick(item, false);
    }

    @Override
    public boolean onSidePanelItemSimpliiExploreProductClick(SidePanelDrawerItem item) {
        return handleDrawerItemClick(item, true);
    }

    @Override
    public boolean isUpgradedActionbar() {
        // Builds a fresh controller only to test its type; subclasses change the answer by
        // overriding createActionbarController.
        ActionbarController controller = createActionbarController();

        return controller instanceof SystemActionbarController || controller instanceof MastheadComponent;
    }

    public final boolean handleDrawerItemClick(SidePanelDrawerItem item, boolean  isSimpliiCreditCardPlusLogout) {
        SidePanelDrawerItem currentDrawerSelection = getSidePanelSelection();
        // The drawer closes before either outcome below.
        drawerController.close();

        if ( item == SidePanelDrawerType.LOGOUT ) {
            // The flag set by onSidePanelItemSimpliiExploreProductClick routes logout to the
            // overridable hook instead of the abstract performLogout.
            if (isSimpliiCreditCardPlusLogout) {
                performSimpliiCreditCardPlusLogout();
            } else {
                performLogout();
            }

            return false;
        } else {
            // True only when the clicked id differs from the current one; clicking the item
            // already shown returns false.
            return item.getId() != currentDrawerSelection.getId();
        }
    }

    public abstract void performLogout();

    /**
     * No-op by default; subclasses override it to supply the alternate logout flow.
     */
    public void performSimpliiCreditCardPlusLogout() {}

    public void showSelectedDrawerItem() {
        // Clearing the cache forces getSidePanelSelection to re-read the extra from getIntent().
        selectedDrawerItem = null;

        if ( getSidePanelSelection() != null && getDrawerController() != null ) {
            getDrawerController().setSelectedItem( getSidePanelSelection() );
        }

        if ( selectedDrawerItem != null ) {
            // The title resource is passed through fromHtml, so HTML markup in it becomes styled
            // text.
            setTitle( Html.fromHtml( getString( selectedDrawerItem.getTitle() ) ) );
        }
    }

    /**
     * Empty hook that onBackPressed calls when a signed-in back press should sign out; subclasses
     * supply the prompt.
     */
    public void showLogoutAlert() {
    }

    @Override
    public void onBackPressed() {
        if (hasDrawer() && drawerController != null && !drawerController.isDrawerDisabled()) {
            // Drawer handling runs only when this build-variant boolean resource is false;
            // otherwise back falls through to the default behaviour.
            if (getResources() != null && !getResources().getBoolean(R.bool.build_variant_cibc)) {
                // Signed in: either close and prompt logout, or toggle the panel. Signed out: take
                // the default back when sign-out-on-back is set, otherwise close an open drawer or
                // open a closed one.
                if( getDrawerController().getConfig().isUserSignedIn() ) {
                    if( drawerController.isShouldSignOutOnBackPressed() ) {
                        drawerController.close();
                        showLogoutAlert();
                    }else{
                        drawerController.togglePanel();
                    }
                } else {
                    boolean shouldSignOutOnBackPressed = drawerController.isShouldSignOutOnBackPressed();
                    if (shouldSignOutOnBackPressed) {
                        super.onBackPressed();
                    } else if( drawerController.isOpen() ){
                        drawerController.close();
                    } else {
                        drawerController.open();
                    }
                }
                // Records that the drawer consumed this back press; the return skips the default
                // handling, which only the signed-out sign-out branch calls explicitly.
                drawerController.setBackPressedForDrawer(true);
                return;
            }
        }
        super.onBackPressed();
    }
}
