/*
 * One click listener class used in two places, with kind choosing the behaviour and first and
 * second holding that case's captured values. Kind 0 sends the manual entry from
 * AddLoxxManualState as a sticky ManualInputResultEvent on the fragment's EventBus, then triggers
 * the activity's back handling. Any other kind passes a CentralInfo to the discovered-central
 * callback.
 */
package com.bravenex.branevel.fragment.add;

import android.view.View;

import com.bravenex.branevel.events.ManualInputType;
import com.branevel.api.dto.CentralInfo;

import events.ManualInputResultEvent;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0: {
                // For kind 0, first must be the state and second the fragment; other types fail
                // these casts with ClassCastException.
                AddLoxxManualState addLoxxManualState = (AddLoxxManualState) first;
                AddLoxxManualFragment addLoxxManualFragment = (AddLoxxManualFragment) second;
                Intrinsics.checkNotNullParameter(addLoxxManualFragment, "this$0");
                // QR is the default; input that passes isCentralId is sent as ID.
                ManualInputType type = ManualInputType.QR;
                if (addLoxxManualState.isCentralId()) {
                    type = ManualInputType.ID;
                }
                EventBus eventBus = addLoxxManualFragment.eventBus;
                // eventBus is a lateinit property, so reading it before it is set throws
                // UninitializedPropertyAccessException naming eventBus, and nothing is posted.
                if (eventBus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventBus");
                    throw null;
                }
                ManualInputResultEvent event = new ManualInputResultEvent(addLoxxManualState.input, type);
                // Kept as sticky event so it survives the navigation back; it is stored before it is
                // posted, so subscribers that register later still receive it.
                eventBus.postSticky(event);
                // Without an attached activity, the event is still posted but no back navigation
                // happens.
                androidx.fragment.app.FragmentActivity activity = addLoxxManualFragment.m();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            default: {
                // For other kinds, first is the Function1 callback and second is the CentralInfo
                // it receives; both are null-checked before the call.
                kotlin.jvm.functions.Function1 onDiscoveredCentralClick = (kotlin.jvm.functions.Function1) first;
                CentralInfo centralInfo = (CentralInfo) second;
                int viewType = DiscoveredCentralViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(onDiscoveredCentralClick, "$onDiscoveredCentralClick");
                Intrinsics.checkNotNullParameter(centralInfo, "$centralInfo");
                onDiscoveredCentralClick.invoke(centralInfo);
                return;
            }
        }
    }
}
