package com.norledex.framework.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.content.ContextCompat;

import com.norledex.framework.R;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.system.AccessibilityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BaseMonthlyCalendarView extends View {

    public static final int NO_INDEX = 0;
    public Rect bounds;
    protected int selectedCol, selectedRow;
    public final ArrayList<CellHitArea> hitAreas = new ArrayList<>();
    public CellHitArea hoveredCell;

    public int hoverRow;
    public int hoverCol;
    public AccessibilityManager accessibilityManager;

    public Calendar calendar;
    public CalendarViewStyle resources;
    public CalendarState state;
    public Options options;
    public MonthlyCalendarCallback callback;

    protected boolean selectedDateIsInBounds;

    public CalendarAccessibilityNodeProvider accessibilityNodeProvider;

    public boolean monthInitialized = false;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public BaseMonthlyCalendarView(Context context) {
        super(context);
        initialize();
    }

    public BaseMonthlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Returns the hit area registered for the given day of month, or null if there is none.
     */
    public static CellHitArea findHitAreaForDay(BaseMonthlyCalendarView view, int day) {
        ArrayList<CellHitArea> hitAreas = view.hitAreas;
        for (int i = 0, count = hitAreas.size(); i < count; i++) {
            CellHitArea hitArea = hitAreas.get(i);
            if (hitArea.day == day) {
                return hitArea;
            }
        }
        return null;
    }

    public final void initialize() {
        accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.calendar = Calendar.getInstance();
        this.resources = new CalendarViewStyle(this);
        if (DisplayUtils.isPhoneLayout(getContext())) {
            resources.colours.divider = ContextCompat.getColor(getContext(), R.color.calendar_divider);
            resources.dayRenderer.headerPaint.setColor(resources.colours.divider);
        }
        this.state = new CalendarState(this);
        this.options = new Options();

        setFocusable(true);
        setFocusableInTouchMode(true);

        setClickable(true);

        state.todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        state.todayMonth = calendar.get(Calendar.MONTH);
        state.todayYear = calendar.get(Calendar.YEAR);

        // No date is selected initially.
        selectedCol = -1;
        selectedRow = -1;

        //If the screen is being rotated, we need to check for the month that is being viewed to determine whether the cell hit area should be appended again or not.
        ViewTreeObserver vto = getViewTreeObserver();
        if(vto != null){
            // Each global layout clears the hit areas and redraws onto a throwaway Canvas, only so
            // that drawIndicatorAndDay registers the hit areas again for the current month.
            globalLayoutListener = () -> {
                hitAreas.clear();
                onDraw(new Canvas());
            };
            vto.addOnGlobalLayoutListener(globalLayoutListener);
        }

        // Populate the month on a later pass of the message loop
        post(this::populateCells);
    }

    public void addDate(Date date, int months) {
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        populateCells();
        invalidate();
    }

    public void applyDate(Date date) {
        calendar.setTime(date);
        populateCells();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (globalLayoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        super.onDetachedFromWindow();
    }


    /**
     * Columns sit side by side with no gap, but each row moves down by one divider width per row
     * above it. The top is the weekday strip plus the title height when the title is shown.
     */
    public final void computeCellBounds(Rect rect, int dayOfWeek, int row) {

        float width = state.cellWidth;
        float height = state.cellHeight;
        float top = options.showTitle ? state.weekdayHeight + state.titleHeight : state.weekdayHeight;

        float cellLeft = dayOfWeek * width;
        float left = cellLeft;
        int right = (int)(left + width);

        float cellTop = row * height + top;
        // Example: with cellHeight 100, weekdayHeight 50, dividerWidth 2, no title and row 2, the
        // top is 2*100 + 50 + 2*2 = 254 and the bottom is 354.
        int top2 = (int)(row * state.dividerWidth + cellTop);
        int bottom = (int)(row * state.dividerWidth + (cellTop + height));

        rect.set((int)left, top2, right, bottom);
    }

    /**
     * Cancels any selected date.  This clears the selected date and forgets which cell it was
     * selected from.  Use this call in lieu of settings selectedCol/selectedRow back to -1.
     */
    public void deselect() {
        selectedCol = -1;
        selectedRow = -1;
        selectedDateIsInBounds = false;
        postInvalidate();
    }

    /**
     * Dispatches hover events to the cells of the grid for accessibility.
     */
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        boolean handled = false;

        for (int i = 0, count = hitAreas.size(); i < count; i++) {
            final CellHitArea hitArea = hitAreas.get(i);
            if (!hitArea.rect.contains((int) event.getX() + getScrollX(),
                    (int) event.getY() + getScrollY())) {
                // The hover region didn't match.
                continue;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_HOVER_ENTER:
                    hoveredCell = hitArea;
                    updateHoverCell(hoveredCell, event);
                    event.setAction(MotionEvent.ACTION_HOVER_ENTER);
                    handled = true;
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    if (hitArea == hoveredCell) {
                        updateHoverCell(hoveredCell, event);
                        event.setAction(MotionEvent.ACTION_HOVER_MOVE);
                        handled = true;

                    } else {
                        // A hover move from one cell into another is split into exit, enter and
                        // move. A copy without history is used when the event carries batched
                        // samples, and only that copy is recycled; the original event is never
                        // recycled here.
                        final MotionEvent enterEvent;
                        if (event.getHistorySize() > 0) {
                            enterEvent = MotionEvent.obtainNoHistory(event);
                        } else {
                            enterEvent = event;
                        }
                        enterEvent.setAction(MotionEvent.ACTION_HOVER_EXIT);
                        updateHoverCell(hoveredCell, enterEvent);
                        enterEvent.setAction(MotionEvent.ACTION_HOVER_ENTER);
                        updateHoverCell(hitArea, enterEvent);
                        hoveredCell = hitArea;
                        enterEvent.setAction(MotionEvent.ACTION_HOVER_MOVE);
                        updateHoverCell(hoveredCell, enterEvent);
                        if (enterEvent != event) {
                            enterEvent.recycle();

                        } else {
                            event.setAction(MotionEvent.ACTION_HOVER_MOVE);
                        }
                        handled = true;
                    }
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    // On exit, hoveredCell is cleared before the update; updateHoverCell only
                    // reacts to enter, so this exit sends nothing.
                    hoveredCell = null;
                    updateHoverCell(hitArea, event);
                    event.setAction(MotionEvent.ACTION_HOVER_EXIT);
                    handled = true;
                    break;

            }
        }

        // Events that no cell claimed fall through to the view's normal hover handling.
        return (handled || onHoverEvent(event));
    }

    /**
     * Hit areas are added only for days in the displayed month that are not after today, so later
     * and overflow days cannot be hovered or focused. Their rectangles are taken from
     * resources.weekdayBounds, the cell bounds that onDraw computed just before this call.
     */
    public void drawIndicatorAndDay(Canvas canvas, DayCell cell, int row, int col, int x, int y, String dayString) {

        float height = state.cellHeight;
        Rect dRect = resources.monthBounds;

        Paint paint = resources.dayRenderer.dayPaint;
        // The text bounds reuse resources.monthBounds as scratch space, overwriting whatever the
        // title drawing left there.
        paint.getTextBounds(dayString, 0, dayString.length(), dRect);

        boolean isNonMonthDay = calendar.get(Calendar.MONTH) != cell.month;
        boolean shouldUseDefaultText = true;
        if (callback != null && callback.hasIndicator(cell.day, cell.month, cell.year) && !isNonMonthDay) {
            final Paint indicatorPaint = resources.dayRenderer.indicatorPaint;
            if (options.indicatorType == Indicator.CIRCLE) {
                indicatorPaint.setColor(callback.getIndicatorColour(cell.day, cell.month, cell.year));
                    canvas.drawCircle(x, y, height * 0.28f, indicatorPaint);
            } else if (options.indicatorType == Indicator.SQUARE) {
                indicatorPaint.setColor(callback.getIndicatorColour(cell.day, cell.month, cell.year));
                canvas.drawRect(resources.weekdayBounds, indicatorPaint);
            } else if (options.indicatorType == Indicator.BITMAP) {
                int left = resources.weekdayBounds.centerX() - options.customIndicator.getIntrinsicWidth() / 2;
                int top = resources.weekdayBounds.centerY() - options.customIndicator.getIntrinsicHeight() / 2;
                // For a bitmap indicator, weekdayBounds is shrunk to the bitmap size around the
                // cell centre. The hit area below is then sized from these reduced bounds.
                resources.weekdayBounds.set(left, top, left + options.customIndicator.getIntrinsicWidth(), top + options.customIndicator.getIntrinsicHeight());
                canvas.drawBitmap(options.customIndicator.getBitmap(), null, resources.weekdayBounds, null);
            }

            shouldUseDefaultText = false;

            // Draw on top of the indicator circle
            paint.setColor(callback.getIndicatorTextColour(cell.day, cell.month, cell.year));
            // The bounds top is negative, so subtracting half of (top - bottom) moves the baseline
            // down. This centres the digits vertically on y.
            canvas.drawText(dayString, x, y - (dRect.top - dRect.bottom) / 2, paint);
        }

        if (shouldUseDefaultText){
            if (state.todayDay == cell.day && state.todayMonth == cell.month && state.todayYear == cell.year && !isNonMonthDay) {
                paint.setColor(resources.colours.todayForeground);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (isAfterToday(cell) || isNonMonthDay) {
                paint.setColor(resources.colours.disabledForeground);
                paint.setTypeface(Typeface.DEFAULT);

            } else {
                paint.setColor(resources.colours.foreground);
                paint.setTypeface(Typeface.DEFAULT);
            }
            canvas.drawText(dayString, x, y - (dRect.top - dRect.bottom) / 2, paint);
        }

        if(!isNonMonthDay && !isAfterToday(cell)) {
            // add hit area for cell
            int sizeX = resources.weekdayBounds.right - resources.weekdayBounds.left;
            int sizeY = resources.weekdayBounds.bottom - resources.weekdayBounds.top;

            int dx = sizeX / 2;
            int dy = sizeY / 2;

            Rect clickBounds = new Rect(x - dx, y - dy, x + dx, y + dy);

            CellHitArea cellHitArea = new CellHitArea(cell.day, cell.date, clickBounds, !shouldUseDefaultText);
            hitAreas.add(cellHitArea);
        }
    }

    /**
     * This returns true when today is later than the cell's date, even though the name says after
     * today. Equal dates return false.
     */
    public final boolean isAfterToday(DayCell cell) {
        if (state.todayYear > cell.year) {
            return true;
        }

        if (state.todayYear == cell.year) {
            if (state.todayMonth > cell.month) {
                return true;
            } else return (state.todayMonth == cell.month) && (state.todayDay > cell.day);
        }

        return false;
    }

    /**
     * Helper method for dispatchHoverEvent.
     */
    public final void updateHoverCell(CellHitArea hitArea, MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            sendCellAccessibilityEvent(hitArea);
            invalidate();
        }
    }

    public final void sendCellAccessibilityEvent(CellHitArea cell) {
        // Events are sent only while touch exploration is on, and a null cell such as the first
        // hoveredCell is ignored.
        if (!accessibilityManager.isTouchExplorationEnabled() || cell == null) {
            return;
        }

        final AccessibilityEvent event = AccessibilityEvent.obtain(
                AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        event.setPackageName(getContext().getPackageName());
        event.setClassName(CellHitArea.class.getName());

        int dayOfMonth = cell.day;
        // The virtual view id is the day of month, so each id is unique only within the displayed
        // month.
        event.setSource(this, dayOfMonth);
        event.getText().add(String.valueOf(dayOfMonth));
        event.setContentDescription(getCellDescription(cell));
        event.setAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);

        getParent().requestSendAccessibilityEvent(this, event);
    }

    public final String getCellDescription(CellHitArea item) {
        StringBuilder description = new StringBuilder();

        // If this is TODAY, prepend the "today" string
        if (DateUtils.isToday(item.date)){
            if (callback != null){
                String todayString = callback.getAccessibilityContentForToday();
                if (!TextUtils.isEmpty(todayString)) {
                    description.append(todayString).append(". ");
                }
            }
        }

        // Add the date
        String dateString = DateUtils.formatDate(item.date, "EEEE MMMM d");
        description.append(dateString);

        // If this date has an indicator, append that content
        if (item.hasIndicator && callback != null){
            String indicatorContent = callback.getAccessibilityContentForDatesWithAnIndicator();
            if (!TextUtils.isEmpty(indicatorContent)) {
                description.append(", ").append(indicatorContent);
            }
        }

        return description.toString();
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        if (accessibilityNodeProvider == null) {
            accessibilityNodeProvider = new CalendarAccessibilityNodeProvider(this);
        }
        return accessibilityNodeProvider;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    /**
     * This method gives back the column and row of the month matrix, based
     * on given x or y coordinates.
     *
     * @return pair of column and row
     */
    public Pair<Integer, Integer> getCellFromCoordinates(float x, float y) {
        float width = state.cellWidth;
        float height = state.cellHeight;
        float top = state.titleHeight;
        // Padding is subtracted here but computeCellBounds never adds it. The row pitch used here
        // also differs from the one-divider step used there.
        y = y - state.weekdayHeight - top - getPaddingTop();

        int col = (int) ((x - getPaddingLeft()) / width);
        // Example: with y 254 after offsets, height 100 and dividerWidth 2, the row is 254 / 104 =
        // 2.
        int row = (int) (y / (height + (state.dividerWidth * 2)));

        return new Pair<>(col, row);
    }

    public Date getDate() {
        return calendar.getTime();
    }

    public Date getDateForCell(int col, int row) {
        // The grid is fixed at 6 rows by 7 columns; anything outside gives null.
        if (row < 0 || col < 0 || row >= 6 || col >= 7) {
            return null;
        } else {
            DayCell cell = state.cells[row][col];

            return cell.date;
        }
    }

    public String getMonthText(int month) {
        return resources.monthNames[month];
    }

    public Options getOptions() {
        return options;
    }

    public int getSelectedCol() {
        return selectedCol;
    }

    public Date getSelectedDate() {
        // This expects a selected cell; with the initial -1 values the array index fails.
        return state.cells[selectedRow][selectedCol].date;
    }

    public int getSelectedRow() {
        return selectedRow;
    }

    public final void populateCells() {
        // The flag is set first, so onDraw will draw from this point on.
        monthInitialized = true;

        if(callback != null) {
            callback.setupOptions(options);
        }

        // The view's calendar is moved to midnight on the first of the month, so getDate returns
        // that value after this call.
        DateUtils.setDateToStartOfMonth(calendar);
        DateUtils.setTimeToStartOfDay(calendar);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so stepping back that many days and then adding
        // one before each cell puts the first cell on the Sunday on or before the 1st. Example: if
        // the 1st is a Wednesday (4), the runner starts four days earlier and the first cell is
        // the Sunday three days before the 1st.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // The runner is a separate Calendar so the view's own calendar stays on the first of the
        // displayed month; drawing compares every cell's month against it.
        Calendar runner = Calendar.getInstance();
        runner.set(year, month, 1);
        runner.add(Calendar.DAY_OF_MONTH, -firstDayOfWeek);

        DayCell cell;
        int y2, m2, d2;
        Date date;

        // All 6 x 7 = 42 cells are always filled, so the grid spills into the months before and
        // after.
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                // The add comes before reading the fields, which is why the start date is one day
                // before the first cell.
                runner.add(Calendar.DAY_OF_MONTH, 1);

                cell = state.cells[i][j];

                y2 = runner.get(Calendar.YEAR);
                m2 = runner.get(Calendar.MONTH);
                d2 = runner.get(Calendar.DAY_OF_MONTH);
                date = runner.getTime();
                cell.date = date;
                cell.day = d2;
                cell.year = y2;
                cell.month = m2;


            }
        }

        state.yearTitle = String.valueOf(year);
        state.monthTitle = resources.monthNames[month];
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until populateCells has filled in the month.
        if (monthInitialized) {
            Canvas c = canvas;

            float width = state.cellWidth;
            float w2 = state.gridWidth ;
            float titleHeight = state.weekdayHeight;
            float h = state.cellHeight;
            float padding = state.dividerPadding;
            Rect bounds = resources.monthBounds;
            Rect cellBounds = resources.weekdayBounds;
            CalendarDayRenderer renderer = resources.dayRenderer;
            Paint dsw = renderer.dividerPaint;
            Paint paint = renderer.headerPaint;
            Paint ytPaint;
            int wh;

            // Draw month title first
            if (options.showTitle) {
                String month = state.monthTitle;
                String year = state.yearTitle;
                float yearPadding = state.titleHeight;
                ytPaint = renderer.monthTitlePaint;
                ytPaint.getTextBounds(month, 0, month.length(), bounds);
                float h4 = yearPadding;
                wh = (int) h4;

                // Subtract because text is drawn upward
                float baseline = wh - bounds.height() / 2;

                c.drawText(month, 0, baseline, ytPaint);

                int mw = bounds.height() / 2;
                // The year starts after the month width plus a gap equal to half the text height.
                c.drawText(year, mw + bounds.width(), baseline, resources.dayRenderer.yearTitlePaint);
            } else {
                wh = 0;
            }

            float y = wh;
            int x = (int) (y + titleHeight);

            // Draw day of week grid first
            c.drawRect(0, y, w2, x, paint);

            c.drawRect(0, y, w2, y + state.dividerWidth, dsw);

            paint = renderer.weekdayPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float dowCellMid = width / 2;
            // The weekday names are centred in the strip by offsetting the strip's middle with the
            // font metrics, where ascent is negative.
            float dowCellTop = ( titleHeight / 2) - ((fm.ascent + fm.descent) / 2) + y;

            for (int col = 0; col < 7; col++) {
                String dow = resources.weekdayNames[col];
                c.drawText(dow, col * width + dowCellMid, dowCellTop, paint);
            }

            // now draw each date.
            hitAreas.clear();

            for (int row = 0; row < state.rowCount; row++) {
                for (int col = 0; col < 7; col++) {
                    DayCell cell = state.cells[row][col];
                    computeCellBounds(cellBounds, col, row);

                    // Draw dividers between cells
                    if (col != 0) {
                        c.drawRect(cellBounds.left, cellBounds.top + padding, (float) cellBounds.left + state.dividerWidth, (float) cellBounds.bottom - padding, dsw);
                    }

                    // Draw individual cells here

                    drawIndicatorAndDay(c, cell, row, col, cellBounds.centerX(), cellBounds.centerY(), String.valueOf(cell.day));
                }

                // Draw the bottom border for each row
                c.drawRect(getPaddingLeft(), (float) x - state.dividerWidth , w2, x, dsw);
                // x tracks the bottom of the current row, so the next row border lands one divider
                // plus one cell height lower.
                x = (int) ((int) (x + state.dividerWidth) + h);
            }

            // And finally, draw the selected date, if applicable (only allowed if it's selectable)
            if (options.dateSelectable && selectedDateIsInBounds) {
                int textWidth, textHeight;

                Paint cp = renderer.indicatorPaint;
                if (options.selectedIndicatorType == Indicator.BITMAP){
                    textWidth = resources.dayBounds.centerX() - options.selectedIndicator.getIntrinsicWidth() / 2;
                    textHeight = resources.dayBounds.centerY() - options.selectedIndicator.getIntrinsicHeight() / 2;
                    cellBounds.set(textWidth, textHeight, textWidth + options.selectedIndicator.getIntrinsicWidth(), textHeight + options.selectedIndicator.getIntrinsicHeight());
                    canvas.drawBitmap(options.selectedIndicator.getBitmap(), null, cellBounds, null);

                } else {
                    cp.setColor(resources.colours.selectedBackground);
                    if (options.selectedIndicatorType == Indicator.CIRCLE) {
                        canvas.drawCircle(resources.dayBounds.centerX(), resources.dayBounds.centerY(), h * .28f, cp);
                    } else {
                        canvas.drawRect(resources.dayBounds, cp);
                    }

                    // Draw selected text on top
                    Rect dRect = resources.monthBounds;
                    DayCell cell = state.cells[selectedRow][selectedCol];
                    String selectedDate = String.valueOf(cell.day);

                    Paint tp = renderer.dayPaint;

                    tp.getTextBounds(selectedDate, 0, selectedDate.length(), dRect);
                    tp.setColor(resources.colours.selectedText);

                    textWidth = resources.dayBounds.centerX();
                    textHeight = resources.dayBounds.centerY() - (dRect.top - dRect.bottom) / 2;
                    canvas.drawText(selectedDate, textWidth, textHeight, tp);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The title band is 40dp, and 12dp more is held back from the height. The rest is split so
        // the weekday strip gets one seventh and each of the six rows gets one seventh.
        state.titleHeight = options.showTitle ? DrawingUtils.getPxFromDp(getContext(), 40f) : 0f;
        float heightWithoutTitles = measuredHeight - getPaddingTop() - getPaddingBottom() - state.titleHeight
                - DrawingUtils.getPxFromDp(getContext(), 12f); // 12dp

        // Example: with 700px left, the weekday strip is 100px and each cell is 100px.
        state.weekdayHeight = heightWithoutTitles / 7f;
        state.cellHeight = (heightWithoutTitles - state.weekdayHeight) / 6f;

        state.gridWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        state.cellWidth = state.gridWidth / 7f;
        state.dividerPadding = state.cellHeight * 0.1f;

        resources.dayRenderer.weekdayPaint.setTextSize(state.cellHeight * 0.3f);
        resources.dayRenderer.dayPaint.setTextSize(state.cellHeight * 0.32f);

        // The selection is computed again after the metrics change so that dayBounds matches the
        // new cell size.
        super.onSizeChanged(w, h, oldw, oldh);
        resetSelected();
    }

    public void resetSelected() {
        if (selectedCol >= 0 && selectedRow >= 0) {
            select(selectedCol, selectedRow);
        }
    }

    public void select(int col, int row) {
        // Out-of-range columns and rows are clamped to the nearest edge instead of being rejected.
        selectedCol = Math.min(Math.max(col, 0), 6);
        selectedRow = Math.min(Math.max(row, 0), state.rowCount - 1);

        computeCellBounds(resources.dayBounds, selectedCol, selectedRow);
        DayCell cell = state.cells[selectedRow][selectedCol];
        Date date = cell.date;

        // Both minDate and maxDate are needed; without either one nothing counts as in bounds.
        // Both ends are excluded.
        if (date != null && options.minDate != null && options.maxDate != null) {
            selectedDateIsInBounds = date.compareTo(options.minDate) > 0 && date.compareTo(options.maxDate) < 0;

            if (callback != null){
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), callback.getDateSelectionAccessibilityContent());
            }

        } else {
            selectedDateIsInBounds = false;
        }
        postInvalidate();
    }
    public void setCallback(MonthlyCalendarCallback callback) {
        this.callback = callback;
    }

    public enum Indicator {
        CIRCLE,
        SQUARE,
        BITMAP
    }

    /**
     * Options of the calendar: minimum and maximum selectable dates, whether dates can be
     * selected, whether the title is shown and how indicators and the selected date are drawn.
     * <p>
     * {@link BaseMonthlyCalendarView}
     */
    public class Options {
        public Date minDate;
        public Date maxDate;
        public boolean dateSelectable = true;
        public boolean showTitle;
        public Indicator indicatorType = Indicator.CIRCLE;
        public Indicator selectedIndicatorType = Indicator.CIRCLE;
        public BitmapDrawable customIndicator;
        public BitmapDrawable selectedIndicator;

        public Date getMaxDate() {
            return maxDate;
        }

        public Date getMinDate() {
            return minDate;
        }

        public boolean isShowingTitle() {
            return showTitle;
        }

        /**
         * Use a custom bitmap as the background for a date that has an indicator.
         * Setting this value will override the regular indicator type
         *
         * @param drawable The drawable that will be used and scaled as the background for a date
         */
        public void setCustomIndicator(BitmapDrawable drawable) {
            customIndicator = drawable;
            indicatorType = Indicator.BITMAP;
        }

        public void setDateSelectable(boolean dateSelectable) {
            this.dateSelectable = dateSelectable;
        }

        /**
         * Sets the indicator type for dates with an indicator.
         *
         * @param type The indicator type
         */
        public void setIndicatorType(Indicator type) {
            this.indicatorType = type;
        }

        /**
         * Sets whether the month and year title is shown.
         *
         * @param showTitle Whether the title should be visible
         */
        public void setIsShowingTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        /**
         * Set a maximum date for this calendar.  Make sure to also specify
         * {@link #setMinDate(Date)}.
         */
        public void setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
        }

        /**
         * Set a minimum date for this calendar.  Make sure to also specify
         * {@link #setMaxDate(Date)}.
         */
        public void setMinDate(Date minDate) {
            this.minDate = minDate;
        }

        /**
         * Use a custom bitmap as the background for a date that has been selected.
         * Setting this value will override the regular selected type
         *
         * @param drawable The drawable that will be used and scaled as the background for a selected date
         */
        public void setSelectedIndicator(BitmapDrawable drawable){
            this.selectedIndicator = drawable;
            this.selectedIndicatorType = Indicator.BITMAP;
        }

        public void setSelectedIndicatorType(Indicator selectedIndicatorType) {
            this.selectedIndicatorType = selectedIndicatorType;
        }

    }

    /**
     * Callback that supplies indicators, options and accessibility content to the calendar.
     * <p>
     * {@link BaseMonthlyCalendarView}
     *
     */
    public interface MonthlyCalendarCallback {

        String getAccessibilityContentForToday();

        String getAccessibilityContentForDatesWithAnIndicator();

        String getDateSelectionAccessibilityContent();

        /**
         * Returns the colour of the indicator drawn behind a date that has an indicator.
         *
         * @param day   The day of month
         * @param month The month
         * @param year  The year
         * @return Indicator paint color.
         */
        int getIndicatorColour(int day, int month, int year);

        /**
         * Override this method and check if the specified date day, month and year will have set color
         * for
         * {@link #getIndicatorColour(int, int, int)}
         * or
         * {@link #getIndicatorTextColour(int, int, int)}
         *
         * @param day   The day of month
         * @param month The month
         * @param year  The year
         * @return true if the date has an indicator.
         * Returning false will display normal color paint values
         */
        boolean hasIndicator(int day, int month, int year);

        /**
         * Override this method to customize calendar instance by setting minimum date,
         * maximum date or extra options
         *
         * @param options The object that can be modified before setup the calendar
         * @see Options#setMaxDate(Date)
         * @see Options#setMinDate(Date)
         */
        void setupOptions(Options options);

        /**
         * Returns the bounds of the area that contains the calendar.
         * @return Rect object which matches drawing area bounds;
         */
        Rect getCalendarContainerBounds();

        /**
         * @param day   The day of month
         * @param month The month
         * @param year  The year
         * @return color for the text which is drawn on top of the indicator dates
         */
        int getIndicatorTextColour(int day, int month, int year);

    }
}
