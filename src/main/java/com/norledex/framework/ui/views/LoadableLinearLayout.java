/*
 * Lets a LinearLayout show a loading image in place of its content. onFinishInflate moves the
 * children declared in XML into the linear_layout of an inflated stub_loadable_relative_layout,
 * sets up loading_view, and adds that relative layout as the only child; setLoading then flips
 * visibility between the two. contentContainer and loadingView are assigned only in
 * onFinishInflate, so setLoading and onAttachedToWindow need the view to have been inflated from
 * XML first.
 */
package com.norledex.framework.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.norledex.framework.ui.R;
import com.norledex.framework.ui.interfaces.Loadable;

import java.util.LinkedList;

public class LoadableLinearLayout extends LinearLayout implements Loadable {
    
    public LinearLayout contentContainer;
    public ImageView loadingView;
    public boolean loading;
    public Drawable loadingDrawable;
    public final float loadingVerticalMargin;
    
    public LoadableLinearLayout( final Context context ) {
        
        this( context, null );
    }
    
    public LoadableLinearLayout( final Context context, @Nullable final AttributeSet attrs ) {
        
        this( context, attrs, 0 );
    }
    
    public LoadableLinearLayout( final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr ) {
        
        super( context, attrs, defStyleAttr );
        final TypedArray typedArray = context.obtainStyledAttributes( attrs, R.styleable.LoadableLinearLayout, defStyleAttr, 0 );
        loading = typedArray.getBoolean( R.styleable.LoadableLinearLayout_loading, false );
        loadingVerticalMargin = typedArray.getDimension( R.styleable.LoadableLinearLayout_loadingVerticalMargin, 0 );
        final Drawable attributeDrawable = typedArray.getDrawable( R.styleable.LoadableLinearLayout_loadingDrawable );
        if ( attributeDrawable != null ) {
            // Wrapped with DrawableCompat so tinting works through the compat API.
            loadingDrawable = DrawableCompat.wrap( attributeDrawable );
        }
        
        typedArray.recycle();
    }
    
    @Override
    public void onAttachedToWindow() {
        
        super.onAttachedToWindow();
        // Gives the content container this view's width and height, copied into RelativeLayout
        // params usable inside the relative root; for example, match_parent by wrap_content here
        // becomes the same on the container.
        contentContainer.setLayoutParams( new RelativeLayout.LayoutParams( getLayoutParams() ) );
        contentContainer.setMinimumWidth( getSuggestedMinimumWidth() );
        contentContainer.setMinimumHeight( getSuggestedMinimumHeight() );
    }
    
    @Override
    public void onFinishInflate() {
        
        super.onFinishInflate();
        
        // Passing this as parent without attaching makes the inflater build LinearLayout params
        // for the relative root, which the later addView uses.
        final RelativeLayout rootView = (RelativeLayout) LayoutInflater.from( getContext() ).inflate( R.layout.stub_loadable_relative_layout, this, false );
        contentContainer = rootView.findViewById( R.id.linear_layout );
        
        final LinkedList<View> contentViews = new LinkedList<>();
        // Children are first copied to a list because removing them while indexing would shift
        // positions; removeAllViews must run before re-adding, since a view that still has a
        // parent cannot be added to another.
        for ( int i = 0; i < getChildCount(); ++i ) {
            final View child = getChildAt( i );
            contentViews.add( child );
        }
        removeAllViews();
        for ( int i = 0; i < contentViews.size(); i++ ) {
            contentContainer.addView( contentViews.get( i ), i );
        }
        
        loadingView = rootView.findViewById( R.id.loading_view );
        
        if ( loadingDrawable == null ) {
            // Without a drawable attribute, the default pulse image and background are used, and
            // the drawable is read back so the steps below treat it like one from the attribute.
            loadingView.setImageResource( R.drawable.animated_loading_background_pulse );
            loadingView.setBackgroundResource( R.drawable.animated_loading_shape_background );
            loadingDrawable = loadingView.getDrawable();
        }
        
        // The dimension is truncated to whole pixels, for example 12.7 becomes 12, and applied as
        // equal top and bottom margins; the cast requires loadingView to have margin layout
        // params.
        final int verticalMargin = (int) loadingVerticalMargin;
        final ViewGroup.MarginLayoutParams loadingIndicatorViewMargins = (ViewGroup.MarginLayoutParams) loadingView.getLayoutParams();
        loadingIndicatorViewMargins.setMargins( 0, verticalMargin, 0, verticalMargin );
        loadingView.requestLayout();
        
        loadingView.setClipToOutline( true );
        if ( loadingDrawable != null ) {
            loadingView.setImageDrawable( loadingDrawable );
            if ( loadingDrawable instanceof Animatable ) {
                final Animatable animatable = (Animatable) loadingDrawable;
                animatable.start();
            }
        }
        
        addView( rootView );
        
        // Applies the loading state read from the attribute, now that both views exist.
        setLoading( loading );
    }
    
    @Override
    public void setLoading( final boolean loading ) {
        
        if ( loading ) {
            loadingView.setVisibility( VISIBLE );
            // INVISIBLE rather than GONE keeps the content's space reserved, so the layout size
            // does not collapse while the loading image shows.
            contentContainer.setVisibility( INVISIBLE );
        } else {
            loadingView.setVisibility( GONE );
            contentContainer.setVisibility( VISIBLE );
        }
        this.loading = loading;
    }
}
