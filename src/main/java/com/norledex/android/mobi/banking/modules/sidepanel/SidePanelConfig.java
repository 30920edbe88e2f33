/*
 * Plain holder for the side panel's drawer settings, which SidePanelActivity fetches from the
 * global config and passes to the drawer controller. It holds a generator, dynamic link items
 * keyed by int in a SparseArray, sign-in and small-business flags, and the profile name and image
 * strings.
 */
package com.norledex.android.mobi.banking.modules.sidepanel;

import android.util.SparseArray;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.framework.controllers.drawer.DrawerConfig;

public class SidePanelConfig extends DrawerConfig {

    /**
     * Fields are public and accessors do no copying or checking; setters overwrite, and getters
     * return the last stored value, which is null until set.
     */
    public SidePanelGenerator generator;
    public SparseArray<SidePanelDrawerItem> dynamicLinks;

    /**
     * Defaults to false; SidePanelActivity.onBackPressed branches on it through the controller's
     * config to choose between the signed-in and signed-out back behaviour.
     */
    public boolean userSignedIn;
    public boolean smallBusiness;
    public String profileName;
    public String profileImage;

    public SparseArray<SidePanelDrawerItem> getDynamicLinks() {
        return dynamicLinks;
    }

    public SidePanelGenerator getGenerator() {
        return generator;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfileName() {
        return profileName;
    }

    public boolean isSmallBusiness() {
        return smallBusiness;
    }

    public boolean isUserSignedIn() {
        return userSignedIn;
    }

    public void setDynamicLinks(SparseArray<SidePanelDrawerItem> dynamicLinks) {
        this.dynamicLinks = dynamicLinks;
    }

    public void setGenerator(SidePanelGenerator generator) {
        this.generator = generator;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setSmallBusiness(boolean smallBusiness) {
        this.smallBusiness = smallBusiness;
    }

    public void setUserSignedIn(boolean userSignedIn) {
        this.userSignedIn = userSignedIn;
    }
}
