/*
 * Static helpers shared by screens: listener interfaces for fragment callbacks, store and social
 * links that fall back to web pages, SQL placeholder lists, bookmark toggling and result saving
 * through the content provider, an answer dialog, and small text and color helpers.
 */
package com.seldevan.trke.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Database.QuestionDB;
import com.seldevan.trke.Database.ResultsDB;
import com.seldevan.trke.Models.Result;
import com.seldevan.trke.R;
import com.seldevan.trke.databinding.DialogShowAnswerBinding;
import com.seldevan.trke.databinding.FragmentQuestionBinding;

public class Utils {

    private static final String PUBLISHER = "Seldevan";

    public interface OnFragmentBackButtonPressedListener {
        void FragmentBackButtonPressed(android.app.Fragment CurrentFragment);
    }

    public interface OnMCQCategorySelectedListener {
        void onMCQCategorySelected(View view, boolean checked);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Both links carry the app's own package name; the market URI is tried first and the web page
     * is the fallback.
     */
    public static void rateUs(Context context) {
        openUri(context, "market://details?id=" + context.getPackageName(),
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public static void likeOnFacebook(Context context, String facebookHttpUrl, String facebookAppUrl) {
        String url;
        try {
            // Only a lookup: if the package is installed the app URL is used, otherwise the web
            // URL. Either way, the web URL is the fallback.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            url = facebookAppUrl;
        } catch (PackageManager.NameNotFoundException e) {
            url = facebookHttpUrl;
        }
        openUri(context, url, facebookHttpUrl);
    }

    public static void moreAppsFromThisPublisher(Context context) {
        openUri(context, "market://search?q=pub:" + PUBLISHER,
                "https://play.google.com/store/search?q=pub:" + PUBLISHER);
    }

    /**
     * Tries uri and, only if no activity handles it, fallbackUri; a failure on the fallback is not
     * caught.
     */
    private static void openUri(Context context, String uri, String fallbackUri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri)));
        }
    }

    /**
     * Builds a comma list of ? marks for an IN clause: 3 gives ?,?,? and 0 or less gives an empty
     * string. A capacity of len*2 holds the len marks and len-1 commas.
     */
    public static String makePlaceholders(int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /**
     * Writes the opposite of the state passed in to that question's row URI and returns the number
     * of rows updated, which the tests expect to be 1 for question 1.
     */
    public static int ToggleBookmark(Context context, boolean isBookmarked, long questionId) {
        ContentValues cv = new ContentValues();
        cv.put(QuestionDB.KEY_ISBOOKMARKED, (isBookmarked ? 0 : 1));
        String strUri = DataProvider.CONTENT_URI_QUESTIONS + "/" + questionId;
        return context.getContentResolver().update(Uri.parse(strUri), cv, null, null);
    }

    public static void handleShowAnswer(Activity activity, FragmentQuestionBinding questionBinding) {
        DialogShowAnswerBinding bindingAnswer = DialogShowAnswerBinding.inflate(activity.getLayoutInflater());
        // The dialog reuses the question already bound to the question screen, so it shows that
        // object's answer and explanation.
        bindingAnswer.setQuestion(questionBinding.getQuestion());
        new AlertDialog.Builder(activity)
                .setTitle("Answer")
                .setView(bindingAnswer.getRoot())
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Only exam, time, score and maximum score are written; the row id comes from the table.
     */
    public static void SaveResult(Context context, Result result) {
        ContentValues cv = new ContentValues();
        cv.put(ResultsDB.KEY_EXAM, result.getExam());
        cv.put(ResultsDB.KEY_DATETIME, result.getDateTime());
        cv.put(ResultsDB.KEY_SCORE, result.getScore());
        cv.put(ResultsDB.KEY_MAXSCORE, result.getMaxScore());
        context.getContentResolver().insert(DataProvider.CONTENT_URI_RESULTS, cv);
    }

    public static String stripHtml(String html) {
        return Html.fromHtml(html).toString();
    }

    public static int getDefaultTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.TextColor);
    }
}
