package callbacks;

import android.view.View;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;

/**
 * Posted to an offer teaser when its page settles; the kind tells how: 1 the page finished loading,
 * 2 the page reported itself loaded, any other (the teaser's default code) the page failed or timed
 * out. A loaded page fades the teaser in over its animation duration; a failed one hides it.
 */
public final class ActionManageAutodeposits implements Runnable {

    public final OfferTeaser teaser;
    public final int kind;

    public ActionManageAutodeposits(OfferTeaser teaser, int kind) {
        this.teaser = teaser;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            case 2:
                if (teaser.getVisibility() != View.VISIBLE) {
                    teaser.setAlpha(0f);
                    teaser.setVisibility(View.VISIBLE);
                    teaser.animate().alpha(1f).setDuration(teaser.animationDuration);
                }
                break;
            default:
                teaser.setVisibility(View.GONE);
                break;
        }
    }
}
