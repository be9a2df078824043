package com.bravenex.branevel.preference;

import android.content.SharedPreferences;

import b5.j_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.reflect.KProperty;

import x1.a_2;

/**
 * Property delegate over SharedPreferences; subclasses supply conversion through a and c, and
 * storage through store and load.
 */
public abstract class PreferenceDelegate implements PreferenceStorage, a_2 {
    public final Object defaultValue;
    public final String key;
    public final Lazy rawDefaultValueLazy;

    public PreferenceDelegate(Object obj, String str) {
        this.defaultValue = obj;
        this.key = str;
        // Computed on the first getValue, then reused.
        this.rawDefaultValueLazy = LazyKt.lazy(new PreferenceDelegate$rawDefaultValue$2(this));
    }

    // Falls back to the property name when no explicit key was given
    public final Object getValue(SharedPreferences sharedPreferences, KProperty kProperty) {
        j_2.m(sharedPreferences, "thisRef");
        j_2.m(kProperty, "property");
        String str = this.key;
        if (str == null) {
            str = kProperty.getName();
        }
        return c(load(sharedPreferences, str, this.rawDefaultValueLazy.getValue()));
    }

    public final void setValue(SharedPreferences sharedPreferences, KProperty kProperty, Object obj) {
        j_2.m(sharedPreferences, "thisRef");
        j_2.m(kProperty, "property");
        // Uses the same key fallback as getValue, so both resolve to one key.
        String str = this.key;
        if (str == null) {
            str = kProperty.getName();
        }
        store(sharedPreferences, str, a(obj));
    }
}
