/*
 * Lists bookmarked questions in a RecyclerView and hands a tapped one to the host activity.
 * onViewCreated gives the list a linear layout and starts loader 6. Its CursorLoader queries the
 * questions content URI for rows whose isbookmarked equals "1". onLoadFinished wraps the delivered
 * cursor in a new adapter, stores the row count in the binding and attaches the adapter. A click
 * rebuilds a Data object from the adapter's cursor at that position and passes it to
 * OnBookmarkSelectedListener, and onStart registers the fragment with the activity's back-button
 * listener.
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

import com.seldevan.trke.Adapters.QuestionBookmarksListAdapter;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Data;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.FragmentGenericBinding;

public class QuestionBookmarksListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    /**
     * Loader id; onCreateLoader builds a loader only for this id and returns null for any other.
     */
    private static final int URL_LOADER = 6;
    /**
     * The cursor given to the adapter and to Data.fromCursor holds just these columns, in this
     * order.
     */
    static final String[] mProjection = new String[]{
            "_id",
            "categoryid",
            "question",
            "optionA",
            "optionB",
            "optionC",
            "optionD",
            "answer",
            "explanation",
            "imagefile",
            "isbookmarked",
            "level"
    };
    RecyclerView rvBookmarks;
    RecyclerView.LayoutManager mLayoutManager;
    public QuestionBookmarksListAdapter mAdapter;
    FragmentGenericBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes, so fields such as mAdapter
        // survive while the view is recreated.
        setRetainInstance(true);
    }


    private void setReferenceBridge() {

        // This is the same view as binding.lvGenericList, since data binding generates that field
        // from this id, so the layout manager set here is the one the adapter from onLoadFinished
        // uses.
        rvBookmarks = (RecyclerView) getView().findViewById(R.id.lvGenericList);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout.
        rvBookmarks.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvBookmarks.setLayoutManager(mLayoutManager);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setReferenceBridge();
        // If a loader with this id already exists, initLoader reuses it and redelivers its last
        // cursor. Otherwise it calls onCreateLoader.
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
                        DataProvider.CONTENT_URI_QUESTIONS,        // Table to query
                        mProjection,     // Projection to return
                        "isbookmarked = ?",            // Only bookmarked questions
                        new String[]{"1"},            // Selection arguments
                        null             // Default sort order
                );
                break;
        }
        return mCursorLoader;

    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor c_data) {

        // A fresh adapter is built for every delivered cursor, on the first load and whenever the
        // loader delivers new data.
        mAdapter = new QuestionBookmarksListAdapter(getActivity(), c_data, this);
        mAdapter.setOnItemClickListener(this);
        // Passes the row count to the layout binding, for example 0 when no question is
        // bookmarked.
        binding.setLength(mAdapter.getItemCount());
        binding.lvGenericList.setAdapter(mAdapter);

    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position selects the cursor row that Data.fromCursor turns into a Data
        // object.
        Data qData=  Data.fromCursor(mAdapter.getCursor(),position);

        try{
            // Throws ClassCastException when the activity does not implement the interface, which
            // leads to the toast below.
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
