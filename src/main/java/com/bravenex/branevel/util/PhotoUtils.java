/*
 * Lets a fragment bring an image into the app's private pictures folder. takePhoto asks for the
 * camera permission and hands a capture intent and this helper to a permission callback. When an
 * image comes back through onActivityResult, its content is copied into a new file from
 * createImageFile, and that file's absolute path is stored in imagePath, the only mutable state.
 */
package com.bravenex.branevel.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.bravenex.branevel.fragment.autologin.CallbackAdapter;
import com.google.android.gms.internal.mlkit_vision_barcode.j6_2;
import io.reactivex.internal.functions.Functions;
import kotlin.io.CloseableKt;

import text.StringFormats;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.ErrorLogger;
import logging.Logger;

public final class PhotoUtils {
    public final Fragment fragment;
    /**
     * Null until a result is handled. It is set to null when the copy cannot be made and left as
     * it was when the result is ignored.
     */
    public String imagePath;
    public final String packageName;

    public PhotoUtils(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.packageName = "com.bravenex.branevel";
    }

    public final File createImageFile() {
        // Files go under the Pictures subfolder of the app's internal files directory; mkdirs does
        // nothing when that folder already exists.
        File file = new File(this.fragment.requireActivity().getFilesDir(), Environment.DIRECTORY_PICTURES);
        file.mkdirs();
        // The prefix is IMG_, then the local time in yyyy-MM-dd_HH-mm-ss form, then an underscore.
        // createTempFile adds a unique number before .jpg, so two calls in the same second still
        // get different files.
        String format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
        String prefix = StringFormats.concat("IMG_", format, "_");
        try {
            File createTempFile = File.createTempFile(prefix, ".jpg", file);
            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(\n        \u2026irectory */\n            )");
            return createTempFile;
        } catch (IOException e) {
            ErrorLogger.instance.getClass();
            Logger.error(new Object[0]);
            return null;
        }
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // openInputStream's checked exception is passed on unchecked
        try {
            // Handles only an OK result (-1) for request code 200 that carries an intent; anything
            // else leaves imagePath as it was.
            if (resultCode == -1 && requestCode == 200 && intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    InputStream openInputStream = this.fragment.requireActivity().getContentResolver().openInputStream(data);
                    File createImageFile = createImageFile();
                    String str = null;
                    // The copy needs both an open source stream and a target file; if only the
                    // stream exists, it is still closed.
                    if (openInputStream != null && createImageFile != null) {
                        try {
                            try {
                                // The output stream is closed before the input stream. On failure
                                // each close is given the original throwable, so that throwable is
                                // the one that propagates.
                                FileOutputStream fileOutputStream = new FileOutputStream(createImageFile);
                                byte[] bytes = j6_2.i(openInputStream);
                                try {
                                    fileOutputStream.write(bytes);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(fileOutputStream, null);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(openInputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(openInputStream, null);
                            str = createImageFile.getAbsolutePath();
                        } catch (Exception e) {
                            ErrorLogger.instance.getClass();
                            Logger.reportException();
                        }
                    } else if (openInputStream != null) {
                        CloseableKt.closeFinally(openInputStream, null);
                    }
                    this.imagePath = str;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void takePhoto() {
        // The permission request is bound to this fragment.
        com.tbruyelle.rxpermissions2.RxPermissions requester = new com.tbruyelle.rxpermissions2.RxPermissions(this.fragment);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Observable task = requester.request("android.permission.CAMERA");
        CallbackAdapter callbackAdapter = new CallbackAdapter(11, new TakePhotoPermissionCallback(intent, this));
        // Permission results go to adapter kind 11 together with the capture intent and this
        // helper, and errors go to adapter kind 12. Completion and subscription need no handling.
        task.subscribe(callbackAdapter, new CallbackAdapter(12, TakePhotoErrorCallback.INSTANCE), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Erasure turns the cast into a no-op, so the original throwable is thrown unwrapped. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler sees
     * that the path ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
