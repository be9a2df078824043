/*
 * A single callable type that serves as an RxJava transformer, consumer, mapping function and
 * predicate, where kind picks the behaviour inside each interface method and target holds the
 * object that behaviour works on. The same kind number means unrelated things in different
 * methods: as a transformer kind 0 adds token refresh to a request stream, as a consumer it stores
 * an access token, and as a function it maps through a Kotlin function. Most function kinds just
 * invoke target as a Kotlin Function1 and cast the result. Every branch casts target without
 * checking, so the caller must pair kind and target correctly, or the stream fails with
 * ClassCastException when it runs.
 */
package com.bravenex.ipcamapi.cameras.liteon;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.ipcamapi.cameras.liteon.response.BaseResponse;
import com.bravenex.ipcamapi.managers.ManagerTask;
import com.bravenex.branevel.fragment.camera.CamerasFragment;
import com.bravenex.branevel.redux.CameraAction;
import com.bravenex.branevel.redux.CamerasUpdated;
import com.bravenex.branevel.redux.RetryCamera;
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent$PayloadCase;

import app.schema.DeleteAppDataAction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import n7.k_2;
import n7.s0_2;
import n7.t0_2;

import r7.h_2;
import r7.m_2;

public final class InterceptorCallback implements ObservableTransformer,
        Consumer,
        Function,
        Predicate {
    /**
     * Selects a branch in each method; a value with no matching case falls to that method's
     * default, which expects a different target type again.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch; for the function kinds it is a Kotlin Function1,
     * otherwise an interceptor, an action or a helper object.
     */
    public final Object target;

    public InterceptorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public ObservableSource apply(Observable observable) {
        // Only kind 0 is distinguished for the transformer role; every other kind takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                // This compose step comes before retryWhen, so each retry subscribes again to the
                // composed stream, including the MultiplexHandler step.
                Observable mapped = observable.compose(new MultiplexHandler(0));
                // retryWhen hands the stream of errors to RefreshFunction kind 0; when the
                // observable it returns emits, the upstream is subscribed again, and when it
                // errors, the main stream ends with that error.
                return mapped.retryWhen(
                        new RefreshFunction(((AuthRefreshInterceptor) target), 0));
            }

            default:
                DeleteAppDataAction adapter = (DeleteAppDataAction) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // defer creates the ManagerTask's observable separately for each subscriber at
                // subscription time, not when the transformer is applied.
                return Observable.defer(new ManagerTask(1, adapter, observable));
        }
    }

    @Override
    public boolean test(Object obj) {
        kotlin.jvm.functions.Function1 m = (kotlin.jvm.functions.Function1) target;
        Boolean g = (Boolean) m.invoke(obj);
        Intrinsics.checkNotNullParameter(m, "$tmp0");
        return g;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CamerasUpdated) function.invoke(obj);
            }
            case 1: {
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                return (Integer) action.invoke(obj);
            }
            case 2: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
            case 3: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
            case 4: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
            case 6: {
                kotlin.jvm.functions.Function1 action1 = (kotlin.jvm.functions.Function1) target;
                int fragmentId = CamerasFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(action1, "$tmp0");
                return (List) action1.invoke(obj);
            }
            case 7: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                int fragmentId = CamerasFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Pair) function.invoke(obj);
            }
            case 8: {
                kotlin.jvm.functions.Function1 action2 = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(action2, "$tmp0");
                return (ObservableSource) action2.invoke(obj);
            }
            case 9: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
            case 10: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CameraAction) function.invoke(obj);
            }
            case 11: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
            case 12: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (CameraAction) function.invoke(obj);
            }
            // The incoming value is only checked for null and otherwise ignored, so every input
            // maps to the same target stream narrowed to RetryCamera items.
            default:
                Observable actions = (Observable) target;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                Intrinsics.checkNotNullParameter(obj, "it");
                return actions.ofType(RetryCamera.class);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // The access-token step of refreshToken: the response must hold a LiteonLogin result.
            case 0: {
                AuthRefreshInterceptor authRefreshInterceptor = (AuthRefreshInterceptor) this.target;
                BaseResponse baseResponse = (BaseResponse) obj;
                AuthRefreshInterceptor.storeAccessToken(authRefreshInterceptor, baseResponse);
                break;
            }
            case 1: {
                e7.p_2 messageHolder = (e7.p_2) target;
                m_2 data = (m_2) obj;

                // When no display is set on the holder, the event is dropped without any other
                // effect.
                FirebaseInAppMessagingDisplay inAppMessagingDisplay = messageHolder.c;
                if (inAppMessagingDisplay != null) {
                    h_2 displayErrorReason = data.a;
                    String campaignId = data.b;
                    k_2 imageMessageProto = messageHolder.a;
                    // The constructor receives fields a to h of messageHolder.a, then data.a again
                    // and the campaign id, so data.a is passed both as the first argument and
                    // inside the object.
                    inAppMessagingDisplay.displayMessage(
                            displayErrorReason,
                            new j7.b_2(
                                    imageMessageProto.a,
                                    imageMessageProto.b,
                                    imageMessageProto.c,
                                    imageMessageProto.d,
                                    imageMessageProto.e,
                                    imageMessageProto.f,
                                    imageMessageProto.g,
                                    imageMessageProto.h,
                                    displayErrorReason, campaignId)
                    );
                }
                break;
            }
            case 2: {
                ((b5.h_2) target).b(obj);
                break;
            }
            case 3: {
                // Collects the m() names of all trigger conditions across all campaigns and passes
                // them to the target's c.a.
                n7.b_2 triggerUpdater = (n7.b_2) target;
                d8.j_2 campaigns = (d8.j_2) obj;

                triggerUpdater.getClass();
                // A HashSet keeps each name once, so a name used by several conditions or
                // campaigns counts once; names that TextUtils.isEmpty rejects, null or empty, are
                // left out.
                HashSet hashSet = new HashSet();
                Iterator it = campaigns.o().iterator();
                while (it.hasNext()) {
                    for (e7.j_2 triggerCondition : (Iterable<e7.j_2>) ((c8.c_2) it.next()).r()) {
                        if (!TextUtils.isEmpty(triggerCondition.l().m())) {
                            hashSet.add(triggerCondition.l().m());
                        }
                    }
                }

                if (hashSet.size() > 50) {
                    j6_2.g("Too many contextual triggers defined - limiting to 50");
                }

                j6_2.f("Updating contextual triggers for the following analytics events: " + hashSet);
                triggerUpdater.c.a(hashSet);
                break;
            }
            case 4: {
                t0_2 testDeviceHelper = (t0_2) target;
                d8.j_2 campaigns = (d8.j_2) obj;

                // Once flag b is true the whole branch is skipped, so after one campaign has
                // marked the device, later updates do nothing here.
                if (!testDeviceHelper.b) {
                    boolean freshInstall = testDeviceHelper.c;
                    s0_2 preferences = testDeviceHelper.a;
                    if (freshInstall) {
                        // While flag c is set, counter d grows by one per update; if d starts at
                        // 0, the fifth update brings it to 5, clears c and stores false under
                        // fresh_install, and counting then stops.
                        int i = testDeviceHelper.d + 1;
                        testDeviceHelper.d = i;
                        if (i >= 5) {
                            testDeviceHelper.c = false;
                            preferences.b("fresh_install", false);
                        }
                    }

                    // The loop ends at the first campaign whose o() is true, setting b and storing
                    // true under test_device; this branch only ever sets that flag to true.
                    for (Object campaign : campaigns.o()) {
                        if (!((c8.c_2) campaign).o()) continue;
                        testDeviceHelper.b = true;
                        preferences.b("test_device", true);
                        j6_2.g("Setting this device as a test device");
                        break;
                    }

                }
                break;
            }
            // Only logs: payload cases other than the two matched here produce no output.
            default: {
                c8.c_2 campaign = (c8.c_2) target;
                Boolean bool = (Boolean) obj;

                if (campaign.p().equals(CampaignProto$ThickContent$PayloadCase.VANILLA_PAYLOAD)) {
                    j6_2.g(String.format("Already impressed campaign %s ? : %s", campaign.s().n(), bool));
                } else if (campaign.p().equals(CampaignProto$ThickContent$PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                    j6_2.g(String.format("Already impressed experiment %s ? : %s", campaign.n().n(), bool));
                }
                break;
            }
        }
    }
}
