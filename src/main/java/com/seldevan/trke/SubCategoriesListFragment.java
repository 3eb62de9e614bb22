/*
 * Lists the subcategories of one parent category and passes a tapped one to the host activity.
 * onViewCreated reads the parent id from the arguments into the static PARENT_CATEGORY_ID, sets up
 * the list and starts loader 1. onCreateLoader then queries the subcategory content URI for rows
 * whose parentcategoryid matches that id, so the id must be read before initLoader runs.
 * onLoadFinished attaches a CategoriesListAdapter only for a non-null cursor. A click moves the
 * adapter's cursor to the clicked row, builds a Category from it and sends it through
 * OnSubCategorySelectedListener.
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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.seldevan.trke.Adapters.CategoriesListAdapter;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.FragmentGenericBinding;

public class SubCategoriesListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    private static final int URL_LOADER = 1;
    static final String[] mProjection = new String[]{
            "_id",
            "categoryname",
            "parentcategoryid",
            "categorytypeid",
            "islocked",
            "level"
    };
    /**
     * Static, so one value is shared by every instance. It is -1 until the first onViewCreated,
     * and afterwards holds whatever id the most recent instance read.
     */
    public static long PARENT_CATEGORY_ID = -1;
    public CategoriesListAdapter mAdapter;
    FragmentGenericBinding binding;
    RecyclerView.LayoutManager mLayoutManager;

    private void setReferenceBridge() {
        // Prepares the RecyclerView with a fixed size and a vertical linear layout before any
        // adapter is set.
        binding.lvGenericList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        binding.lvGenericList.setLayoutManager(mLayoutManager);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs non-null arguments; Bundle.getLong returns 0 when the key is missing, and the
        // query would then match parentcategoryid 0.
        PARENT_CATEGORY_ID = getArguments().getLong(MainActivity.SELECTED_CATEGORY_ID);
        setReferenceBridge();
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.my_awesome_toolbar);
        // Must follow the read above, because onCreateLoader builds its selection argument from
        // PARENT_CATEGORY_ID.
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
            // Only this id gets a loader; any other id returns null.
            case URL_LOADER:
                // Returns a new CursorLoader
                mCursorLoader = new CursorLoader(
                        getActivity(),   // Parent activity context
                        DataProvider.CONTENT_URI_SUBCATEGORY,        // Table to query
                        mProjection,     // Projection to return
                        "parentcategoryid = ?",            // Filter by parent category
                        new String[]{String.valueOf(PARENT_CATEGORY_ID)},            // Selection arguments
                        null             // Default sort order
                );
                break;
        }
        return mCursorLoader;

    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor c_data) {

        // With a null cursor nothing changes: any previous adapter and length stay in place.
        if (c_data != null) {
            mAdapter = new CategoriesListAdapter(getActivity(), c_data, this);
            mAdapter.setOnItemClickListener(this);
            binding.setLength(mAdapter.getItemCount());
            binding.lvGenericList.setAdapter(mAdapter);
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Cursor c = mAdapter.getCursor();
        // Moves the adapter's own cursor, because Category.fromCursor reads whichever row the
        // cursor is on.
        c.moveToPosition(position);
        Category SelectedCategory = Category.fromCursor(c);
        try {
            // Fails with ClassCastException when the activity does not implement
            // OnSubCategorySelectedListener, and then a toast is shown.
            OnSubCategorySelectedListener listener = (OnSubCategorySelectedListener) getActivity();
            listener.onSubCategorySelected(SelectedCategory);
        }
        catch (ClassCastException e){
            Toast.makeText(getActivity(),"OnCategorySelectedListener Interface not implemented...",Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnSubCategorySelectedListener {
        void onSubCategorySelected(Category SelectedCategory);
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            // Hands this fragment to the activity's back-button listener each time the fragment
            // starts.
            Utils.OnFragmentBackButtonPressedListener onbackpressedfragment = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            onbackpressedfragment.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }

}
