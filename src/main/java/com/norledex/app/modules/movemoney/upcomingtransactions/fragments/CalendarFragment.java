/*
 * Keeps a set of CalendarView pages, taken from the children of calendar_container, moving
 * together so that page i shows the month i months after the first page's month. onViewCreated
 * builds one CalendarPage per child and records the window rectangles of the scroll areas after
 * layout. On large screens it wires the today, back, next and go-to controls to
 * navigationClickListener. showDate and the picker's selection callback either scroll to a page
 * already showing a month or restart every page from a date. The today button is enabled only
 * while no page shows the current month, back follows the first page and next follows the last.
 */
package com.norledex.app.modules.movemoney.upcomingtransactions.fragments;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import shared.core.accessibility.AccessibilityUtils;
import shared.core.framework.dialogs.DatePickerDialog;
import shared.core.framework.dialogs.DatePickerEvents;
import shared.core.utils.common.ArgumentChecks;
import shared.core.utils.common.CalendarUtils;

import com.norledex.android.mobi.R;
import com.norledex.app.modules.movemoney.upcomingtransactions.CalendarView;
import com.norledex.framework.fragments.DatePickerViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarFragment extends Fragment
{
    /**
     * Rebuilt in onViewCreated in child order, so each page's list position equals its pageIndex.
     */
    public ArrayList<CalendarPage> pages;
    /**
     * This and the next two rectangles are empty until their view's first global layout, then
     * replaced after each layout pass.
     */
    public Rect containerRect = new Rect();
    public Rect contentRect = new Rect();
    public Rect horizontalRect = new Rect();
    public View todayButton;
    public Button nextButton;
    public Button backButton;
    /**
     * Copy of pages.size() taken after the pages are built, used to reach the last page and passed
     * to showPrevious and showNext.
     */
    public int pageCount;
    /**
     * 1 only in portrait on a large screen, otherwise 0, and handed unchanged to setStartDate,
     * showPrevious and showNext.
     */
    public int monthsPerPage;
    /**
     * Called directly with a null view when today is pressed or a picker date is chosen, so the
     * host must assign it before either can happen.
     */
    public CalendarView.OnTapListener dateChangeListener;

    public ViewGroup calendarContainer;
    public ScrollView contentScroll;
    public HorizontalScrollView horizontalScroll;
    /**
     * minDate and maxDate go straight into the picker builder and stay null if never assigned.
     */
    public Date minDate;
    public Date maxDate;
    public DatePickerDialog datePickerDialog;

    public CalendarFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The fragment instance and its fields survive configuration changes, but views are still
        // recreated, so onViewCreated rebuilds pages and lookups each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_upcomingtransactions_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list keeps a retained instance from holding CalendarViews of a destroyed view.
        pages = new ArrayList<>();
        calendarContainer = (ViewGroup) view.findViewById(R.id.calendar_container);

        if (calendarContainer != null)
        {
            // Each listener replaces its rectangle on every global layout pass, so the value
            // follows moves caused by relayout.
            calendarContainer.getViewTreeObserver()
                             .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                             {
                                 @Override
                                 public void onGlobalLayout()
                                 {
                                     containerRect = getViewRectInWindow(calendarContainer);
                                 }
                             });
        }

        contentScroll = (ScrollView) view.findViewById(R.id.content);

        if (contentScroll != null)
        {
            contentScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    contentRect = getViewRectInWindow(contentScroll);
                }
            });
        }

        horizontalScroll = (HorizontalScrollView) view.findViewById(R.id.calendar_horizontal_scroll);

        if (horizontalScroll != null)
        {
            horizontalScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    horizontalRect = getViewRectInWindow(horizontalScroll);
                }
            });
        }

        // Needs calendar_container to exist and every child to be a CalendarView, since the cast
        // fails otherwise.
        for (int i = 0, l = calendarContainer.getChildCount(); i < l; i++)
        {
            View view1 = calendarContainer.getChildAt(i);
            // The container id is the tag key, and the child index is combined with
            // CalendarView.TAG to form the value.
            view1.setTag(R.id.calendar_container, CalendarView.TAG + i);
            ViewCompat.setImportantForAccessibility(view1,
                    ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            pages.add(new CalendarPage((CalendarView) view1, i));
        }

        pageCount = pages.size();
        final boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // isLargeScreen is asked twice, once for monthsPerPage and once for the navigation
        // controls.
        if (isPortrait && ArgumentChecks.isLargeScreen(getContext()))
        {
            monthsPerPage = 1;
        }
        else
        {
            monthsPerPage = 0;
        }

        // On other screens todayButton, nextButton and backButton stay null, which setTodayEnabled
        // and showDate check for.
        if (ArgumentChecks.isLargeScreen(getContext()))
        {
            todayButton = view.findViewById(R.id.today);
            todayButton.setOnClickListener(navigationClickListener);
            nextButton = (Button) view.findViewById(R.id.next);
            nextButton.setOnClickListener(navigationClickListener);
            backButton = (Button) view.findViewById(R.id.back);
            backButton.setOnClickListener(navigationClickListener);
            view.findViewById(R.id.go_to).setOnClickListener(navigationClickListener);
            // Today starts disabled until showDate or navigation recomputes it.
            setTodayEnabled(false);
        }
    }

    public View.OnClickListener navigationClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Dispatches on the clicked view's id; ids not matched here do nothing.
            int id = v.getId();

            if (id == R.id.today)
            {
                // Clears any existing page selection before today's date is shown and reported.
                clearSelection();
                Date today = new Date();
                // With selectCurrent true, showDate skips the scroll-only path, so every page
                // restarts from today's month.
                showDate(today, true);
                dateChangeListener.onDateTapped(null, today);
            }
            else if (id == R.id.go_to)
            {
                showDatePicker();
                // Returns without touching the buttons; onDateSelected updates them once a date is
                // chosen.
                return;
            }
            else if (id == R.id.back)
            {
                // Starts true and flips to false as soon as a shifted page shows the current
                // month. For example, with pages showing January to March and today in February,
                // today becomes disabled.
                boolean enabledToday = true;

                CalendarView firstView = pages.get(0).calendarView;

                // Only the first page is asked, because every page shifts in step; if it has no
                // earlier month, nothing moves and enabledToday stays true.
                if (firstView.hasPrevious())
                {
                    for (CalendarPage page: pages)
                    {
                        page.calendarView.showPrevious(monthsPerPage, pageCount);

                        if (enabledToday && todayButton != null)
                        {
                            if (CalendarUtils.isSameMonth(new Date(), page.calendarView.getCalandar()))
                            {
                                enabledToday = false;
                            }
                        }
                    }
                }

                setTodayEnabled(enabledToday);
                // Back is re-read from the first page after the shift, while next is enabled in
                // every back case.
                backButton.setEnabled(firstView.hasPrevious());
                nextButton.setEnabled(true);
            }
            else if (id == R.id.next)
            {
                boolean enabledToday = true;

                // Mirror of back: the last page decides whether any page may move forward.
                CalendarView lastView = pages.get(pageCount - 1).calendarView;

                if (lastView.hasNext())
                {
                    for (CalendarPage page: pages)
                    {
                        page.calendarView.showNext(monthsPerPage, pageCount);

                        if (enabledToday && todayButton != null)
                        {
                            if (CalendarUtils.isSameMonth(new Date(), page.calendarView.getCalandar()))
                            {
                                enabledToday = false;
                            }
                        }
                    }
                }

                setTodayEnabled(enabledToday);
                backButton.setEnabled(true);
                nextButton.setEnabled(lastView.hasNext());
            }
        }
    };

    /**
     * Shows the date that the page starts from and makes sure selected date is shown
     */
    public void showDate(Date date, boolean selectCurrent)
    {
        // When selectCurrent is false and some page already shows the month, the container's
        // parent scrolls to that page and the method returns with no start dates changed.
        if (!selectCurrent)
        {
            for (CalendarPage currentPage: pages)
            {
                if (CalendarUtils.isSameMonth(date, currentPage.calendarView.getCalandar()))
                {
                    ViewParent scrollParent = calendarContainer.getParent();

                    // A horizontal parent scrolls to the page's left edge and a vertical one to
                    // its top edge. Any other parent does not scroll, but the page is still
                    // invalidated.
                    if (scrollParent instanceof HorizontalScrollView)
                    {
                        ((HorizontalScrollView) scrollParent).smoothScrollTo(currentPage.calendarView.getLeft(), 0);
                    }
                    else if (scrollParent instanceof ScrollView)
                    {
                        ((ScrollView) scrollParent).smoothScrollTo(0, currentPage.calendarView.getTop());
                    }

                    currentPage.calendarView.invalidate();
                    return;
                }
            }
        }

        Calendar calendar;
        Date curDate;
        boolean enabledToday = true;

        // Taken once so every page is compared with the same moment.
        Date refDate = new Date();

        for (CalendarPage currentPage: pages)
        {
            // The page index is the month offset. For a date of 15 March with three pages, the
            // pages start on 1 March, 1 April and 1 May.
            int shift = currentPage.pageIndex;
            calendar = Calendar.getInstance();
            calendar.setTime(date);

            if (shift != 0)
            {
                calendar.add(Calendar.MONTH, shift);
            }

            // The month shift happens first, then the day is set to the calendar's minimum day,
            // which is 1 for the Gregorian calendar, so each page starts on the first of its
            // month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getMinimum(Calendar.DAY_OF_MONTH));
            curDate = calendar.getTime();
            currentPage.calendarView.setStartDate(curDate, monthsPerPage);

            if (enabledToday)
            {
                if (CalendarUtils.isSameMonth(refDate, curDate))
                {
                    enabledToday = false;
                }
            }
        }

        setTodayEnabled(enabledToday);
        CalendarView currentView = pages.get(0).calendarView;
        boolean back = currentView.hasPrevious();
        boolean next = pages.get(pageCount - 1).calendarView.hasNext();

        // Buttons are only touched when the activity is ready and nextButton exists, which is only
        // on large screens.
        if (AccessibilityUtils.isActivityReady(getActivity()) && nextButton != null)
        {
            nextButton.setEnabled(next);
            backButton.setEnabled(back);
        }
    }

    /**
     * Shows a date picker limited to the minimum and maximum dates, starting at the displayed month
     */
    public void showDatePicker()
    {
        // The dialog is rebuilt on each call, so its min/max and starting month follow minDate,
        // maxDate and the shown month.
        datePickerDialog = null;
        if (datePickerDialog == null)
        {
            // Gets the currently displayed date
            Date selectedDate = pages.get(0).calendarView.getCalandar();

            // The first page's month becomes the picker's starting selection, bounded by minDate
            // and maxDate.
            DatePickerViewModel viewModel = new DatePickerViewModel().builder()
                                                                     .setMinDate(minDate)
                                                                     .setMaxDate(maxDate)
                                                                     .setNegativeButtonText(R.string.cancel)
                                                                     .setPositiveButtonText(R.string.transferfunds_button_next)
                                                                     .setSelectedDate(selectedDate);

            datePickerDialog = DatePickerDialog.newInstance(viewModel);

            // The listener is attached after newInstance and before showDialog, so a selection
            // always reaches this callback.
            datePickerDialog.selectionListener = new DatePickerEvents.DateSelectionListener()
            {
                @Override
                public void onDateSelected(Date date)
                {
                    clearSelection();
                    // With selectCurrent false, a month already on screen is scrolled to;
                    // otherwise every page restarts from the chosen month.
                    showDate(date, false);
                    dateChangeListener.onDateTapped(null, date);

                    // Back enablement is read from the first page and next enablement from the
                    // last page.
                    CalendarView currentView = pages.get(pageCount - 1).calendarView;
                    boolean back = pages.get(0).calendarView.hasPrevious();
                    boolean next = currentView.hasNext();

                    if (AccessibilityUtils.isActivityReady(getActivity()))
                    {
                        nextButton.setEnabled(next);
                        backButton.setEnabled(back);
                    }
                }

                @Override
                public void onCancel()
                {
                }
            };
        }

        // Shown through the host activity's support fragment manager.
        datePickerDialog.showDialog(getActivity().getSupportFragmentManager());
    }

    public void clearSelection()
    {
        // Null pages or pages without a view are skipped.
        for (CalendarPage calendarPage: pages)
        {
            if (calendarPage != null && calendarPage.calendarView != null)
            {
                calendarPage.calendarView.clearSelection();
            }
        }
    }

    /**
     * Redraws only the view each page's flipper currently shows; start dates are unchanged.
     */
    public void refreshPages()
    {
        for (CalendarPage calendarPage: pages)
        {
            calendarPage.calendarView.getViewFlipper().getCurrentView().invalidate();
        }
    }

    /**
     * Does nothing where todayButton was never found.
     */
    public final void setTodayEnabled(boolean enabled)
    {
        if (todayButton != null)
        {
            todayButton.setEnabled(enabled);
        }
    }

    /**
     * getDrawingRect gives the view's rectangle in its own coordinates, including its scroll
     * offset, and the window location moves it into window coordinates. For example, a view at
     * window position (10, 200) with drawing rect (0, 0, 300, 400) gives (10, 200, 310, 600). A
     * null view gives an empty rect.
     */
    public static Rect getViewRectInWindow(View view)
    {
        Rect rect;

        if (view == null)
        {
            rect = new Rect();
        }
        else
        {
            int[] windowLocation = new int[2];
            view.getLocationInWindow(windowLocation);
            int left = windowLocation[0];
            int top = windowLocation[1];

            rect = new Rect();
            view.getDrawingRect(rect);
            rect.offset(left, top);
        }

        return rect;
    }

    /**
     * Contains page items for single month
     */
    public class CalendarPage
    {
        public CalendarView calendarView;
        /**
         * The child's position in calendar_container, used as the month offset in showDate.
         */
        public int pageIndex;

        public CalendarPage(CalendarView calendarView, int pageIndex)
        {
            this.calendarView = calendarView;
            this.pageIndex = pageIndex;
        }
    }
}
