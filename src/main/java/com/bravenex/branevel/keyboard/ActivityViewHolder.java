/*
 * Groups three ViewGroup references from one activity's view tree into a value object whose
 * equals, hashCode and toString cover all three.
 */
package com.bravenex.branevel.keyboard;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the decor view, the content view frame and the content view of an activity.
 */
public final class ActivityViewHolder {
    public final ViewGroup decorView;

    public final ViewGroup contentViewFrame;

    public final ViewGroup contentView;

    public ActivityViewHolder(ViewGroup decorView, ViewGroup contentViewFrame, ViewGroup contentView) {
        this.decorView = decorView;
        this.contentViewFrame = contentViewFrame;
        this.contentView = contentView;
    }

    /**
     * Compares the three fields pairwise with Intrinsics.areEqual, which accepts nulls, and
     * returns false at the first differing field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityViewHolder)) {
            return false;
        }
        ActivityViewHolder activityViewHolder = (ActivityViewHolder) obj;
        if (!Intrinsics.areEqual(this.decorView, activityViewHolder.decorView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentViewFrame, activityViewHolder.contentViewFrame)) {
            return false;
        }
        return Intrinsics.areEqual(this.contentView, activityViewHolder.contentView);
    }

    public int hashCode() {
        // Calls hashCode on each field directly, so unlike equals it needs all three references
        // non-null; the constructor does not check them.
        return (((this.decorView.hashCode() * 31) + this.contentViewFrame.hashCode()) * 31) + this.contentView.hashCode();
    }

    public String toString() {
        return "ActivityViewHolder(decorView=" + this.decorView + ", contentViewFrame=" + this.contentViewFrame + ", contentView=" + this.contentView + ")";
    }
}
