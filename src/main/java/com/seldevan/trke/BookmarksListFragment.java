/*
 * Lists the data rows marked as bookmarked and hands a tapped one to the hosting activity.
 * onViewCreated prepares the RecyclerView and starts loader 3, whose cursor selects rows with
 * isbookmarked equal to 1; onLoadFinished wraps that cursor in an adapter that reports clicks back
 * here. A click turns the cursor row at that position into a Data object passed to
 * OnBookmarkSelectedListener, and onStart registers the fragment through
 * OnFragmentBackButtonPressedListener; both interfaces are expected on the activity, and a toast
 * appears when one is missing.
 */
package com.seldevan.trke;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.seldevan.trke.Adapters.BookmarksListAdapter;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Data;
import com.seldevan.trke.Utils.Utils;

public class BookmarksListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    public interface OnBookmarkSelectedListener {
        void onBookmarkSelected(Data SelectedData);
    }

    /**
     * Loader id checked in onCreateLoader; any other id yields a null loader.
     */
    private static final int URL_LOADER = 3;

    static final String[] mProjection = new String[] {
            "_id",
            "categoryid",
            "isbookmarked",
            "title"
    };

    public BookmarksListAdapter mAdapter;
    RecyclerView rvBookmarks;
    RecyclerView.LayoutManager mLayoutManager;

    View _rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, so _rootView and mAdapter outlive the
        // activity being recreated.
        setRetainInstance(true);
    }

    /**
     * Uses getView, so it works only after onCreateView has returned a view, which is why it runs
     * from onViewCreated.
     */
    private void setReferenceBridge() {
        this.rvBookmarks = (RecyclerView) getView().findViewById(R.id.lvGenericList);
        this.rvBookmarks.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        this.rvBookmarks.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setReferenceBridge();
        // Called after setReferenceBridge so rvBookmarks is assigned before onLoadFinished sets
        // its adapter.
        getLoaderManager().initLoader(URL_LOADER, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is inflated once and returned again on later calls, matching the retained
        // instance.
        if (_rootView == null){
            _rootView = inflater.inflate(R.layout.fragment_generic, container, false);
        }

        return _rootView;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args) {
        CursorLoader cursorLoader = null;
        switch (loaderID) {
            case URL_LOADER:
                cursorLoader = new CursorLoader(
                        getActivity(),
                        DataProvider.CONTENT_URI_DATA,
                        mProjection,
                        "isbookmarked = ?",
                        new String[] { "1" },
                        null
                );
                break;
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null cursor leaves the list untouched; an empty one still gets an adapter and shows no
        // rows.
        if (cursor != null) {
            mAdapter = new BookmarksListAdapter(getActivity(), cursor, this);
            mAdapter.setOnItemClickListener(this);
            this.rvBookmarks.setAdapter(mAdapter);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onItemClick(View view, int position) {

        // position indexes the adapter's cursor, so Data.fromCursor reads the row at that same
        // place in the order the loader returned.
        Data data = Data.fromCursor(mAdapter.getCursor(), position);
        try {
            OnBookmarkSelectedListener listener = (OnBookmarkSelectedListener) getActivity();
            listener.onBookmarkSelected(data);
        } catch (ClassCastException e) {
            Toast.makeText(getActivity(), "OnBookmarkSelectedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }

}
