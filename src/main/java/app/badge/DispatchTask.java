/*
 * Packages one of two deferred jobs as a Runnable. Kind 0 attaches a badge to a toolbar action
 * item, and every other kind finishes an upload request for a start id. The constructor stores
 * five untyped values, and run() casts target, owner and extra to different types depending on
 * kind, so callers must pass objects that match the kind. position is a menu item id in the badge
 * job and a start id in the upload job.
 */
package app.badge;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.material.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.internal.ToolbarUtils;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final int position;
    public final Object target;

    public DispatchTask(int position, int kind, Object target, Object owner, Object extra) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Only 0 selects the badge job; any other value falls through to the default upload
        // branch.
        switch (this.kind) {
            case 0:
                // Attach the badge to the toolbar's action menu item.
                Toolbar toolbar = (Toolbar) this.target;
                // This returns null when the toolbar has no action item view for this id, and then
                // the task does nothing.
                View actionMenuItemView = ToolbarUtils.getActionMenuItemView(toolbar, this.position);
                if (actionMenuItemView != null) {
                    BadgeDrawable badgeDrawable = (BadgeDrawable) this.owner;
                    Resources resources = toolbar.getResources();
                    // The same offset is written to both a and b of the badge state, and e() is
                    // called after the write; the vertical offset below repeats the pattern.
                    int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_horizontal_offset);
                    BadgeState badgeState = badgeDrawable.e;
                    Integer num = Integer.valueOf(dimensionPixelOffset);
                    badgeState.a.q = num;
                    badgeState.b.q = num;
                    badgeDrawable.e();
                    int dimensionPixelOffset2 = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_vertical_offset);
                    BadgeState badgeState2 = badgeDrawable.e;
                    Integer num2 = Integer.valueOf(dimensionPixelOffset2);
                    badgeState2.a.r = num2;
                    badgeState2.b.r = num2;
                    badgeDrawable.e();
                    // extra is cast to FrameLayout and passed on as the badge's parent, so any
                    // other type throws ClassCastException here.
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, actionMenuItemView, (FrameLayout) this.extra);
                    // View.getAccessibilityDelegate exists only from API 29 (Q), so older devices
                    // always get a delegate built from the badge alone, as do newer views that
                    // have no delegate yet.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !ViewCompat.hasAccessibilityDelegate(actionMenuItemView)) {
                        ViewCompat.setAccessibilityDelegate(actionMenuItemView, new BadgeAccessibilityDelegate(badgeDrawable));
                        return;
                    }
                    // The existing delegate is passed in together with the badge instead of being
                    // replaced.
                    BadgeAccessibilityDelegate badgeAccessibilityDelegate = new BadgeAccessibilityDelegate(actionMenuItemView.getAccessibilityDelegate(), badgeDrawable);
                    ViewCompat.setAccessibilityDelegate(actionMenuItemView, badgeAccessibilityDelegate);
                    return;
                }
                return;
            default:
                // Finish a processed upload request and release the wakeful intent.
                zznt helper = (zznt) this.target;
                // The callback is read from the helper's field a, and the same a is passed to
                // zzic.zzy below.
                zznp callback = (zznp) helper.a;
                int i = this.position;
                // Nothing is logged or handed on unless zza returns true for this start id.
                if (callback.zza(i)) {
                    zzgu log = (zzgu) this.owner;
                    log.zzk().zzb("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(i));
                    zzic instance = zzic.zzy(helper.a, null, null);
                    instance.zzaV().zzk().zza("Completed wakeful intent.");
                    // extra must be an Intent; it reaches zzc only after both log lines.
                    callback.zzc((Intent) this.extra);
                    return;
                }
                return;
        }
    }
}
