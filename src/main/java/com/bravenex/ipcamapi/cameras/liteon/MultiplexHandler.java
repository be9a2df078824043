/*
 * Gathers many small, unrelated callbacks behind one class whose int kind, set in the constructor,
 * picks the branch that each interface method runs. The RxJava roles turn values into bytes,
 * observables or Maybe results, report messages through Log.e or j6_2, negate booleans and add
 * subscribeOn scheduling to observables and completables. createComponent builds Firebase
 * components from its j6.s argument. Each method reads kind on its own, so the same number means
 * different things in different methods: kind 2 encodes an event in apply(Object) but returns the
 * stream untouched in apply(Observable).
 */
package com.bravenex.ipcamapi.cameras.liteon;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bravenex.ipcamapi.cameras.DispatchCallable;
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import d8.j_2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;


import j6.g_2;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.network.SchedulerHolder;

import kotlin.jvm.internal.Intrinsics;
import p6.q1_2;

import scheduling.SchedulerProvider;

public final class MultiplexHandler implements ObservableTransformer, g_2, Consumer, v3.c_2, b5.e_2, Function, Predicate {
    /**
     * Never changed after construction. A kind with no explicit case in a given method takes that
     * method's default branch, and what default does differs from method to method.
     */
    public final int kind;

    public MultiplexHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // The getClass call throws NullPointerException if t6.a_2.b is null, which stops the
            // encoding before it starts. Otherwise the string from q6.a_2.a.p is encoded as UTF-8
            // bytes.
            case 2:
                q1_2 event = (q1_2) obj;
                t6.a_2.b.getClass();
                return q6.a_2.a.p(event).getBytes(Charset.forName("UTF-8"));
            // Default assumes the input is already a byte array and casts it, so any kind without
            // its own case needs a byte[]; any other type throws ClassCastException.
            default:
                return (byte[]) obj;
            case 4:
                return ((d8.d_2) obj).m();
            case 5:
                // Emits each list element as a separate item, in list order. An empty list gives
                // an Observable that completes without emitting anything.
                return Observable.fromIterable((List) obj);
            case 6:
                return ((d8.b_2) obj).n();
            case 7:
                c8.c_2 message = (c8.c_2) obj;
                int ordinal = message.l().p().ordinal();
                // Only ordinals 0 to 3 pass. Any ordinal of 4 or more yields Maybe.empty, so that
                // message is dropped without raising an error.
                if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                    return Maybe.just(message);
                }
                j6_2.f("Filtering non-displayable message");
                return Maybe.empty();
            case 9:
                return Completable.complete();
        }
    }

    /**
     * Kinds 4, 5, 7, 9 and default call getMessage on a Throwable argument, so a null argument
     * throws NullPointerException in those branches. Kinds 0 and 1 ignore the argument entirely.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            case 1:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            case 2:
                j6_2.f("Event Triggered: " + ((String) obj));
                return;
            case 3:
                j_2 cachedResponse = (j_2) obj;
                j6_2.f("Fetched from cache");
                return;
            case 4:
                j6_2.h("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            case 5:
                j6_2.h("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 6:
                j6_2.g("App foreground rate limited ? : " + ((Boolean) obj));
                return;
            case 7:
                j6_2.h("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            case 8:
                j_2 response = (j_2) obj;
                // Formats with Locale.US so the number keeps ASCII digits whatever the device
                // locale is. For example, a list of 3 gives "Successfully fetched 3 messages from
                // backend".
                j6_2.g(String.format(Locale.US, "Successfully fetched %d messages from backend", Integer.valueOf(response.o().size())));
                return;
            case 9:
                j6_2.h("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            default:
                j6_2.h("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public void b(Object obj) {
        // String concatenation turns a null ID into the text "null" instead of throwing.
        j6_2.g("Starting InAppMessaging runtime with Installation ID " + ((String) obj));
    }

    @Override
    public Observable apply(Observable permissionTask) {
        // Kind 0 wraps the task in Observable.defer through DispatchCallable. Kinds 1 and 3 apply subscribeOn with a
        // scheduler. Kind 2 and default return the same task. Every branch except 0 first passes
        // it to Intrinsics.checkNotNullParameter with the label "observable".
        switch (this.kind) {
            case 0:
                // defer calls dispatchCallable again for every subscriber, so nothing runs when
                // the transformer is applied, only when the stream is subscribed.
                DispatchCallable dispatchCallable = new DispatchCallable(permissionTask, 1);
                return Observable.defer(dispatchCallable);
            case 1:
                Intrinsics.checkNotNullParameter(permissionTask, "observable");
                return permissionTask.subscribeOn(SchedulerHolder.COMPUTATION);
            case 2:
                Intrinsics.checkNotNullParameter(permissionTask, "observable");
                return permissionTask;
            case 3:
                Intrinsics.checkNotNullParameter(permissionTask, "observable");
                return permissionTask.subscribeOn(SchedulerProvider.DEFAULT);
            default:
                Intrinsics.checkNotNullParameter(permissionTask, "observable");
                return permissionTask;
        }
    }

    public CompletableSource wrapCompletable(Completable addCentralBottomSheetAction) {
        // Kinds 0 and 2 apply subscribeOn with a scheduler, and kind 1 and default return the input
        // unchanged. Only kind 2 uses the label "completable".
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(addCentralBottomSheetAction, "observable");
                return addCentralBottomSheetAction.subscribeOn(SchedulerHolder.COMPUTATION);
            case 1:
                Intrinsics.checkNotNullParameter(addCentralBottomSheetAction, "observable");
                return addCentralBottomSheetAction;
            case 2:
                Intrinsics.checkNotNullParameter(addCentralBottomSheetAction, "completable");
                return addCentralBottomSheetAction.subscribeOn(SchedulerProvider.DEFAULT);
            default:
                Intrinsics.checkNotNullParameter(addCentralBottomSheetAction, "observable");
                return addCentralBottomSheetAction;
        }
    }

    /**
     * Kind 8 and default pass only false values; for example, Boolean.FALSE returns true. Kind 10
     * passes only when both installation.a and installation.b.a are non-empty, and
     * TextUtils.isEmpty treats null the same as an empty string.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 8:
                return !((Boolean) obj).booleanValue();
            default:
                return !((Boolean) obj).booleanValue();
            case 10:
                n7.d_2 installation = (n7.d_2) obj;
                return (android.text.TextUtils.isEmpty(installation.a) || android.text.TextUtils.isEmpty(installation.b.a)) ? false : true;
        }
    }

    @Override // j6.g_2
    public Object createComponent(j6.s traceservice) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(traceservice);
            case 1:
                return TransportRegistrar.a(traceservice);
            case 2:
                // Kind 2 fetches a Context and a d6.g_2 from traceservice and passes the result of
                // c() on that d6.g_2 to d7.d_2. It also passes whatever traceservice.b and
                // traceservice.c return for the two classes.
                return new d7.d_2((Context) traceservice.a(Context.class), ((d6.g_2) traceservice.a(d6.g_2.class)).c(), traceservice.b(d7.f_2.class), traceservice.c(x7.b_2.class));
            case 3:
                return FirebaseInstallationsRegistrar.a(traceservice);
            default:
                Set set = traceservice.b(x7.a_2.class);
                x7.c_2 instance = x7.c_2.b;
                // Double-checked creation of the shared x7.c_2: the second read inside the lock
                // stops two threads that both saw null from each creating and storing their own
                // instance.
                if (instance == null) {
                    synchronized (x7.c_2.class) {
                        instance = x7.c_2.b;
                        if (instance == null) {
                            instance = new x7.c_2(0);
                            x7.c_2.b = instance;
                        }
                    }
                }
                return new x7.b_2(set, instance);
        }
    }
}
