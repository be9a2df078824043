/*
 * Gives feedback after an arm or disarm finishes, running as an RxJava Action: it vibrates for 600
 * ms, logs an analytics event when analytics are enabled, and plays a sound. The vibrator, sound
 * and analytics services all come from the SecurityUseCase passed in, and the boolean chooses
 * which event name and sound are used.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.bravenex.branevel.manager.SoundManager;
import com.bravenex.branevel.manager.Sound;
import com.bravenex.branevel.manager.VibratorHolder;

import analytics.AnalyticsManager;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ArmStateRunnable implements Action {
    public final SecurityUseCase fragment;
    public final boolean armed;

    public ArmStateRunnable(SecurityUseCase securityUseCase, boolean z) {
        this.fragment = securityUseCase;
        this.armed = z;
    }

    @Override
    public final void run() {
        SecurityUseCase securityUseCase = this.fragment;
        Intrinsics.checkNotNullParameter(securityUseCase, "this$0");
        VibratorHolder vibratorHolder = securityUseCase.vibrationManager;
        int sdkInt = Build.VERSION.SDK_INT;
        Vibrator vibrator = vibratorHolder.vibrator;
        // API 26 and later take a VibrationEffect; older releases use the plain millisecond
        // overload. When the holder has no vibrator, both branches skip vibrating, and the
        // analytics and sound steps still run.
        if (sdkInt >= 26) {
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(600L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } else if (vibrator != null) {
            vibrator.vibrate(600L);
        }
        boolean z = this.armed;
        SoundManager soundManager = securityUseCase.soundManager;
        AnalyticsManager analyticsManager = securityUseCase.analyticsManager;
        // true means the system was just armed, giving event function_alarm_system_armed and
        // SYSTEM_SECURED; false gives the disarmed event and SYSTEM_UNSET. The sound plays whether
        // or not analytics are enabled.
        if (z) {
            if (analyticsManager.getSettings().isAnalyticsEnabled()) {
                analyticsManager.getFirebaseAnalytics().logEvent("function_alarm_system_armed", null);
            }
            soundManager.playSound(Sound.SYSTEM_SECURED);
        } else {
            if (analyticsManager.getSettings().isAnalyticsEnabled()) {
                analyticsManager.getFirebaseAnalytics().logEvent("function_alarm_system_disarmed", null);
            }
            soundManager.playSound(Sound.SYSTEM_UNSET);
        }
    }
}
