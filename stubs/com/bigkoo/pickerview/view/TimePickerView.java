// Replacement for Android-PickerView (not served): a date/time picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * One wheel per field shown by setType (year, month, day, hours, minutes, seconds). Hidden fields
 * keep the values of setDate (now by default). The day is kept within setRangeDate; on the
 * boundary days any time can be picked.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            calendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        keepInRange();
        for (int i = 0; i < FIELDS.length; i++) {
            final String label = LABELS[i];
            final int shown = i == 1 ? 1 : 0;
            wheels[i] = addWheel();
            wheels[i].setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setFormatter(value -> (value + shown) + label);
            wheels[i].setOnValueChangedListener((wheel, oldValue, newValue) -> {
                readWheels();
                updateWheels();
            });
        }
        updateWheels();
    }

    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (i == 0) {
                wheels[i].setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
                wheels[i].setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100);
            } else {
                // Month and day wheels always span the whole field, even in the start or end year,
                // whereas Android-PickerView narrows them to the range; here a day outside the
                // range is only snapped back by keepInRange.
                wheels[i].setMinValue(calendar.getActualMinimum(FIELDS[i]));
                wheels[i].setMaxValue(calendar.getActualMaximum(FIELDS[i]));
            }
            wheels[i].setValue(calendar.get(FIELDS[i]));
            wheels[i].setWrapSelectorWheel(options.cyclic);
        }
    }

    private void readWheels() {
        int day = wheels[2].getValue();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, wheels[0].getValue());
        calendar.set(Calendar.MONTH, wheels[1].getValue());
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            calendar.set(FIELDS[i], wheels[i].getValue());
        }
        keepInRange();
    }

    private void keepInRange() {
        if (options.startDate != null && dayOf(calendar) < dayOf(options.startDate)) {
            setDay(options.startDate);
        } else if (options.endDate != null && dayOf(calendar) > dayOf(options.endDate)) {
            setDay(options.endDate);
        }
    }

    private void setDay(Calendar day) {
        calendar.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    private static int dayOf(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onSubmit(View v) {
        readWheels();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
