/*
 * Exposes the app's SQLite tables through one content provider authority, and a static UriMatcher
 * maps each URI path to a table. query picks the table from the match code and returns a cursor
 * that watches the caller's URI. insert writes only to the results table, and update changes a
 * single row chosen by the id at the end of a categories, data or questions URI. Both write paths
 * call notifyChange, so cursors handed out by query learn of the change. Every call goes through
 * the DatabaseHelper created in onCreate, which stays null until onCreate has run.
 */
package com.seldevan.trke.ContentProviders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.seldevan.trke.Database.CategoryDB;
import com.seldevan.trke.Database.DataDB;
import com.seldevan.trke.Database.DataPartDB;
import com.seldevan.trke.Database.DatabaseHelper;
import com.seldevan.trke.Database.QuestionDB;
import com.seldevan.trke.Database.ResultsDB;

public class DataProvider extends ContentProvider {

    /**
     * Created once in onCreate and shared by query, insert and update; each call asks it for the
     * writable database rather than keeping its own handle.
     */
    private DatabaseHelper database;

    // Used for the UriMatcher
    private static final int CATEGORIES = 1;
    private static final int SUBCATEGORIES = 2;
    private static final int DATA = 3;
    private static final int DATAID = 4;
    private static final int DATAPART = 5;
    private static final int QUESTIONS = 6;
    private static final int QUESTIONID = 7;
    private static final int RESULTS = 8;

    /**
     * The public URIs and the matcher patterns are both built from this string, so it has to equal
     * the authority the provider is registered under.
     */
    private static final String AUTHORITY = "com.seldevan.trke.ContentProviders.DataProvider";

    private static final String PATH_CATEGORY = "categories";
    private static final String PATH_SUBCATEGORY = "subcategories";
    private static final String PATH_DATA = "data";
    private static final String PATH_DATAPART = "dataparts";
    private static final String PATH_QUESTIONS = "questions";
    private static final String PATH_RESULTS = "results";

    public static final Uri CONTENT_URI_CATEGORY = Uri.parse("content://" + AUTHORITY + "/" + PATH_CATEGORY);
    public static final Uri CONTENT_URI_SUBCATEGORY = Uri.parse("content://" + AUTHORITY + "/" + PATH_SUBCATEGORY);
    public static final Uri CONTENT_URI_DATA = Uri.parse("content://" + AUTHORITY + "/" + PATH_DATA);
    public static final Uri CONTENT_URI_DATAPART = Uri.parse("content://" + AUTHORITY + "/" + PATH_DATAPART);
    public static final Uri CONTENT_URI_QUESTIONS = Uri.parse("content://" + AUTHORITY + "/" + PATH_QUESTIONS);
    public static final Uri CONTENT_URI_RESULTS = Uri.parse("content://" + AUTHORITY + "/" + PATH_RESULTS);

    /**
     * With NO_MATCH, any URI that is not registered matches -1. query and update reject -1 with
     * IllegalArgumentException, and insert skips it.
     */
    private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sURIMatcher.addURI(AUTHORITY, PATH_CATEGORY, CATEGORIES);
        // Registered twice under the same code, so both categories and categories/<number> match
        // CATEGORIES. The # wildcard accepts only a numeric segment, so categories/abc matches
        // nothing.
        sURIMatcher.addURI(AUTHORITY, PATH_CATEGORY + "/#", CATEGORIES);
        sURIMatcher.addURI(AUTHORITY, PATH_SUBCATEGORY, SUBCATEGORIES);
        sURIMatcher.addURI(AUTHORITY, PATH_DATA, DATA);
        sURIMatcher.addURI(AUTHORITY, PATH_DATAPART, DATAPART);
        // data/# and questions/# get their own codes. query has no case for them and throws, so
        // only update accepts them.
        sURIMatcher.addURI(AUTHORITY, PATH_DATA + "/#", DATAID);
        sURIMatcher.addURI(AUTHORITY, PATH_QUESTIONS, QUESTIONS);
        sURIMatcher.addURI(AUTHORITY, PATH_QUESTIONS + "/#", QUESTIONID);
        sURIMatcher.addURI(AUTHORITY, PATH_RESULTS, RESULTS);
    }

    @Override
    public boolean onCreate() {
        database = new DatabaseHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Create the SQLite query builder
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Each switch branch below replaces this table, and the default branch throws before the
        // builder is used.
        queryBuilder.setTables(CategoryDB.DATABASE_TABLE);

        int uriType = sURIMatcher.match(uri);

        switch (uriType) {
            case CATEGORIES:
                queryBuilder.setTables(CategoryDB.DATABASE_TABLE);
                break;
            // Subcategories read the same table as categories. For both codes, including
            // categories/#, the rows returned depend only on the caller's selection.
            case SUBCATEGORIES:
                queryBuilder.setTables(CategoryDB.DATABASE_TABLE);
                break;
            case DATA:
                queryBuilder.setTables(DataDB.DATABASE_TABLE);
                break;
            case DATAPART:
                queryBuilder.setTables(DataPartDB.DATABASE_TABLE);
                break;
            case QUESTIONS:
                queryBuilder.setTables(QuestionDB.DATABASE_TABLE);
                break;
            case RESULTS:
                queryBuilder.setTables(ResultsDB.DATABASE_TABLE);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        SQLiteDatabase db = database.getWritableDatabase();

        // Query the chosen table with the caller's projection, selection and sort order
        Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);

        // Make sure that potential listeners are getting notified
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert a result into the result database
        int uriType = sURIMatcher.match(uri);
        SQLiteDatabase sqlDB = database.getWritableDatabase();

        // Only the results path writes. Any other URI, including an unmatched one, skips the
        // insert but still sends the change notification below.
        switch(uriType) {
            case RESULTS:
                Log.d("INSERTING DATA", ">>>>>");
                // Passing KEY_ROWID as the null-column hack lets an empty ContentValues still
                // insert a row, with _id given NULL.
                sqlDB.insert(ResultsDB.DATABASE_TABLE, ResultsDB.KEY_ROWID, values);
                break;
            default:
                break;
        }

        getContext().getContentResolver().notifyChange(uri, null);
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int uriType = sURIMatcher.match(uri);
        SQLiteDatabase sqlDB = database.getWritableDatabase();
        int rowsUpdated = 0;
        String CategoryId;

        switch (uriType) {

            case CATEGORIES:
                CategoryId = uri.getLastPathSegment();
                Log.d("change locked category", CategoryId);
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(CategoryDB.DATABASE_TABLE,
                            values, CategoryDB.KEY_ROWID + "=?", new String[]{CategoryId});
                }
                // Category rows are also served under the subcategories URI, so cursors opened on
                // that URI are notified as well; uri itself is notified after the switch.
                getContext().getContentResolver().notifyChange(CONTENT_URI_SUBCATEGORY, null);

                break;
            case DATAID:
                String dataId = uri.getLastPathSegment();
                Log.d("UPDATINGDATA", dataId);
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(DataDB.DATABASE_TABLE,
                            values, DataDB.KEY_ROWID + "=?", new String[]{dataId});
                }
                break;
            case QUESTIONID:
                String QuestionId = uri.getLastPathSegment();
                Log.d("UPDATINGQUESTION", QuestionId);
                if (TextUtils.isEmpty(selection)) {
                    rowsUpdated = sqlDB.update(QuestionDB.DATABASE_TABLE,
                            values, QuestionDB.KEY_ROWID + "=?", new String[]{QuestionId});
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        // Sent even when no row changed, for example when a selection was given.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
