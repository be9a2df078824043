/*
 * Feeds video frames pushed through offer into an asynchronous MediaCodec that renders to the
 * given Surface. offer puts frames on a bounded queue; the codec callback, run on its own
 * HandlerThread, takes a frame each time an input buffer frees up, and each output buffer is
 * released straight to the surface. A codec error or cleanup clears acceptingFrames, which isAlive
 * reports; cleanup also stops and releases the codec, ends the thread and releases the surface.
 */
package lt.priretor.rtspclient.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

import lt.priretor.rtspclient.Utility;

import logging.Logger;

public class VideoDecoderAPI23 implements VideoDecoder {
	/**
	 * Holds up to 300 frames; offer on a full queue drops the frame instead of blocking the
	 * caller.
	 */
	private final ArrayBlockingQueue<Frame> blockingDeque = new ArrayBlockingQueue<>(300);
	private boolean acceptingFrames = true;
	/**
	 * Last codec error code from onError, zero until one occurs.
	 */
	private int error = 0;

	// NAL unit start code prepended to each H.264 frame before decoding
	private final byte[] naluHeader = new byte[]{0x00, 0x00, 0x00, 0x01};
	private final VideoCodecType videoCodecType;
	private final Surface surface;
	private MediaCodec codec;
	private HandlerThread decoderThread;

	public VideoDecoderAPI23(Surface surface, VideoCodecType videoCodecType, int width, int height, DimensionCallback dimensionCallback, final byte[] sps, final byte[] pps) {
		this.videoCodecType = videoCodecType;
		this.surface = surface;
		codec = Utility.getOptimalDeviceVideoCodec(videoCodecType);
		MediaFormat format = MediaFormat.createVideoFormat(videoCodecType.getMimeType(), width, height);
		// Only H.264 gets the sps and pps as codec-specific data in csd-0 and csd-1.
		if (videoCodecType == VideoCodecType.H264) {
			format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
			format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
		}
		MediaCodec.Callback callback = new MediaCodec.Callback() {
			@Override
			public void onInputBufferAvailable(MediaCodec codec, int index) {
				// take blocks the decoder thread until a frame is queued; any failure, including
				// an interrupt, logs and runs cleanup.
				if (index >= 0 && acceptingFrames) {
					try {
						Frame frame = blockingDeque.take();
						ByteBuffer inputBuffer = codec.getInputBuffer(index);
						inputBuffer.put(frame.getData());
						codec.queueInputBuffer(index, 0, frame.getData().length, frame.getPresentationTime(), 0);
					} catch (Exception e) {
						Logger.error();
						cleanup();
					}
				}
			}

			@Override
			public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
				if (index >= 0 && acceptingFrames) {
					try {
						// Passing true renders the buffer to the surface as it is released.
						codec.releaseOutputBuffer(index, true);
					} catch (Exception e) {
						Logger.error();
					}
				}
			}

			@Override
			public void onError(MediaCodec codec, MediaCodec.CodecException e) {
				Logger.error();
				VideoDecoderAPI23.this.error = e.getErrorCode();
				// After a codec error the callbacks stop taking or rendering buffers, and isAlive
				// turns false.
				VideoDecoderAPI23.this.acceptingFrames = false;
			}

			@Override
			public void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) {
				int width = outputFormat.getInteger(MediaFormat.KEY_WIDTH);
				if (outputFormat.containsKey("crop-left") && outputFormat.containsKey("crop-right")) {
					// Crop bounds are inclusive, so left 0 and right 1919 give a width of 1920.
					width = outputFormat.getInteger("crop-right") + 1 - outputFormat.getInteger("crop-left");
				}
				int height = outputFormat.getInteger(MediaFormat.KEY_HEIGHT);
				if (outputFormat.containsKey("crop-top") && outputFormat.containsKey("crop-bottom")) {
					height = outputFormat.getInteger("crop-bottom") + 1 - outputFormat.getInteger("crop-top");
				}
				if (width != 0 || height != 0) {
					int finalWidth = width;
					int finalHeight = height;
					// Dimensions reach the callback on the UI thread, and only when at least one
					// of them is non-zero.
					Utility.runOnUI(() -> dimensionCallback.onNewDimensions(finalWidth, finalHeight));
				}
				if (outputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
					Logger.debug(outputFormat.getInteger(MediaFormat.KEY_FRAME_RATE));
				}
			}
		};
		decoderThread = new HandlerThread("Decoder");
		decoderThread.start();
		Handler handler = new Handler(decoderThread.getLooper());
		// The callback and its handler are set before configure and start, as MediaCodec needs for
		// asynchronous mode.
		codec.setCallback(callback, handler);
		codec.configure(format, surface, null, 0);
		codec.start();
	}

	@Override
	public void cleanup() {
		// Cleared first so callbacks still in flight stop touching the codec.
		acceptingFrames = false;
		try {
			blockingDeque.clear();
			if (codec != null) {
				codec.stop();
				codec.release();
			}
		} catch (Exception e) {
			Logger.warn();
		}
		codec = null;
		// The callback thread may wait in take for a frame: the interrupt ends the wait, quit its
		// looper.
		decoderThread.quit();
		decoderThread.interrupt();
		surface.release();
		Logger.info();
	}

	@Override
	public int getError() {
		return error;
	}

	@Override
	public boolean isAlive() {
		return acceptingFrames;
	}

	@Override
	public void offer(byte[] bytes, long presentationTime) {
		// For H.264 the start code is prepended, so a 1000-byte frame is queued as 1004 bytes.
		if (videoCodecType == VideoCodecType.H264) {
			byte[] data = new byte[bytes.length + naluHeader.length];
			System.arraycopy(naluHeader, 0, data, 0, naluHeader.length);
			System.arraycopy(bytes, 0, data, naluHeader.length, bytes.length);
			blockingDeque.offer(new Frame(data, presentationTime));
		} else {
			blockingDeque.offer(new Frame(bytes, presentationTime));
		}
	}
}
