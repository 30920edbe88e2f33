/*
 * Masthead variant that adds a logo to the toolbar and hides the action bar title. initModel reads
 * the logoRes attribute into logoResId. attachInnerLayout builds the base masthead layout first,
 * then inflates a brand layout into its toolbar, and sets the logo image only when a resource id
 * was given.
 */
package com.norledex.component.masthead;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.databinding.ComponentMastheadBrandBinding;

@Deprecated
public class BrandingMastheadComponent extends MastheadComponent {

    /**
     * Drawable resource for the logo. 0 means none, and the brand layout's own image is left as it
     * is.
     */
    public int logoResId;

    public BrandingMastheadComponent(Context context) {
        super(context);
    }

    public BrandingMastheadComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandingMastheadComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void attachInnerLayout(LayoutInflater layoutInflater) {
        // The super call must come first: it creates componentMastheadBinding, whose toolbar is
        // the parent the brand layout is attached to.
        super.attachInnerLayout(layoutInflater);
        ComponentMastheadBrandBinding componentMastheadBrandBinding =
                ComponentMastheadBrandBinding.inflate(layoutInflater, componentMastheadBinding.actionbar, true);
        if (logoResId != 0) {
            componentMastheadBrandBinding.navigationLogo.setImageResource(logoResId);
        }
    }

    @Override
    public void initActionBar(AppCompatActivity appCompatActivity) {
        super.initActionBar(appCompatActivity);
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        // The null check covers activities that have no support action bar.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void initModel(@Nullable AttributeSet attrs, int defStyleAttr) {
        super.initModel(attrs, defStyleAttr);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BrandingMastheadComponent, defStyleAttr, 0);

        // Defaults to 0 when logoRes is absent, which attachInnerLayout treats as no logo.
        logoResId = typedArray.getResourceId(R.styleable.BrandingMastheadComponent_logoRes, 0);

        // The TypedArray must not be read after recycle, so every needed value is taken out before
        // this line.
        typedArray.recycle();
    }
}
