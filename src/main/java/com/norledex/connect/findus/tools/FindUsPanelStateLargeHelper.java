/*
 * Switches panels in layouts where the main fragment stays visible beside the side panels. Only
 * the two side fragments are toggled: showing one side hides the other, and showMain changes
 * nothing. All three fragments must be set before initialize or any show call. Each show or hide
 * runs in its own transaction, which the fragment manager applies asynchronously.
 */
package com.norledex.connect.findus.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FindUsPanelStateLargeHelper implements FindUsPanelStateHelper
{
    public Fragment mainFragment;
    public Fragment sideAFragment;
    public Fragment sideBFragment;

    public final FragmentManager fragmentManager;

    public FindUsPanelStateLargeHelper( FragmentManager fragmentManager )
    {
        super();
        this.fragmentManager = fragmentManager;
    }

    /**
     * Uses commit(), so this must not be called after the activity has saved its state, or the
     * fragment manager throws IllegalStateException.
     */
    public final void hideFragment( Fragment fragment )
    {
        FragmentTransaction transactionHide = fragmentManager.beginTransaction();
                transactionHide.hide( fragment );
                transactionHide.commit();
    }

    @Override
    public Fragment getMainFragment()
    {
        return mainFragment;
    }

    @Override
    public Fragment getSideAFragment()
    {
        return sideAFragment;
    }

    @Override
    public Fragment getSideBFragment()
    {
        return sideBFragment;
    }

    public void hideSides()
    {
        hideFragment( sideAFragment );
        hideFragment( sideBFragment );
    }

    /**
     * Hides only side B, leaving side A and the main fragment as they were added.
     */
    public void initialize()
    {
        hideFragment( sideBFragment );
    }

    @Override
    public void setMainFragment( Fragment main )
    {
        this.mainFragment = main;
    }

    @Override
    public void setSideAFragment( Fragment sideA )
    {
        this.sideAFragment = sideA;
    }

    @Override
    public void setSideBFragment( Fragment sideB )
    {
        this.sideBFragment = sideB;
    }

    /**
     * The main fragment is never hidden here, so there is nothing to show.
     */
    @Override
    public void showMain()
    {

    }

    @Override
    public void showSideA()
    {
        FragmentTransaction transactionShowA = fragmentManager.beginTransaction();
                            transactionShowA.show( sideAFragment );
                            transactionShowA.commit();

        hideFragment( sideBFragment );
    }

    @Override
    public void showSideB()
    {
        hideFragment( sideAFragment );

        FragmentTransaction transactionShowB = fragmentManager.beginTransaction();
                            transactionShowB.show( sideBFragment );
                            transactionShowB.commit();
    }
}
