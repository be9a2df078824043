/*
 * Adapts one StreamView to the RTSP client's state callback and the decoder's dimension callback,
 * forwarding each event unchanged to StreamView's static dispatch methods together with the
 * wrapped view.
 */
package lt.priretor.rtspclient;

import lt.priretor.rtspclient.codec.DimensionCallback;
import lt.priretor.rtspclient.rtsp.OnStateChangedListener;
import lt.priretor.rtspclient.rtsp.RTSPClientState;

public final class StreamViewListener implements OnStateChangedListener, DimensionCallback {
   /**
    * Fixed at construction, so every forwarded event targets this one view.
    */
   public final StreamView streamView;

   public StreamViewListener(StreamView streamView) {
      this.streamView = streamView;
   }

   @Override
   public final void onNewDimensions(int width, int height) {
      StreamView.dispatchNewDimensions(this.streamView, width, height);
   }

   @Override
   public final void onNewState(RTSPClientState state) {
      StreamView.dispatchNewState(this.streamView, state);
   }
}
