/*
 * Lets the user pick a time of day as hour and minute, in 24 hour or AM/PM mode, while a
 * TimePickerDelegate built in the constructor owns the number pickers, the enabled flag and the 24
 * hour flag. Each getter and setter forwards to that delegate, and the minute is read straight
 * from its minute picker. State survives view recreation in a ParcelDataReader holding the super
 * state plus hour, minute and the 24 hour flag. Restoring writes hour and minute back through the
 * same delegate paths the setters use.
 */
package de.bravenex.styles.dialog;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import d8.l_2;

import timepicker.OnTimeChangedListener;
import timepicker.ParcelDataReader;
import timepicker.TimePickerDelegate;

/**
 * A view for selecting the time of day, in either 24 hour or AM/PM mode.
 */
public class TimePicker extends FrameLayout {
    public final TimePickerDelegate controller;

    public TimePicker(final Context context, final AttributeSet attributeSet) {
        // The theme's timePickerStyle attribute supplies the default style. The delegate receives
        // this view, so it is created only after the super constructor has run.
        super(context, attributeSet, android.R.attr.timePickerStyle, 0);
        this.controller = new TimePickerDelegate(this, context);
    }

    @Override
    public int getBaseline() {
        // Reports the hour picker's baseline so the widget lines up with neighbouring text in a
        // baseline-aligned parent.
        return this.controller.hourPicker.getBaseline();
    }

    public int getHour() {
        return this.controller.getHour();
    }

    public int getMinute() {
        return this.controller.minutePicker.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return this.controller.enabled;
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable parcelable) {
        // State that is not a View.BaseSavedState fails this cast. State of that type that is not
        // a ParcelDataReader restores only the super state.
        final AbsSavedState s = (View.BaseSavedState) parcelable;
        super.onRestoreInstanceState(s.getSuperState());
        this.controller.getClass();
        if (s instanceof ParcelDataReader) {
            final ParcelDataReader savedState = (ParcelDataReader) s;
            this.controller.setHour(savedState.hour, true);
            final NumberPicker minutePicker = this.controller.minutePicker;
            final int currentMinute = minutePicker.getValue();
            final int savedMinute = savedState.minute;
            // The minute is written, and the delegate notified, only when it differs; for example,
            // a saved 30 over a current 30 does nothing.
            if (savedMinute != currentMinute) {
                minutePicker.setValue(savedMinute);
                this.controller.notifyTimeChanged();
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable onSaveInstanceState = super.onSaveInstanceState();
        final TimePickerDelegate controller = this.controller;
        controller.getClass();
        return new ParcelDataReader(onSaveInstanceState, controller.getHour(), controller.minutePicker.getValue(), controller.is24HourView);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        this.controller.setEnabled(enabled);
    }

    public void setHour(final int newHour) {
        final int validHour = l_2.c(newHour, 0, 23);
        this.controller.setHour(validHour, true);
    }

    public void setIs24HourView(final Boolean b) {
        // A null flag means no change, and returning here also keeps the comparison below from
        // unboxing null.
        if (b == null) {
            return;
        }
        TimePickerDelegate controller = this.controller;
        if (controller.is24HourView != b) {
            // The hour is read under the old mode and written back after the hour control is
            // updated for the new one, so the delegate ends with the same hour it held before the
            // switch.
            final int hour = controller.getHour();
            controller.is24HourView = b;
            controller.updateHourFormat();
            controller.updateHourControl();
            controller.setHour(hour, false);
            controller.updateAmPmControl();
        }
    }

    public void setMinute(final int minute) {
        final int validMinute = l_2.c(minute, 0, 59);
        final TimePickerDelegate controller = this.controller;
        final NumberPicker minutePicker = controller.minutePicker;
        // Returning on an equal value makes notifyTimeChanged run only when the minute actually
        // changes.
        if (validMinute == minutePicker.getValue()) {
            return;
        }
        minutePicker.setValue(validMinute);
        controller.notifyTimeChanged();
    }

    public void setOnTimeChangedListener(final OnTimeChangedListener onTimeChangedListener) {
        this.controller.getClass();
    }
}
