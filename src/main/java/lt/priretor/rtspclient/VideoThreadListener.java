/*
 * Routes one kind of RTSP client callback back into a VideoThread. The index chosen at
 * construction decides whether onFrame feeds the video or the audio path, while codec info and
 * state changes go to the same thread methods whatever the index.
 */
package lt.priretor.rtspclient;

import lt.priretor.rtspclient.codec.AudioCodecType;
import lt.priretor.rtspclient.codec.VideoCodecType;
import lt.priretor.rtspclient.rtsp.CodecInfoListener;
import lt.priretor.rtspclient.rtsp.DataListener;
import lt.priretor.rtspclient.rtsp.OnStateChangedListener;
import lt.priretor.rtspclient.rtsp.RTSPClientState;

public final class VideoThreadListener implements DataListener, CodecInfoListener, OnStateChangedListener {
   public static final int LISTENER_STATE_CHANGED = 3;
   public static final int LISTENER_AUDIO = 1;
   public static final int LISTENER_VIDEO = 0;
   public static final int LISTENER_CODEC_INFO = 2;

   /**
    * One of the LISTENER_ constants; only the video value changes behavior.
    */
   public final int index;
   public final VideoThread videoThread;

   public VideoThreadListener(VideoThread videoThread, int index) {
      this.index = index;
      this.videoThread = videoThread;
   }

   @Override
   public final int onCodecInfo(VideoCodecType videoType, AudioCodecType audioType, int sampleRate, int channels, int width, int height, byte[] sps, byte[] pps) {
      return this.videoThread.onCodecInfo(videoType, audioType, sampleRate, channels, width, height, sps, pps);
   }

   @Override
   public final int onFrame(byte[] data, int length, long presentationTime) {

      // Only LISTENER_VIDEO reaches the video handler; every other index, including the codec-info
      // and state values, is treated as audio.
      switch (this.index) {
         case LISTENER_VIDEO:
            return VideoThread.dispatchVideoFrame(this.videoThread, data, length, presentationTime);

         default:
            return VideoThread.dispatchAudioFrame(this.videoThread, data, length, presentationTime);
      }
   }

   @Override
   public final void onNewState(RTSPClientState state) {
      this.videoThread.onNewState(state);
   }
}
