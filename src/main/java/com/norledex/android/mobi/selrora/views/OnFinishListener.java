package com.norledex.android.mobi.selrora.views;

/**
 * Told when a wait animation has shown its last step and does not loop.
 */
public interface OnFinishListener {

    void onWaitFinish();
}
