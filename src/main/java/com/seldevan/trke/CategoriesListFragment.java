/*
 * Shows categories from the provider in a RecyclerView and passes a tapped category to the hosting
 * activity. The view comes from FragmentGenericBinding; onViewCreated starts loader 0 against the
 * category URI and sets up the list, and onLoadFinished builds a CategoriesListAdapter over the
 * cursor, reports its item count through the binding and attaches it. A click moves the adapter's
 * cursor to the tapped row and converts it into a Category for OnCategorySelectedListener, while
 * onStart registers the fragment through OnFragmentBackButtonPressedListener, showing a toast when
 * the activity lacks either interface.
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

import com.seldevan.trke.Adapters.CategoriesListAdapter;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Utils.Utils;
import com.seldevan.trke.databinding.FragmentGenericBinding;

public class CategoriesListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, Utils.OnItemClickListener {

    public interface OnCategorySelectedListener {
        void onCategorySelected(Category SelectedCategory);
    }

    /**
     * Set in onCreateView; setReferenceBridge and onLoadFinished reach the list through it, so
     * both depend on onCreateView having run first.
     */
    FragmentGenericBinding binding;
    
    final Fragment selfRef = this;
    private static final int URL_CATEGORYLOADER = 0;

    /**
     * Columns requested for each category row in the loader query.
     */
    static final String[] mProjection = new String[] {
            "_id",
            "categoryname",
            "parentcategoryid",
            "categorytypeid",
            "islocked",
            "level"
    };

    public static boolean ASCENDING = true;

    public CategoriesListAdapter mAdapter;
    
    RecyclerView.LayoutManager mLayoutManager;

    View _rootView;

    public CategoriesListAdapter getAdapter(){
        return mAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance across configuration changes, so mAdapter survives while binding is
        // recreated with each new view.
        setRetainInstance(true);
    }

    private void setReferenceBridge() {
        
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
        getLoaderManager().initLoader(URL_CATEGORYLOADER, null, this);
        setReferenceBridge();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGenericBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args) {
        CursorLoader cursorLoader = null;
        switch (loaderID) {
            case URL_CATEGORYLOADER:
                cursorLoader = new CursorLoader(
                        getActivity(),
                        DataProvider.CONTENT_URI_CATEGORY,
                        mProjection,
                        "parentcategoryid IS ?",
                        null,
                        null
                );
                break;
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null or empty cursor is ignored, leaving any earlier adapter and length in place.
        if (cursor != null && cursor.getCount() != 0) {
            mAdapter = new CategoriesListAdapter(getActivity(), cursor, this);
            mAdapter.setOnItemClickListener(this);

            // Passes the adapter's item count into the binding's length value.
            binding.setLength(mAdapter.getItemCount());

            binding.lvGenericList.setAdapter(mAdapter);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onItemClick(View view, int position) {
        // get cursor
        Cursor c = mAdapter.getCursor();
        // move to selected item
        c.moveToPosition(position);

        // Category.fromCursor reads the current row, so the moveToPosition call above must come
        // first.
        Category SelectedCategory = Category.fromCursor(c);
        try {
            // The activity must implement OnCategorySelectedListener; otherwise the cast fails and
            // only a toast is shown.
            OnCategorySelectedListener listener = (OnCategorySelectedListener) getActivity();
            listener.onCategorySelected(SelectedCategory);
        } catch (ClassCastException e) {
            Toast.makeText(getActivity(), "OnCategorySelectedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        try {
            // Runs on each start, so the activity is told about this fragment every time it
            // becomes visible again.
            Utils.OnFragmentBackButtonPressedListener listener = (Utils.OnFragmentBackButtonPressedListener) getActivity();
            listener.FragmentBackButtonPressed(this);
        } catch (ClassCastException e) {
            Toast.makeText(getActivity(), "OnFragmentBackButtonPressedListener Interface not implemented...", Toast.LENGTH_SHORT).show();
        }
    }

}
