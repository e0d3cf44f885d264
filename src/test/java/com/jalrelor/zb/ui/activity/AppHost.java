package com.jalrelor.zb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the Android host's part under Robolectric: starts an activity, runs its main looper in step with the
 * network, and follows the activities it starts, as the system would.
 */
public class AppHost {

    private Activity current;

    public AppHost(Class<? extends Activity> launcher) {
        current = Robolectric.buildActivity(launcher, new Intent()).setup().get();
    }

    /**
     * Lets the app run for up to {@code millis} after the last screen change, following each activity it starts,
     * or until the screen {@code until} shows; returns the screen it is on.
     */
    public Activity run(long millis, Class<? extends Activity> until) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && current.getClass() != until) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                current = Robolectric.buildActivity(classOf(next), next).setup().get();
                end = System.currentTimeMillis() + millis;
            }
            Thread.sleep(20);
        }
        return current;
    }

    public Activity current() {
        return current;
    }

    /** The texts of the visible TextViews (buttons and edit boxes included) of the current screen. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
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
