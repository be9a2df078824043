/*
 * Picks a MediaCodec video decoder suited to the running device and offers main-thread helpers. A
 * device name built from the build's manufacturer and model steers the choice: a few names always
 * go through the software-preferring path, a few others get the named software H.264 decoder, and
 * everything else gets the platform default for the codec's MIME type. Decoder creation failures
 * are caught, so callers get null rather than an exception.
 */
package lt.priretor.rtspclient;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import lt.priretor.rtspclient.codec.VideoCodecType;

import yd.a_2;

public class Utility {

    /**
     * Bound to the main looper when the class loads, so tasks posted from any thread run on the UI
     * thread in posting order.
     */
    private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void assertMainThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }

        final char[] chars = s.toCharArray();
        final StringBuilder phrase = new StringBuilder();
        // True at the start and after each whitespace, so the first letter of every word is
        // upper-cased; e.g. "acme x1 pro" becomes "Acme X1 Pro", while letters following a digit
        // or symbol inside a word are kept as they are.
        boolean capitalize = true;

        for (char ch : chars) {
            if (capitalize && Character.isLetter(ch)) {
                phrase.append(Character.toUpperCase(ch));
                capitalize = false;

                continue;

            } else if (Character.isWhitespace(ch)) {
                capitalize = true;
            }

            phrase.append(ch);
        }

        return phrase.toString();
    }

    public static String getDeviceName() {

        final String mn = Build.MANUFACTURER;
        final String md = Build.MODEL;

        // The check is case-sensitive. When the model already begins with the manufacturer, e.g.
        // "acme" and "acme X1", only the model is used, giving "Acme X1" instead of "Acme acme
        // X1"; otherwise the manufacturer is capitalized and the model is appended unchanged.
        if (md.startsWith(mn)) {
            return capitalize(md);
        }

        return new StringBuilder()
                .append(capitalize(mn))
                .append(" ")
                .append(md)
                .toString();
    }

    public static void runOnUI(Runnable task) {
        mainThreadHandler.post(task);
    }

    /**
     * Tries the software decoder by name only for H264 and MPEG4; other types leave result null
     * and go straight to the MIME-type fallback. Returns null only when both attempts fail.
     */
    private static MediaCodec getPreferableSoftwareDecoder(VideoCodecType videoCodecType) {

        MediaCodec result = null;
        final String deviceName = getDeviceName();

        try {

            final VideoCodecType vct = videoCodecType;

            switch (vct) {

                case H264:
                    result = MediaCodec.createByCodecName("OMX.google.h264.decoder");
                    break;

                case MPEG4:
                    result = MediaCodec.createByCodecName("OMX.google.mpeg4.decoder");
                    break;

            }

        } catch (Exception e) {

            a_2.e(deviceName);
        }

        // Fall back to whatever decoder the platform offers for the MIME type
        if (result == null) {

            try {

                result = MediaCodec.createDecoderByType(videoCodecType.getMimeType());

            } catch (Exception e) {

                a_2.e(deviceName);
            }
        }

        if (result != null) {

            result.getName();
            a_2.b();
        }

        return result;
    }

    public static MediaCodec getOptimalDeviceVideoCodec(VideoCodecType videoCodecType) {

        final String deviceName = getDeviceName();

        // Devices matching these names skip the default lookup and take the software-preferring
        // path.
        if (deviceName.contains("E960") ||
                deviceName.contains("Nexus 4")) {

            return getPreferableSoftwareDecoder(videoCodecType);
        }

        MediaCodec result = null;

        try {

            // On these devices only H.264 is forced to the named software decoder; any other codec
            // type on them still uses the platform default.
            if ((deviceName.contains("SM-G950F") ||
                    deviceName.contains("SM-G955F") ||
                    deviceName.contains("SM-G973F")) &&
                    videoCodecType == VideoCodecType.H264) {

                result = MediaCodec.createByCodecName("OMX.google.h264.decoder");

            } else {
                result = MediaCodec.createDecoderByType(videoCodecType.getMimeType());
            }
        } catch (Exception e) {

            a_2.e(deviceName);
        }

        if (result != null) {

            result.getName();
            a_2.h();
        }

        return result;
    }
}
