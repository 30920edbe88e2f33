// Stand-in for the Manatee Works barcode scanner SDK (not served by the registry): the scanning screen.
// With no scanner, decode results that are handed to its handler are dropped.
package com.manateeworks.manatee;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class LicenceScanFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
