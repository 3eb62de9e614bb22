/*
 * Hosts the main screen: a navigation drawer plus one fragment container whose shown fragment is
 * recorded in CURRENT_FRAGMENT and restored after recreation. Category taps are dispatched by type
 * to a sub-category list, a details screen, MCQActivity, the speed-test setup fragment or a level
 * test. Tests are built from CursorLoaders that query DataProvider questions, pick questions at
 * random and send them to MCQActivity in a bundle. The clause arrays, selectedMCQCategories and
 * bindingFIS are shared state that must be set before the loaders or dialogs that read them run.
 */
package com.seldevan.trke;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.seldevan.trke.Adapters.MCQCategoriesListAdapter;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Models.Data;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.Utils.DrawableHelper;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.DialogShowCategoriesBinding;
import com.seldevan.trke.databinding.FragmentIncreaseSpeedBinding;
import com.seldevan.trke.databinding.FragmentQuestionBinding;
import com.seldevan.trke.databinding.McqCategoryListItemBinding;
import com.seldevan.trke.databinding.NavHeaderMainBinding;
import com.seldevan.trke.databinding.QuestionBookmarkListItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,CategoriesListFragment.OnCategorySelectedListener,
        SubCategoriesListFragment.OnSubCategorySelectedListener,BookmarksListFragment.OnBookmarkSelectedListener,
        Utils.OnFragmentBackButtonPressedListener,Utils.OnMCQCategorySelectedListener,
        LoaderManager.LoaderCallbacks<Cursor>
{
    // ---------------------------------------------------------------------------------------------
    // Setting up select clause.
    static final String[] mProjection =
            new String[] {
                    "_id",
                    "categoryid",
                    "question",
                    "optionA",
                    "optionB",
                    "optionC",
                    "optionD",
                    "answer",
                    "explanation",
                    "imagefile",
                    "isbookmarked",
                    "level",
            };

    // ---------------------------------------------------------------------------------------------
    // Declaring loader types.
    public static final int URL_MCQ_QUESTIONS = 6;
    /**
     * The two loader IDs also serve as switch keys in onCreateLoader and onLoadFinished: 6 loads
     * questions for the custom test from the chosen categories, and 7 loads the questions of one
     * level for a level test.
     */
    public static final int URL_LOCKED_QUESTIONS = 7;
    // ---------------------------------------------------------------------------------------------
    Fragment CURRENT_FRAGMENT;
    /**
     * These are the keys under which categories, IDs, question lists and data items are put into
     * bundles and intents below; any receiver must read the same strings.
     */
    public static final String SELECTED_CATEGORY_ID = "SELECTED_CATEGORY_ID";
    public static final String SELECTED_CATEGORY = "SELECTED_CATEGORY";
    public static final String EXAM_QUESTIONS = "EXAM_QUESTIONS";
    public static final String SELECTED_DATA = "SELECTED_DATA";
    // ---------------------------------------------------------------------------------------------
    CoordinatorLayout cl;
    /**
     * Holds the categories ticked in the selection dialog. It is passed to the adapter so earlier
     * ticks show, kept in step by onMCQCategorySelected, and turned into the categoryid clause
     * when a test starts; it lives as long as the activity.
     */
    ArrayList<Category> selectedMCQCategories = new ArrayList<>();

    /**
     * Set by handleCategorySelection, or for level tests from the loader args in onCreateLoader,
     * and later passed to MCQActivity when the test starts.
     */
    public Category selectedCategory = null;
    /**
     * Selection arguments for the categoryid query; they must be filled before the
     * URL_MCQ_QUESTIONS loader is created, because onCreateLoader uses their length to build the
     * placeholders.
     */
    public String[] QuestionCategoryClause;
    /**
     * Holds a one-element argument with the level for the "level = ?" query; it is set in
     * handleCategorySelection before the URL_LOCKED_QUESTIONS loader starts.
     */
    public String[] lockedQuestionsLevelClause;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);
            cl = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

            setContentView(R.layout.activity_main);
            Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
            setSupportActionBar(toolbar);

            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            // The toggle ties the drawer to the toolbar's home button, and syncState matches the
            // icon to the drawer's current open or closed state.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();

            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

            // The header is inflated with attachToParent false because addHeaderView does the
            // attaching itself.
            NavHeaderMainBinding bindingNHM = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.nav_header_main, navigationView, false);
            navigationView.addHeaderView(bindingNHM.getRoot());

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // On first start the categories list becomes the root fragment and gets no back stack
        // entry, so Back at this level reaches the activity. On recreation the fragment saved
        // under "mContent" is fetched, placed back in the container and recorded again as
        // CURRENT_FRAGMENT.
        if (savedInstanceState == null)
        {
            CategoriesListFragment fragment = new CategoriesListFragment();
            CURRENT_FRAGMENT = fragment;
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
        }
        else
        {
            CURRENT_FRAGMENT = getFragmentManager().getFragment(savedInstanceState,"mContent");
            fragmentTransaction.replace(R.id.fragment_container, CURRENT_FRAGMENT);
            fragmentTransaction.commit();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // No menu item is handled here, so every selection goes to the base implementation.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        FragmentManager fragmentManager = getFragmentManager();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back is used up in a fixed order: an open drawer is closed first, then one transaction
        // is popped, and only with an empty back stack does the base activity get the event.
        // Popping does not update CURRENT_FRAGMENT; that goes through FragmentBackButtonPressed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCategorySelected(Category category)
    {
        // Top-level and sub-category taps share one dispatcher, so a sub-category can itself open
        // another list, a details screen or a test.
        handleCategorySelection(category);
    }

    @Override
    public void onSubCategorySelected(Category category) {
        handleCategorySelection(category);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Bookmarks, question bookmarks, results, licences and privacy are all built through
        // addFragment and put on the back stack, so Back returns to the screen before them.
        if (id == R.id.nav_notes_bookmark)
        {
            Fragment fragment = new BookmarksListFragment();
            FragmentTransaction fragmentTransaction = addFragment(null, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        if (id == R.id.nav_question_bookmark)
        {
            Fragment fragment = new QuestionBookmarksListFragment();
            FragmentTransaction fragmentTransaction = addFragment(null, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        if (id == R.id.nav_prev_results)
        {
            Fragment fragment = new ResultsListFragment();
            FragmentTransaction fragmentTransaction = addFragment(null, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
        // Settings replaces the container without a back stack entry, so Back from it pops
        // whatever transaction is already on the stack.
        if (id == R.id.nav_settings)
        {
            Fragment fragment = new SettingsFragment();
            FragmentTransaction fragmentTransaction = addFragment(null, fragment);
            fragmentTransaction.commit();
        }
        if (id == R.id.nav_rateus) {
            // Rate this app directly
            Utils.rateUs(this);
        }
        if (id == R.id.nav_likeus) {
            // LIKE us app share directly
            String facebookHttpUrl = getResources().getString(R.string.FacebookPageLink);
            // The web link and the app link both come from string resources, and Utils receives
            // both of them.
            String facebookAppUrl = getResources().getString(R.string.FacebookAppLink);
            Utils.likeOnFacebook(this, facebookHttpUrl, facebookAppUrl);
        }
        if (id == R.id.nav_moreapps) {
            // Show more apps from this publisher
            Utils.moreAppsFromThisPublisher(this);
        }
        if (id == R.id.nav_licences)
        {
            // Show Open Source Licences
            openLicencesFragment(this);
        }
        if (id == R.id.nav_pri)
        {
            openPrivacyFragment(this);
        }

        // The drawer closes after every item, even those that only start an outside action, and
        // returning true marks the item as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Puts the licences screen on the back stack, using the same steps as openPrivacyFragment.
     */
    private void openLicencesFragment(MainActivity mainActivity)
    {
        Fragment fragment = new LicensesFragment();
        FragmentTransaction fragmentTransaction = addFragment(null, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void openPrivacyFragment(MainActivity mainActivity)
    {
        Fragment fragment = new PrivacyFragment();
        FragmentTransaction fragmentTransaction = addFragment(null, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    // React to the user tapping on a bookmark in the bookmarks list.
    @Override
    public void onBookmarkSelected(Data data)
    {
        // Bookmarks hold Data items, which are opened in DetailsActivity under SELECTED_DATA
        // rather than by category.
        startDetailsActivity(data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Saving CURRENT_FRAGMENT is what lets onCreate restore the shown screen; putFragment
        // expects a fragment that is currently added to this manager.
        super.onSaveInstanceState(outState);
        //Save the fragment's instance
        getFragmentManager().putFragment(outState, "mContent",CURRENT_FRAGMENT);
    }

    // Handling instance of current fragment displayed.
    @Override
    public void FragmentBackButtonPressed(android.app.Fragment CurrentFragment)
    {
        // Through this callback the fragment Back returns to becomes current again; popBackStack
        // in onBackPressed does not track that itself.
        CURRENT_FRAGMENT = CurrentFragment;
    }

    @Override
    public void onMCQCategorySelected(View view, boolean checked) {

        // The binding of the toggled row supplies its Category, which is added when checked and
        // removed when unchecked. The contains checks go by Category.equals and keep the list free
        // of duplicates.
        McqCategoryListItemBinding binding = DataBindingUtil.findBinding(view);

        if(binding.getCategory() != null){
            if(checked){
                if(!selectedMCQCategories.contains(binding.getCategory())){
                    selectedMCQCategories.add(binding.getCategory());
                }
            }
            else {
                if(selectedMCQCategories.contains(binding.getCategory())){
                    selectedMCQCategories.remove(binding.getCategory());
                }
            }

            // The summary is rebuilt from the whole list on every toggle. With A then B selected,
            // the first pass gives "A {md-done 150%} " and the second appends " B" and the marker,
            // giving "A {md-done 150%}  B {md-done 150%} ". With nothing selected it becomes
            // empty.
            String strSelectedMCQCategories = "";
            for (Category iCat : selectedMCQCategories) {
                if(iCat != null){
                    strSelectedMCQCategories =
                            strSelectedMCQCategories +
                                    ((strSelectedMCQCategories.equals(""))?(iCat.getCategoryName()):(" " +  iCat.getCategoryName())) + " {md-done 150%} ";

                }
            }
            // bindingFIS is assigned only in handleIncreaseSpeedFragmentButtonClick, so a click in
            // that fragment, which opens this dialog, must come before any toggle.
            bindingFIS.setSelectedCategories(strSelectedMCQCategories);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args)
    {
        // For any loader ID not listed, null is returned.
        Loader<Cursor> loader = null;

        switch (loaderID)
        {
            case URL_MCQ_QUESTIONS:
                // Placeholders come from Utils.makePlaceholders for the clause's length and are
                // matched in order with QuestionCategoryClause as selection arguments; the
                // category IDs are never put into the SQL text.
                loader = new CursorLoader(this,
                        DataProvider.CONTENT_URI_QUESTIONS,
                        mProjection,
                        "categoryid in (" + Utils.makePlaceholders(QuestionCategoryClause.length) + ")",
                        QuestionCategoryClause,
                        null);
                break;

            case URL_LOCKED_QUESTIONS:

                // The category arrives in the loader args and is stored so the dialog's OK handler
                // can pass it to MCQActivity. This ID is only started from
                // handleCategorySelection, which always supplies the args.
                selectedCategory = args.getParcelable("CATEGORY_PAYLOAD");

                loader = new CursorLoader(this,
                        DataProvider.CONTENT_URI_QUESTIONS,
                        mProjection,
                        "level = ?",
                        lockedQuestionsLevelClause,
                        null);
                break;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c)
    {
        // Each cursor becomes a Question list; an empty result starts no test.
        switch ( loader.getId() )
        {
            case URL_MCQ_QUESTIONS:

                List<Question> allQuestions = Question.ListFromCursor(c);
                if(allQuestions.size() != 0){

                    // Questions are drawn without repetition, because each pick removes the
                    // question and shrinks the range. With 5 questions and 3 asked for, nextInt(5)
                    // picks from 0–4, then nextInt(4), then nextInt(3), giving 3 distinct
                    // questions numbered 0, 1, 2. With fewer questions than asked for, the loop
                    // stops once the range drops below zero, so all of them are used.
                    Random randomSequenceGenerator = new Random();
                    int maxRangeForRandomGeneration = allQuestions.size() - 1;
                    ArrayList<Question> ExamQuestions = new ArrayList<>();
                    // Time and count are read again from the speed fragment's fields, and a blank
                    // field maps to -1. These fields were already checked for blanks before the
                    // loader started.
                    int timeForTest = (TextUtils.getTrimmedLength(bindingFIS.etTimeForTest.getText()) != 0)?
                            Integer.parseInt(bindingFIS.etTimeForTest.getText().toString()):-1;
                    int NoOfQuestions = (TextUtils.getTrimmedLength(bindingFIS.etNoOfQuestions.getText()) != 0)?
                            Integer.parseInt(bindingFIS.etNoOfQuestions.getText().toString()):-1;

                    while(ExamQuestions.size() < NoOfQuestions && maxRangeForRandomGeneration >= 0){

                        int randomNumber = randomSequenceGenerator.nextInt(maxRangeForRandomGeneration-- + 1);
                        Question question = allQuestions.remove(randomNumber);
                        question.setSequenceNo(ExamQuestions.size());
                        ExamQuestions.add(question);
                    }
                    // The custom test sends no category and flag 2, with the timer the user
                    // entered.
                    startMCQActivity(null,ExamQuestions,timeForTest, 2);
                }
                break;

            case URL_LOCKED_QUESTIONS:

                List<Question> levelQuestions = Question.ListFromCursor(c);
                if (levelQuestions.size() != 0)
                {
                    Random randomSequenceGenerator = new Random();
                    int maxRangeForRandomGeneration = levelQuestions.size() - 1;
                    ArrayList<Question> ExamQuestions = new ArrayList<>();
                    // The count comes from a string resource parsed as an int. When the level has
                    // at least that many questions a random subset is drawn as above; otherwise
                    // the whole list is used as returned.
                    int NoOfPlayQuestions = Integer.parseInt(getResources().getString(R.string.no_of_play_questions));

                    if(NoOfPlayQuestions <= levelQuestions.size())
                    {
                        while(ExamQuestions.size() < NoOfPlayQuestions)
                        {

                            int randomNumber = randomSequenceGenerator.nextInt(maxRangeForRandomGeneration-- + 1);
                            Question question = levelQuestions.remove(randomNumber);
                            question.setSequenceNo(ExamQuestions.size());
                            ExamQuestions.add(question);
                        }
                    }
                    else
                    {
                        ExamQuestions = (ArrayList<Question>) levelQuestions;
                    }

                    // Total time grows with the question count: with 10 questions and a
                    // per-question resource value of 30, timeForTest is 300.
                    int timeForTest = ExamQuestions.size() * Integer.parseInt(getResources().getString(R.string.per_question_play_time));
                    // These final copies let the anonymous click listener capture them.
                    final ArrayList<Question> ExamQuestionsFinal = ExamQuestions;
                    final int timeForTestFinal = timeForTest;

                    // The test starts only after the user confirms a dialog that shows the
                    // qualifying percent from resources.
                    final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                    alertDialog.setMessage("Score more than " + getResources().getString(R.string.qualifying_percent) + "% to clear this Level.");
                    alertDialog.setTitle("Starting test");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            alertDialog.dismiss();
                            // The loader is destroyed before the test starts, so a later reload or
                            // redelivery of this cursor cannot build a new test and open the
                            // dialog again. selectedCategory is read at click time.
                            final Loader<Cursor> loader = getLoaderManager().getLoader(URL_LOCKED_QUESTIONS);
                            if(loader != null){getLoaderManager().destroyLoader(URL_LOCKED_QUESTIONS);}

                            startMCQActivity(selectedCategory, ExamQuestionsFinal, timeForTestFinal, 3);
                        }
                    });
                    alertDialog.show();
                }


                break;

            default:break;
        }
    }

    /**
     * Nothing is kept to release: the cursor is turned into lists as soon as it arrives, and the
     * activity holds no reference to it.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {

    }

    /**
     * This overload sends the category under SELECTED_CATEGORY; the Data overload below uses
     * SELECTED_DATA.
     */
    private void startDetailsActivity(Category selectedCategory)
    {
        Bundle payload = new Bundle();
        payload.putParcelable(SELECTED_CATEGORY, selectedCategory);

        Intent myIntent = new Intent(this, DetailsActivity.class);
        myIntent.putExtras(payload);
        startActivity(myIntent);
    }

    /**
     * Starts MCQActivity with only the category, with no question list, timer or test-type flag;
     * the overload below adds those.
     */
    private void startMCQActivity(Category selectedCategory)
    {
        Bundle payload = new Bundle();
        payload.putParcelable(SELECTED_CATEGORY, selectedCategory);

        Intent myIntent = new Intent(this, MCQActivity.class);
        myIntent.putExtras(payload);
        startActivity(myIntent);
    }
    /**
     * Bundles the category (null for custom tests), the question list, the timer under
     * TEST_TIMER_VALUE and a type flag under TEST_TYPE_FLAG, which is 2 from a custom test and 3
     * from a level test.
     */
    private void startMCQActivity(Category selectedCategory, ArrayList<Question> examQuestions, int timeForTest, int testType)
    {
        Bundle payload = new Bundle();
        payload.putParcelable(SELECTED_CATEGORY, selectedCategory);
        payload.putParcelableArrayList(EXAM_QUESTIONS, examQuestions);
        payload.putInt("TEST_TIMER_VALUE",timeForTest);
        payload.putInt("TEST_TYPE_FLAG",testType);

        Intent myIntent = new Intent(this, MCQActivity.class);
        myIntent.putExtras(payload);
        startActivity(myIntent);
    }


    private void startDetailsActivity(Data selectedData)
    {
        Bundle payload = new Bundle();
        payload.putParcelable(SELECTED_DATA, selectedData);

        Intent myIntent = new Intent(this, DetailsActivity.class);
        myIntent.putExtras(payload);
        startActivity(myIntent);
    }

    /**
     * Dispatch by category type ID: 1 pushes a sub-category list with this category's ID, 2 opens
     * details, 3 opens MCQActivity, 4 pushes the speed-test setup fragment, and 5 starts a level
     * test unless the category is locked. Any other type ID does nothing.
     */
    private void handleCategorySelection(Category category){

        switch ((int) category.getCategoryTypeID()) {

            case 1:
                selectedCategory = category;
                Bundle payload = new Bundle();
                payload.putLong(SELECTED_CATEGORY_ID, category.getID());

                SubCategoriesListFragment fragmentSCL = new SubCategoriesListFragment();
                FragmentTransaction fragmentTransaction = addFragment(payload, fragmentSCL);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;

            case 2:
                selectedCategory = category;
                startDetailsActivity(category);
                break;

            case 3:
                selectedCategory = category;
                startMCQActivity(category);
                break;

            case 4:
                selectedCategory = category;

                IncreaseSpeedFragment fragmentISF = new IncreaseSpeedFragment();
                FragmentTransaction fragmentTransactionISF = addFragment(null, fragmentISF);
                fragmentTransactionISF.addToBackStack(null);
                fragmentTransactionISF.commit();
                break;

            // Type 5 does not set selectedCategory here; onCreateLoader sets it from the loader
            // args.
            case 5:

                if(category.isLocked())
                {
                    Toast.makeText(this, "Locked test. Pass previous test to unlock.", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // This must come before initLoader, because initLoader calls onCreateLoader at
                    // once and that reads this array.
                    lockedQuestionsLevelClause = new String[] {String.valueOf(category.getLevel())};

                    Bundle categoryPayload = new Bundle();
                    categoryPayload.putParcelable("CATEGORY_PAYLOAD", category);

                    // initLoader with an existing ID reuses the old loader and its old query, so
                    // an existing loader is destroyed first to make onCreateLoader run with the
                    // new level and category.
                    final Loader<Cursor> loader_test = getLoaderManager().getLoader(URL_LOCKED_QUESTIONS);
                    if (loader_test == null)
                    {
                        getLoaderManager().initLoader(URL_LOCKED_QUESTIONS, categoryPayload, this);
                    }
                    else
                    {
                        getLoaderManager().destroyLoader(URL_LOCKED_QUESTIONS);
                        getLoaderManager().initLoader(URL_LOCKED_QUESTIONS, categoryPayload, this);
                    }
                }
                break;
        }

    }

    /**
     * Shared by every screen change: it attaches the payload as arguments (null allowed), records
     * the fragment as CURRENT_FRAGMENT and queues a replace of the container. The caller chooses
     * the back stack and must commit, since nothing is shown until then, though CURRENT_FRAGMENT
     * already points at the new fragment.
     */
    private FragmentTransaction addFragment(Bundle payload, Fragment fragment)
    {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment.setArguments(payload);
        CURRENT_FRAGMENT = fragment;
        fragmentTransaction.replace(R.id.fragment_container,fragment);
        return fragmentTransaction;
    }

    public void handleQuestionFragmentButtonClick(View v)
    {
            // Finds the binding of the question fragment that owns the clicked view; comparing
            // view IDs tells the bookmark button from the show-answer button.
            FragmentQuestionBinding binding = DataBindingUtil.findBinding(v);
            int id = v.getId();

            if (id == binding.ibBookmark.getId())
            {
                Question question = binding.getQuestion();
                // ToggleBookmark gets the current state, and the bound flag flips only when at
                // least one row changed, so the screen keeps showing the stored state when nothing
                // was updated.
                int rowsAffected = Utils.ToggleBookmark(this, question.isBookmarked(), question.getID());
                if (rowsAffected > 0)
                {
                    // Update bound flag.
                    binding.getQuestion().setBookmarked(!question.isBookmarked());
                }
            }
            else if (id == binding.ibShowAnswer.getId())
            {
                Utils.handleShowAnswer(this, binding);
            }
    }

    public void handleQuestionBookmarkItemClick(View v)
    {
        // Opens the tapped bookmarked question in a QuestionFragment flagged with
        // QUESTION_BOOKMARK_MODE, on the back stack.
        QuestionBookmarkListItemBinding binding = DataBindingUtil.findBinding(v);
        Question selectedQuestion = binding.getQuestion();

        Bundle payload = new Bundle();
        payload.putParcelable(MCQActivity.FRAGMENT_QUESTION, selectedQuestion);
        payload.putBoolean("QUESTION_BOOKMARK_MODE", true);

        Fragment fragment = new QuestionFragment();

        FragmentTransaction fragmentTransaction = addFragment(payload, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Holds the speed-test fragment's binding, taken from the last clicked view in it; the
     * category dialog, the selection callback and onLoadFinished all read it later.
     */
    FragmentIncreaseSpeedBinding bindingFIS;

    public void handleIncreaseSpeedFragmentButtonClick(View v)
    {
        bindingFIS = DataBindingUtil.findBinding(v);

        int id = v.getId();

        if (id == bindingFIS.ibCategories.getId())
        {
            handleSelectMCQCategories();
        }
        else if (id == bindingFIS.ibNext.getId())
        {
            // The checks run in order: at least one category, a non-blank time, then a non-blank
            // count. The first that fails shows a toast and stops.
            if(selectedMCQCategories.size() != 0){

               int timeForTest = (TextUtils.getTrimmedLength(bindingFIS.etTimeForTest.getText()) != 0)?
                    Integer.parseInt(bindingFIS.etTimeForTest.getText().toString()):-1;

                if(timeForTest != -1){

                    int NoOfQuestions = (TextUtils.getTrimmedLength(bindingFIS.etNoOfQuestions.getText()) != 0)?
                            Integer.parseInt(bindingFIS.etNoOfQuestions.getText().toString()):-1;

                    if(NoOfQuestions != -1)
                    {
                        // Build a query clause for MCQs.
                        QuestionCategoryClause = new String[selectedMCQCategories.size()];
                        // count advances only for non-null categories, so it indexes the next free
                        // slot in the array.
                        int count = 0;
                        for (Category iCat : selectedMCQCategories)
                        {
                            if(iCat != null)
                            {
                                QuestionCategoryClause[count] = String.valueOf(iCat.getID());
                                count++;
                            }
                        }

                        // Load MCQs.
                        final Loader<Cursor> loader_test = getLoaderManager().getLoader(URL_MCQ_QUESTIONS);
                        // The loader is destroyed and re-initialised, as for level tests, so the
                        // clause just built is the one queried.
                        if (loader_test == null)
                        {
                            getLoaderManager().initLoader(URL_MCQ_QUESTIONS, null, this);
                        }
                        else
                        {
                            getLoaderManager().destroyLoader(URL_MCQ_QUESTIONS);
                            getLoaderManager().initLoader(URL_MCQ_QUESTIONS, null, this);
                        }

                    }
                    else {
                        Toast.makeText(this, "Please provide valid number of questions. ", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(this, "Please provide valid time. ", Toast.LENGTH_SHORT).show();
                }

            }
            else {
                Toast.makeText(this, "Please select categories for preparing the test. ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleSelectMCQCategories()
    {
        // The dialog title icon is a check drawable tinted with MyGreen.
        Drawable correctIcon = DrawableHelper.withContext(MainActivity.this).withColor(R.color.MyGreen).withDrawable(R.drawable.ic_check_24dp).tint().get();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        DialogShowCategoriesBinding bindingInner = DialogShowCategoriesBinding.inflate(inflater);

        // The full category list comes from the speed fragment's binding. The adapter gets
        // selectedMCQCategories to show earlier ticks and this activity as listener, so each
        // toggle reaches onMCQCategorySelected at once; OK only has to dismiss.
        bindingInner.setLength(bindingFIS.getMCQCategoriesList().size());
        MCQCategoriesListAdapter mAdapter = new MCQCategoriesListAdapter(this, bindingFIS.getMCQCategoriesList(),selectedMCQCategories);
        // Settings for RecyclerView
        bindingInner.rvMCQCategoriesList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        bindingInner.rvMCQCategoriesList.setLayoutManager(mLayoutManager);
        mAdapter.setOnMcqCategorySelectedListener(this);// Set listener for mcq categories.
        // Setting the adapter
        bindingInner.rvMCQCategoriesList.setAdapter(mAdapter);
        dialogBuilder
                .setView(bindingInner.getRoot());
        AlertDialog alertDialog = dialogBuilder
                .setIcon(correctIcon)
                .setTitle("SELECT CATEGORIES")
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();
    }
}
