/*
 * Prebuilt EventBus subscriber index with a single entry, so the subscriber methods of
 * AddLoxxFragment are looked up from this map.
 */
package com.bravenex.branevel;

import com.bravenex.branevel.fragment.add.AddLoxxFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import events.ManualInputResultEvent;

public final class AppEventBusIndex implements SubscriberInfoIndex {
    public static final HashMap SUBSCRIBER_INDEX;

    static {
        HashMap hashMap = new HashMap();
        SUBSCRIBER_INDEX = hashMap;
        // Registers subscribeToManualInputResultEvent for ManualInputResultEvent, delivered on the
        // main thread with priority 0 and as sticky; superclass checking is enabled.
        hashMap.put(AddLoxxFragment.class, new SimpleSubscriberInfo(AddLoxxFragment.class, true, new SubscriberMethodInfo[]{new SubscriberMethodInfo("subscribeToManualInputResultEvent", ManualInputResultEvent.class, ThreadMode.MAIN, 0, true)}));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class subscriberClass) {
        // Returns null for any class not in the map.
        return (SubscriberInfo) SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
