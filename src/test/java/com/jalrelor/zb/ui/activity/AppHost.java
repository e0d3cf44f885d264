package com.jalrelor.zb.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import backend.Backend;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the Android host's part under Robolectric: starts an activity, runs its main looper in step with the
 * network, and follows the activities it starts as the system would: the screen below is paused while another
 * is on top, and gets the result of the one it started for a result when that one finishes.
 */
public class AppHost {

    /** A screen on the back stack, with the request code it was started for (-1 when not for a result). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(Intent intent, int requestCode) {
            this.controller = Robolectric.buildActivity(classOf(intent), intent).setup();
            this.requestCode = requestCode;
        }
    }

    private final Deque<Screen> stack = new ArrayDeque<>();
    private Bitmap frame;
    private File picture;
    private boolean killWhileAway;
    private final List<String> othersOpened = new ArrayList<>();

    public AppHost(Class<? extends Activity> launcher) {
        this(new Intent(RuntimeEnvironment.getApplication(), launcher));
    }

    public AppHost(Intent intent) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone with its storage in place
        // a new process: the screens an earlier start (or test) left behind no longer hear the app's events
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        stack.push(new Screen(intent, -1));
    }

    /**
     * Lets the app run for up to {@code millis} after the last screen change, following each activity it starts,
     * or until the screen {@code until} shows; returns the screen it is on.
     */
    public Activity run(long millis, Class<? extends Activity> until) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && current().getClass() != until) {
            if (step()) {
                end = System.currentTimeMillis() + millis;
            }
            Thread.sleep(20);
        }
        return current();
    }

    /**
     * The user leaves the current screen (back) while the answers {@link Backend#hold} holds are on their way: the
     * screen is destroyed, then they come, and the app runs on.
     */
    public void leaveAtOnce() throws InterruptedException {
        stack.pop().controller.pause().stop().destroy();
        stack.peek().controller.restart().resume();
        Backend.release();
        run(1000, null);
    }

    /** Lets the app run, following its screens, until {@code done} holds; fails after 10 s. */
    public void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        step(); // what the app started since (a permission request, another screen) comes first
        while (!done.getAsBoolean()) {
            assertTrue("not reached within 10 s on " + current().getClass().getSimpleName(),
                    System.currentTimeMillis() < end);
            step();
            Thread.sleep(20);
        }
    }

    /** One turn of the main looper and a frame drawn; then starts the next activity, or closes a finished one. */
    private boolean step() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        draw();
        destroyFinishedBelow();
        Screen top = stack.peek();
        ShadowActivity.IntentForResult next = shadowOf(top.controller.get()).getNextStartedActivityForResult();
        if (next != null && next.intent.getComponent() == null) {
            answerForTheSystem(top.controller.get(), next);
            return true;
        }
        if (next != null) {
            top.controller.pause().stop();
            stack.push(new Screen(next.intent, next.requestCode));
            return true;
        }
        if (top.controller.get().isFinishing() && stack.size() > 1) {
            stack.pop();
            top.controller.destroy();
            Screen below = stack.peek();
            if (below.controller.get().isFinishing()) {
                return step();
            }
            below.controller.restart();
            if (top.requestCode >= 0) {
                ShadowActivity finished = shadowOf(top.controller.get());
                shadowOf(below.controller.get()).callOnActivityResult(top.requestCode, finished.getResultCode(),
                        finished.getResultIntent());
            }
            below.controller.resume();
            return true;
        }
        return false;
    }

    /**
     * Destroys the screens below the top that finished (one that opened the next and closed, as the login screen does
     * on the way to the main one), as the system does: their fragments stop listening for events.
     */
    private void destroyFinishedBelow() {
        Iterator<Screen> below = stack.iterator();
        below.next();
        while (below.hasNext()) {
            Screen screen = below.next();
            if (screen.controller.get().isFinishing()) {
                below.remove();
                screen.controller.destroy();
            }
        }
    }

    /** The picture the system's gallery and camera give from now on, as the user picks or takes it there. */
    public void choosePicture(File picture) {
        this.picture = picture;
    }

    /** How many times the app opened another app for {@code action} (the camera, the gallery). */
    public int timesOpened(String action) {
        return Collections.frequency(othersOpened, action);
    }

    /**
     * From now on (until called with false) the system kills this app while another (the camera, the gallery, the crop
     * screen) is in front: the screen comes back from its saved state to take that app's result.
     */
    public void killWhileAway(boolean kill) {
        killWhileAway = kill;
    }

    /**
     * Answers an intent for an app outside this one as the system would: the user allows the permissions asked; the
     * gallery returns the chosen picture; the camera and the crop screen write it to their output; nothing else answers.
     */
    private void answerForTheSystem(Activity activity, ShadowActivity.IntentForResult request) {
        Intent intent = request.intent;
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String action = String.valueOf(intent.getAction());
        othersOpened.add(action);
        if (action.equals("android.content.pm.action.REQUEST_PERMISSIONS")) {
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            shadowOf(activity.getApplication()).grantPermissions(names);
            Intent granted = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                    Activity.RESULT_OK, granted);
            return;
        }
        if (request.requestCode < 0) {
            return;
        }
        if (killWhileAway) {
            activity = stack.peek().controller.recreate().get();
        }
        Intent result = null;
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if ((action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)) && picture != null) {
            result = new Intent().setData(Uri.fromFile(picture));
        } else if ((action.equals(MediaStore.ACTION_IMAGE_CAPTURE) || action.equals("com.android.camera.action.CROP"))
                && output != null && picture != null) {
            try {
                Files.copy(picture.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            result = new Intent().setData(output);
        }
        shadowOf(activity).callOnActivityResult(request.requestCode, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    /** Draws the screen as a display does each frame, so that scrolling run from computeScroll (a pager's page change) goes on. */
    private void draw() {
        View screen = current().getWindow().getDecorView();
        if (frame == null || frame.getWidth() != screen.getWidth() || frame.getHeight() != screen.getHeight()) {
            frame = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        }
        screen.draw(new Canvas(frame));
    }

    public Activity current() {
        return stack.peek().controller.get();
    }

    /** The view {@code id} of the popup or dialog on top, else of the current screen; of several, the one shown. */
    public View view(int id) {
        View view = find(top(), id);
        return view != null ? view : find(current().getWindow().getDecorView(), id);
    }

    private static View find(View root, int id) {
        View first = root.findViewById(id);
        List<View> all = new ArrayList<>();
        collect(root, id, all);
        for (View view : all) {
            if (shown(view)) {
                return view;
            }
        }
        return first;
    }

    private static void collect(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, into);
        }
    }

    /** Taps the middle of view {@code id} as a finger would, once it is shown with a size to hit (fails after 10 s). */
    public View tap(int id) throws InterruptedException {
        return tap(shownView(id));
    }

    /** The view {@code id} once it is shown with a size (fails after 10 s). */
    public View shownView(int id) throws InterruptedException {
        until(() -> shown(view(id)));
        return view(id);
    }

    /** Shown, with a size, and at least partly inside the window (not on a pager's page beside it). */
    private static boolean shown(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect());
    }

    /** Taps the text {@code text} of the popup or dialog on top, else of the current screen, once shown (see {@link #shownText}). */
    public View tapText(String text) throws InterruptedException {
        return tap(shownText(text));
    }

    /** Taps view {@code id} of the list row that shows {@code text}. */
    public View tapIn(String text, int id) throws InterruptedException {
        View row = row(text);
        if (!shown(row.findViewById(id))) { // above the text, scrolled out: the user brings the row's top back
            ((RecyclerView) row.getParent()).scrollBy(0, row.getTop());
        }
        return tap(row.findViewById(id));
    }

    /** The list row that shows {@code text} (see {@link #shownText}). */
    public View row(String text) throws InterruptedException {
        View row = shownText(text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Drags a finger from the middle of the view by {@code dx}, {@code dy} times its width and height. */
    public void swipe(View view, float dx, float dy) {
        assertTrue("not shown: " + view, shown(view));
        Rect visible = new Rect();
        view.getGlobalVisibleRect(visible);
        float x = visible.exactCenterX();
        float y = visible.exactCenterY();
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE,
                    x + dx * view.getWidth() * i / 10, y + dy * view.getHeight() * i / 10, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP,
                x + dx * view.getWidth(), y + dy * view.getHeight(), 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Waits for the text to show, scrolling the lists down to it as a user would; fails after 10 s. */
    private View shownText(String text) throws InterruptedException {
        until(() -> {
            if (find(top(), text) != null) {
                return true;
            }
            scrollLists(top());
            return false;
        });
        return find(top(), text);
    }

    /** The shown popup window (an option list), else the shown dialog, else the current screen. */
    private View top() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** Scrolls the shown lists and scroll views down by half their height. */
    private static void scrollLists(View view) {
        if ((view instanceof RecyclerView || view instanceof ScrollView) && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && shown(view) && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View tap(View view) {
        assertTrue("not shown: " + view, shown(view));
        Rect visible = new Rect();
        view.getGlobalVisibleRect(visible); // the middle of the part inside the window, as a finger would aim
        float x = visible.exactCenterX();
        float y = visible.exactCenterY();
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // a list performs its item click a moment after the finger lifts
        return view;
    }

    /** The texts of the visible TextViews (buttons and edit boxes included) of the current screen and its top popup or dialog. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        if (top() != current().getWindow().getDecorView()) {
            collect(top(), texts);
        }
        return texts;
    }

    /** The texts of the visible TextViews inside view {@code id}. */
    public List<String> texts(int id) {
        return texts(view(id));
    }

    /** The texts of the visible TextViews inside the view. */
    public List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
