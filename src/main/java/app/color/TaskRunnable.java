/*
 * Runs one deferred action chosen by an integer kind, casting the stored target and argument to
 * the types that kind expects only when run is called. A kind paired with objects of the wrong
 * type fails with a ClassCastException inside run, not at construction. The actions include
 * applying a typeface, passing a bitmap to a video decoder, rethrowing a strict-mode violation,
 * enqueueing a runnable, showing the keyboard, loading PDF streams into two fragments, finishing a
 * scheduled job, filling providers and activating an experiment.
 */
package app.color;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.strictmode.Violation;

import abt.ExperimentInfo;

import com.bravenex.branevel.R;
import com.bravenex.branevel.fragment.legalinfo.LegalInfoFragment;
import com.bravenex.branevel.fragment.privacy.PrivacyPolicyFragment;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;
import com.google.firebase.abt.AbtException;

import components.LazyProviderSet;
import components.OneTimeProvider;

import headless.ExperimentUpdater;

import payloads.ExperimentPayload;

import providers.ProviderCallback;
import providers.ValueProvider;

import shared.CommonUtils;

import strictmode.StrictModeDefaults;
import strictmode.StrictModePolicy;

import java.io.InputStream;
import java.util.Date;
import java.util.Queue;

import lt.priretor.rtspclient.StreamView;
import lt.priretor.rtspclient.codec.MJPEGVideoDecoder;
import lt.priretor.rtspclient.rtsp.RTSPClientState;

// Runs one of several small tasks, selected by kind, on the given target and argument.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; 1, 10, 12, 13 and any value without its own case, such as 15 or
     * -1, all take the decoder branch.
     */
    public final int kind;
    /**
     * The receiver for the chosen kind, cast in run to that kind's expected type.
     */
    public final Object target;
    /**
     * The value passed to or handed over to the target, also cast per kind.
     */
    public final Object argument;

    /**
     * Stores the three values without checks, so mismatches only show up when run executes.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Adds the provider while values are not yet resolved, otherwise adds its value.
    private final void addToLazySet() {
        // Both casts fail with ClassCastException unless kind 9 was built with a LazyProviderSet
        // and a ValueProvider.
        LazyProviderSet lazySet = (LazyProviderSet) this.target;
        ValueProvider provider = (ValueProvider) this.argument;
        // Locking the set makes the null check and the add a single step, provided any code that
        // fills values locks the same object.
        synchronized (lazySet) {
            if (lazySet.values == null) {
                lazySet.providers.add(provider);
            } else {
                // Once values exist, the provider is resolved at once, and get runs while the lock
                // is held.
                lazySet.values.add(provider.get());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.bumptech.glide.c_2 glideTarget = (com.bumptech.glide.c_2) this.target;
                Typeface typeface = (Typeface) this.argument;
                glideTarget.p(typeface);
                return;
            case 1:
            case 10:
            case 12:
            case 13:
            default:
                MJPEGVideoDecoder.a((MJPEGVideoDecoder) this.target, (Bitmap) this.argument);
                return;
            case 2:
                String fragmentName = (String) this.target;
                Violation violation = (Violation) this.argument;
                StrictModePolicy policy = StrictModeDefaults.defaultPolicy;
                CommonUtils.checkParameterNotNull(violation, "$violation");
                // The violation is logged and then thrown unchecked, so the thread running this
                // task ends with it unless a caller catches it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            case 3:
                androidx.lifecycle.g_2 queueOwner = (androidx.lifecycle.g_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                CommonUtils.checkParameterNotNull(queueOwner, "this$0");
                CommonUtils.checkParameterNotNull(runnable, "$runnable");
                Queue queue = (Queue) queueOwner.d;
                // offer returns false when the queue refuses the element, which throws below; a()
                // is only called after a successful add.
                if (queue.offer(runnable)) {
                    queueOwner.a();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables".toString());
            case 4:
                View view = (EditText) this.target;
                InputMethodManager inputMethodManager = (InputMethodManager) this.argument;
                CommonUtils.checkParameterNotNull(view, "$this_showKeyboard");
                CommonUtils.checkParameterNotNull(inputMethodManager, "$imm");
                // showSoftInput acts on the view that holds input focus, so focus is requested
                // first; flag 0 passes no extra options.
                view.requestFocus();
                inputMethodManager.showSoftInput(view, 0);
                return;
            case 5:
                LegalInfoFragment legalInfoFragment = (LegalInfoFragment) this.target;
                InputStream inputStream = (InputStream) this.argument;
                int defaultCode = LegalInfoFragment.DEFAULT_CODE;
                CommonUtils.checkParameterNotNull(legalInfoFragment, "this$0");
                CommonUtils.checkParameterNotNull(inputStream, "$stream");
                // When b0_3 is null nothing is drawn, and the stream is neither shown nor read.
                if (legalInfoFragment.b0_3 != null) {
                    ((ProgressBar) legalInfoFragment.findViewCached(R.id.legal_info_progress)).setVisibility(View.GONE);
                    ((PDFView) legalInfoFragment.findViewCached(R.id.legal_info_pdf_view)).k(inputStream).a();
                }
                return;
            case 6:
                PrivacyPolicyFragment privacyPolicyFragment = (PrivacyPolicyFragment) this.target;
                InputStream privacyStream = (InputStream) this.argument;
                int initialState = PrivacyPolicyFragment.INITIAL_STATE;
                CommonUtils.checkParameterNotNull(privacyPolicyFragment, "this$0");
                CommonUtils.checkParameterNotNull(privacyStream, "$stream");
                // Same steps as kind 5, using the same progress bar and PDF view IDs.
                if (privacyPolicyFragment.b0_3 != null) {
                    ((ProgressBar) privacyPolicyFragment.findViewCached(R.id.legal_info_progress)).setVisibility(View.GONE);
                    ((PDFView) privacyPolicyFragment.findViewCached(R.id.legal_info_pdf_view)).k(privacyStream).a();
                }
                return;
            case 7:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                int serviceConstant = JobInfoSchedulerService.s;
                // Passing false tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 8:
                OneTimeProvider oneTimeProvider = (OneTimeProvider) this.target;
                ValueProvider delegate = (ValueProvider) this.argument;
                // A delegate other than the EMPTY sentinel means provide already ran, so a second
                // call throws before any state changes.
                if (oneTimeProvider.delegate != OneTimeProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderCallback callback;
                // The callback is taken and cleared under the lock, so it is handed over once and
                // the new delegate becomes visible together with it.
                synchronized (oneTimeProvider) {
                    callback = oneTimeProvider.callback;
                    oneTimeProvider.callback = null;
                    oneTimeProvider.delegate = delegate;
                }
                // The callback runs after the lock is released, so its work does not hold the
                // provider's monitor.
                callback.handle(delegate);
                return;
            case 9:
                addToLazySet();
                return;
            case 11:
                ExperimentUpdater experimentUpdater = (ExperimentUpdater) this.target;
                ExperimentPayload payload = (ExperimentPayload) this.argument;
                experimentUpdater.getClass();
                try {
                    if (false) {
                        throw (AbtException) null;
                    }
                    j6_2.f("Updating active experiment: " + payload.toString());
                    // The payload's start time in epoch milliseconds becomes a Date; the other
                    // fields pass through unchanged.
                    experimentUpdater.abtHelper.activate(new ExperimentInfo(payload.getExperimentId(), payload.getVariantId(), payload.getTriggerEvent(), new Date(payload.getStartTimeMillis()), payload.getTriggerTimeoutMillis(), payload.getTimeToLiveMillis()));
                    return;
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 14:
                StreamView.dispatchNewState((StreamView) this.target, (RTSPClientState) this.argument);
                return;
        }
    }
}
