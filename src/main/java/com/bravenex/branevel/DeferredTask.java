/*
 * Deferred action whose kind picks the payload type and the work. Kind 0 treats the payload as a
 * SplashActivity and opens MainActivity; any other kind treats it as DisplayCallbacks and records
 * an impression for the displayed message. Passing a payload of the wrong type for the kind raises
 * ClassCastException.
 */
package com.bravenex.branevel;

import android.content.Intent;
import android.util.Log;

import java.util.Iterator;

import metrics.LogoutAction;
import metrics.NavigateAction;

import messages.CentralsRefreshAction;
import messages.DisplayMessage;
import messages.HotKeyViewHolder;
import messages.ItemClickAdapter;
import messages.TwoButtonMessage;

import messaging.DisplayCallbacks;

import app.color.StringHelpers;

import checks.NullChecks;

import io.reactivex.functions.Action;

public final class DeferredTask implements Action {
    public final Object payload;

    public final int kind;


    public DeferredTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.payload;
                int initialState = SplashActivity.INITIAL_STATE;
                NullChecks.checkParameterNotNull(splashActivity, "this$0");
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                // Both animation ids are 0, so the switch to MainActivity runs with no transition
                // animation.
                splashActivity.overridePendingTransition(0, 0);
                break;
            default:
                DisplayCallbacks callbacks = (DisplayCallbacks) this.payload;
                NavigateAction navigateAction = (NavigateAction) callbacks.metricsLogger;
                DisplayMessage message = (DisplayMessage) callbacks.message;
                navigateAction.getClass();
                // Test messages skip the installations call and impression logging entirely.
                if (!message.campaign.testMessage) {
                    ((com.google.firebase.installations.a_2) navigateAction.installations).d().b(new LogoutAction(navigateAction, message, 0));
                    boolean countAsConversion = false;
                    // Decides whether this impression also counts as a conversion, based on
                    // whether the message's actions are present.
                    switch (message.type) {
                        case CARD:
                            TwoButtonMessage card = (TwoButtonMessage) message;
                            // A card counts only if neither its primary nor its secondary action
                            // is reported missing by NavigateAction.isMissing; for example, a card
                            // whose secondary action is reported missing logs false.
                            if (!NavigateAction.isMissing(card.primaryAction) && !NavigateAction.isMissing(card.secondaryAction)) {
                                countAsConversion = true;
                            }
                            break;
                        case MODAL:
                            countAsConversion = !NavigateAction.isMissing(((HotKeyViewHolder) message).action);
                            break;
                        case BANNER:
                            countAsConversion = !NavigateAction.isMissing(((CentralsRefreshAction) message).action);
                            break;
                        case IMAGE_ONLY:
                            countAsConversion = !NavigateAction.isMissing(((ItemClickAdapter) message).action);
                            break;
                        default:
                            // Unknown types log an error and keep countAsConversion false, but the
                            // impression is still logged.
                            Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
                            break;
                    }
                    // Logged under the event name "fiam_impression" with the decided conversion
                    // flag.
                    navigateAction.logEvent(message, "fiam_impression", countAsConversion);
                }
                Iterator iterator = navigateAction.listenerManager.impressionListeners.values().iterator();
                if (iterator.hasNext()) {
                    StringHelpers.checkNull(iterator.next());
                    throw null;
                }
                break;
        }
    }
}
