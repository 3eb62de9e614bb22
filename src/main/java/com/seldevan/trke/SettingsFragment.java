/*
 * Shows the preference screen from the preferences XML, including the theme list that the next
 * screen applies.
 */
package com.seldevan.trke;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
