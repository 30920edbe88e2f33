package com.norledex.framework.controllers.multiuse;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.norledex.tools.basic.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet dialog that, on phone layouts and with <code>fullScreen</code> set, fills the whole window and does
 * not dim what is behind it. Otherwise the super class behaviour is kept as is.
 */
public final class FullScreenBottomSheetDialog extends BottomSheetDialog {
    public boolean fullScreen;

    public FullScreenBottomSheetDialog(Context context,
                                       int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablet layouts keep the default dialog sizing even when fullScreen is set.
        if (DisplayUtils.isPhoneLayout(getContext())) {
            // fullScreen must be set before onCreate runs, since it is read only here.
            if (fullScreen && getWindow() != null) {
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }
}
