/*
 * Shows a bottom sheet that displays whether a central is secured and restyles itself for each
 * state. The central's state arrives as a parcelable argument read in C. R loads every drawable
 * and animation into fields, wires the toolbar, dialog and button listeners, schedules the
 * instruction runnable for 1.5 seconds later, and then paints the current state through
 * updateSecurityState. P subscribes to the store's scheduled effects and Q clears the composite. G
 * cancels the pending runnable and empties the view cache. Views are looked up by id through
 * findCachedView, which remembers each hit until the cache is cleared.
 */
package com.bravenex.branevel.fragment.centrals.security;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bravenex.branevel.base.InjectableFragment;
import com.bravenex.branevel.database.entity.CentralStateEntity;
import com.bravenex.branevel.redux.AppStore;
import com.google.android.gms.internal.mlkit_vision_barcode.g6_2;

import de.bravenex.styles.widget.AbusToolbar;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSystemSecurityFragment extends InjectableFragment {

    public static final int initialState;
    public Animation maxBounce;
    public Animation minBounceAnimation;
    public AppStore store;
    /**
     * The inner ring drawable currently behind the pulse view; updateSecurityState sets it to the
     * white ring when secured and to the blue ring otherwise.
     */
    public Drawable oldPulseColor;
    public Animation pulseAnimation;
    public Animation pulseShadowAnimation;
    public Animation slideFromTopAnimation;
    public Drawable instructionDrawable;
    public Drawable instructionDrawableGray;
    public Drawable innerWhiteDrawable;
    public Drawable innerGrayDrawable;
    public Drawable innerBlueDrawable;
    public Drawable outterBlueDrawable;
    public Drawable outterWhiteDrawable;
    public Drawable lockOpenDrawable;
    public Drawable lockClosedDrawable;
    public Drawable roundedBlueBackground;
    public Drawable roundedWhiteBackground;
    public Drawable roundedGrayBackground;
    /**
     * Posted with a 1500 ms delay at the end of R and removed in G, so the same instance is needed
     * for both calls; it stays null until R runs.
     */
    public ShowInstructionsRunnable pulseRunnable;
    /**
     * Set in C from the fragment arguments; read through getEntity, which throws while it is still
     * null.
     */
    public CentralStateEntity entity;
    public boolean shouldAnimate;
    public final SecurityTaskRunnable initialAction;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * throws if that thread has none.
     */
    public final Handler handler;
    /**
     * Created once per instance and cleared in Q, so the same container serves every P and Q pair.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Maps view ids to views already found; cleared in setUpViews so that views from a replaced
     * root are not returned.
     */
    public final java.util.LinkedHashMap viewCache;

    static {
        initialState = 0;
    }

    /**
     * shouldAnimate starts true; the handler, the disposable container and the view cache are each
     * created once and live as long as the instance.
     */
    public BottomSystemSecurityFragment() {
        super(com.bravenex.branevel.R.layout.fragment_bottom_system_security);
        this.shouldAnimate = true;
        this.initialAction = new SecurityTaskRunnable(this, 0);
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.handler = new Handler();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void C(Bundle bundle) {
        Parcelable parcelable;
        super.C(bundle);
        // Requires a CentralStateEntity parcelable under the key CentralStateEntity. Missing
        // arguments or a missing key leave null, and checkNotNull then throws; a parcelable of
        // another class fails earlier, at the cast.
        Bundle arguments = getArguments();
        if (arguments != null) {
            parcelable = arguments.getParcelable("CentralStateEntity");
        } else {
            parcelable = null;
        }
        CentralStateEntity centralStateEntity = (CentralStateEntity) parcelable;
        Intrinsics.checkNotNull(centralStateEntity);
        this.entity = centralStateEntity;
    }

    @Override
    public final void G() {
        super.G();
        // Drops the instruction runnable if it is still pending, so it does not run later against
        // the view captured in R.
        if (this.pulseRunnable != null) {
            this.handler.removeCallbacks(this.pulseRunnable);
        }
        // Clearing the cache here keeps findCachedView from handing back views that belonged to
        // the previous root.
        setUpViews();
    }

    @Override
    public final void P() {
        super.P();
        // The store must be injected before this runs; otherwise the uninitialized-property
        // exception is thrown and no subscription is made.
        AppStore appStore = this.store;
        if (appStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        OnStartStateAction onStart = new OnStartStateAction(this);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(3, onStart);
        // Every scheduled effect from the store passes through the adapter to OnStartStateAction
        // for as long as this subscription lives.
        Disposable observer = appStore.scheduledEffects.subscribe(lambdaAdapter);
        g6_2.h(this.disposables, observer);
    }

    @Override
    public final void Q() {
        super.Q();
        // clear() disposes everything held but keeps the composite open, so a later P can add a
        // new subscription.
        this.disposables.clear();
    }

    @Override
    public final void R(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every drawable below is resolved against the context from W() and null-checked at once,
        // so a missing resource fails here rather than later in updateSecurityState.
        Context context = W();
        Drawable innerWhite = ContextCompat.getDrawable(context, com.bravenex.branevel.R.drawable.circle_border_inner_white);
        Intrinsics.checkNotNull(innerWhite);
        this.innerWhiteDrawable = innerWhite;
        Drawable innerGray = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.circle_border_inner_gray);
        Intrinsics.checkNotNull(innerGray);
        this.innerGrayDrawable = innerGray;
        Drawable innerBlue = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.circle_border_inner_blue);
        Intrinsics.checkNotNull(innerBlue);
        this.innerBlueDrawable = innerBlue;
        Drawable roundedWhite = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.background_rounded_top_white);
        Intrinsics.checkNotNull(roundedWhite);
        this.roundedWhiteBackground = roundedWhite;
        Drawable roundedBlue = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.background_rounded_top_blue);
        Intrinsics.checkNotNull(roundedBlue);
        this.roundedBlueBackground = roundedBlue;
        Drawable roundedDark = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.background_rounded_top_dark);
        Intrinsics.checkNotNull(roundedDark);
        this.roundedGrayBackground = roundedDark;
        Drawable instruction = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.rectangle_instruction_bubble);
        Intrinsics.checkNotNull(instruction);
        this.instructionDrawable = instruction;
        Drawable instructionGray = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.rectangle_instruction_bubble_gray);
        Intrinsics.checkNotNull(instructionGray);
        this.instructionDrawableGray = instructionGray;
        Drawable outerBlue = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.circle_border_outter_blue);
        Intrinsics.checkNotNull(outerBlue);
        this.outterBlueDrawable = outerBlue;
        Drawable outerWhite = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.circle_border_outter_white);
        Intrinsics.checkNotNull(outerWhite);
        this.outterWhiteDrawable = outerWhite;
        Drawable lockOpen = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.lock_open);
        Intrinsics.checkNotNull(lockOpen);
        this.lockOpenDrawable = lockOpen;
        Drawable lockClosed = ContextCompat.getDrawable(W(), com.bravenex.branevel.R.drawable.lock_closed);
        Intrinsics.checkNotNull(lockClosed);
        this.lockClosedDrawable = lockClosed;
        // updateSecurityState switches between the two pulse animations: pulse for the secured
        // state and pulse_shadow for the other.
        Animation loadAnimation = AnimationUtils.loadAnimation(W(), com.bravenex.branevel.R.anim.slide_fade_from_top);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(requireCon…anim.slide_fade_from_top)");
        this.slideFromTopAnimation = loadAnimation;
        Animation loadAnimation2 = AnimationUtils.loadAnimation(W(), com.bravenex.branevel.R.anim.pulse_shadow);
        Intrinsics.checkNotNullExpressionValue(loadAnimation2, "loadAnimation(requireCon…t(), R.anim.pulse_shadow)");
        this.pulseShadowAnimation = loadAnimation2;
        Animation loadAnimation3 = AnimationUtils.loadAnimation(W(), com.bravenex.branevel.R.anim.pulse);
        Intrinsics.checkNotNull(loadAnimation3);
        this.pulseAnimation = loadAnimation3;
        Intrinsics.checkNotNull(ContextCompat.getColorStateList(W(), com.bravenex.branevel.R.color.abus_mid_gray));
        // Unlike the resources above, the scale animations load from getContext(). Both get a
        // fast-out, linear-in interpolator, which starts slowly and speeds up toward the end.
        Animation loadAnimation4 = AnimationUtils.loadAnimation(getContext(), com.bravenex.branevel.R.anim.scale_max);
        Intrinsics.checkNotNullExpressionValue(loadAnimation4, "loadAnimation(context, R.anim.scale_max)");
        this.maxBounce = loadAnimation4;
        loadAnimation4.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
        Animation loadAnimation5 = AnimationUtils.loadAnimation(getContext(), com.bravenex.branevel.R.anim.scale_min);
        Intrinsics.checkNotNullExpressionValue(loadAnimation5, "loadAnimation(context, R.anim.scale_min)");
        this.minBounceAnimation = loadAnimation5;
        loadAnimation5.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
        Animation animation = this.maxBounce;
        if (animation != null) {
            animation.setAnimationListener(new SecurityAnimationListener(this));
            ((AbusToolbar) findCachedView(com.bravenex.branevel.R.id.system_security_toolbar)).setOnEndIconListener(new ViewCreatedAction(this));
            Dialog dialog = getDialog();
            // getDialog() may return null, in which case no show listener is set.
            if (dialog != null) {
                dialog.setOnShowListener(new BottomSheetShowListener());
            }
            ((AppCompatImageButton) findCachedView(com.bravenex.branevel.R.id.system_security_button)).setOnTouchListener(new SecurityButtonTouchListener(this));
            // The runnable captures this root view; it runs 1500 ms after R unless G removes it
            // first.
            ShowInstructionsRunnable showInstructionsRunnable = new ShowInstructionsRunnable(view, this);
            this.pulseRunnable = showInstructionsRunnable;
            this.handler.postDelayed(showInstructionsRunnable, 1500);
            // Runs last because it reads the drawables and animations loaded above and the entity
            // set in C; calling it earlier throws on the first unset field.
            updateSecurityState(getEntity().isSecured());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("maxBounce");
        throw null;
    }

    @Override
    public final void setUpViews() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or else searches the view in b0_3 and caches a hit. A
     * miss is not cached, so a later call searches again, and with b0_3 null the result is null.
     * For example, the first lookup of the toolbar id searches the tree and stores the view, and
     * every later lookup returns the stored view until setUpViews clears the map.
     */
    public final View findCachedView(int id) {
        View view;
        java.util.LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf(id);
        View view2 = (View) linkedHashMap.get(valueOf);
        if (view2 == null && (view = this.b0_3) != null) {
            view2 = view.findViewById(id);
            if (view2 == null) {
                view2 = null;
            } else {
                linkedHashMap.put(valueOf, view2);
            }
        }
        if (view2 == null) {
            return null;
        }
        return view2;
    }

    /**
     * Back to how the fragment starts after an arm or disarm: touches act again and the toolbar's
     * end icon closes the sheet again.
     */
    public final void onReset() {
        this.shouldAnimate = true;
        ((AbusToolbar) findCachedView(com.bravenex.branevel.R.id.system_security_toolbar)).setOnEndIconListener(new ViewCreatedAction(this));
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when called before C has stored the
     * entity.
     */
    public final CentralStateEntity getEntity() {
        CentralStateEntity centralStateEntity = this.entity;
        if (centralStateEntity != null) {
            return centralStateEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entity");
        throw null;
    }

    /**
     * Restyles the title, pulse ring, lock button, subtitle, sheet background, instruction bubble
     * and blue background view for the secured or unsecured state. Each field is checked just
     * before it is used and throws, naming the field, if it is unset. Views styled before that
     * point keep their new look: with lockClosedDrawable unset, the title colour, pulse ring and
     * button background change but the button image does not.
     */
    public final void updateSecurityState(boolean secured) {
        if (secured) {
            // Secured: white text and tint, a white ring with the closed lock, a gray sheet, and
            // the white rounded top on the blue background view.
            ColorStateList whiteList = ContextCompat.getColorStateList(W(), com.bravenex.branevel.R.color.abus_white);
            int white = ContextCompat.getColor(W(), com.bravenex.branevel.R.color.abus_white);
            ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_title)).setTextColor(white);
            Drawable drawable2 = this.innerWhiteDrawable;
            if (drawable2 != null) {
                this.oldPulseColor = drawable2;
                ((AppCompatImageView) findCachedView(com.bravenex.branevel.R.id.system_security_button_pulse)).setBackground(this.oldPulseColor);
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) findCachedView(com.bravenex.branevel.R.id.system_security_button);
                Drawable drawable3 = this.outterWhiteDrawable;
                if (drawable3 != null) {
                    appCompatImageButton.setBackground(drawable3);
                    Drawable drawable4 = this.lockClosedDrawable;
                    if (drawable4 != null) {
                        appCompatImageButton.setImageDrawable(drawable4);
                        appCompatImageButton.setImageTintList(whiteList);
                        ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_subtitle)).setTextColor(white);
                        ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_subtitle)).setText(getString(com.bravenex.branevel.R.string.security_secure));
                        LinearLayout rootLayout = (LinearLayout) findCachedView(com.bravenex.branevel.R.id.bottom_sheet_root);
                        Drawable roundedGray = this.roundedGrayBackground;
                        if (roundedGray == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("roundedGrayBackground");
                            throw null;
                        }
                        rootLayout.setBackground(roundedGray);
                        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(com.bravenex.branevel.R.id.system_security_button_pulse);
                        Animation animation = this.pulseAnimation;
                        if (animation != null) {
                            // startAnimation replaces any animation already running on the pulse
                            // view, so switching state swaps pulse for pulse_shadow and back.
                            appCompatImageView.startAnimation(animation);
                            AppCompatTextView instructionsView = (AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_instructions);
                            Drawable instructionGray = this.instructionDrawableGray;
                            if (instructionGray == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("instructionDrawableGray");
                                throw null;
                            }
                            instructionsView.setBackground(instructionGray);
                            ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_instructions)).setTextColor(white);
                            View blueBackgroundView = findCachedView(com.bravenex.branevel.R.id.system_security_blue_background);
                            Drawable roundedWhite = this.roundedWhiteBackground;
                            if (roundedWhite == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("roundedWhiteBackground");
                                throw null;
                            }
                            blueBackgroundView.setBackground(roundedWhite);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pulseAnimation");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lockClosedDrawable");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("outterWhiteDrawable");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("innerWhiteDrawable");
            throw null;
        }
        // Not secured: deep gray title, blue rings with the open lock tinted light blue, a white
        // sheet, and the blue rounded top on the background view.
        Context context = W();
        int deepGray = ContextCompat.getColor(context, com.bravenex.branevel.R.color.abus_deep_gray);
        ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_title)).setTextColor(deepGray);
        Drawable drawable5 = this.innerBlueDrawable;
        if (drawable5 != null) {
            this.oldPulseColor = drawable5;
            ((AppCompatImageView) findCachedView(com.bravenex.branevel.R.id.system_security_button_pulse)).setBackground(this.oldPulseColor);
            AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) findCachedView(com.bravenex.branevel.R.id.system_security_button);
            Drawable drawable6 = this.outterBlueDrawable;
            if (drawable6 != null) {
                appCompatImageButton2.setBackground(drawable6);
                Drawable drawable7 = this.lockOpenDrawable;
                if (drawable7 != null) {
                    appCompatImageButton2.setImageDrawable(drawable7);
                    appCompatImageButton2.setImageTintList(ContextCompat.getColorStateList(W(), com.bravenex.branevel.R.color.abus_light_blue));
                    ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_subtitle)).setTextColor(ContextCompat.getColor(W(), com.bravenex.branevel.R.color.abus_gray));
                    ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_subtitle)).setText(getString(com.bravenex.branevel.R.string.security_not_secure));
                    LinearLayout linearLayout = (LinearLayout) findCachedView(com.bravenex.branevel.R.id.bottom_sheet_root);
                    Drawable drawable8 = this.roundedWhiteBackground;
                    if (drawable8 != null) {
                        linearLayout.setBackground(drawable8);
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(com.bravenex.branevel.R.id.system_security_button_pulse);
                        Animation animation2 = this.pulseShadowAnimation;
                        if (animation2 != null) {
                            appCompatImageView2.startAnimation(animation2);
                            AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_instructions);
                            Drawable drawable9 = this.instructionDrawable;
                            if (drawable9 != null) {
                                appCompatTextView.setBackground(drawable9);
                                ((AppCompatTextView) findCachedView(com.bravenex.branevel.R.id.system_security_instructions)).setTextColor(ContextCompat.getColor(W(), com.bravenex.branevel.R.color.abus_light_blue));
                                View blueBackgroundView = findCachedView(com.bravenex.branevel.R.id.system_security_blue_background);
                                Drawable roundedBlue = this.roundedBlueBackground;
                                if (roundedBlue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("roundedBlueBackground");
                                    throw null;
                                }
                                blueBackgroundView.setBackground(roundedBlue);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("instructionDrawable");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("pulseShadowAnimation");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("roundedWhiteBackground");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lockOpenDrawable");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("outterBlueDrawable");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("innerBlueDrawable");
        throw null;
    }
}
