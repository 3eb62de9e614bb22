/*
 * Runs a multiple-choice test. Questions come either from the launching intent or, when none are
 * passed, from a cursor loader filtered by the selected category. Each question is then shown as a
 * QuestionFragment in one shared container. Answers reported by the fragment are stored on the
 * Question objects and counted. Both the next button and the countdown timer's finish go through
 * ProcessSelectedAnswer, which either advances or, at the end, scores, saves a result and offers
 * the answer list. Counters, the question list and the current fragment are saved in
 * onSaveInstanceState and read back in onCreate.
 */
package com.seldevan.trke;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Models.Question;
import com.seldevan.trke.Models.Result;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.ActivityMcqBinding;
import com.seldevan.trke.databinding.FragmentQuestionBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MCQActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>,
        QuestionFragment.OnAnswerSelectedListener {


	/**
	 * Columns requested by the questions loader; the resulting cursor is handed to
	 * Question.ListFromCursor.
	 */
	static final String[] mProjection = new String[] { "_id",
			"categoryid", "question",
			"optionA", "optionB",
			"optionC", "optionD",
			"answer", "explanation",
			"imagefile", "isbookmarked",
			"level", };

    public static final String ALL_QUESTIONS_LIST = "ALL_QUESTIONS_LIST";
    public static final String FRAGMENT_QUESTION = "FRAGMENT_QUESTION";
    /**
     * Loader id shared by initLoader, the switch in onCreateLoader and destroyLoader in
     * onLoadFinished; they must stay equal.
     */
    private static final int QUESTIONSLOADER = 6;
    String EXAM_NAME;
    Category SELECTED_CATEGORY = null;
    Fragment CURRENT_FRAGMENT;
    /**
     * Zero-based index into mItems of the question on screen; users see it plus one.
     */
    int CURRENT_QUES_NO = 0;
    /**
     * Counts questions answered at least once; changing an existing answer does not increase it.
     */
    int ATTEMPTED_QUES_COUNT = 0;
    int CORRECT_ANS_COUNT = 0;
    int TOTAL_QUES_COUNT = 0;
    boolean IS_EXAM_OVER = false;
    boolean IS_ANSWERED = false;
    /**
     * Value 1 is set when questions are loaded by category; 2 and 3 start the timer; 2 saves its
     * result under a fixed name; 3 may unlock a category.
     */
    public int TEST_TYPE = 1;
    /**
     * Minutes for the countdown, read from the intent only when questions are passed in.
     */
    public int TEST_TIMER = -1;
    /**
     * Set by the timer's onFinish so ProcessSelectedAnswer ends the exam regardless of the current
     * question.
     */
    public boolean TIMER_FINISHED = false;
    public CountDownTimer TIMER_REFERENCE = null;
    ActivityMcqBinding binding;
    TextView QuestionNo;
    TextView TotalNoofQuestions;
    TextView NoOfAttemptedQuestions;
    List<Question> mItems;
    TextView tvQuestion;
    TextView tvSeparator;
    @Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcq);
        // A length of zero makes onBackPressed finish without confirmation until startTest sets
        // the real count.
        binding.setLength(0);
        // Must run before the restore branch below, which writes to these TextViews.
        SetReferenceBridge();
        Intent ReceivedIntent = getIntent();

		if (savedInstanceState != null) {// to handle orientation changes
			FragmentManager mFragmentManager = getFragmentManager();
			FragmentTransaction fragmentTransaction = mFragmentManager
					.beginTransaction();
            // Fragment stored under "mContent" by onSaveInstanceState, which is either a question
            // or the answer list.
            Fragment mFragment = getFragmentManager().getFragment(savedInstanceState, "mContent");
            if (mFragment != null) {
                CURRENT_FRAGMENT = mFragment;
                fragmentTransaction.replace(R.id.Question_fragment_container, mFragment);
                fragmentTransaction.commit();
            }
            mItems = savedInstanceState.getParcelableArrayList(ALL_QUESTIONS_LIST);
            SELECTED_CATEGORY = savedInstanceState.getParcelable("SELECTED_CATEGORY");
            TEST_TYPE = savedInstanceState.getInt("TEST_TYPE");
            TOTAL_QUES_COUNT = savedInstanceState.getInt("TOTAL_QUES_COUNT");
            CURRENT_QUES_NO = savedInstanceState.getInt("CURRENT_QUES_NO");
            ATTEMPTED_QUES_COUNT = savedInstanceState.getInt("ATTEMPTED_QUES_COUNT");
            IS_EXAM_OVER = savedInstanceState.getBoolean("IS_EXAM_OVER");
            IS_ANSWERED = savedInstanceState.getBoolean("IS_ANSWERED");
            binding.setTestType(TEST_TYPE);
            binding.setLength(TOTAL_QUES_COUNT);
            TotalNoofQuestions.setText(String.valueOf(TOTAL_QUES_COUNT));
            NoOfAttemptedQuestions.setText(String.valueOf(ATTEMPTED_QUES_COUNT));
            // The question number is only restored when a question is showing, not the answer
            // list.
            if (mFragment instanceof QuestionFragment)
                QuestionNo.setText(String.valueOf(CURRENT_QUES_NO + 1));
            // Recreated before the loader delivered, so loading is restarted.
            if (mItems == null)// questions not loaded yet
                getLoaderManager().initLoader(QUESTIONSLOADER, null, this);
        } else {// if first launch

            if (ReceivedIntent != null) {
                Bundle ReceivedBundle = ReceivedIntent.getExtras();
                // When questions are passed in, the test starts at once, with type and timer taken
                // from the extras.
                mItems = ReceivedIntent.getParcelableArrayListExtra(MainActivity.EXAM_QUESTIONS);
                SELECTED_CATEGORY = ReceivedBundle.getParcelable(MainActivity.SELECTED_CATEGORY);

                if (mItems == null) {
                    // no questions passed in: load the selected category's questions
                    TEST_TYPE = 1;
                    EXAM_NAME = SELECTED_CATEGORY != null ? SELECTED_CATEGORY.getCategoryName() : "";
                    binding.setTestType(TEST_TYPE);
                    getLoaderManager().initLoader(
                            QUESTIONSLOADER, null, this);

                } else {
                    // Bundle.getInt returns 0 when the key is absent.
                    TEST_TYPE = ReceivedBundle.getInt("TEST_TYPE_FLAG");
                    TEST_TIMER = ReceivedBundle.getInt("TEST_TIMER_VALUE");
                    binding.setTestType(TEST_TYPE);
                    startTest();

                }
            }
            // The ad is requested only on first launch; the emulator is registered as a test
            // device.
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(
                    AdRequest.DEVICE_ID_EMULATOR).build();
            mAdView.loadAd(adRequest);

        }

	}

	/**
	 * Save activity stats so it can be restored during orientation changes
	 */
    @Override
	protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs the fragment to be added to this FragmentManager.
        if (CURRENT_FRAGMENT != null)
            getFragmentManager().putFragment(outState, "mContent", CURRENT_FRAGMENT);
        // The cast only succeeds when mItems is an ArrayList.
        outState.putParcelableArrayList(ALL_QUESTIONS_LIST, (ArrayList<Question>) mItems);
        outState.putParcelable("SELECTED_CATEGORY", SELECTED_CATEGORY);
        outState.putInt("TEST_TYPE", TEST_TYPE);
        outState.putInt("TOTAL_QUES_COUNT", TOTAL_QUES_COUNT);
        outState.putInt("CURRENT_QUES_NO", CURRENT_QUES_NO);
        outState.putInt("ATTEMPTED_QUES_COUNT", ATTEMPTED_QUES_COUNT);
        outState.putBoolean("IS_EXAM_OVER", IS_EXAM_OVER);
        outState.putBoolean("IS_ANSWERED", IS_ANSWERED);
    }

    /**
     * Establish mapping between controls on the UI and those in code
     */
    private void SetReferenceBridge() {
        QuestionNo = (TextView) findViewById(R.id.tvQuestionNoVal);
		TotalNoofQuestions = (TextView) findViewById(R.id.tvNoOfTotalQuestions);
		NoOfAttemptedQuestions = (TextView) findViewById(R.id.tvNoOfAttemptedQuestions);
		tvQuestion = (TextView)findViewById(R.id.tvQuestionNo);
		tvSeparator = (TextView)findViewById(R.id.tvSeparator);
	}

	/**
	 * Displays a message on the screen
	 * 
	 * @param activity
	 *            Activity from which the dialog is being called
	 * @param title
	 *            Title of the message
	 * @param message
	 *            The body of the message
	 */
	public void showDialog(Activity activity, String title, CharSequence message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		if (title != null)
			builder.setTitle(title);

		builder.setMessage(message);
		// Both buttons have null listeners, so either one only dismisses the dialog.
		builder.setPositiveButton("OK", null);
		builder.setNegativeButton("Cancel", null);
		builder.show();
	}

    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.action_menu, menu);
		menu.findItem(R.id.menu_item_share);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retValue = true;
		int id = item.getItemId();
		if (id == R.id.menu_item_share) {
		} else if (id == android.R.id.home) {
			this.confirmExit();
		} else {
			retValue = super.onOptionsItemSelected(item);
		}
		return retValue;
	}

	@Override
	public void onAnswerSelected(String selectedOption) {
        // Assumes the questions are loaded and CURRENT_QUES_NO is in range.
        Question currentQuestion = mItems.get(CURRENT_QUES_NO);
        // Only a first answer counts: choosing A and then B on one question adds one attempt, not
        // two.
        if (currentQuestion.getUserAnswer() == null)
            ATTEMPTED_QUES_COUNT++;
        currentQuestion.setUserAnswer(selectedOption);
		NoOfAttemptedQuestions.setText(String.valueOf(ATTEMPTED_QUES_COUNT));
	}

	/**
	 * Accepts a list of question objects which have user answers and checks
	 * whether the user answer equals the actual answer
	 * 
	 * @param questions
	 *            The list of questions to be checked for correct answers
	 * @return the count of correct answers
	 */
	private int getCorrectAnswerCount(List<Question> questions) {
		// Comparison trims both sides but is case-sensitive; for example, a user answer "B "
		// matches "B". Unanswered questions are skipped.
		int correctAnswerCount = 0;
		for (Question q : questions) {
			if (q.getUserAnswer() != null)
				if (q.getUserAnswer().trim().equals(q.getAnswer().trim()))
					correctAnswerCount++;
		}
		return correctAnswerCount;
	}

    /**
     * Called when the user hits the next button or the timer finishes. If the exam is over it saves
     * the result and shows the score, otherwise it displays the next Question.
     */
    private void ProcessSelectedAnswer() {
		AlertDialog adFinish;
        // The last index is TOTAL_QUES_COUNT - 1, so with 10 questions, pressing next on index 9
        // ends the exam.
        if (CURRENT_QUES_NO >= TOTAL_QUES_COUNT - 1 || TIMER_FINISHED)
			IS_EXAM_OVER = true;
        if (IS_EXAM_OVER) {
            // Cancelling and clearing the timer keeps a later onFinish from running this method a
            // second time.
            if (TEST_TYPE == 2 || TEST_TYPE == 3) {//Timed tests
                if (TIMER_REFERENCE != null)
                    TIMER_REFERENCE.cancel();
                binding.tvTimer.setText("00:00");
                TIMER_REFERENCE = null;
            }

            // Computed first because saveTestResult and unlockNextCategory both read the count.
            CORRECT_ANS_COUNT = getCorrectAnswerCount(mItems);
            saveTestResult();
            if (TEST_TYPE == 3)//unlock new category
                unlockNextCategory(CORRECT_ANS_COUNT, TOTAL_QUES_COUNT);

            // Progress counters are hidden once the score is shown.
            tvSeparator.setVisibility(View.GONE);
            tvQuestion.setVisibility(View.GONE);
            QuestionNo.setVisibility(View.GONE);
            NoOfAttemptedQuestions.setVisibility(View.GONE);
            TotalNoofQuestions.setVisibility(View.GONE);

			String Score = String.valueOf(CORRECT_ANS_COUNT) + "/"
                    + String.valueOf(TOTAL_QUES_COUNT);
			// Not cancellable, so the user must choose Finish or Show answers.
			adFinish = new AlertDialog.Builder(this)
					.setTitle("Exam Over!")
					.setIcon(
							new IconDrawable(getApplicationContext(),
									FontAwesomeIcons.fa_star_half_o)
									.colorRes(R.color.MyBlue).sizeDp(40))
					.setMessage("You have scored \n" + Score)
					.setNegativeButton("Finish",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									MCQActivity.this.finish();

								}
							})
					.setPositiveButton("Show answers",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();

                                    // The answer list gets the whole question list with the user
                                    // answers. Making it CURRENT_FRAGMENT lets onBackPressed
                                    // finish without confirmation.
                                    binding.setShowingAnswers(true);
                                    FragmentManager mFragmentManager = getFragmentManager();
									FragmentTransaction fragmentTransaction = mFragmentManager
											.beginTransaction();

									Fragment allCorrectQuestionsFragment = new CorrectAnswerListFragment();
									Bundle args = new Bundle();
									args.putParcelableArrayList(ALL_QUESTIONS_LIST, (ArrayList)mItems);
									allCorrectQuestionsFragment.setArguments(args);
									CURRENT_FRAGMENT = allCorrectQuestionsFragment;
									fragmentTransaction.replace(
											R.id.Question_fragment_container,
											allCorrectQuestionsFragment);
									fragmentTransaction.addToBackStack(null);
									fragmentTransaction.commit();

								}
							})
					.setCancelable(false).create();
			adFinish.show();

		} else {
            // Not over yet, so move to the next index and replace the fragment.
            CURRENT_QUES_NO++;
            showQuestion(false);
		}
	}

    private void unlockNextCategory(int correctAns, int totalQuesCount) {
        // The threshold is a string resource parsed as an int. Integer division truncates: 7
        // correct of 9 gives 700 / 9 = 77 percent.
        int qualifyingZone = Integer.parseInt(getResources().getString(R.string.qualifying_percent));
        int percentAchieved = correctAns * 100 / totalQuesCount;
        if (percentAchieved >= qualifyingZone) {
            // Picks the locked category with type id 5 and the lowest _id. The LIMIT is appended
            // through the sort-order argument.
            Cursor c = getContentResolver().query(DataProvider.CONTENT_URI_CATEGORY, new String[]{"_id"}, "categorytypeid=? and islocked=?", new String[]{"5", "1"}, "_id ASC  LIMIT 1");
            if (c.moveToFirst()) {
                long categoryId = c.getLong(c.getColumnIndex("_id"));
                Log.d("opened locked category.", String.valueOf(categoryId));
                ContentValues cv = new ContentValues();
                cv.put("islocked", "0");
                // The single-row URI is the category URI with the id appended.
                String strFilter = DataProvider.CONTENT_URI_CATEGORY + "/" + categoryId;
                final int rowsAffected = getContentResolver().update(Uri.parse(strFilter), cv, null, null);
                if (rowsAffected > 0)
                    Toast.makeText(this, "Congratulations. New category unlocked.", Toast.LENGTH_SHORT).show();
                Log.e(">>>>>", "unlocked rows: " + String.valueOf(rowsAffected));
            }
            c.close();
        }
    }

    private void saveTestResult() {
        //			Save the result to Db

        if (TEST_TYPE != 2) {//Not Speed Test
            // The timestamp is in seconds since the epoch. This branch reads the name from
            // SELECTED_CATEGORY, so that must be non-null.
            Result result = new Result(-1, SELECTED_CATEGORY.getCategoryName(), (new Date()).getTime() / 1000, CORRECT_ANS_COUNT, TOTAL_QUES_COUNT);
            Utils.SaveResult(this, result);
        } else {
            Result result = new Result(-1, "Increase Speed Test", (new Date()).getTime() / 1000, CORRECT_ANS_COUNT, TOTAL_QUES_COUNT);
            Utils.SaveResult(this, result);
        }
    }

    public void showQuestion(boolean IsfirstQuestion) {

        // Shows the question's own sequence number plus one, not CURRENT_QUES_NO plus one.
        Question currentQuestionObj = mItems.get(CURRENT_QUES_NO);
        binding.tvQuestionNoVal.setText(String.valueOf(currentQuestionObj.getSequenceNo() + 1));
        NoOfAttemptedQuestions.setText(String.valueOf(ATTEMPTED_QUES_COUNT));
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();

        QuestionFragment currentQuestionFragment = new QuestionFragment();
        Bundle qData = new Bundle();
        qData.putParcelable(FRAGMENT_QUESTION, currentQuestionObj);
        qData.putInt("TEST_TYPE_FLAG", TEST_TYPE);
        currentQuestionFragment.setArguments(qData);
        // The first question is added to the empty container; later ones replace the current
        // fragment. Every transaction is pushed to the back stack.
        if (IsfirstQuestion)
            fragmentTransaction.add(R.id.Question_fragment_container,
                    currentQuestionFragment);
        else
            fragmentTransaction.replace(R.id.Question_fragment_container,
                    currentQuestionFragment);
        CURRENT_FRAGMENT = currentQuestionFragment;
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so ticks and onFinish stop reaching a destroyed activity.
        if (TIMER_REFERENCE != null)
            TIMER_REFERENCE.cancel();
        super.onDestroy();
    }

    @Override
	public void onBackPressed() {
		// Asks for confirmation only when questions exist and the answer list is not showing.
		if (binding.getLength() != 0 && !(CURRENT_FRAGMENT instanceof CorrectAnswerListFragment)) {
			this.confirmExit();
		} else {
			finish();
		}
	}

	public void confirmExit() {
		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
		myAlertDialog.setTitle("Are you sure?");
		myAlertDialog.setMessage("This will end the test!");

		myAlertDialog.setNegativeButton("No, don't cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		myAlertDialog.setPositiveButton("Yes, cancel it",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						MCQActivity.this.finish();
					}
				});

		myAlertDialog.show();
	}

    @Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {

		// For unknown loader ids null is returned.
		CursorLoader loader;
		switch (id) {
		// Filters by the selected category, so SELECTED_CATEGORY must be set before initLoader.
		case QUESTIONSLOADER:
			loader = new CursorLoader(this, DataProvider.CONTENT_URI_QUESTIONS,
					mProjection, "categoryid IS ?",
                    new String[] { String.valueOf(SELECTED_CATEGORY.getID()) }, null);
			break;
		default:
			loader = null;
			break;
		}

		return loader;
	}

    @Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The cursor is read before destroyLoader, which releases the loader and its cursor.
        // Destroying the loader also keeps it from delivering again.
        mItems = Question.ListFromCursor(cursor);
        Loader<Cursor> dbLoader = getLoaderManager().getLoader(
				QUESTIONSLOADER);
		if (dbLoader != null) {
            getLoaderManager().destroyLoader(QUESTIONSLOADER);
		}
		startTest();
	}

	public void startTest() {
		// The timer starts before any question appears, even when the list is empty.
		if (TEST_TYPE == 2 || TEST_TYPE == 3) {
			setupAndStartTimer();
		}

        // The length feeds the binding and the back-press check.
        binding.setLength(mItems.size());
		if (mItems.size() != 0) {// if there are questions to show
            TOTAL_QUES_COUNT = mItems.size();
            TotalNoofQuestions.setText(String.valueOf(TOTAL_QUES_COUNT));
			// Posting moves the fragment commit out of the loader callback, where fragment
			// transactions may not be committed.
			new Handler().post(new Runnable() {

				@Override
				public void run() {
                    MCQActivity.this.showQuestion(true);
				}
			});
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

	private void handlePrevQuestion() {
		// On the first question the previous button does nothing.
		if (CURRENT_QUES_NO != 0) {
			CURRENT_QUES_NO--;
			this.showQuestion(false);
		}
	}

	private void setupAndStartTimer() {

		// Runs TEST_TIMER minutes and ticks each second: for example, 5 minutes gives 300000 ms.
		TIMER_REFERENCE = new CountDownTimer(TEST_TIMER * 60 * 1000, 1000) {

			public void onTick(long millisUntilFinished) {
				// Formats as mm:ss within the hour: 125000 ms gives 2 minutes and 125 - 120 = 5
				// seconds, so "02:05". Whole hours are dropped from the minutes.
				String time = String
						.format("%02d:%02d",
								TimeUnit.MILLISECONDS
										.toMinutes(millisUntilFinished)
										- TimeUnit.HOURS
												.toMinutes(TimeUnit.MILLISECONDS
														.toHours(millisUntilFinished)),
								TimeUnit.MILLISECONDS
										.toSeconds(millisUntilFinished)
										- TimeUnit.MINUTES
												.toSeconds(TimeUnit.MILLISECONDS
														.toMinutes(millisUntilFinished)));
                binding.tvTimer.setText(time);
            }

			public void onFinish() {
                // Setting the flag before the call makes ProcessSelectedAnswer treat the exam as
                // over.
                TIMER_FINISHED = true;
				ProcessSelectedAnswer();
			}
		}.start();
	}

    public void handleQuestionFragmentButtonClick(View questionView) {
        // Dispatches on the clicked view's id, compared with the buttons of the fragment's
        // binding.
        FragmentQuestionBinding questionBinding = DataBindingUtil.findBinding(questionView);
        int id = questionView.getId();
        if (id == questionBinding.ibBookmark.getId()) {
            Question currentQuestion = questionBinding.getQuestion();
            boolean currentSavedState = currentQuestion.isBookmarked();
            // The database is toggled first; the in-memory flag flips only when a row actually
            // changed.
            int rowsAffected = Utils.ToggleBookmark(this, currentSavedState, currentQuestion.getID());
            if (rowsAffected > 0)
                questionBinding.getQuestion().setBookmarked(!currentSavedState);

        } else if (id == questionBinding.ibNext.getId())
            ProcessSelectedAnswer();
        else if (id == questionBinding.ibShowAnswer.getId())
            Utils.handleShowAnswer(this, questionBinding);
        else if (id == questionBinding.ibPrev.getId())
            handlePrevQuestion();
    }
}
