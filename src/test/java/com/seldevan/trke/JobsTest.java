/*
 * Runs the app's main jobs end to end under Robolectric against the seeded database. It covers
 * browsing categories, reading and sharing notes, practice and timed tests with scoring, locked
 * levels, bookmarks, results, settings, drawer links and the stored score. Each test starts from a
 * fresh MainActivity showing the top category list. Helpers click list items by text, open drawer
 * entries, take the next started intent and count question rows through the provider. Intents
 * captured on one screen are fed to Robolectric.buildActivity to start the next screen.
 */
package com.seldevan.trke;

import static com.seldevan.trke.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Database.DatabaseHelper;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.Models.Result;
import com.seldevan.trke.Models.User;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.FragmentQuestionBinding;
import com.seldevan.trke.databinding.ResultListItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The jobs as a user runs them, from the main screen on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    MainActivity main;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the top list to show its first category before any test clicks.
        await(main, "Dilbilgisi");
    }

    /**
     * Only the list's attached children are scanned, so the item must be on screen. The 100 ms
     * idle lets posted work such as fragment changes run before the caller checks the result.
     */
    private void click(String name) {
        assertTrue(name + " not shown", await(main, name));
        RecyclerView list = main.findViewById(R.id.lvGenericList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (Screens.text(item).contains(name)) {
                item.performClick();
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return;
            }
        }
        throw new AssertionError(name + " not in the list");
    }

    private void drawer(int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calls the activity's handler directly with the menu item instead of opening the drawer.
        main.onNavigationItemSelected(nav.getMenu().findItem(id));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private Intent next() {
        // Robolectric keeps started activities in a queue; each call takes the oldest off it, or
        // returns null if there is none.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    private static int count(String selection) {
        // Counts the question rows that match a raw selection through the provider.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(DataProvider.CONTENT_URI_QUESTIONS, null, selection, null, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    /** Picks the right (or a wrong) option of the question shown and goes on. */
    private static void answer(MCQActivity mcq, boolean right) {
        // findBinding walks up from the Next button to the question layout's binding.
        FragmentQuestionBinding q = DataBindingUtil.findBinding(mcq.findViewById(R.id.ibNext));
        String correct = q.getQuestion().getAnswer();
        // A wrong pick is B when the answer is A, otherwise A: for answer D that is A, index 0
        // among the option ids.
        String chosen = right ? correct : (correct.equals("A") ? "B" : "A");
        int[] options = {R.id.rdOptionA, R.id.rdOptionB, R.id.rdOptionC, R.id.rdOptionD};
        mcq.findViewById(options["ABCD".indexOf(chosen)]).performClick();
        mcq.findViewById(R.id.ibNext).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void typeOneCategoryListsItsChildrenAndBackReturns() {
        // Dilbilgisi is type 1, so clicking it lists its child categories; back returns to the top
        // list.
        click("Dilbilgisi");
        assertTrue(await(main, "Sözcük Türleri"));
        main.onBackPressed();
        assertTrue(await(main, "Hız Testi"));
    }

    @Test
    public void notesShowDataPartsBookmarkAndShare() {
        // Yazım Kuralları opens its notes in DetailsActivity. The bookmark menu item adds the note
        // to the notes bookmark list, whose item must reopen it with SELECTED_DATA.
        click("Yazım Kuralları");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, next()).setup().get();
        assertTrue(await(details, "Özel adlar"));

        Shadows.shadowOf(details).clickMenuItem(R.id.menu_item_bookmark);
        drawer(R.id.nav_notes_bookmark);
        click("Büyük harflerin kullanımı");
        assertTrue(next().hasExtra("SELECTED_DATA"));

        // The details screen acts as the share listener, and the chooser wraps the send intent
        // under EXTRA_INTENT.
        DynamicShareActionProvider provider = new DynamicShareActionProvider(details);
        provider.setOnShareIntentUpdateListener(details);
        assertTrue(provider.onPerformDefaultAction());
        Intent share = Shadows.shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Cümleler büyük harfle başlar."));

        // Toggling the bookmark again must empty the bookmark list still shown in the main
        // activity.
        Shadows.shadowOf(details).clickMenuItem(R.id.menu_item_bookmark);
        RecyclerView bookmarks = main.findViewById(R.id.lvGenericList);
        assertTrue(await(() -> bookmarks.getAdapter().getItemCount() == 0));
    }

    @Test
    public void mcqPracticeScoresSavesAndListsTheAnswers() {
        // Practice over the four punctuation questions: bookmark the first, see its explanation,
        // then answer.
        click("Noktalama İşaretleri");
        ActivityController<MCQActivity> test = Robolectric.buildActivity(MCQActivity.class, next()).setup();
        MCQActivity mcq = test.get();
        assertTrue(await(mcq, "Cümle sonuna hangisi konur?"));
        mcq.findViewById(R.id.ibBookmark).performClick();
        assertEquals(1, count("isbookmarked = 1"));
        mcq.findViewById(R.id.ibShowAnswer).performClick();
        assertTrue(await(mcq, "Bitmiş cümle noktayla biter."));

        answer(mcq, true);
        // Going back and then forward must leave a single question fragment in the container.
        mcq.findViewById(R.id.ibPrev).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, ((ViewGroup) mcq.findViewById(R.id.Question_fragment_container)).getChildCount());
        answer(mcq, true);
        // Recreating the activity mid-test must keep the current question and earlier answers.
        // Question 1 is right, then questions 2 and 3 right and question 4 wrong, which ends as
        // 3/4 and is saved to results.
        mcq = test.recreate().get();
        answer(mcq, true);
        answer(mcq, true);
        answer(mcq, false);
        assertTrue(await(mcq, "You have scored \n3/4"));
        Cursor c = mcq.getContentResolver().query(DataProvider.CONTENT_URI_RESULTS, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(3, c.getInt(c.getColumnIndex("score")));
        assertEquals(4, c.getInt(c.getColumnIndex("maxscore")));
        c.close();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's positive button leads to a view that shows explanations, here the one for
        // the second question.
        assertTrue(await(mcq, "Soru bildirir."));

        // An empty question list must survive creation and recreation without throwing.
        Intent noQuestions = new Intent(main, MCQActivity.class).putParcelableArrayListExtra("EXAM_QUESTIONS", new ArrayList<Question>());
        Robolectric.buildActivity(MCQActivity.class, noQuestions).setup().recreate();
    }

    @Test
    public void speedTestChecksItsInputAndStartsATimedTest() {
        // Hız Testi opens the speed test form; Next must refuse, in turn, a missing category, a
        // missing time and a missing question count.
        click("Hız Testi");
        main.findViewById(R.id.ibNext).performClick();
        assertEquals("Please select categories for preparing the test. ", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.ibCategories).performClick();
        assertTrue(await(main, "SELECT CATEGORIES"));
        assertTrue(await(main, "Sözcük Türleri"));
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.rvMCQCategoriesList);
        // Ticks the first type-3 category, Sözcük Türleri (id 3). Binding one holder to both rows
        // exercises a recycled holder being rebound.
        categories.getChildAt(0).findViewById(R.id.cbSelected).performClick();
        RecyclerView.ViewHolder row = categories.getAdapter().createViewHolder(categories, 1);
        categories.getAdapter().bindViewHolder(row, 0);
        categories.getAdapter().bindViewHolder(row, 1);
        ShadowDialog.getLatestDialog().dismiss();

        main.findViewById(R.id.ibNext).performClick();
        assertEquals("Please provide valid time. ", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.etTimeForTest)).setText("2");
        main.findViewById(R.id.ibNext).performClick();
        assertEquals("Please provide valid number of questions. ", ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.etNoOfQuestions)).setText("3");
        Intent intent = prepareTest();
        // Type flag 2 marks the speed test. The timer extra is the typed time, and all three
        // questions come from category 3.
        assertEquals(2, intent.getIntExtra("TEST_TYPE_FLAG", 0));
        assertEquals(2, intent.getIntExtra("TEST_TIMER_VALUE", 0));
        ArrayList<Question> questions = intent.getParcelableArrayListExtra("EXAM_QUESTIONS");
        assertEquals(3, questions.size());
        for (Question q : questions) assertEquals(3, q.getCategoryID());

        ((EditText) main.findViewById(R.id.etNoOfQuestions)).setText("6");
        List<Long> first = null;
        boolean reordered = false;
        for (int run = 0; run < 10 && !reordered; run++) {
            List<Long> ids = drawnOnce(prepareTest(), 4);
            if (first == null) first = ids; else reordered = !ids.equals(first);
        }
        assertTrue(reordered);
    }

    /**
     * Clicks Next and waits for the started intent; the one-element array lets the lambda store
     * it.
     */
    private Intent prepareTest() {
        main.findViewById(R.id.ibNext).performClick();
        Intent[] started = new Intent[1];
        assertTrue(await(() -> (started[0] = next()) != null));
        return started[0];
    }

    /** The test's questions, each drawn once and numbered in order. */
    private static List<Long> drawnOnce(Intent test, int size) {
        // Returns the ids in drawn order so callers can compare two draws; the count must equal
        // size exactly.
        List<Long> ids = new ArrayList<>();
        for (Question q : test.<Question>getParcelableArrayListExtra("EXAM_QUESTIONS")) {
            assertEquals(ids.size(), q.getSequenceNo());
            assertFalse(ids.contains(q.getID()));
            ids.add(q.getID());
        }
        assertEquals(size, ids.size());
        return ids;
    }

    @Test
    public void levelsLockUntilThePreviousOneIsPassed() {
        // Level two is seeded locked, so clicking it only shows a toast. Four right answers in
        // level one pass it and clear islocked on level two.
        click("Seviye Testleri");
        click("Seviye 2");
        assertEquals("Locked test. Pass previous test to unlock.", ShadowToast.getTextOfLatestToast());

        MCQActivity mcq = startLevelOne().get();
        for (int i = 0; i < 4; i++) answer(mcq, true);
        assertEquals("Congratulations. New category unlocked.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, levelTwoLocked());
    }

    @Test
    public void failingALevelKeepsTheNextLocked() {
        // Two of four right is 50%, below the 60% the level dialog asks for, so level two keeps
        // islocked 1.
        click("Seviye Testleri");
        MCQActivity mcq = startLevelOne().get();
        answer(mcq, true);
        answer(mcq, true);
        answer(mcq, false);
        answer(mcq, false);
        assertEquals(1, levelTwoLocked());
    }

    @Test
    public void leavingATimedTestStopsItsTimer() {
        click("Seviye Testleri");
        ActivityController<MCQActivity> test = startLevelOne();
        // After confirming the leave dialog and destroying the activity, five minutes of
        // main-looper time must not let a timer fire and save a result.
        test.get().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        test.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        Cursor c = main.getContentResolver().query(DataProvider.CONTENT_URI_RESULTS, null, null, null, null);
        assertEquals(0, c.getCount());
        c.close();
    }

    @Test
    public void levelTestDrawsItsPlayCountOnce() {
        SQLiteDatabase db = new DatabaseHelper(main).getWritableDatabase();
        String columns = "categoryid, question, optionA, optionB, optionC, optionD, answer, explanation, level";
        // Each pass copies every level-1 question, so 4 rows become 8 and then 16; the level test
        // must still draw exactly 10, none twice.
        for (int i = 0; i < 2; i++) db.execSQL("INSERT INTO questions (" + columns + ") SELECT " + columns + " FROM questions WHERE level = 1");
        click("Seviye Testleri");
        drawnOnce(openLevelOne(), 10);
    }

    /** Opens the first level from the levels list: its dialog, then the timed test (type 3). */
    private ActivityController<MCQActivity> startLevelOne() {
        ActivityController<MCQActivity> test = Robolectric.buildActivity(MCQActivity.class, openLevelOne()).setup();
        // Waits until the countdown shows a reading starting with 03:5, which shows the timer is
        // running.
        assertTrue(await(test.get(), "03:5"));
        return test;
    }

    private Intent openLevelOne() {
        click("Seviye 1");
        // The level dialog's neutral button starts the test; type flag 3 marks a level test.
        assertTrue(await(main, "Score more than 60% to clear this Level."));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = next();
        assertEquals(3, intent.getIntExtra("TEST_TYPE_FLAG", 0));
        return intent;
    }

    private int levelTwoLocked() {
        // Reads islocked of the Seviye 2 category straight from the provider.
        Cursor c = main.getContentResolver().query(DataProvider.CONTENT_URI_CATEGORY, null, "categoryname = ?", new String[]{"Seviye 2"}, null);
        c.moveToFirst();
        int locked = c.getInt(c.getColumnIndex("islocked"));
        c.close();
        return locked;
    }

    @Test
    public void questionBookmarksOpenInBookmarkModeAndUnbookmark() {
        // Bookmarks question 1, the first seeded question. In bookmark mode the answer button is
        // shown, and unbookmarking brings the count back to 0.
        assertEquals(1, Utils.ToggleBookmark(main, false, 1));
        drawer(R.id.nav_question_bookmark);
        click("\"Güzel\" sözcüğü hangi türdendir?");
        assertTrue(main.findViewById(R.id.ibShowAnswer).isShown());
        main.findViewById(R.id.ibShowAnswer).performClick();
        assertTrue(await(main, "Adı niteler."));
        main.findViewById(R.id.ibBookmark).performClick();
        assertEquals(0, count("isbookmarked = 1"));
    }

    @Test
    public void previousResultsShowScoreAndPassOrFail() {
        // Two saved results, 3/4 and 2/4: the list must give the first a green border background
        // and the second a red one.
        Utils.SaveResult(main, new Result(-1, "Noktalama İşaretleri", 1700000000, 3, 4));
        Utils.SaveResult(main, new Result(-1, "Sözcük Türleri", 1700000000, 2, 4));
        drawer(R.id.nav_prev_results);
        assertTrue(await(main, "3/4"));
        assertTrue(await(main, "2/4"));
        RecyclerView list = main.findViewById(R.id.lvGenericList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            int back = Shadows.shadowOf(((ResultListItemBinding) DataBindingUtil.findBinding(item)).itvScore.getBackground()).getCreatedFromResId();
            boolean passed = Screens.text(item).contains("3/4");
            assertEquals(passed ? R.drawable.borderbackgreen : R.drawable.borderbackred, back);
        }
    }

    @Test
    public void settingsThemeIsAppliedOnTheNextScreen() {
        drawer(R.id.nav_settings);
        PreferenceFragment settings = (PreferenceFragment) main.getFragmentManager().findFragmentById(R.id.fragment_container);
        ((ListPreference) settings.findPreference("themePreferences")).setValue("1");
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        next.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(next.getResources().getColor(R.color.red), primary.data);
    }

    @Test
    public void drawerLinksFireTheirIntents() {
        // The test expects the first URI of each link to be started, not the web fallback.
        drawer(R.id.nav_rateus);
        assertEquals("market://details?id=com.seldevan.trke", next().getDataString());
        drawer(R.id.nav_likeus);
        assertTrue(next().getDataString().contains("facebook"));
        drawer(R.id.nav_moreapps);
        assertTrue(next().getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void scoreIsKeptInPreferencesAndShownInTheDrawer() {
        SharedPreferences prefs = main.getSharedPreferences(main.getString(R.string.preference_file), Context.MODE_PRIVATE);
        // Writes an encoded score and reruns the application's onCreate so the score is loaded; a
        // new MainActivity must then show it in the drawer header.
        prefs.edit().putString(main.getString(R.string.score), "MTI=").commit();
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(await(next, "Score: 12"));

        // Setting the score updates the header through the binding and stores the score
        // Base64-encoded in the same preferences.
        User.setScore(7);
        assertTrue(await(next, "Score: 7"));
        String stored = prefs.getString(main.getString(R.string.score), null);
        assertEquals("7", new String(Base64.decode(stored, Base64.DEFAULT)));
    }

    @Test
    public void licencesAndPrivacyShowTheirText() {
        // The licences screen must show library names, and the privacy entry its title.
        drawer(R.id.nav_licences);
        assertTrue(await(main, "Android Support Library"));
        drawer(R.id.nav_pri);
        assertTrue(await(main, "Privacy Policy"));
    }
}
