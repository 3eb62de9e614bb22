/*
 * Lists stored exam results, each with exam, date-time, score and maximum score, from the results
 * content URI. onViewCreated sets up the RecyclerView and starts loader 8. Its CursorLoader
 * selects all rows with no filter and no sort order. onLoadFinished wraps the returned cursor in a
 * ResultsListAdapter, records its item count in the binding and attaches it. onItemClick builds a
 * Data object from the cursor at the clicked position and passes it to the activity through this
 * class's own OnBookmarkSelectedListener, and onStart registers the fragment with the activity's
 * back-button listener.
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

import com.seldevan.trke.Adapters.ResultsListAdapter;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Data;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.FragmentGenericBinding;

public class ResultsListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    /**
     * Loader id; onCreateLoader returns a loader only for this id and null otherwise.
     */
    private static final int URL_LOADER = 8;
    /**
     * Result columns the cursor exposes to ResultsListAdapter and Data.fromCursor.
     */
    static final String[] mProjection = new String[]{
            "_id",
            "exam",
            "datetime",
            "score",
            "maxscore"
    };
    public ResultsListAdapter mAdapter;
    FragmentGenericBinding binding;
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains the fragment across configuration changes; only the view and binding are
        // rebuilt.
        setRetainInstance(true);
    }


    private void setReferenceBridge() {}


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before initLoader, so the list is ready before any adapter is
        // attached.
        binding.lvGenericList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.lvGenericList.setLayoutManager(mLayoutManager);
        // Reuses an existing loader 8 and its cached cursor if there is one; otherwise calls
        // onCreateLoader.
        getLoaderManager().initLoader(URL_LOADER, null, this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentGenericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args) {

        CursorLoader mCursorLoader = null;
        switch (loaderID) {
            case URL_LOADER:
                // Returns a new CursorLoader
                mCursorLoader = new CursorLoader(
                        getActivity(),   // Parent activity context
                        DataProvider.CONTENT_URI_RESULTS,        // Table to query
                        mProjection,     // Projection to return
                        null,            // No selection clause
                        null,            // No selection arguments
                        null             // Default sort order
                );
                break;
        }
        return mCursorLoader;

    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor c_data) {

        mAdapter = new ResultsListAdapter(getActivity(), c_data, this);
        // Gives the binding the number of results, 0 when none are stored.
        binding.setLength(mAdapter.getItemCount());
        binding.lvGenericList.setAdapter(mAdapter);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Builds the Data object from the row at the clicked position of the adapter's cursor.
        Data qData=  Data.fromCursor(mAdapter.getCursor(),position);

        try{
            // This is ResultsListFragment.OnBookmarkSelectedListener, a different type from the
            // interface of the same name in QuestionBookmarksListFragment, so the activity must
            // implement this one for the cast to succeed.
            OnBookmarkSelectedListener listener = (OnBookmarkSelectedListener)getActivity();
            listener.onBookmarkSelected(qData);
        }
        catch (ClassCastException e){
            Toast.makeText(getActivity(),"OnBookmarkSelectedListener Interface not implemented...",Toast.LENGTH_SHORT).show();
        }
    }


    public interface OnBookmarkSelectedListener {
        void onBookmarkSelected(Data qData);
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            Utils.OnFragmentBackButtonPressedListener onbackpressedfragment = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            onbackpressedfragment.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }
}
