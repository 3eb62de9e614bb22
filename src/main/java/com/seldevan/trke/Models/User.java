/*
 * Keeps the user's score as a static in-memory value, persists it to private SharedPreferences,
 * and exposes a shared User instance that data-binding observers watch. setScore persists the
 * value and then notifies observers of current, while persistScore stores it without notifying.
 * appContext must be assigned before either call, because writeScore dereferences it.
 */
package com.seldevan.trke.Models;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.util.Base64;

import com.seldevan.trke.MyApplication;
import com.seldevan.trke.R;

import java.io.UnsupportedEncodingException;

public class User extends BaseObservable {
    public static MyApplication appContext;
    private static int score = 0;
    /** The user that bound views observe for score changes. */
    public static final User current = new User();

    public static int getScore() {
        return score;
    }

    public static void setScore(int newScore) {
        persistScore(newScore);
        current.notifyPropertyChanged(10);
    }

    public static void persistScore(int newScore) {
        score = newScore;
        // The score is stored as Base64 of its decimal UTF-8 text; for example, 42 becomes the
        // bytes of "42" and then "NDI=".
        byte[] data = new byte[0];
        try {
            data = String.valueOf(newScore).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);
        writeScore(base64);
    }

    public static void writeScore(String strScore) {
        SharedPreferences sharedPref = appContext.getSharedPreferences(
                appContext.getString(R.string.preference_file),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(appContext.getString(R.string.score), strScore);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }
}
