/*
 * Holds eight untyped slots that serve different roles depending on how the object is built:
 * copied from an AppInfo model and turned back into one by a(), filled by callers and turned into
 * a ProcessInfo by b(), or loaded from the Material calendar style of a Context. Each slot's
 * meaning depends on the role, so a() and b() read the same fields under different property names,
 * and each builder's casts fail with ClassCastException if a slot holds an object of the wrong
 * type.
 */
package android.support.v4.media;

import app.color.StringHelpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.s;

import attrs.Styleables;

import com.bravenex.branevel.R;
import com.google.android.gms.internal.mlkit_vision_barcode.a6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.google.android.material.datepicker.MaterialCalendar;

import report.DeviceInfo;
import report.ExtraInfo;
import report.AppInfo;
import report.ModelSource;
import report.ProcessInfo;

public final class b_2 {
    public Object h;
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object c;



    /**
     * The cast means any ModelSource that is not an AppInfo throws ClassCastException; the slot
     * layout matches what a() reads back.
     */
    public b_2(ModelSource model) {
        AppInfo MyAppInfo = (AppInfo) model;
        this.a = MyAppInfo.sdkVersion;
        this.b = MyAppInfo.gmpAppId;
        this.c = MyAppInfo.platform;
        this.d = MyAppInfo.installationUuid;
        this.e = MyAppInfo.buildVersion;
        this.f = MyAppInfo.displayVersion;
        this.g = MyAppInfo.extraInfo;
        this.h = MyAppInfo.deviceInfo;
    }



    /**
     * Every null required slot adds its name to one message, e.g. with a and d null it throws
     * "Missing required properties: sdkVersion installationUuid"; g and h are not checked and may
     * stay null.
     */
    public final AppInfo a() {
        String str = "";
        if (this.a == null) {
            str = " sdkVersion";
        }
        if (this.b == null) {
            str = str.concat(" gmpAppId");
        }
        if (this.c == null) {
            str = StringHelpers.concatStrings(str, " platform");
        }
        if (this.d == null) {
            str = StringHelpers.concatStrings(str, " installationUuid");
        }
        if (this.e == null) {
            str = StringHelpers.concatStrings(str, " buildVersion");
        }
        if (this.f == null) {
            str = StringHelpers.concatStrings(str, " displayVersion");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }


        return new AppInfo((String) this.a, (String) this.b, (Integer) this.c,
                (String) this.d, (String) this.e,
                (String) this.f, (ExtraInfo) this.g, (DeviceInfo) this.h);
    }

    /**
     * Here b holds pid and a holds processName, the reverse of the order in a(); h is the only
     * slot not checked, so it may be null.
     */
    public final ProcessInfo b() {
        String str = "";
        if (this.b == null) {
            str = " pid";
        }
        if (this.a == null) {
            str = str.concat(" processName");
        }
        if (this.c == null) {
            str = StringHelpers.concatStrings(str, " reasonCode");
        }
        if (this.d == null) {
            str = StringHelpers.concatStrings(str, " importance");
        }
        if (this.e == null) {
            str = StringHelpers.concatStrings(str, " pss");
        }
        if (this.f == null) {
            str = StringHelpers.concatStrings(str, " rss");
        }
        if (this.g == null) {
            str = StringHelpers.concatStrings(str, " timestamp");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new ProcessInfo((Integer) this.b, (String) this.a, (Integer) this.c, (Integer) this.d, (Long) this.e, (Long) this.f, (Long) this.g, (String) this.h);
    }

    /**
     * Each resource id read with getResourceId falls back to 0 when its attribute is unset; index
     * 6 is read as a colour state list, and its default colour goes into the Paint kept in h.
     */
    public b_2(Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i6_2.v(R.attr.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()), Styleables.MATERIAL_CALENDAR);
        this.a = s.b(context, obtainStyledAttributes.getResourceId(3, 0));
        this.g = s.b(context, obtainStyledAttributes.getResourceId(1, 0));
        this.b = s.b(context, obtainStyledAttributes.getResourceId(2, 0));
        this.c = s.b(context, obtainStyledAttributes.getResourceId(4, 0));
        ColorStateList colorStateList = a6_2.i(context, obtainStyledAttributes, 6);
        this.d = s.b(context, obtainStyledAttributes.getResourceId(8, 0));
        this.e = s.b(context, obtainStyledAttributes.getResourceId(7, 0));
        this.f = s.b(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling comes after the last read, because the TypedArray must not be used once it is
        // recycled.
        obtainStyledAttributes.recycle();
    }
}
