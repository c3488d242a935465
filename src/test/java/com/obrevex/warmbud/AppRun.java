package com.obrevex.warmbud;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.calletec.framework.base.aoparms.aspect.SingleClickAspect;
import com.calletec.framework.net.config.ProjectInit;
import com.obrevex.warmbud.standin.ServerStandIn;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its start does: the server stand-in on loopback, screens opened with the
 * manifest's Application, each Activity that a screen starts is opened in turn.
 */
public final class AppRun {
    private static ServerStandIn server;
    private static Glide redirected;
    private static Application application;
    public Activity current;

    /** Starts the server stand-in once per JVM and points the app at it (the warmbud.api.host setting). */
    public static ServerStandIn server() {
        if (server == null) {
            try {
                server = ServerStandIn.start(0, new File("stubs/server-data"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox has its own server; the setting follows the one in use.
        System.setProperty("warmbud.api.host", server.baseUrl());
        return server;
    }

    /** Runs a step while the server cannot be reached. */
    public static void offline(Runnable step) {
        String host = System.getProperty("warmbud.api.host");
        System.setProperty("warmbud.api.host", "http://127.0.0.1:1/");
        try {
            step.run();
        } finally {
            System.setProperty("warmbud.api.host", host);
        }
    }

    /**
     * Runs a step whose background requests wait until it lets them through (io.triggerActions()), as a slow
     * network makes them; returns what a callback threw on the main thread, which on a phone ends the app.
     */
    public static List<Throwable> crashesWhileIoIsHeld(Consumer<TestScheduler> step) {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            step.accept(io);
        } finally {
            RxJavaPlugins.reset();
        }
        return crashes;
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        server();
        redirectImages();
        forgetLastClick();
        // FileProvider keeps the first test's storage root; each test has its own.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // LocalBroadcastManager keeps the first test's receivers too; each test (Application) has its own.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        current = activity;
        settle();
        return activity;
    }

    /** The click guard keeps its last click across tests while each test's clock starts anew. */
    private static void forgetLastClick() {
        try {
            java.lang.reflect.Field field = SingleClickAspect.class.getDeclaredField("mLastClickTime");
            field.setAccessible(true);
            field.setLong(SingleClickAspect.aspectOf(), Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Images named by absolute URLs in the code are fetched from the server stand-in too. */
    private static void redirectImages() {
        Glide glide = Glide.get(RuntimeEnvironment.getApplication());
        if (glide == redirected) {
            return;
        }
        redirected = glide;
        glide.getRegistry().prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
                        return new LoadData<>(new ObjectKey(model),
                                new HttpUrlFetcher(new GlideUrl(ProjectInit.resolveUrl(model)), 2500));
                    }

                    @Override
                    public boolean handles(String model) {
                        return model.startsWith("http");
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** Lets the main looper and the app's background requests run for a while. */
    public void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Activity that the app started last, if any; returns it or null. */
    public Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return open(cls, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps as a user does: the shown view with this text, through its nearest clickable ancestor. */
    public void tap(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = find(dialog.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no shown text \"" + text + "\" in " + texts());
        }
        tap(view);
    }

    /** Taps a shown view (text or icon) through its nearest clickable ancestor, after scrolling it into sight. */
    public void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("not in sight: " + view);
        }
        View target = view;
        while (!target.isClickable()) {
            if (!(target.getParent() instanceof View)) {
                throw new AssertionError("nothing clickable holds " + view);
            }
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /** At the list's end, a finger drags the refresh layout up past the trigger distance, as a user asks for more. */
    public void pullUp(RecyclerView list, View refreshLayout) {
        list.scrollBy(0, 100000);
        settle();
        float x = refreshLayout.getWidth() / 2f;
        float from = refreshLayout.getHeight() * 0.8f, to = refreshLayout.getHeight() * 0.1f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, from, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, to, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, to, 0));
        settle();
    }

    /** The list asks for its next page while the server cannot be reached, then asks again. */
    public void loadMoreAfterAFailedOne(OnLoadMoreListener list, RefreshLayout layout) {
        offline(() -> {
            list.onLoadMore(layout);
            settle();
        });
        list.onLoadMore(layout);
        settle();
    }

    /** A finger on the shown word: the window hands the touch to whatever takes it there (a word drawn over a button). */
    public void touch(String text) {
        View root = current.getWindow().getDecorView();
        View word = find(root, text);
        if (word == null || word.getWidth() == 0 || word.getHeight() == 0) {
            throw new AssertionError("no shown text \"" + text + "\" in " + texts());
        }
        word.requestRectangleOnScreen(new Rect(0, 0, word.getWidth(), word.getHeight()), true);
        settle();
        if (!word.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("not in sight: " + word);
        }
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Visible texts of the current screen and of the dialog on top of it. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public void screenshot(File file) throws Exception {
        View root = current.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            canvas.translate((w - top.getWidth()) / 2f, (h - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
