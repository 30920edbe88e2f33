/*
 * Single no-argument callback interface; implementers receive no data.
 */
package com.norledex.app.modules.accounts.pelnodex.tools;

public interface PelnoDexClickListener {

    void onClosePelnoDexFragmentTablet();
}
