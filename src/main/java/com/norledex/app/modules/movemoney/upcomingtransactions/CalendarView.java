/*
 * A vertical LinearLayout that shows a month calendar in a ViewFlipper holding two calendar views,
 * with an optional title bar above it carrying a month title and previous/forward buttons. Moving
 * to another month writes that month into the hidden calendar, retitles, then swaps the two
 * children with an animation picked by scrollX. When the incoming animation ends, the tap listener
 * gets onFlipEnd, but only in portrait. Taps are decoded in onInterceptTouchEvent into a grid cell
 * and a date, limited by the shown calendar's minDate and maxDate, then reported through
 * OnTapListener.
 */
package com.norledex.app.modules.movemoney.upcomingtransactions;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import core.app.main.CalendarStyleAttrs;
import core.app.main.modules.movemoney.upcoming.FlipperPostRunnable;
import core.app.main.modules.movemoney.upcoming.ForwardClickListener;
import core.app.main.modules.movemoney.upcoming.PreviousClickListener;
import core.app.main.modules.movemoney.upcoming.TitleBarInitRunnable;
import core.app.anim.AnimationFactory;
import core.app.util.calendar.CalendarUtils;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;

import java.util.Calendar;
import java.util.Date;

/**
 * This is the view class that will be added to the UI.
 * It inflates a layout with a ViewFlipper in it which contains 2 calendars.
 * It also handles callbacks on the actual UI.
 */
public class CalendarView extends LinearLayout implements GestureDetector.OnGestureListener {

    public static final String TAG = CalendarView.class.getName();
    public BaseMonthlyCalendarView secondCalendar, firstCalendar;

    /**
     * When flingEnabled is false, onInterceptTouchEvent skips all tap handling, so no date is ever
     * reported. hasTitleBar comes from the first styled attribute and defaults to true.
     */
    public boolean flingEnabled = true, hasTitleBar;

    public View titleBar;
    public ViewFlipper viewFlipper;
    public TextView titleText;

    /**
     * Assigned only when a title bar is inflated; with no title bar these stay null, so
     * updateNavButtons must not be called then.
     */
    public ImageView previousButton, forwardButton;
    public OnTapListener tapListener;
    public float touchDownX;
    public float touchDownY;
    /**
     * Holds the low 32 bits of the down time in milliseconds; the up handler truncates the same
     * way, so their difference stays correct for short presses.
     */
    public int touchDownTime = 0;
    
    /**
     * Attached only to the incoming animation of each flip, so onFlipEnd fires once per flip.
     */
    public Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        
        @Override
        public void onAnimationStart(Animation animation) {
        }
        
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
        
        @Override
        public void onAnimationEnd(Animation animation) {
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (tapListener != null) {
                    tapListener.onFlipEnd(CalendarView.this);
                }
            }
        }
    };

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads index 0 of CalendarStyleAttrs.ATTRS; recycle must follow, since TypedArray
        // instances are pooled.
        TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, CalendarStyleAttrs.ATTRS, 0, 0);
        hasTitleBar = attrsArray.getBoolean(0, true);
        attrsArray.recycle();
        
        setOrientation(VERTICAL);
        setClickable(true);

        if (hasTitleBar) {
            // Inflated before the flipper layout so that, with vertical orientation, the title bar
            // sits above the calendars; its height is later subtracted from tap coordinates.
            LayoutInflater.from(getContext()).inflate(R.layout.stub_upcomingtransactions_calendar_titlebar, this, true);

            titleBar = findViewById(R.id.navbar);
            titleText = (TextView) titleBar.findViewById(R.id.title);

            previousButton = (ImageView) titleBar.findViewById(R.id.previous_button);
            // Both buttons start disabled until something calls updateNavButtons.
            previousButton.setEnabled(false);
            previousButton.setOnClickListener(new PreviousClickListener(this));

            forwardButton = (ImageView) titleBar.findViewById(R.id.forward_button);
            forwardButton.setEnabled(false);
            forwardButton.setOnClickListener(new ForwardClickListener(this));
        }
        
        LayoutInflater.from(getContext()).inflate(R.layout.stub_upcomingtransactions_calendar_view, this, true);

        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        // The flipper starts on child 1; every flip then toggles between children 0 and 1.
        viewFlipper.setDisplayedChild(1);
        viewFlipper.post(new FlipperPostRunnable(this));

        firstCalendar = (BaseMonthlyCalendarView) findViewById(R.id.first_calendar);
        secondCalendar = (BaseMonthlyCalendarView) findViewById(R.id.second_calendar);

        if (hasTitleBar) {
            // Deferred with post so the runnable runs after the layout is attached; without a
            // title bar, each calendar draws its own header instead.
            this.post(new TitleBarInitRunnable(this));
        } else {
            secondCalendar.getOptions().showHeader = true;
            firstCalendar.getOptions().showHeader = true;
        }
    }

    /**
     * Checks whether the next button should be enabled.
     */
    public boolean canGoForward() {
        // Forward is allowed only if the first moment of next month falls before maxDate. Example:
        // showing March with maxDate equal to the start of April 1 gives compare 0, so forward is
        // disabled. A null maxDate means no limit.
        Date maxDate = getCurrentCalendarView().getOptions().maxDate;
        Date date = getCurrentCalendarView().getDate();

        if (maxDate != null) {
            Calendar nextMonth = Calendar.getInstance();
            nextMonth.setTime(date);
            nextMonth.add(Calendar.MONTH, 1);
            // Set to 1st of the month.
            nextMonth.set(Calendar.DAY_OF_MONTH, nextMonth.getActualMinimum(Calendar.DAY_OF_MONTH));
            CalendarUtils.setToStartOfDay(nextMonth);

            int compare = nextMonth.getTime().compareTo(maxDate);
            if (compare >= 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks whether the previous button should be enabled.
     */
    public boolean canGoBack() {
        // Mirror of canGoForward: back is allowed only if the end of the last day of the previous
        // month is strictly after minDate. A null minDate means no limit.
        Date minDate = getCurrentCalendarView().getOptions().minDate;
        Date date = getCurrentCalendarView().getDate();

        if (minDate != null) {
            Calendar nextMonth = Calendar.getInstance();
            nextMonth.setTime(date);
            nextMonth.add(Calendar.MONTH, -1);
            // Set to last day of the month.
            nextMonth.set(Calendar.DAY_OF_MONTH, nextMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            CalendarUtils.setToEndOfDay(nextMonth);

            int compare = nextMonth.getTime().compareTo(minDate);
            if (compare <= 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Requires a title bar, since both buttons are null otherwise; setDisplayedDate checks
     * hasTitleBar before calling it.
     */
    public final void updateNavButtons() {
        previousButton.setEnabled(canGoBack() ? true : false);
        forwardButton.setEnabled(canGoForward() ? true : false);
    }

    /**
     * monthIndex is the zero-based Calendar.MONTH value. It indexes the month names of whichever
     * calendar is shown when this runs, which during a flip is still the outgoing one.
     */
    public final void updateTitle(int year, int monthIndex) {
        StringBuilder title = new StringBuilder();
        title.append(getCurrentCalendarView().labels.monthNames[monthIndex]);
        title.append(" ");
        title.append(year);

        titleText.setText(title.toString());
    }

    /**
     * Static access to the currently displayed calendar of the given view.
     */
    public static BaseMonthlyCalendarView currentCalendarOf(CalendarView view) {
        return view.getCurrentCalendarView();
    }

    /**
     * The flipper's children are the two calendars, so the cast holds.
     */
    private BaseMonthlyCalendarView getCurrentCalendarView() {
        return (BaseMonthlyCalendarView) viewFlipper.getCurrentView();
    }

    private BaseMonthlyCalendarView getHiddenCalendarView() {
        // With exactly two calendars, whichever one is not shown is the target of the next flip.
        return getCurrentCalendarView() == firstCalendar ? secondCalendar : firstCalendar;
    }

    /**
     * Call this method to refresh the calendar.
     */
    public void refreshCalendar() {
        BaseMonthlyCalendarView calendarView = getCurrentCalendarView();
        if (calendarView != null) {
            calendarView.refresh();
        }
    }

    /**
     * Set the date for the calendar
     */
    public void setDisplayedDate(Date date, final int scrollX) {
        // Calendar.compareTo orders by time in milliseconds, so compare is taken before the active
        // calendar is changed below. Example: showing March and given May 10, compare is negative,
        // so the code flips forward and the hidden calendar receives May.
        Calendar activeCalendar = getCurrentCalendarView().getCalendar();
        Calendar temp = Calendar.getInstance();
        temp.setTime(date);

        int compare = activeCalendar.compareTo(temp);
        if (!CalendarUtils.isSameMonth(activeCalendar, temp)) {
            // The shown calendar is moved first because the flip methods copy the shown calendar's
            // date into the hidden one; a backStep of 0 makes the new month exactly the given
            // date's month.
            getCurrentCalendarView().getCalendar().setTime(date);

            if (compare > 0) {
                this.flipBackward(scrollX, 0);
            } else if (compare < 0) {
                this.flipForward(scrollX, 0);
            }

            if (hasTitleBar) {
                updateNavButtons();
            }
        }
    }

    /**
     * Shows the month backStep months after the current one in the hidden calendar, then swaps.
     * The hidden view is rebuilt and retitled before the swap so it appears already filled.
     */
    public final void flipForward(int scrollX, int backStep) {
        getCurrentCalendarView().refresh();
        BaseMonthlyCalendarView calendarView = getHiddenCalendarView();
        if (calendarView != null) {
            Date date = getCurrentCalendarView().getDate();

            calendarView.calendar.setTime(date);
            // Adds backStep months forward, whereas flipBackward subtracts it.
            calendarView.calendar.add(Calendar.MONTH, backStep);
            calendarView.rebuildDays();
            calendarView.invalidate();

            if (hasTitleBar) {
                updateTitle(calendarView.getCalendar().get(Calendar.YEAR), calendarView.getCalendar().get(Calendar.MONTH));
            }

            Animation in = null;
            Animation out = null;
            // scrollX -1 uses zero-duration alpha animations, so the swap is instant.
            if(scrollX == -1) {
                Animation fadeIn = new AlphaAnimation(1.f, 0.f);
                fadeIn.setDuration(0);
                fadeIn.setInterpolator(new AccelerateInterpolator());

                Animation fadeOut = new AlphaAnimation(0.f, 1.f);
                fadeOut.setDuration(0);
                fadeOut.setInterpolator(new AccelerateInterpolator());

                in = fadeIn;
                out = fadeOut;
            }else if (scrollX == 1) {
                // TranslateAnimation takes fromX, toX, fromY, toY, each relative to the parent.
                // Here the new month slides up from below (Y 1 to 0) while the old one leaves
                // upward (Y 0 to -1).
                Animation animationIn = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0, 
                    TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT, 0);

                animationIn.setDuration(350);
                animationIn.setInterpolator(new AccelerateInterpolator());

                Animation animationOut = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, -1);

                animationOut.setDuration(350);
                animationOut.setInterpolator(new AccelerateInterpolator());

                in = animationIn;
                out = animationOut;
            } else {
                in = AnimationFactory.forwardInAnimation();
                out = AnimationFactory.forwardOutAnimation();
            }
            
            in.setAnimationListener(animationListener);
            viewFlipper.setInAnimation(in);
            viewFlipper.setOutAnimation(out);
            // Toggling the displayed child runs the two animations just set and makes the hidden
            // calendar the current one.
            viewFlipper.setDisplayedChild(viewFlipper.getDisplayedChild() == 0 ? 1 : 0);
        }
    }
    /**
     * Flips the calendar back.
     *
     * @param scrollX - used to modify parameters on the fling animation
     * @param backStep - how far back the calendar should go
     */
    public final void flipBackward(int scrollX, int backStep) {
        getCurrentCalendarView().refresh();
        BaseMonthlyCalendarView calendarView = getHiddenCalendarView();
        if (calendarView != null) {
            Date date = getCurrentCalendarView().getDate();

            calendarView.calendar.setTime(date);
            // Negated so a positive backStep moves into earlier months. Example: showing June with
            // backStep 2 loads April.
            calendarView.calendar.add(Calendar.MONTH, -backStep);
            calendarView.rebuildDays();
            calendarView.invalidate();

            if (hasTitleBar) {
                updateTitle(calendarView.getCalendar().get(Calendar.YEAR), calendarView.getCalendar().get(Calendar.MONTH));
            }
            Animation in = null;
            Animation out = null;
            if(scrollX == -1){
                Animation fadeIn = new AlphaAnimation(1.f, 0.f);
                fadeIn.setDuration(0);
                fadeIn.setInterpolator(new AccelerateInterpolator());

                Animation fadeOut = new AlphaAnimation(0.f, 1.f);
                fadeOut.setDuration(0);
                fadeOut.setInterpolator(new AccelerateInterpolator());

                in = fadeIn;
                out = fadeOut;
            }else if (scrollX == 1) {
                // Vertical counterpart of the forward slide: the new month enters from above (Y -1
                // to 0) and the old one leaves downward (Y 0 to 1).
                Animation animationIn = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, -1, TranslateAnimation.RELATIVE_TO_PARENT, 0);
                animationIn.setDuration(350);
                animationIn.setInterpolator(new AccelerateInterpolator());

                Animation animationOut = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1);
                animationOut.setDuration(350);
                animationOut.setInterpolator(new AccelerateInterpolator());
                in = animationIn;
                out = animationOut;
            } else {
                // Default backward move is horizontal: the new month enters from the left (X -1 to
                // 0) and the old one exits to the right (X 0 to 1).
                Animation animationIn = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, -1, TranslateAnimation.RELATIVE_TO_PARENT, 0,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0);
                animationIn.setDuration(350);
                animationIn.setInterpolator(new AccelerateInterpolator());
                
                Animation animationOut = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 1,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT, 0);
                animationOut.setDuration(350);
                animationOut.setInterpolator(new AccelerateInterpolator());
                in = animationIn;
                out = animationOut;
            }
            
            in.setAnimationListener(animationListener);
            viewFlipper.setInAnimation(in);
            viewFlipper.setOutAnimation(out);
            viewFlipper.setDisplayedChild(viewFlipper.getDisplayedChild() == 0 ? 1 : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taps are decoded here rather than in the GestureDetector callbacks below, all of which
        // do nothing. The event always goes on to super, so children still receive it.
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN: {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            this.touchDownTime = (int) System.currentTimeMillis();
            break;
        }
        case MotionEvent.ACTION_UP: {
            // A press held longer than 1000 ms counts as a long tap.
            boolean isLongTap = (((int) System.currentTimeMillis() - this.touchDownTime) > 1000) ? true : false;
            if (flingEnabled) {
                float upx = event.getX();
                float upy = event.getY();
                float deltax = upx - touchDownX;
                float deltay = upy - touchDownY;

                int minFling = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
                // The minimum fling velocity serves as a distance threshold in pixels: a tap is an
                // up event within that distance of the down point on both axes.
                if (Math.abs(deltax) < minFling && Math.abs(deltay) < minFling) {
                    // Get the date tapped.
                    BaseMonthlyCalendarView calendarView = getCurrentCalendarView();

                    float x = event.getX();
                    // Subtracts the title bar height so y is measured from the top of the flipper
                    // area.
                    float y = hasTitleBar ? event.getY() - titleBar.getMeasuredHeight() : event.getY();

                    int previousCol = calendarView.getSelectedCol();
                    int previousRow = calendarView.getSelectedRow();

                    // Map the touch position to a column and row of the day grid.
                    BaseMonthlyCalendarView.Metrics metrics = calendarView.metrics;
                    // The month title, weekday header and top padding sit above the grid, so they
                    // are removed before finding the row.
                    float gridY = y - metrics.monthTitleHeight - metrics.weekdayHeaderHeight - calendarView.getPaddingTop();
                    int col = (int) ((x - calendarView.getPaddingLeft()) / metrics.cellWidth);
                    // Each row is rowHeight plus padding above and below. Example: rowPadding 4
                    // and rowHeight 40 give 48 px rows, so gridY 100 is row 2. With cellWidth 100
                    // and left padding 10, x 250 is column 2.
                    int row = (int) Math.floor(gridY / (calendarView.metrics.rowPadding * 2.0F + metrics.rowHeight));
                    Pair<Integer, Integer> colrow = new Pair<>(col, row);

                    // Get the date being tapped.
                    Date date = null;
                    // The grid is 6 rows by 7 columns, and cells is indexed [row][column]; touches
                    // outside it give no date.
                    if (colrow.second >= 0 && colrow.first >= 0 && colrow.second < 6 && colrow.first < 7) {
                        date = calendarView.metrics.cells[colrow.second][colrow.first].date;
                    }

                    // Determine if the user tapped a different date.
                    boolean newDate = !(previousCol == colrow.first.intValue() && previousRow == colrow.second.intValue());

                    // Check if the date tapped is valid.
                        if (date != null) {
                            Date minDate = getCurrentCalendarView().getOptions().minDate;
                            Date maxDate = getCurrentCalendarView().getOptions().maxDate;

                            // Both limits are exclusive: a date equal to minDate or maxDate is
                            // rejected like one beyond them.
                            if ((minDate != null && date.compareTo(minDate) <= 0)
                                    || (maxDate != null && date.compareTo(maxDate) >= 0)) {
                                date = null;
                            }
                        }

                    if (date != null) {
                        // Touching a different cell, or a long tap, selects the cell and reports
                        // onDateTapped.
                        if (newDate || isLongTap) {
                            calendarView.selectCell(colrow.first, colrow.second);
                            if (tapListener != null) {
                                tapListener.onDateTapped(this, date);
                            }
                        }

                        // Touching the cell that was already selected, or a long tap, reports
                        // onDateSelected. A long tap therefore fires both callbacks, and a normal
                        // tap needs a second touch on the same cell to confirm.
                        if (!newDate || isLongTap) {
                            if (tapListener != null) {
                                tapListener.onDateSelected(this, date);
                            }
                        }
                    }
                }
            }
            break;
        }
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * The tap listener for taps on the calendars.
     *
     */
    public interface OnTapListener {
        /**
         * Called when an already selected date is tapped again, or on a long tap.
         */
        public void onDateSelected(CalendarView calendar, Date date);
        /**
         * Called when a different cell is selected, or on a long tap.
         */
        public void onDateTapped(CalendarView calendar, Date date);
        /**
         * Called when a flip's incoming animation finishes, in portrait orientation only.
         */
        public void onFlipEnd(CalendarView calendar);
    }

    /**
     * Get the current date set for the displayed calendar.
     */
    public Date getCalandar() {
        return getCurrentCalendarView().getDate();
    }
    
    public ViewFlipper getViewFlipper(){
        return viewFlipper;
    }

    /**
     * Passes the callback to both calendar views.
     */
    public void setCalendarViewCallback(BaseMonthlyCalendarView.Callback callback) {
        // Both calendars get the callback because the flipper alternates which one is shown.
        secondCalendar.setCallback(callback);
        firstCalendar.setCallback(callback);
    }


    public void setOnTapListener(OnTapListener listener) {
        tapListener = listener;
    }

    /**
     * These GestureDetector callbacks do nothing and return false.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

}
