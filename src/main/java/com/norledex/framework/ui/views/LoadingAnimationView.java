/*
 * Image view that plays animated vector drawables for a loading cycle. While loading it shows the
 * pre-loading animation, or the loading one if none is set; when not loading it shows the
 * finishing animation, or the finished one. The four source ids come from attributes, with -1 for
 * unset, and loadAnimation installs a source as the image and returns it when it is animatable.
 * Callback objects built with this view are registered on the animations once they start.
 */
package com.norledex.framework.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import animation.LoadingAnimationCallback;
import animation.AnimatorHolder;
import animation.AnimationStarterHolder;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.interfaces.Loadable;

public class LoadingAnimationView extends AppCompatImageView implements Loadable {
    
    public static final int DEFAULT_SRC = 0;
    
    public final int preLoadingSrc;
    public final int loadingSrc;
    public final int finishingLoadingSrc;
    public final int finishedLoadingSrc;
    public boolean loading;
    
    public LoadingAnimationView( final Context context ) {
        
        this( context, null );
    }
    
    public LoadingAnimationView( final Context context, @Nullable final AttributeSet attrs ) {
        
        this( context, attrs, 0 );
    }
    
    public LoadingAnimationView( final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr ) {
        
        super( context, attrs, defStyleAttr );
        final TypedArray typedArray = context.obtainStyledAttributes( attrs, R.styleable.LoadingAnimationView, defStyleAttr, 0 );
        // -1 marks a source attribute that was not set
        preLoadingSrc = typedArray.getResourceId( R.styleable.LoadingAnimationView_preLoadingSrc, -1 );
        loadingSrc = typedArray.getResourceId( R.styleable.LoadingAnimationView_loadingSrc, -1 );
        finishingLoadingSrc = typedArray.getResourceId( R.styleable.LoadingAnimationView_finishingLoadingSrc, -1 );
        finishedLoadingSrc = typedArray.getResourceId( R.styleable.LoadingAnimationView_finshedLoadingSrc, -1 );
        loading = typedArray.getBoolean( R.styleable.LoadableLinearLayout_loading, false );
        typedArray.recycle();
    }
    
    /**
     * Returns null for -1 and when the created drawable is absent or not an Animatable2Compat; for
     * any id other than -1, the image is still replaced by whatever create returned.
     */
    @Nullable
    public final Animatable2Compat loadAnimation( final int loadingSrc ) {
        
        if ( loadingSrc != -1 ) {
            setImageDrawable( AnimatedVectorDrawableCompat.create( getContext(), loadingSrc ) );
            if ( getDrawable() instanceof Animatable2Compat ) {
                return (Animatable2Compat) getDrawable();
            }
        }
        
        return null;
    }
    
    public final void startFinishedAnimation() {
        
        try {
            final Animatable2Compat finishedAnimated = loadAnimation( finishedLoadingSrc );
            if ( finishedAnimated != null ) {
                finishedAnimated.start();
            }
        } catch ( final NullPointerException | ClassCastException e ) {
            // Fallback when the source cannot be handled as an animation: the resource is loaded
            // as a plain drawable instead. With finishedLoadingSrc at -1, loadAnimation returns
            // null and the image is left unchanged.
            setImageDrawable( AppCompatResources.getDrawable( getContext(), finishedLoadingSrc ) );
        }
    }
    
    public final void startLoadingAnimation() {
        
        try {
            final Animatable2Compat loadingAnim = loadAnimation( loadingSrc );
            if ( loadingAnim != null ) {
                loadingAnim.start();
                loadingAnim.registerAnimationCallback( new AnimatorHolder( this, loadingAnim) );
            }
        } catch ( final NullPointerException ex ) {
            // Unlike startFinishedAnimation, only NullPointerException falls back to the plain
            // drawable here.
            setImageDrawable( AppCompatResources.getDrawable( getContext(), loadingSrc ) );
        }
    }
    
    public boolean isLoading() {
        
        return loading;
    }
    
    @Override
    public void onFinishInflate() {
        
        super.onFinishInflate();
        // Applies the state supplied by the attribute; because it equals the field, no animation
        // is stopped and the start sequence runs directly.
        setLoading( loading );
    }
    
    @Override
    public void setLoading( final boolean loading ) {
        
        // Only a real change stops a running animation and drops its callbacks, so callbacks
        // registered for the old state are not invoked after the switch.
        if ( loading != this.loading ) {
            final Drawable imageDrawable = getDrawable();
            if ( imageDrawable instanceof Animatable2Compat ) {
                final Animatable2Compat animation = (Animatable2Compat) imageDrawable;
                if ( animation.isRunning() ) {
                    animation.clearAnimationCallbacks();
                    animation.stop();
                }
            }
            this.loading = loading;
        }
        
        // Runs on every call, even without a change, so calling setLoading(true) twice restarts
        // the pre-loading animation; for example, a preLoadingSrc of -1 makes loadAnimation return
        // null, which goes straight to startLoadingAnimation.
        if ( isLoading() ) {
            try {
                final Animatable2Compat preLoadingAnim = loadAnimation( preLoadingSrc );
                if ( preLoadingAnim == null ) {
                    startLoadingAnimation();
                } else {
                    preLoadingAnim.start();
                    preLoadingAnim.registerAnimationCallback( new LoadingAnimationCallback(this) );
                }
            } catch ( final NullPointerException | ClassCastException e ) {
                setImageDrawable( AppCompatResources.getDrawable( getContext(), preLoadingSrc ) );
            }
        } else {
            try {
                // Mirrors the loading branch: with no finishing animation, the finished one is
                // started directly.
                final Animatable2Compat finishingLoadingAnim = loadAnimation( finishingLoadingSrc );
                if ( finishingLoadingAnim == null ) {
                    startFinishedAnimation();
                } else {
                    finishingLoadingAnim.start();
                    finishingLoadingAnim.registerAnimationCallback( new AnimationStarterHolder(this ) );
                }
            } catch ( final NullPointerException | ClassCastException e ) {
                setImageDrawable( AppCompatResources.getDrawable( getContext(), finishingLoadingSrc ) );
            }
        }
    }
}
