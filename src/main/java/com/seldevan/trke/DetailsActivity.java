/*
 * Shows the parts of one data entry, reached either from a category or from a chosen data row
 * passed in the intent. With a category, loader 1 fetches the category's data rows, one Data is
 * taken from them and loader 2 is then started for its parts; with a data row, loader 2 starts at
 * once. Loaded parts fill the RecyclerView and are joined into the text offered by the share
 * action provider, and the bookmark menu item writes the toggled flag back to the provider and
 * recolors its icon.
 */
package com.seldevan.trke;

import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.seldevan.trke.Adapters.DatapartListAdapter;
import com.seldevan.trke.ContentProviders.DataProvider;
import com.seldevan.trke.Models.Category;
import com.seldevan.trke.Models.Data;
import com.seldevan.trke.Models.DataPart;

import java.util.List;

public class DetailsActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, DynamicShareActionProvider.OnShareIntentUpdateListener {

    /**
     * Filled from the intent extras in onCreate; SELECTED_DATA is also replaced when the category
     * path finishes loading.
     */
    Category SELECTED_CATEGORY = null;
    Data SELECTED_DATA = null;

    private static final int DATA_LOADER = 1;
    private static final int DATAPART_LOADER = 2;

    static final String[] mProjection = new String[] {
            "_id",
            "categoryid",
            "title",
            "isbookmarked"
    };

    DatapartListAdapter mAdapter;
    RecyclerView rvDatapart;
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Kept so onLoadFinished can recolor the icon; it stays null until the options menu has been
     * created.
     */
    MenuItem BookMarkMenuItem;

    /**
     * Null until data parts load; while it is empty, onShareIntentExtrasUpdate returns null.
     */
    String contentToShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_awesome_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rvDatapart = (RecyclerView) findViewById(R.id.rvDataPart);
        rvDatapart.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        rvDatapart.setLayoutManager(mLayoutManager);

        // getExtras must be non-null; if both extras are present the category branch below wins.
        SELECTED_CATEGORY = getIntent().getExtras().getParcelable(MainActivity.SELECTED_CATEGORY);
        SELECTED_DATA = getIntent().getExtras().getParcelable(MainActivity.SELECTED_DATA);

        if (SELECTED_CATEGORY != null){
            getLoaderManager().initLoader(DATA_LOADER, null, this);
        } else if (SELECTED_DATA != null){
            getLoaderManager().initLoader(DATAPART_LOADER, null, this);
        }

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Marks the emulator as a test device for this ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);

    BookMarkMenuItem = menu.findItem(R.id.menu_item_bookmark);

        // share menu item
        MenuItem item = menu.findItem(R.id.menu_item_share);
        item.setIcon(new IconDrawable(this, MaterialIcons.md_share)
                .colorRes(R.color.primary_light).actionBarSize());
        // The icon is accent when the entry is bookmarked, and primary_light when it is not or
        // when no entry is known yet.
        if (SELECTED_DATA != null){
            BookMarkMenuItem.setIcon(new IconDrawable(this, MaterialIcons.md_bookmark)
                    .colorRes(SELECTED_DATA.isBookmarked()?R.color.accent:R.color.primary_light).actionBarSize());
        } else {
            BookMarkMenuItem.setIcon(new IconDrawable(this, MaterialIcons.md_bookmark)
                    .colorRes(R.color.primary_light).actionBarSize());
        }

        DynamicShareActionProvider provider =
                (DynamicShareActionProvider) MenuItemCompat.getActionProvider(item);

        // Connect to provider
        if (provider != null) {
            // Share content is plain text supplied on demand by onShareIntentExtrasUpdate.
            provider.setShareDataType("text/plain");
            provider.setOnShareIntentUpdateListener(this);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handledByMe = true;

        int id = item.getItemId();

        // Sharing is handled by the action provider
        if (id == R.id.menu_item_share) {

        } else if (id == R.id.menu_item_bookmark) {
            // On the category path before DATA_LOADER finishes there is no entry, so the tap is
            // reported as not handled.
            if (SELECTED_DATA == null){
                handledByMe = false;
            } else {
                boolean boolBookMarkStatus = SELECTED_DATA.isBookmarked();
                int rowsAffected = ToggleBookmark(boolBookMarkStatus);
                // Icon and model change only when the provider updated a row; a bookmarked entry,
                // for example, writes 0, turns primary_light and becomes unbookmarked.
                if (rowsAffected > 0){
                    item.setIcon(new IconDrawable(this, MaterialIcons.md_bookmark)
                            .colorRes(boolBookMarkStatus?R.color.primary_light:R.color.accent).actionBarSize());
                    SELECTED_DATA.setIsBookmarked(!boolBookMarkStatus);
                }
            }
        } else {
            // Let the super handle everything else
            handledByMe = super.onOptionsItemSelected(item);
        }

        return handledByMe;

    }

    /**
     * Writes the opposite of the given status, 1 for false and 0 for true, to the row addressed by
     * the entry's id appended to the data URI, so id 42 gives CONTENT_URI_DATA/42, and returns the
     * provider's count of updated rows.
     */
    private int ToggleBookmark(boolean boolBookMarkStatus){

        ContentValues cv = new ContentValues();
        cv.put("isbookmarked", (boolBookMarkStatus?0:1));

        String strUri = DataProvider.CONTENT_URI_DATA + "/" + SELECTED_DATA.getID();
        int rowsAffected = getContentResolver().update(Uri.parse(strUri), cv, null, null);

        return rowsAffected;
    }


    @Override
    public Loader<Cursor> onCreateLoader(int loaderID, Bundle args) {
        CursorLoader cursorLoader = null;
        switch (loaderID) {
            case DATA_LOADER:
                cursorLoader = new CursorLoader(
                        this,
                        DataProvider.CONTENT_URI_DATA,
                        mProjection,
                        "categoryid = ?",
                        new String[] {String.valueOf(SELECTED_CATEGORY.getID())},
                        null
                );
                break;
            case DATAPART_LOADER:
                // Uses SELECTED_DATA, which the category path sets in onLoadFinished before
                // starting this loader.
                cursorLoader = new CursorLoader(
                        this,
                        DataProvider.CONTENT_URI_DATAPART,
                        new String[] { "_id", "dataid", "header",
                                "subheader", "imagefile", "content"},
                        "dataid = ?",
                        new String[] {String.valueOf(SELECTED_DATA.getID())},
                        null
                );
                break;
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null or empty cursor does nothing, so a category with no data rows never starts the
        // parts loader.
        if (cursor != null && cursor.getCount() != 0) {
            if (loader.getId() == DATA_LOADER){
                // Data.oneFromCursor builds a single entry from the cursor; the icon is updated
                // only if the menu already exists.
                SELECTED_DATA = Data.oneFromCursor(cursor);
                if (SELECTED_DATA.isBookmarked()) {
                    if (BookMarkMenuItem != null){
                        BookMarkMenuItem.setIcon(new IconDrawable(this, MaterialIcons.md_bookmark)
                                .colorRes(R.color.accent).actionBarSize());
                    }
                }
                // initLoader reuses an existing loader with this id rather than restarting it.
                getLoaderManager().initLoader(DATAPART_LOADER, null, this);
            } else if (loader.getId() == DATAPART_LOADER){
                List<DataPart> dataParts = DataPart.ListFromCursor(cursor);
                // Each part's toString is appended in cursor order; with no parts, contentToShare
                // keeps its previous value.
                if (dataParts.size() != 0) {
                    contentToShare = "";
                    for (DataPart dp : dataParts){
                        contentToShare += dp.toString();
                    }
                }
                // The adapter gets the same cursor that was just read for the share text.
                mAdapter = new DatapartListAdapter(this, cursor);
                rvDatapart.setAdapter(mAdapter);
            }

        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public Bundle onShareIntentExtrasUpdate() {
        // Returns null instead of an empty bundle when nothing has loaded yet.
        Bundle extras = new Bundle();

        if (TextUtils.isEmpty(contentToShare)) {
            extras = null;
        } else {
            extras.putString(Intent.EXTRA_TEXT, contentToShare);
        }

        return extras;
    }

}
