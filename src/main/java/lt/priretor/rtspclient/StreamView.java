package lt.priretor.rtspclient;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import lt.priretor.rtspclient.rtsp.OnStateChangedListener;
import lt.priretor.rtspclient.rtsp.RTSPClientState;

/**
 * Plays the stream that setStreamInfo describes on its surface, in a VideoThread, and keeps the
 * aspect ratio of the decoded picture. State changes reach the listener on the main thread.
 */
public class StreamView extends SurfaceView {

    /**
     * Told on the main thread how many milliseconds of the stream have played.
     */
    public interface ElapsedTimeListener {
        void onElapsedTime(long elapsedTime);
    }

    private StreamInfo streamInfo;
    private VideoThread videoThread;
    private OnStateChangedListener onStateChangedListener;
    private ElapsedTimeListener elapsedTimeListener;
    private int videoWidth = 0;
    private int videoHeight = 0;
    private float stoppedAlpha = 1f;

    public StreamView(Context context) {
        super(context);
    }

    public StreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void dispatchNewDimensions(StreamView view, int width, int height) {
        view.onNewDimensions(width, height);
    }

    public static void dispatchNewState(StreamView view, RTSPClientState state) {
        view.onNewState(state);
    }

    /**
     * Shows the client state on the main thread: the view is opaque while the stream runs and
     * takes the stopped alpha otherwise; then the listener is told.
     */
    public static void b(StreamView view, RTSPClientState state) {
        view.setAlpha(state == RTSPClientState.Running ? 1f : view.stoppedAlpha);
        final OnStateChangedListener listener = view.onStateChangedListener;
        if (listener != null) {
            listener.onNewState(state);
        }
    }

    /**
     * The alpha the view shows while no stream plays (1 while one plays).
     */
    public void setStoppedAlpha(float alpha) {
        stoppedAlpha = alpha;
        if (videoThread == null) {
            setAlpha(alpha);
        }
    }

    public void setStreamInfo(StreamInfo streamInfo) {
        this.streamInfo = streamInfo;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    public void setElapsedTimeListener(ElapsedTimeListener elapsedTimeListener) {
        this.elapsedTimeListener = elapsedTimeListener;
    }

    /**
     * Plays the current stream info; a session that is still playing is stopped first.
     */
    public void start() {
        Utility.assertMainThread();
        stop();
        final StreamViewListener listener = new StreamViewListener(this);
        videoThread = new VideoThread(streamInfo, getHolder().getSurface(), listener, listener, elapsedTimeListener);
        videoThread.start();
    }

    /**
     * Stops the session and returns the number of bytes it received.
     */
    public long stop() {
        final VideoThread thread = videoThread;
        videoThread = null;
        setAlpha(stoppedAlpha);
        return thread != null ? thread.stopStream() : 0;
    }

    private void onNewDimensions(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    private void onNewState(RTSPClientState state) {
        // Errors come from the session thread, Running from the decoder's main-thread callback.
        Utility.runOnUI(() -> b(this, state));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        // Fits the picture into the space given, e.g. 1280x720 into 1000x1000 gives 1000x562.
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if ((long) width * videoHeight > (long) height * videoWidth) {
            setMeasuredDimension(height * videoWidth / videoHeight, height);
        } else {
            setMeasuredDimension(width, width * videoHeight / videoWidth);
        }
    }
}
