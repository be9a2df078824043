/*
 * List item for a day header in the log list. Equality and hash depend only on date, so two
 * headers for the same day count as the same item. Binding writes the formatted date into the
 * LogHeaderHolder that the item creates.
 */
package com.bravenex.branevel.fragment.logs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravenex.branevel.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class LogHeaderItem extends wa.b_2 {

    public final LocalDate date;

    public LogHeaderItem(LocalDate date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LogHeaderItem) {
            final LogHeaderItem header = (LogHeaderItem) other;
            return Intrinsics.areEqual(date, header.date);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // date must not be null, or this throws a NullPointerException.
        return date.hashCode();
    }

    @Override
    public int a() {
        return R.layout.item_log_header;
    }

    @Override
    public void c(eu.davidea.flexibleadapter.f_2 adapter, RecyclerView.ViewHolder viewHolder, List payloads) {
        final LogHeaderHolder holder = (LogHeaderHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(date, "date");
        // The pattern gives an abbreviated weekday and a comma, then a two-digit day, a two-digit
        // month and a four-digit year separated by dots. A new formatter is built on every bind,
        // so the weekday follows the locale current at bind time.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, dd.MM.yyyy", Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(\"EEE, dd.MM.yyyy\", Locale.getDefault())");
        final String text = formatter.format(date);
        holder.headerText.setText(text);
    }

    @Override
    public RecyclerView.ViewHolder b(View view, eu.davidea.flexibleadapter.f_2 adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new LogHeaderHolder(view, adapter);
    }
}
