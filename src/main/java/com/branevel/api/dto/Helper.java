/*
 * Static helpers that turn server JSON and strings into app values: rows of log entries, dates in
 * three separator styles, state and rights enums, and integer sets. Each method stands alone with
 * no shared state, so they can be called in any order. Lookup keys come from ResultKey, whose
 * toString gives the JSON field name.
 */
package com.branevel.api.dto;

import com.branevel.api.enums.LoxxRights;
import com.branevel.api.enums.LoxxState;
import com.branevel.api.enums.ResultKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import app.vallelio.model.LoxxLogEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Helper {
    /**
     * A single instance exists alongside the static methods; the private constructor below
     * prevents any other.
     */
    public static final Helper INSTANCE = new Helper();

    private Helper() {
    }

    /**
     * Builds one entry per array row in array order; a row missing any of the five keys throws
     * JSONException and a bad date throws ParseException, so one bad row aborts the whole list.
     */
    public static ArrayList<LoxxLogEntry> logsFromJSON(JSONArray array) throws ParseException, JSONException {
        ArrayList<LoxxLogEntry> result = new ArrayList<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject row = array.getJSONObject(i);
            LoxxLogEntry entry = new LoxxLogEntry();
            entry.timestamp = parseDate(row.getString(ResultKey.Date.toString()));
            entry.type = row.getString(ResultKey.Event.toString());
            entry.title = row.getString(ResultKey.LogUser.toString());
            entry.source = row.getString(ResultKey.LogLoxx.toString());
            // The Camera field fills details and the Smartloxx field fills source, so the entry
            // field names do not match the JSON names.
            entry.details = row.getString(ResultKey.Camera.toString());
            result.add(entry);
        }
        return result;
    }

    public static String urlByRemovingProtocol(String url) {
        if (url == null) {
            return null;
        }
        // Requires the marker at index above zero, so a string that begins with "://" is returned
        // unchanged.
        if (url.indexOf("://") > 0) {
            return url.substring(url.indexOf("://") + 3);
        }
        return url;
    }

    /**
     * Tries day-month-year with dashes, then slashes, then dots, and returns the first that
     * parses; only the last attempt's ParseException reaches the caller.
     */
    public static Date parseDate(String stringDate) throws ParseException {
        Date date;
        try {
            // kk reads hours 1 to 24, and a single M accepts one- or two-digit months.
            date = new SimpleDateFormat("dd-M-yyyy kk:mm:ss", Locale.ENGLISH).parse(stringDate);
        } catch (Exception e) {
            try {
                date = new SimpleDateFormat("dd/M/yyyy kk:mm:ss", Locale.ENGLISH).parse(stringDate);
            } catch (Exception e1) {
                date = new SimpleDateFormat("dd.M.yyyy kk:mm:ss", Locale.ENGLISH).parse(stringDate);
            }
        }
        return date;
    }

    /**
     * Matches exact, case-sensitive text; any other value gives UNKNOWN, while a null argument
     * throws NullPointerException from the String switch.
     */
    public static LoxxState stateFromString(String state) {
        switch (state) {
            case "ON":
                return LoxxState.ON;
            case "OFF":
                return LoxxState.OFF;
            case "BUSY":
                return LoxxState.BUSY;
            default:
                return LoxxState.UNKNOWN;
        }
    }

    /**
     * Two server values collapse to LIMITED, and every unmatched value, including unknown ones,
     * gives OFF.
     */
    public static LoxxRights rightsFromString(String rightsString) {
        switch (rightsString) {
            case "ON":
                return LoxxRights.ON;
            case "DOUBLE_LOGIN":
            case "SET_ONLY":
                return LoxxRights.LIMITED;
            default:
                return LoxxRights.OFF;
        }
    }

    /**
     * Duplicate numbers collapse and array order is lost; an element that cannot be read as an int
     * throws JSONException.
     */
    public static HashSet<Integer> setFomJSONArray(JSONArray array) throws JSONException {
        HashSet<Integer> hotkeys = new HashSet<>();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            hotkeys.add(array.getInt(i));
        }
        return hotkeys;
    }
}
