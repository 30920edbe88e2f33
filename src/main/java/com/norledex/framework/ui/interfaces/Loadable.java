/*
 * Lets a view be switched between its loading and normal display.
 */
package com.norledex.framework.ui.interfaces;

public interface Loadable {
    
    void setLoading( boolean loading );
}
