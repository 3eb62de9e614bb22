/*
 * Shows the speed test setup screen and fills its category picker from the content provider. Once
 * the view exists, a CursorLoader queries categories of type 3, and onLoadFinished turns the
 * cursor into a list set on the binding. On start, the fragment reports itself to its activity so
 * the activity can route back presses for it.
 */
package com.seldevan.trke;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.FragmentIncreaseSpeedBinding;

public class IncreaseSpeedFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader id within this fragment's LoaderManager; initLoader with the same id reuses a running
     * loader instead of starting a second query.
     */
    private static final int URL_LOADER = 1;
    FragmentIncreaseSpeedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIncreaseSpeedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started here rather than in onCreateView so the binding exists before onLoadFinished
        // writes to it.
        getLoaderManager().initLoader(URL_LOADER, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args) {
        // MCQ categories that the test can draw its questions from.
        return new CursorLoader(getActivity(), DataProvider.CONTENT_URI_CATEGORY, CategoriesListFragment.mProjection,
                "categorytypeid = ?", new String[]{"3"}, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        binding.setMCQCategoriesList(Category.listFromCursor(c));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            // A host activity without the listener only gets a toast; the fragment still runs.
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }
}
