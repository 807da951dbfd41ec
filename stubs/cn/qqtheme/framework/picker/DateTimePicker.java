// Stand-in for AndroidPicker (cn.qqtheme.framework): not the library's code; only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog to pick a date (year, month, day) and a 24-hour time, not earlier than the range start.
 * Confirm ("确定") reports the choice as zero-padded text: "2024", "03", "09", "07", "05".
 * The constructor's modes (the app passes 0, year-month-day, and 3, 24-hour time) name what to
 * pick; this stand-in always picks all five fields. It opens at the current time, or the range
 * start when that is later; a choice before the range start becomes the start.
 */
public class DateTimePicker {

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final Activity mActivity;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private OnDateTimePickListener mListener;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        mActivity = activity;
        mStart.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
    }

    /** The earliest date; month is 1-12. */
    public void setDateRangeStart(int startYear, int startMonth, int startDay) {
        mStart.set(startYear, startMonth - 1, startDay);
        keepInRange();
    }

    /** The earliest time on the start date. */
    public void setTimeRangeStart(int startHour, int startMinute) {
        mStart.set(Calendar.HOUR_OF_DAY, startHour);
        mStart.set(Calendar.MINUTE, startMinute);
        keepInRange();
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(mActivity);
        datePicker.setMinDate(mStart.getTimeInMillis() - mStart.get(Calendar.HOUR_OF_DAY) * 3600_000L
                - mStart.get(Calendar.MINUTE) * 60_000L);
        datePicker.updateDate(mSelected.get(Calendar.YEAR), mSelected.get(Calendar.MONTH),
                mSelected.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = new TimePicker(mActivity);
        timePicker.setIs24HourView(true);
        timePicker.setHour(mSelected.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(mSelected.get(Calendar.MINUTE));
        root.addView(datePicker);
        root.addView(timePicker);
        new AlertDialog.Builder(mActivity)
                .setView(root)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    mSelected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getHour(), timePicker.getMinute(), 0);
                    keepInRange();
                    if (mListener instanceof OnYearMonthDayTimePickListener) {
                        ((OnYearMonthDayTimePickListener) mListener).onDateTimePicked(
                                String.valueOf(mSelected.get(Calendar.YEAR)),
                                twoDigits(mSelected.get(Calendar.MONTH) + 1),
                                twoDigits(mSelected.get(Calendar.DAY_OF_MONTH)),
                                twoDigits(mSelected.get(Calendar.HOUR_OF_DAY)),
                                twoDigits(mSelected.get(Calendar.MINUTE)));
                    }
                })
                .show();
    }

    private void keepInRange() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        }
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
