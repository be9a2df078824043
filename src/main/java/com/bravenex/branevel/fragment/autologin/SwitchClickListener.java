/*
 * Routes clicks from several unrelated screens and widgets through one View.OnClickListener. The
 * constructor pairs a target object with an integer kind, and onClick switches on kind, casts
 * target to the type that branch expects and runs that screen's action. Kinds 0 to 5 act on
 * fragments: they emit or dispatch store actions, open a confirmation dialog or start a share
 * chooser. Kinds 6 to 8 act on custom widgets, and any other kind treats target as an
 * ActionFunction. A target of the wrong type for its kind fails with ClassCastException at the
 * cast, and in kinds 0 to 8 a null target is rejected by the not-null check before any work.
 */
package com.bravenex.branevel.fragment.autologin;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.bravenex.branevel.R;
import com.bravenex.branevel.base.BaseFeature;
import com.bravenex.branevel.dto.ForceUnsetDeleteTagConfig;
import com.bravenex.branevel.fragment.centrals.ActionCentralsToAddLoxx;
import com.bravenex.branevel.fragment.centrals.CentralsConstants;
import com.bravenex.branevel.fragment.centrals.CentralsFragment;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagClickListener;
import com.bravenex.branevel.fragment.devicesettings.forceunsetdeletetag.ForceUnsetDeleteTagFragment;
import com.bravenex.branevel.fragment.logs.export.pdf.LogPdfFragment;
import com.bravenex.branevel.fragment.onboard.AppPinNoteFragment;
import com.bravenex.branevel.fragment.onboard.SetupAppPinFragment;
import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.redux.NavigateAction;
import com.bravenex.branevel.redux.ShowPinEntry;
import com.bravenex.branevel.widget.AbusVideoTimeline;
import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;

import databinding.MaterialFieldBinding;

import de.bravenex.styles.widget.AbusHeader;
import de.bravenex.styles.widget.AbusInfoBoxView;
import de.bravenex.styles.widget.AbusMaterialField;
import de.bravenex.styles.widget.AbusSwitch;

import kotlin.jvm.functions.Function0;

import functions.ActionFunction;


import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.reflect.KProperty;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 AutoLoginFragment, 1 CentralsFragment, 2
     * ForceUnsetDeleteTagFragment, 3 LogPdfFragment, 4 AppPinNoteFragment, 5 SetupAppPinFragment,
     * 6 AbusVideoTimeline, 7 AbusHeader, 8 AbusMaterialField; every other value runs the
     * ActionFunction branch.
     */
    public final int kind;
    /**
     * Receiver of the click; its runtime type has to match what the branch chosen by kind casts it
     * to.
     */
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View clickedView) {
        boolean visible;
        int flags = this.kind;
        int gone = 0;
        Object target = this.target;
        switch (flags) {
            case 0:
                AutoLoginFragment autoLoginFragment = (AutoLoginFragment) target;
                kotlin.reflect.KProperty[] properties = AutoLoginFragment.properties;
                Intrinsics.checkNotNullParameter(autoLoginFragment, "this$0");
                kotlin.reflect.KProperty property = AutoLoginFragment.properties[0];
                BaseFeature feature = autoLoginFragment.getFeature();
                // SelectCentralForAutologin with a null argument goes into the feature's action
                // stream before any back navigation, so the action is emitted whether or not an
                // activity is available.
                SelectCentralForAutologin selectCentral = new SelectCentralForAutologin(null);
                feature.getActions().onNext(selectCentral);
                ComponentActivity activity = autoLoginFragment.m();
                // With no ComponentActivity returned, the click only emits the action and the
                // screen stays where it is.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                CentralsFragment centralsFragment = (CentralsFragment) target;
                int centralsIndex = CentralsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(centralsFragment, "this$0");
                AppStore store = centralsFragment.getStore();
                r9_2 iconSize = CentralsConstants.ICON_SIZE;
                // Navigation goes through the store as a NavigateAction that wraps the directions
                // object.
                ActionCentralsToAddLoxx action = new ActionCentralsToAddLoxx(false);
                store.dispatch(new NavigateAction(action));
                return;
            case 2:
                ForceUnsetDeleteTagFragment forceUnsetFragment = (ForceUnsetDeleteTagFragment) target;
                int forceUnsetValue = ForceUnsetDeleteTagFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(forceUnsetFragment, "this$0");
                // The local named gone is reused here as a flag: 0 picks the force-unset dialog
                // below, and 1 picks the delete-tag dialog.
                if (forceUnsetFragment.getArgs().config == ForceUnsetDeleteTagConfig.FORCE_UNSET) {
                    gone = 0;
                } else {
                    gone = 1;
                }
                if (gone != 0) {
                    // Any config other than FORCE_UNSET, null included, gets the delete-tag
                    // dialog.
                    MaterialAlertDialogBuilder deleteDialog = new MaterialAlertDialogBuilder(forceUnsetFragment.W());
                    deleteDialog.setMessage(R.string.delete_tag_dialog_message);
                    // Confirm is wired to ForceUnsetDeleteTagClickListener with kind 1, while the
                    // force-unset dialog below uses kind 0; cancel gets a null listener and so
                    // only dismisses the dialog.
                    ForceUnsetDeleteTagClickListener deleteListener = new ForceUnsetDeleteTagClickListener(forceUnsetFragment, 1);
                    deleteDialog.setPositiveButton(R.string.delete_tag_dialog_confirm, deleteListener);
                    deleteDialog.setNegativeButton(R.string.common_cancel, null);
                    deleteDialog.show();
                    return;
                }
                MaterialAlertDialogBuilder forceUnsetDialog = new MaterialAlertDialogBuilder(forceUnsetFragment.W());
                forceUnsetDialog.setMessage(R.string.force_unset_dialog_message);
                ForceUnsetDeleteTagClickListener forceUnsetListener = new ForceUnsetDeleteTagClickListener(forceUnsetFragment, 0);
                forceUnsetDialog.setPositiveButton(R.string.device_settings_force_unset_title, forceUnsetListener);
                forceUnsetDialog.setNegativeButton(R.string.common_cancel, null);
                forceUnsetDialog.show();
                return;
            case 3:
                LogPdfFragment logPdfFragment = (LogPdfFragment) target;
                int logPdfZero = LogPdfFragment.ZERO;
                Intrinsics.checkNotNullParameter(logPdfFragment, "this$0");
                // Shares a fixed file, log.pdf in the app's internal files directory; nothing here
                // checks that it exists, so it has to be written before this click for the
                // receiving app to get any content.
                File newFile = new File(logPdfFragment.W().getFilesDir(), "log.pdf");
                Intent emailIntent = new Intent();
                emailIntent.setAction(Intent.ACTION_SEND);
                // Without FLAG_GRANT_READ_URI_PERMISSION the chosen app cannot read the content URI.
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // getUriForFile throws IllegalArgumentException when no FileProvider with this
                // authority is configured to cover the files directory, so the authority string
                // and the provider's path setup must agree.
                emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(logPdfFragment.W(), "com.bravenex.branevel.provider", newFile));
                emailIntent.setType("application/pdf");
                // createChooser makes the app picker appear on every click, titled with the
                // logs_preview_export string.
                logPdfFragment.startActivity(Intent.createChooser(emailIntent, logPdfFragment.r().getText(R.string.logs_preview_export)));
                return;
            case 4:
                AppPinNoteFragment appPinNoteFragment = (AppPinNoteFragment) target;
                int pinNoteIndex = AppPinNoteFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appPinNoteFragment, "this$0");
                AppStore appStore = appPinNoteFragment.store;
                // store is a late-initialised property: while it is still null this branch throws
                // UninitializedPropertyAccessException naming "store" instead of navigating.
                if (appStore != null) {
                    androidx.navigation.ActionOnlyNavDirections action2 = new androidx.navigation.ActionOnlyNavDirections(R.id.action_setupParentFragment_to_setupAppPinFragment);
                    appStore.dispatch(new NavigateAction(action2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            case 5:
                SetupAppPinFragment setupAppPinFragment = (SetupAppPinFragment) target;
                int setupPinZero = SetupAppPinFragment.ZERO;
                Intrinsics.checkNotNullParameter(setupAppPinFragment, "this$0");
                // ShowPinEntry is one shared instance, so every click dispatches the same object.
                ShowPinEntry showPinEntry = ShowPinEntry.instance;
                setupAppPinFragment.getStore().dispatch(showPinEntry);
                return;
            case 6:
                AbusVideoTimeline timeline = (AbusVideoTimeline) target;
                int timelineValue = AbusVideoTimeline.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(timeline, "this$0");
                Function0 clickHandler = timeline.getOnZoomClicked();
                // The zoom callback is optional; when it is null the click does nothing.
                if (clickHandler != null) {
                    clickHandler.invoke();
                    return;
                }
                return;
            case 7:
                AbusHeader header = (AbusHeader) target;
                int headerValue = AbusHeader.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(header, "this$0");
                Function0 onIconClick = header.getOnIconClick();
                // The icon callback is optional; when it is null the click does nothing.
                if (onIconClick != null) {
                    onIconClick.invoke();
                    return;
                }
                return;
            case 8:
                AbusMaterialField field = (AbusMaterialField) target;
                int fieldFlags = AbusMaterialField.NO_FLAGS;
                Intrinsics.checkNotNullParameter(field, "this$0");
                MaterialFieldBinding binding = field.binding;
                View view = (AbusInfoBoxView) binding.helperText;
                Intrinsics.checkNotNullExpressionValue(view, "binding.helperText");
                View view2 = (AbusInfoBoxView) binding.helperText;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.helperText");
                // Toggles the helper text. getVisibility 0 is VISIBLE, so a shown helper becomes
                // GONE (8), and a hidden or invisible one becomes VISIBLE. Example: INVISIBLE (4)
                // makes visible false, false ^ true is true, so visibility is set to 0.
                if (view2.getVisibility() == 0) {
                    visible = true;
                } else {
                    visible = false;
                }
                view.setVisibility(visible ^ true ? 0 : 8);
                return;
            default:
                int switchValue = AbusSwitch.DEFAULT_FLAG;
                ((ActionFunction) target).invoke(clickedView);
                return;
        }
    }
}
