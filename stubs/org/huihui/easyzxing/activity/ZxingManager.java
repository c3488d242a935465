// Stand-in for EasyZxing's scan manager (org.huihui.easyzxing), not served: there is no camera.
// The "camera" sees the image file named by Java system property warmbud.scan.image, decoded
// with zxing core 3.3.3; while no code is seen it keeps looking, as a camera would.
package org.huihui.easyzxing.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scans until one code is decoded, hands it to the listener on the main thread, then waits for
 * restartScan. Scanning ends with the activity.
 */
public class ZxingManager {
    private static final String TAG = "ZxingManager";
    private static final long FRAME_MS = 500L;
    private static final int MAX_SIDE = 1280;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile ZxingManagerListener listener;
    /** Time (System.currentTimeMillis) from which frames are decoded; -1 while paused. */
    private volatile long scanFrom = -1;
    private Thread worker;

    /**
     * The viewfinder, preview surface, beep and vibrate settings belong to the camera screen,
     * which the stand-in does not drive.
     */
    public ZxingManager(Activity activity, View viewfinderView, SurfaceHolder surfaceHolder,
                        boolean playBeep, boolean vibrate) {
        this.activity = activity;
    }

    public interface ZxingManagerListener {
        void onSuccess(Result result, Bitmap scaledBitmap);
    }

    public void setZxingManagerListener(ZxingManagerListener listener) {
        this.listener = listener;
    }

    /**
     * "Opens the camera" and starts scanning.
     */
    public void init() {
        scanFrom = System.currentTimeMillis();
        if (worker != null) {
            return;
        }
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                scanLoop();
            }
        }, TAG);
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Scanning resumes after delay ms.
     */
    public void restartScan(long delay) {
        scanFrom = System.currentTimeMillis() + Math.max(0, delay);
    }

    /**
     * There is no torch without a camera: it stays off.
     */
    public boolean toggleFlashlight() {
        return false;
    }

    private void scanLoop() {
        while (!activity.isFinishing() && !activity.isDestroyed()) {
            long from = scanFrom;
            if (from >= 0 && System.currentTimeMillis() >= from) {
                Bitmap frame = readFrame();
                final Result result = frame == null ? null : decode(frame);
                if (result != null && scanFrom == from) {
                    scanFrom = -1;
                    final Bitmap scaled = frame;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ZxingManagerListener current = listener;
                            if (current != null && !activity.isFinishing()) {
                                current.onSuccess(result, scaled);
                            }
                        }
                    });
                }
            }
            try {
                Thread.sleep(FRAME_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The image in view, scaled down to at most MAX_SIDE pixels a side; null when there is none.
     */
    private static Bitmap readFrame() {
        String path = System.getProperty("warmbud.scan.image");
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        byte[] data;
        try {
            data = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + path, e);
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (ReaderException e) {
            return null;
        } catch (RuntimeException e) {
            Log.w(TAG, "decode failed", e);
            return null;
        }
    }
}
