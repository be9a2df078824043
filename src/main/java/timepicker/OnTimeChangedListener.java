package timepicker;

import de.bravenex.styles.dialog.TimePicker;

/** Told when the time of a TimePicker changes. */
public interface OnTimeChangedListener {
    void onTimeChanged(TimePicker view, int hourOfDay, int minute);
}
