/*
 * Turns the outcome of an OkHttp call into UI work for the fragment it was built with, and posts
 * that work with runOnUiThread. A failed call, a non-2xx status or a missing body leads to a t3_2
 * runnable. A 2xx response with a body hands its byte stream to a TaskRunnable instead. Nothing is
 * posted when the fragment's m() returns null; the response body is then closed if one was read.
 */
package com.bravenex.branevel.fragment.legalinfo;

import app.color.TaskRunnable;

import android.app.Activity;

import androidx.appcompat.widget.t3_2;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.base.BaseScreenFragment;
import com.bravenex.branevel.fragment.privacy.PrivacyPolicyFragment;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Request callback shared by the legal info screen (kind 0) and the privacy policy screen (any other kind). */
public final class LegalInfoCallback implements Callback {
    public final BaseScreenFragment fragment;
    /**
     * Picks both the fragment cast and the runnable code: 5 for kind 0, 6 for any other value. It
     * must match the fragment's real class, or the cast throws ClassCastException.
     */
    public final int kind;

    public LegalInfoCallback(final BaseScreenFragment fragment, final int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(final Call call, final IOException iOException) {
        // OkHttp invokes enqueued callbacks on a background thread, so every fragment update below
        // goes through runOnUiThread.
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                final PrivacyPolicyFragment privacyFragment = (PrivacyPolicyFragment) this.fragment;
                final Activity activity = privacyFragment.m();
                if (activity != null) {
                    // This is the same runnable that onResponse posts for an error status, so a
                    // network error and a bad response end the same way for the fragment.
                    activity.runOnUiThread(new t3_2(privacyFragment, 6));
                    return;
                }
                return;
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                LegalInfoFragment legalFragment = (LegalInfoFragment) this.fragment;
                Activity activity2 = legalFragment.m();
                if (activity2 != null) {
                    activity2.runOnUiThread(new t3_2(legalFragment, 5));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        final ResponseBody body = response.body();
        // Stays null when the response has no body, which sends a 2xx response down the error
        // branch.
        InputStream inputStream = null;

        switch (this.kind) {
            default:
                if (body != null) {
                    inputStream = body.byteStream();
                }
                // isSuccessful covers status codes 200 to 299; a 404, for example, takes the else
                // branch even when it has a body.
                if (response.isSuccessful() && inputStream != null) {
                    final PrivacyPolicyFragment privacyFragment = (PrivacyPolicyFragment) this.fragment;
                    final Activity activity = privacyFragment.m();
                    if (activity != null) {
                        // The body is not closed on this path, because the open stream goes to the
                        // posted task and must still be readable when that task runs.
                        activity.runOnUiThread(new TaskRunnable(6, privacyFragment, inputStream));
                        return;
                    }
                    // body cannot be null here, because the stream came from it; closing it
                    // releases the connection when there is nowhere to deliver the stream.
                    body.close();
                    return;
                } else {
                    // The content of an error response is not used, so the body is closed before
                    // the failure is reported.
                    if (body != null) {
                        body.close();
                    }
                    final PrivacyPolicyFragment privacyFragment2 = (PrivacyPolicyFragment) this.fragment;
                    final Activity activity2 = privacyFragment2.m();
                    if (activity2 != null) {
                        activity2.runOnUiThread(new t3_2(privacyFragment2, 6));
                        return;
                    }
                    return;
                }
            // Mirrors the default branch, using LegalInfoFragment and code 5 in place of
            // PrivacyPolicyFragment and 6.
            case 0:
                if (body != null) {
                    inputStream = body.byteStream();
                }
                if (response.isSuccessful() && inputStream != null) {
                    final LegalInfoFragment legalFragment = (LegalInfoFragment) this.fragment;
                    final Activity activity3 = legalFragment.m();
                    if (activity3 != null) {
                        activity3.runOnUiThread(new TaskRunnable(5, legalFragment, inputStream));
                        return;
                    }
                    body.close();
                    return;
                } else {
                    if (body != null) {
                        body.close();
                    }
                    final LegalInfoFragment legalFragment2 = (LegalInfoFragment) this.fragment;
                    final Activity activity4 = legalFragment2.m();
                    if (activity4 != null) {
                        activity4.runOnUiThread(new t3_2(legalFragment2, 5));
                        return;
                    }
                    return;
                }
        }
    }
}
