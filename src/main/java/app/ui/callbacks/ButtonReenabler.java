/*
 * Runs one delayed action per kind when a CountDownTimer finishes. Each constructor fixes the
 * duration: the general one waits 500 ms, the MainActivity one 1500 ms as kind 1, the carousel one
 * 8000 ms as kind 3, and the session one takes its length from the caller as kind 4. onFinish
 * switches on the kind and casts the target to match, and kind 4 along with any other unlisted
 * kind takes the session branch. onTick does nothing, so only the end of the countdown matters.
 */
package app.ui.callbacks;

import android.os.CountDownTimer;
import android.os.Handler;

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask;
import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.app.managers.SessionManagerImpl;
import com.norledex.app.modules.systemaccess.signon.CarouselViewPager;
import com.norledex.tools.ui.ButtonHelper;
import com.infinitepager.InfinitePagerAdapterInterface;

public final class ButtonReenabler extends CountDownTimer {
    // Selects which target type and finish action this timer handles.
    public final int kind;
    public final Object target;

    /**
     * The interval equals the total time, so the timer is a single 500 ms delay; the kind and
     * target must agree with onFinish.
     */
    public ButtonReenabler(Object target, int kind) {
        super(500L, 500L);
        this.kind = kind;
        this.target = target;
    }

    public ButtonReenabler(CarouselViewPager carouselViewPager) {
        super(8000L, 8000L);
        this.kind = 3;
        this.target = carouselViewPager;
    }

    /**
     * The caller sets the length, with ticks every second that onTick ignores.
     */
    public ButtonReenabler(SessionManagerImpl sessionManagerImpl, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.kind = 4;
        this.target = sessionManagerImpl;
    }

    public ButtonReenabler(MainActivity mainActivity) {
        super(1500L, 1500L);
        this.kind = 1;
        this.target = mainActivity;
    }

    private void reserveTick5(long j) {
        switch (this.kind) {
            default:
                return;
        }
    }

    private void reserveTick4(long j) {
        switch (this.kind) {
            default:
                return;
        }
    }

    private void reserveTick3(long j) {
        switch (this.kind) {
            default:
                return;
        }
    }

    private void reserveTick2(long j) {
        switch (this.kind) {
            default:
                return;
        }
    }

    private void reserveTick1(long j) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                ((ButtonHelper) this.target).view.setEnabled(true);
                return;
            case 1:
                ((MainActivity) this.target).finish();
                return;
            case 2:
                ((com.norledex.android.mobi.selrora.other_modules.framework.ButtonHelper) this.target).view.setEnabled(true);
                return;
            case 3:
                CarouselViewPager carouselViewPager = (CarouselViewPager) this.target;
                // Moves to the next page, and wraps to index 1, not 0, after the last one: with 5
                // pages, page 4 gives 5, which is more than 4, so the carousel goes to 1.
                int currentItem = carouselViewPager.getCurrentItem() + 1;
                if (carouselViewPager.getAdapter() != null && currentItem > carouselViewPager.getAdapter().getCount() - 1) {
                    currentItem = 1;
                }
                // With a single real page, or no adapter, the carousel neither moves nor restarts
                // its countdown animation, so auto-advance stops.
                if (carouselViewPager.getAdapter() != null && ((InfinitePagerAdapterInterface) carouselViewPager.getAdapter()).getRealCount() != 1) {
                    carouselViewPager.setCurrentItem(currentItem, true);
                    carouselViewPager.countdownAnimation.start();
                    return;
                }
                return;
            default:
                Boolean bool = Boolean.TRUE;
                ((SessionManagerImpl) this.target).setChatAnimationTimeoutComplete(bool);
                // The no-argument Handler posts to the calling thread's looper, and the follow-up
                // task gets this timer and 25 after a further 500 ms.
                new Handler().postDelayed(new AccountDetailsMortgageTask(this, 25), 500L);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            
        }
    }
}
