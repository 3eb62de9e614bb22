package com.seldevan.trke;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.stetho.Stetho;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.seldevan.trke.Models.User;

import java.io.UnsupportedEncodingException;

public class MyApplication extends Application 
{
    @Override
    public void onCreate() 
    {

        super.onCreate();
        // Stetho
        Stetho.initializeWithDefaults(this);
        // Icons
        Iconify
                .with(new FontAwesomeModule())
                .with(new MaterialModule());
        // Set static object context.
        User.appContext = this;

        // Get stored score values for this user.
        SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file), Context.MODE_PRIVATE);
        String strString = sharedPref.getString(getString(R.string.score), "NOT_PRESENT");

        if (strString.equals("NOT_PRESENT"))
        {
            // No score is stored, first play. Store a Base64-encoded zero.
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(getString(R.string.score),"MA==");
            editor.commit();
            // Store in static variable for sharing across running app.
            User.setScore(0);
        }
        else
        {
            // Get stored score and store in static variable for sharing across running app.
            byte[] data = Base64.decode(strString, Base64.DEFAULT);

            try
            {
                User.setScore(Integer.parseInt(new String(data, "UTF-8")));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
    }
}
