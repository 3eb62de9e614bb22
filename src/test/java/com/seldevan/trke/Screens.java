package com.seldevan.trke;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helper: the text a screen shows. */
final class Screens {
    /** Lets loaders finish on their own thread and the screen lay out, until {@code text} shows (a dialog counts). */
    static boolean await(Activity activity, String text) {
        return await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return (text(activity.getWindow().getDecorView())
                    + (dialog != null && dialog.isShowing() ? text(dialog.getWindow().getDecorView()) : "")).contains(text);
        });
    }

    /** Lets loaders finish on their own thread and the screen lay out, until {@code done} holds. */
    static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(text(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
