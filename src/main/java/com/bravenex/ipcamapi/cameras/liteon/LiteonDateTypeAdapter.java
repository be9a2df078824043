/*
 * Supplies a year-month-day pattern with no time part, using the default locale and time zone.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import java.text.SimpleDateFormat;

public final class LiteonDateTypeAdapter extends AbstractDateTypeAdapter {

    @Override
    public final SimpleDateFormat createDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
