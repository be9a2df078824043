/*
 * Wraps one Kotlin function so that RxJava can use it as a Function, a Predicate or a Consumer,
 * with the type chosen at construction picking the branch that runs. Each interface method
 * switches on the same type field on its own, so type 3 casts to CentralsUpdatedAction in apply
 * but only calls the function in accept, and test has a branch for 20 alone. Most branches check
 * that the function is not null, call it with the incoming value and cast the result to what that
 * branch returns. Values that no branch matches go to static helpers on LoxxCentral.
 */
package com.bravenex.branevel.fragment.autologin;

import com.bravenex.branevel.fragment.centrals.CentralsFragment;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagFragment;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagState;
import com.bravenex.branevel.fragment.image.ImageDetailsFragment;
import com.bravenex.branevel.fragment.logs.export.ExportState;
import com.bravenex.branevel.fragment.logs.export.pdf.LogPdfFragment;
import com.bravenex.branevel.fragment.onboard.SetupAppPinFragment;
import com.bravenex.branevel.fragment.onboard.SetupState;
import com.bravenex.branevel.fragment.usagenotes.UsageNotesFragment;
import com.bravenex.branevel.redux.CentralsUpdatedAction;
import com.bravenex.branevel.redux.ConfirmPin;
import com.bravenex.branevel.redux.Action;
import com.bravenex.branevel.redux.AppBaseAction;
import com.bravenex.branevel.widget.AbusVideoTimeline;
import com.branevel.api.dto.LoxxCentral;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class CallbackAdapter implements Function, Predicate, Consumer {
    // Selects which of the merged lambda bodies runs
    public final int type;
    /**
     * Not checked at construction; a null function fails only when a branch reaches its null
     * check, and the branches that call LoxxCentral helpers skip that check here.
     */
    public final kotlin.jvm.functions.Function1 function;

    public <T> CallbackAdapter(int type, kotlin.jvm.functions.Function1<? super T, ?> actionFunction) {
        this.type = type;
        this.function = actionFunction;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                KProperty[] properties = AutoLoginFragment.properties;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The cast is checked only at runtime: if the function returns anything other than
                // a List, apply throws a ClassCastException, and RxJava reports it as an error of
                // the stream that called it.
                return (List) (this.function.invoke(obj));
            }
            case 1: {
                int defaultIndex = CentralsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Runs the same code as type 0; the two differ only in the type value.
                return (List) (this.function.invoke(obj));
            }
            case 2: {
                int defaultIndex = CentralsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // A null result passes a cast to String unchanged, so the null check covers only
                // the function, not what it returns.
                return (String) (this.function.invoke(obj));
            }
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CentralsUpdatedAction) (this.function.invoke(obj));
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Returns an Observable rather than a plain value; types 8, 15 and 19 likewise
                // return an ObservableSource, and types 10 to 13 return a CompletableSource.
                return (Observable) (this.function.invoke(obj));
            case 5: {
                int defaultValue = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Types 5 and 6 run the same code, and both return a ForceUnsetDeleteTagState.
                return (ForceUnsetDeleteTagState) (this.function.invoke(obj));
            }
            case 6: {
                int defaultValue = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ForceUnsetDeleteTagState) (this.function.invoke(obj));
            }
            case 7: {
                int defaultValue = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The Pair is returned exactly as the function built it, with no check of its
                // contents.
                return (Pair) (this.function.invoke(obj));
            }
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) (this.function.invoke(obj));
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (AppBaseAction) (this.function.invoke(obj));
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Types 10 to 13 run the same code, and each casts its result to
                // CompletableSource.
                return (CompletableSource) (this.function.invoke(obj));
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) (this.function.invoke(obj));
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) (this.function.invoke(obj));
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (CompletableSource) (this.function.invoke(obj));
            case 14: {
                int zero = LogPdfFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Types 14 and 16 return screen states (ExportState and SetupState), while types 9
                // and 17 return actions and type 18 returns a ConfirmPin.
                return (ExportState) (this.function.invoke(obj));
            }
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) (this.function.invoke(obj));
            case 16: {
                int zero = SetupAppPinFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (SetupState) (this.function.invoke(obj));
            }
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Action) (this.function.invoke(obj));
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ConfirmPin) (this.function.invoke(obj));
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (ObservableSource) (this.function.invoke(obj));
            default:
                // The function and the item are passed to the helper unchanged, and the helper's
                // result is returned as it is.
                return LoxxCentral.invokeTunnelFunction(this.function, obj);
        }
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The null check runs on every call, so a null function fails when the first item
                // arrives, not when the adapter is built.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 1: {
                int defaultValue = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 2: {
                int defaultValue = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 3: {
                int defaultArg = ImageDetailsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 4: {
                int defaultArg = ImageDetailsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 5: {
                int defaultArg = ImageDetailsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 6: {
                int defaultArg = ImageDetailsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 7: {
                int zero = LogPdfFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 8: {
                int zero = SetupAppPinFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 9: {
                int zero = SetupAppPinFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 10: {
                int defaultIndex = UsageNotesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13: {
                int defaultValue = AbusVideoTimeline.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            }
            case 14:
                // Type 14 has no local null check and leaves the whole call to
                // invokeAdminTunnelConsumer.
                LoxxCentral.invokeAdminTunnelConsumer(this.function, obj);
                return;
            default:
                // Every other value, such as 15 or a negative one, goes to
                // invokeAdminTunnelErrorConsumer.
                LoxxCentral.invokeAdminTunnelErrorConsumer(this.function, obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (this.type) {
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // Unboxing throws a NullPointerException if the function returns null, and the
                // cast throws a ClassCastException if it returns something other than a Boolean.
                return ((Boolean) (this.function.invoke(obj))).booleanValue();
            default:
                return LoxxCentral.invokeTunnelPredicate(this.function, obj);
        }
    }
}
