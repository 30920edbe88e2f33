/*
 * Forwards one of three MerchantInfoFragment streams to the fragment's presenter, chosen by the
 * type given at construction: 0 carries merchant info, 1 a loading flag, and any other value a
 * Problems object. Each value is dropped while the presenter is null.
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.framework.services.models.Problems;

public final class MerchantInfoObserver implements Observer
{
    public final MerchantInfoFragment fragment;

    public final int type;


    public MerchantInfoObserver(MerchantInfoFragment fragment,int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o)
    {
        // Each branch casts without checking, so the observer must be attached to the stream that
        // matches its type.
        switch( type ) {
            case 0:
                CleansedMerchantInfo merchantInfo = (CleansedMerchantInfo) o;
                if( fragment.presenter != null ) {
                    fragment.presenter.setActiveMerchantInfo( merchantInfo );
                }
                break;
            case 1:
                Boolean b = (Boolean) o;
                if( fragment.presenter != null ) {
                    // A null flag is treated as not loading.
                    if( b != null ){
                        fragment.presenter.setLoading( b.booleanValue() );
                    } else {
                        fragment.presenter.setLoading( false );
                    }
                }
                break;
            default:
                Problems problems = (Problems) o;
                if( fragment.presenter != null ) {
                    fragment.presenter.setMerchantProblems( problems );
                }
                break;
        }
    }
}
