package com.bravenex.branevel;

import com.bravenex.branevel.fragment.add.AddLoxxFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import eventindex.SubscriberIndex;
import eventindex.SubscriberInfoEntry;
import eventindex.SubscriberMethodEntry;

/**
 * The map from subscriber class to subscriber methods is built once at class load. AddLoxxFragment
 * has one method, which is delivered on the main thread.
 */
public final class AppEventBusIndex implements SubscriberIndex {
    public static final HashMap SUBSCRIBER_INDEX;

    static {
        HashMap hashMap = new HashMap();
        SUBSCRIBER_INDEX = hashMap;
        hashMap.put(AddLoxxFragment.class, new SubscriberInfoEntry(new SubscriberMethodEntry[]{new SubscriberMethodEntry(ThreadMode.MAIN)}));
    }
}
