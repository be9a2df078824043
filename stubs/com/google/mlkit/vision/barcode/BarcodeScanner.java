package com.google.mlkit.vision.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.fa_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's barcode scanner (ML Kit cannot run on the JVM): hands the frame's
 * luminance plane (the first width x height bytes of an NV21 frame) to ZXing and gives the codes
 * found, at most one per frame, as a finished task.
 */
public final class BarcodeScanner {
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        if ((options.formats & Barcode.FORMAT_QR_CODE) != 0) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    public Task<List<k8.a_2>> process(n8.a_2 image) {
        List<k8.a_2> barcodes = new ArrayList<>();
        ByteBuffer buffer = ((ByteBuffer) image.frame).duplicate();
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(bytes, image.width, image.height, 0, 0, image.width, image.height, false);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            barcodes.add(new k8.a_2(new m8.g_2(0, new fa_2(result.getText()))));
        } catch (NotFoundException notFound) {
            // no code in this frame
        } finally {
            reader.reset();
        }
        return Tasks.forResult(barcodes);
    }

    public void close() {
    }
}
