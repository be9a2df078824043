/*
 * Frame processor that looks for a barcode in each camera frame while the fragment's scanEnabled
 * flag is set. Each frame's bytes are wrapped, with size and rotation, into an n8.a_2 image. An
 * image-construction event is logged through an ML Kit logger at a throttled rate, and the image
 * is then passed to the fragment's barcodeScanner. The first code's raw value is dispatched to the
 * store as QrScannedOrQrDataEnteredManually, and scanning is switched off.
 */
package com.bravenex.branevel.fragment.add;

import android.os.SystemClock;

import androidx.appcompat.widget.c4_2;

import com.bravenex.branevel.redux.QrScannedOrQrDataEnteredManually;
import com.google.android.gms.internal.mlkit_vision_barcode.fa_2;
import com.google.android.gms.internal.mlkit_vision_barcode.oa_2;
import com.google.android.gms.internal.mlkit_vision_common.b8_2;
import com.google.android.gms.internal.mlkit_vision_common.k5_2;
import com.google.android.gms.internal.mlkit_vision_common.v7_2;
import com.google.android.gms.internal.mlkit_vision_common.y7_2;
import com.google.android.gms.internal.mlkit_vision_common.zzgn;
import com.google.android.gms.internal.mlkit_vision_common.zzgs;
import com.google.android.gms.internal.mlkit_vision_common.zzgz;
import com.google.android.gms.tasks.Task;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeFrameAnalyzer implements FrameProcessor {
    public final AddLoxxFragment fragment;

    public BarcodeFrameAnalyzer(AddLoxxFragment addLoxxFragment) {
        this.fragment = addLoxxFragment;
    }

    @Override
    public final void process(Frame frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        // With scanning off, the frame is dropped before any work, so nothing is decoded or
        // logged.
        if (!this.fragment.scanEnabled) {
            return;
        }
        // Frame data is cast to byte[]; a frame backed by another type throws ClassCastException
        // here.
        byte[] bytes = (byte[]) frame.getData();
        int width = frame.getSize().getWidth();
        int height = frame.getSize().getHeight();
        int rotation = frame.getRotationToUser();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        b8_2.k(bytes);
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        n8.a_2 image = new n8.a_2(wrap, width, height, rotation);
        int length = bytes.length;
        y7_2 logger;
        synchronized (b8_2.class) {
            byte flags = (byte) ((byte) 1 | 2);
            if (flags != 3) {
                StringBuilder sb = new StringBuilder();
                if ((flags & 1) == 0) {
                    sb.append(" enableFirelog");
                }
                if ((flags & 2) == 0) {
                    sb.append(" firelogEventType");
                }
                String message = "Missing required properties:".concat(sb.toString());
                throw new IllegalStateException(message);
            }
            logger = b8_2.w(new v7_2("vision-common", true, 1));
        }
        // Covers wrapping the bytes, building the image and obtaining the logger under the b8_2
        // class lock, in milliseconds.
        long constructionTime = SystemClock.elapsedRealtime() - elapsedRealtime;
        zzgz event = zzgz.INPUT_IMAGE_CONSTRUCTION;
        logger.getClass();
        long now = SystemClock.elapsedRealtime();
        // The map keeps, for each event, the time it was last logged.
        HashMap lastLogged = logger.i;
        // Logs the image construction at most once every 30 seconds
        if (lastLogged.get(event) == null || now - (Long) lastLogged.get(event) > TimeUnit.SECONDS.toMillis(30L)) {
            // The time is stored before the event is built. Example: after a log at 10000 ms, a
            // frame at 35000 ms skips (25000 is not above 30000), and one at 40001 ms logs again.
            lastLogged.put(event, now);
            c4_2 info = new c4_2();
            info.c = zzgn.NV21;
            info.b = zzgs.BYTEARRAY;
            // Masking with 0x7fffffff clears the sign bit, so each stored value is non-negative;
            // -1 would become 2147483647.
            info.d = Integer.valueOf(length).intValue() & 0x7fffffff;
            info.f = Integer.valueOf(height).intValue() & 0x7fffffff;
            info.e = Integer.valueOf(width).intValue() & 0x7fffffff;
            info.a = Long.valueOf(constructionTime) & 0x7fffffffffffffffL;
            info.g = Integer.valueOf(rotation).intValue() & 0x7fffffff;
            k5_2 imageInfo = new k5_2(info);
            com.google.common.reflect.o_2 builder = new com.google.common.reflect.o_2(22, 0);
            builder.x = imageInfo;
            f8.a_2 logEvent = new f8.a_2(builder);
            Task<String> version = logger.e;
            String versionName;
            // The task's version is used only when it completed successfully; otherwise a value
            // derived from logger.g is used.
            if (version.isSuccessful()) {
                versionName = version.getResult();
            } else {
                versionName = n4.l_2.c.a(logger.g);
            }
            // The log event is submitted as a task to the executor returned by f_2.c().
            com.google.mlkit.common.sdkinternal.f_2.c().execute(new j.g_2(logger, logEvent, event, versionName, 3));
        }
        // The scanner's Task result is taken through b5.j_2.d; an empty list means no code was
        // found in this frame.
        List list = (List) b5.j_2.d(this.fragment.barcodeScanner.process(image));
        Intrinsics.checkNotNullExpressionValue(list, "result");
        boolean empty = list.isEmpty();
        String rawValue = null;
        // Only index 0 is read; any other codes in the same frame are ignored.
        k8.a_2 barcode = (k8.a_2) (empty ? null : list.get(0));
        if (barcode != null) {
            m8.g_2 source = (m8.g_2) barcode.a;
            int sourceKind = source.a;
            o4.a_2 rawBarcode = source.b;
            // Source kind 0 reads the value from an fa_2, and any other kind reads it from an
            // oa_2.
            switch (sourceKind) {
                case 0:
                    rawValue = ((fa_2) rawBarcode).v;
                    break;
                default:
                    rawValue = ((oa_2) rawBarcode).w;
                    break;
            }
        }
        // Only the first recognised code is dispatched, then scanning stops
        if (rawValue != null) {
            this.fragment.getStore().dispatch(new QrScannedOrQrDataEnteredManually(rawValue, false));
            // Cleared after dispatch, so later frames return at the scanEnabled check until
            // something sets the flag again.
            this.fragment.scanEnabled = false;
        }
    }
}
