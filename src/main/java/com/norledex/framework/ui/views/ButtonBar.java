/*
 * Thin ButtonBarComponent subclass: all three constructors pass their arguments straight to the
 * superclass, and the onInflate override is left empty, adding no inflation step of its own.
 */
package com.norledex.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonBar extends ButtonBarComponent {
    
    public ButtonBar( final Context context ) {
        
        super( context );
    }
    
    public ButtonBar( final Context context, final AttributeSet attrs ) {
        
        super( context, attrs );
    }
    
    public ButtonBar( final Context context, final AttributeSet attrs, final int defStyle ) {
        
        super( context, attrs, defStyle );
        
    }
    
    @Override
    public void onInflate() {
        //do nothing
    }
}
