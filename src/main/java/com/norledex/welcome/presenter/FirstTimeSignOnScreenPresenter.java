/*
 * Observable data-binding presenter for the first-time sign-on screen, exposing a title, a
 * carousel adapter and two visibility flags. Each setter calls notifyPropertyChanged with the
 * matching BR id so bound views refresh. The title is either a fixed welcome string or a greeting
 * chosen from the current hour.
 */
package com.norledex.welcome.presenter;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.component.carousel.BaseCarouselAdapter;
import com.norledex.welcome.BR;
import com.norledex.welcome.R;
import com.norledex.welcome.viewmodel.LoginCarouselComponentModel;

import java.util.Calendar;

public class FirstTimeSignOnScreenPresenter extends BaseObservable {
    /**
     * Fixed at construction; when true, the title ignores the time of day.
     */
    public final boolean showWelcome;
    public LoginCarouselComponentModel carouselComponentModel;
    public boolean hideTitle;
    /**
     * Holds a View visibility constant and starts as VISIBLE.
     */
    public int welcomeMessageVisibility = View.VISIBLE;
    public final Context context;

    public FirstTimeSignOnScreenPresenter(Context context, boolean showWelcome) {

        this.context = context;
        this.showWelcome = showWelcome;
    }

    @Bindable
    public BaseCarouselAdapter getCarouselModel() {
        // Returns null until setCarouselComponentModel is called, so the bound carousel has no
        // adapter before then.
        if (carouselComponentModel == null) {
            return null;
        }
        return this.carouselComponentModel.getAdvertCarouselAdapter();
    }

    @Bindable
    public String getTitle() {
        if (showWelcome) {
            return context.getString(R.string.signon_first_time_label_welcome);
        } else {
            final Calendar startDate = Calendar.getInstance();
            startDate.get(Calendar.HOUR_OF_DAY);
            // Only the hour of the device's local time is used: 12 to 16 gives afternoon, 17 to 23
            // evening, and 0 to 11 morning. For example, 16:59 is afternoon and 17:00 is evening.
            if (startDate.getTime().getHours() >= 12 && startDate.getTime().getHours() < 17) {
                return context.getString(R.string.signon_first_time_greeting_afternoon);
            } else if (startDate.getTime().getHours() >= 17 && startDate.getTime().getHours() < 24) {
                return context.getString(R.string.signon_first_time_greeting_evening);
            } else {
                return context.getString(R.string.signon_first_time_greeting_morning);
            }
        }
    }

    public void setCarouselComponentModel(LoginCarouselComponentModel carouselComponentModel) {
        this.carouselComponentModel = carouselComponentModel;
        // The BR id follows the @Bindable getter name, getCarouselModel, not the field name, so
        // renaming either one must keep them in step.
        notifyPropertyChanged(BR.carouselModel);
    }

    @Bindable
    public int getWelcomeMessageVisibility() {
        return welcomeMessageVisibility;
    }

    public void setWelcomeMessageVisibility(int welcomeMessageVisibility) {
        this.welcomeMessageVisibility = welcomeMessageVisibility;
        notifyPropertyChanged(BR.welcomeMessageVisibility);
    }

    @Bindable
    public boolean isHideTitle() {
        return hideTitle;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        notifyPropertyChanged(BR.hideTitle);
    }
}
