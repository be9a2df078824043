package timepicker;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Saved state of a TimePicker: hour of day, minute and the 24 hour flag. */
public final class ParcelDataReader extends View.BaseSavedState {
    public final int hour;
    public final int minute;
    public final boolean is24HourView;

    public ParcelDataReader(Parcelable superState, int hour, int minute, boolean is24HourView) {
        super(superState);
        this.hour = hour;
        this.minute = minute;
        this.is24HourView = is24HourView;
    }

    public ParcelDataReader(Parcel in) {
        super(in);
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.is24HourView = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.is24HourView ? 1 : 0);
    }

    public static final Parcelable.Creator<ParcelDataReader> CREATOR = new Parcelable.Creator<ParcelDataReader>() {
        @Override
        public ParcelDataReader createFromParcel(Parcel in) {
            return new ParcelDataReader(in);
        }

        @Override
        public ParcelDataReader[] newArray(int size) {
            return new ParcelDataReader[size];
        }
    };
}
