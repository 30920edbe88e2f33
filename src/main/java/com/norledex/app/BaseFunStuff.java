package com.norledex.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces;
import com.norledex.android.mobi.banking.main.fragments.LoginFragment;

/**
 * Base implementation of BankingDebugInterfaces whose hooks do nothing.
 */
public abstract class BaseFunStuff implements BankingDebugInterfaces
{
    /**
     * Read by both isDebug overloads. setDebug only ever writes false, so this flag can only
     * become true through a subclass.
     */
    protected boolean isDebug;

    /*
    ==============================  OVERRIDES ==========================================================================
    */


    @Override
    public void processIntent(Uri intentData, Intent getInfo) {
        // Does nothing by default
    }

    @Override
    public boolean isDebug()
    {
        return this.isDebug;
    }

    @Override
    public boolean isDebug(String tag)
    {
        // The tag is ignored, so every tag gets the same answer as the untagged check.
        return isDebug();
    }

    @Override
    public void setDebug(boolean debug)
    {
        // The requested value is ignored; debug mode always stays off here
        this.isDebug = false;
    }

    @Override
    public void quickFingerprint(View view, TextView cipherLog)
    {
        // Does nothing by default
    }

    @Override
    public void handleIntent(Intent intent, LoginFragment targetLoginFragmentClass)
    {
        // Does nothing by default
    }

    @Override
    public void showCapturedImageSize(Context context, String messageTitle)
    {
        // Does nothing by default
    }

}
