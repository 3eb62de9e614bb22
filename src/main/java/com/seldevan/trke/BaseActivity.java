/*
 * Base for activities that picks a theme from shared preferences before the activity is created;
 * subclasses inherit this onCreate, so each one is styled the same way.
 */
package com.seldevan.trke;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored value is a numeric string; with nothing stored, "4" is used, which maps to
        // PurpleTheme.
        String strThemeID = sharedPref.getString("themePreferences", "4");

        // A non-numeric string makes parseInt throw NumberFormatException.
        int themeID = Integer.parseInt(strThemeID);
        // Values outside 0 to 5, such as "9", match no case and keep this MyTheme default.
        int themeResID = R.style.MyTheme;

        switch (themeID){
            case 0:
                themeResID = R.style.MyTheme;
                break;
            case 1:
                themeResID = R.style.RedTheme;
                break;
            case 2:
                themeResID = R.style.BlueTheme;
                break;
            case 3:
                themeResID = R.style.GrayTheme;
                break;
            case 4:
                themeResID = R.style.PurpleTheme;
                break;
            case 5:
                themeResID = R.style.CyanTheme;
                break;
        }

        setTheme(themeResID);
        super.onCreate(savedInstanceState);

    }
}
