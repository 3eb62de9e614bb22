/*
 * Builds the splash activity under Robolectric, moves the main looper's clock six seconds ahead so
 * a delayed hand-over can run, then builds the main screen from the recorded intent and waits for
 * its list to fill. The second test backs out of the splash and destroys it before that time
 * passes, then checks that no screen was started.
 */
package com.seldevan.trke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app at its launcher, lets the splash hand over and prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenWithCategoriesAndScore() {
        initial splash = Robolectric.buildActivity(initial.class).setup().get();
        // Six seconds of looper time lets the splash's delayed start run; Robolectric records the
        // intent instead of launching it.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The list is filled off the main thread, so reading it before this wait could find it
        // empty.
        assertTrue(Screens.await(main, "Dilbilgisi"));
        RecyclerView list = main.findViewById(R.id.lvGenericList);
        assertNotNull(list.getAdapter());
        String shown = Screens.text(list);
        TextView score = main.findViewById(R.id.tvScore);
        System.out.println("Main screen: " + main.getSupportActionBar().getTitle() + "\n" + score.getText() + "\n" + shown);
        assertEquals("Score: 0", score.getText().toString());
        assertTrue(shown.contains("Dilbilgisi"));
    }

    @Test
    public void backOnTheSplashOpensNothing() {
        ActivityController<initial> splash = Robolectric.buildActivity(initial.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Idling after destroy lets any start that is still queued fire; a null intent shows none
        // did.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(splash.get()).getNextStartedActivity());
    }
}
