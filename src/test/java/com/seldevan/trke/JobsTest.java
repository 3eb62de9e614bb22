package com.seldevan.trke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.seldevan.trke.ContentProviders.DataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The jobs as a user runs them, from the main screen on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private void click(String name) {
        RecyclerView list = main.findViewById(R.id.lvGenericList);
        await(main, name);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (Screens.text(item).contains(name)) {
                item.performClick();
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
        }
        throw new AssertionError(name + " not shown");
    }

    private String shown() {
        return Screens.text(main.findViewById(R.id.fragment_container));
    }

    /** Lets loaders finish on their own thread and the screen lay out, until {@code text} shows. */
    static boolean await(android.app.Activity activity, String text) {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (Screens.text(activity.getWindow().getDecorView()).contains(text)) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    private void drawer(int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(id));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void typeOneCategoryListsItsChildrenAndBackReturns() {
        click("Dilbilgisi");
        assertTrue(await(main, "Sözcük Türleri"));
        main.onBackPressed();
        assertTrue(await(main, "Hız Testi"));
    }

    @Test
    public void notesShowDataPartsBookmarkAndShare() {
        click("Yazım Kuralları");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertTrue(await(details, "Özel adlar"));

        Shadows.shadowOf(details).clickMenuItem(R.id.menu_item_bookmark);
        Cursor c = main.getContentResolver().query(DataProvider.CONTENT_URI_DATA, null, "isbookmarked = 1", null, null);
        assertEquals(1, c.getCount());
        c.close();
        drawer(R.id.nav_notes_bookmark);
        assertTrue(await(main, "Büyük harflerin kullanımı"));

        DynamicShareActionProvider provider = new DynamicShareActionProvider(details);
        provider.setOnShareIntentUpdateListener(details);
        assertTrue(provider.onPerformDefaultAction());
        Intent chooser = Shadows.shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Cümleler büyük harfle başlar."));
    }

    @Test
    public void mcqPracticeScoresAndSavesTheResult() {
        click("Noktalama İşaretleri");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        MCQActivity mcq = Robolectric.buildActivity(MCQActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        String[] answers = {"A", "B", "C", "A"};
        for (String answer : answers) {
            mcq.onAnswerSelected(answer);
            mcq.handleQuestionFragmentButtonClick(mcq.findViewById(R.id.ibNext));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        Cursor c = main.getContentResolver().query(DataProvider.CONTENT_URI_RESULTS, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(3, c.getInt(c.getColumnIndex("score")));
        assertEquals(4, c.getInt(c.getColumnIndex("maxscore")));
        c.close();
    }

    @Test
    public void speedTestAsksForCategoriesFirst() {
        click("Hız Testi");
        main.handleIncreaseSpeedFragmentButtonClick(main.findViewById(R.id.ibNext));
        assertEquals("Please select categories for preparing the test. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedLevelToasts() {
        click("Seviye Testleri");
        click("Seviye 2");
        assertEquals("Locked test. Pass previous test to unlock.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsOpensTheMarket() {
        drawer(R.id.nav_rateus);
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.seldevan.trke", intent.getDataString());
    }

    @Test
    public void licencesAndPrivacyShowTheirText() {
        drawer(R.id.nav_licences);
        assertTrue(shown().contains("Android Support Library"));
        drawer(R.id.nav_pri);
        assertTrue(shown().contains("Privacy Policy"));
    }
}
