/*
 * Contract for switching between a main panel and two side panels; implementations hold the three
 * fragments and decide which to show or hide on each call.
 */
package com.norledex.connect.findus.tools;

import androidx.fragment.app.Fragment;

public interface FindUsPanelStateHelper
{
    Fragment getMainFragment();
    Fragment getSideAFragment();
    Fragment getSideBFragment();

    void setMainFragment( Fragment main );
    void setSideAFragment( Fragment sideA );
    void setSideBFragment( Fragment sideB );

    void showMain();
    void showSideA();
    void showSideB();
}
