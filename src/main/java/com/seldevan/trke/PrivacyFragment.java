/*
 * Shows a license-style list built from the R.xml.pri resource and reports itself to the host
 * activity when started. onCreateView inflates fragment_licences once and caches it. onViewCreated
 * then fills the LicenseView from that XML, and onStart hands this fragment to the activity's
 * back-button listener when the activity implements that interface.
 */
package com.seldevan.trke;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.seldevan.trke.License.LicenseView;
import com.seldevan.trke.Utils.Utils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class PrivacyFragment extends Fragment {

    /**
     * Holds the inflated root so that later onCreateView calls return the same view instead of
     * inflating again.
     */
    View _rootView;

    private void setReferenceBridge() {
        LicenseView lvAttributions = (LicenseView) getView().findViewById(R.id.lvLiceses);
        try {
            lvAttributions.setLicenses(R.xml.pri);
        } catch (Resources.NotFoundException | XmlPullParserException | IOException e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setReferenceBridge();
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.my_awesome_toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates; every later call returns the cached view.
        if (_rootView == null) {
            _rootView = inflater.inflate(R.layout.fragment_licences, container, false);
        }
        return _rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The cast throws ClassCastException when the activity does not implement the
            // listener, and then only a short toast is shown.
            Utils.OnFragmentBackButtonPressedListener onbackpressedfragment = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            onbackpressedfragment.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }
}
