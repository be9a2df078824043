/*
 * Maps a Kotlin delegated property onto one SharedPreferences key: reads go through load then
 * fromRaw, and writes go through toRaw then store. The key comes from the constructor, or from the
 * property name when that is null.
 */
package com.bravenex.branevel.preference;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate over SharedPreferences; subclasses supply conversion through toRaw and fromRaw,
 * and storage through store and load.
 */
public abstract class PreferenceDelegate<T> implements PreferenceStorage<T>, ReadWriteProperty<SharedPreferences, T> {
    public final T defaultValue;
    public final String key;
    /**
     * Built once, on the first getValue, by RawDefaultValueProvider; that same value is then the
     * load fallback on every later read.
     */
    public final Lazy rawDefaultValueLazy;

    public PreferenceDelegate(T obj, String str) {
        this.defaultValue = obj;
        this.key = str;
        this.rawDefaultValueLazy = LazyKt.lazy(new RawDefaultValueProvider(this));
    }

    // Falls back to the property name when no explicit key was given
    public final T getValue(SharedPreferences sharedPreferences, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        String str = this.key;
        if (str == null) {
            str = kProperty.getName();
        }
        return fromRaw(load(sharedPreferences, str, (T) this.rawDefaultValueLazy.getValue()));
    }

    public final void setValue(SharedPreferences sharedPreferences, KProperty kProperty, T obj) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        String str = this.key;
        if (str == null) {
            str = kProperty.getName();
        }
        // The cast to T is unchecked, so store receives whatever toRaw returned.
        store(sharedPreferences, str, (T) toRaw(obj));
    }

    public abstract T fromRaw(Object raw);

    public abstract Object toRaw(T value);
}
