/*
 * Switches panels in layouts that show one panel at a time. Showing a side hides the main fragment
 * and the other side, and showMain shows the main fragment and hides both sides. All three
 * fragments must be set before initialize or any show call. Each show or hide is a separate
 * transaction committed with commit(), which the fragment manager applies asynchronously in the
 * order issued.
 */
package com.norledex.connect.findus.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FindUsPanelStateSmallHelper
    implements FindUsPanelStateHelper
{
    public Fragment mainFragment;
    public Fragment sideAFragment;
    public Fragment sideBFragment;

    public final FragmentManager fragmentManager;

    public FindUsPanelStateSmallHelper( FragmentManager fragmentManager )
    {
        super();
        this.fragmentManager = fragmentManager;
    }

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

    /**
     * Backs showMain: the main fragment is shown before both sides are hidden, so one panel is
     * always requested visible.
     */
    public void hideSides()
    {
        FragmentTransaction transactionShowMain = fragmentManager.beginTransaction();
                            transactionShowMain.show( mainFragment );
                            transactionShowMain.commit();

        hideFragment( sideAFragment );
        hideFragment( sideBFragment );
    }

    /**
     * Hides only side B; the main fragment and side A stay as they were added.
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

    @Override
    public void showMain()
    {
        hideSides();
    }

    @Override
    public void showSideA()
    {
        // Main is hidden, then side A shown, then side B hidden, so after the queued transactions
        // run only side A remains visible.
        hideFragment( mainFragment );

        FragmentTransaction transactionShowA = fragmentManager.beginTransaction();
                            transactionShowA.show( sideAFragment );
                            transactionShowA.commit();

        hideFragment( sideBFragment );
    }

    @Override
    public void showSideB()
    {
        hideFragment( mainFragment );

        hideFragment( sideAFragment );

        FragmentTransaction transactionShowB = fragmentManager.beginTransaction();
                            transactionShowB.show( sideBFragment );
                            transactionShowB.commit();
    }
}
