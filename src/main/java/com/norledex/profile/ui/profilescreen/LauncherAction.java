/*
 * Starts an activity-result launcher with an input chosen by variant: 0 passes the camera
 * permission name, and any other value passes a photo-picker request limited to images. The
 * launcher must have been registered with a contract whose input type matches the variant it is
 * paired with.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherAction implements Function0 {
    public final int variant;
    public final ActivityResultLauncher launcher;

    public LauncherAction(ActivityResultLauncher activityResultLauncher, int variant) {
        this.variant = variant;
        this.launcher = activityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            default:
                // ImageOnly restricts the system photo picker to images, leaving out video.
                this.launcher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
