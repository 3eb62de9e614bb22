/*
 * Creates the app's SQLite schema of categories, notes, note parts, questions and results, and
 * fills it with starting content when the database file is first made. onCreate builds all five
 * tables and then calls seed. Seed writes categories first so that notes and questions can point
 * at the row ids those inserts return. Each insert helper packs one row into ContentValues;
 * category and data hand back the new id, which seed passes on as a parent or owner key.
 */
package com.seldevan.trke.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The file name and version decide which database SQLiteOpenHelper opens and whether onCreate
     * runs.
     */
    private static final String DATABASE_NAME = "trke.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns declared DEFAULT 0 (locked, level, bookmarked) take that value when a seed row
        // leaves them out, so seeded questions start unbookmarked.
        db.execSQL("CREATE TABLE " + CategoryDB.DATABASE_TABLE + " (" + CategoryDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CategoryDB.KEY_CATEGORY_NAME + " TEXT, " + CategoryDB.KEY_PARENTCATEGORY + " INTEGER, "
                + CategoryDB.KEY_CATEGORYTYPEID + " INTEGER, " + CategoryDB.KEY_ISLOCKED + " INTEGER DEFAULT 0, "
                + CategoryDB.KEY_LEVEL + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + DataDB.DATABASE_TABLE + " (" + DataDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DataDB.KEY_CATEGORYID + " INTEGER, " + DataDB.KEY_TITLE + " TEXT, " + DataDB.KEY_ISBOOKMARKED + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + DataPartDB.DATABASE_TABLE + " (" + DataPartDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DataPartDB.KEY_DATAID + " INTEGER, " + DataPartDB.KEY_HEADER + " TEXT, " + DataPartDB.KEY_SUBHEADER + " TEXT, "
                + DataPartDB.KEY_IMAGEFILE + " TEXT, " + DataPartDB.KEY_CONTENT + " TEXT)");
        db.execSQL("CREATE TABLE " + QuestionDB.DATABASE_TABLE + " (" + QuestionDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + QuestionDB.KEY_CATEGORYID + " INTEGER, " + QuestionDB.KEY_QUESTION + " TEXT, "
                + QuestionDB.KEY_OPTIONA + " TEXT, " + QuestionDB.KEY_OPTIONB + " TEXT, " + QuestionDB.KEY_OPTIONC + " TEXT, "
                + QuestionDB.KEY_OPTIOND + " TEXT, " + QuestionDB.KEY_ANSWER + " TEXT, " + QuestionDB.KEY_EXPLANATION + " TEXT, "
                + QuestionDB.KEY_IMAGEFILE + " TEXT, " + QuestionDB.KEY_ISBOOKMARKED + " INTEGER DEFAULT 0, "
                + QuestionDB.KEY_LEVEL + " INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE " + ResultsDB.DATABASE_TABLE + " (" + ResultsDB.KEY_ROWID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ResultsDB.KEY_EXAM + " TEXT, " + ResultsDB.KEY_DATETIME + " INTEGER, "
                + ResultsDB.KEY_SCORE + " INTEGER, " + ResultsDB.KEY_MAXSCORE + " INTEGER)");
        // Seeding sits inside onCreate, so it runs only when the database file did not exist yet.
        seed(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // The app's starting content: categories of each type, notes, questions and two levels.
    private void seed(SQLiteDatabase db) {
        // On a fresh table the ids follow insertion order: grammar 1, sounds 2, words 3, spelling
        // 4, punctuation 5, speed test 6, levels 7, level one 8, level two 9. The tests rely on
        // words being 3. In the tests, type 1 lists child categories, 2 opens notes, 3 a question
        // practice, 4 the speed test and 5 a level test.
        long grammar = category(db, "Dilbilgisi", null, 1, 0, 0);
        long sounds = category(db, "Ses Bilgisi", grammar, 2, 0, 0);
        long words = category(db, "Sözcük Türleri", grammar, 3, 0, 0);
        long spelling = category(db, "Yazım Kuralları", null, 2, 0, 0);
        long punctuation = category(db, "Noktalama İşaretleri", null, 3, 0, 0);
        category(db, "Hız Testi", null, 4, 0, 0);
        long levels = category(db, "Seviye Testleri", null, 1, 0, 0);
        // Level two is seeded locked (1) while level one is open; in the tests, passing level one
        // clears the flag.
        category(db, "Seviye 1", levels, 5, 0, 1);
        category(db, "Seviye 2", levels, 5, 1, 2);

        long vowels = data(db, sounds, "Ünlüler");
        // Content may carry HTML tags such as <b> and <i>. A null subheader is stored as NULL.
        dataPart(db, vowels, "Ünlüler", "Sekiz ünlü", "Türkçede sekiz ünlü vardır: <b>a, e, ı, i, o, ö, u, ü</b>.");
        dataPart(db, vowels, "Büyük ünlü uyumu", null, "Kalın ünlüden sonra kalın, ince ünlüden sonra ince ünlü gelir.");
        long capitals = data(db, spelling, "Büyük harflerin kullanımı");
        dataPart(db, capitals, "Cümle başı", null, "Cümleler büyük harfle başlar.");
        dataPart(db, capitals, "Özel adlar", "Kişi ve yer adları", "Özel adlar büyük harfle başlar: <i>Ankara, Ayşe</i>.");

        // Answer holds the letter of the right option, A to D, matching the option columns in
        // order. The last argument is the question level: four questions are level 1 and four are
        // level 2.
        question(db, words, "\"Güzel\" sözcüğü hangi türdendir?", "Ad", "Sıfat", "Fiil", "Zarf", "B", "Adı niteler.", 1);
        question(db, words, "\"Koşmak\" sözcüğü hangi türdendir?", "Fiil", "Ad", "Edat", "Zamir", "A", "İş bildirir.", 1);
        question(db, words, "\"Ben\" sözcüğü hangi türdendir?", "Sıfat", "Zarf", "Zamir", "Bağlaç", "C", "Adın yerini tutar.", 2);
        question(db, words, "\"Ve\" sözcüğü hangi türdendir?", "Edat", "Ünlem", "Ad", "Bağlaç", "D", "Sözcükleri bağlar.", 2);
        question(db, punctuation, "Cümle sonuna hangisi konur?", "Nokta", "Virgül", "Kesme", "Tire", "A", "Bitmiş cümle noktayla biter.", 1);
        question(db, punctuation, "Soru cümlesinin sonuna ne konur?", "Nokta", "Soru işareti", "Virgül", "İki nokta", "B", "Soru bildirir.", 1);
        question(db, punctuation, "Özel ada gelen eki ne ayırır?", "Virgül", "Nokta", "Kesme işareti", "Tire", "C", "Ankara'da.", 2);
        question(db, punctuation, "Eş görevli sözcükleri ne ayırır?", "Nokta", "Tire", "Ünlem", "Virgül", "D", "Elma, armut.", 2);
    }

    /**
     * Returns the new row id, or -1 if SQLite rejects the insert. A null parent is stored as NULL
     * for top-level categories.
     */
    private long category(SQLiteDatabase db, String name, Long parent, int type, int locked, int level) {
        ContentValues cv = new ContentValues();
        cv.put(CategoryDB.KEY_CATEGORY_NAME, name);
        cv.put(CategoryDB.KEY_PARENTCATEGORY, parent);
        cv.put(CategoryDB.KEY_CATEGORYTYPEID, type);
        cv.put(CategoryDB.KEY_ISLOCKED, locked);
        cv.put(CategoryDB.KEY_LEVEL, level);
        return db.insert(CategoryDB.DATABASE_TABLE, null, cv);
    }

    /**
     * Returns the note's id so its parts can refer to it.
     */
    private long data(SQLiteDatabase db, long categoryId, String title) {
        ContentValues cv = new ContentValues();
        cv.put(DataDB.KEY_CATEGORYID, categoryId);
        cv.put(DataDB.KEY_TITLE, title);
        return db.insert(DataDB.DATABASE_TABLE, null, cv);
    }

    /**
     * The image file column is not set here, so it stays NULL for seeded parts.
     */
    private void dataPart(SQLiteDatabase db, long dataId, String header, String subHeader, String content) {
        ContentValues cv = new ContentValues();
        cv.put(DataPartDB.KEY_DATAID, dataId);
        cv.put(DataPartDB.KEY_HEADER, header);
        cv.put(DataPartDB.KEY_SUBHEADER, subHeader);
        cv.put(DataPartDB.KEY_CONTENT, content);
        db.insert(DataPartDB.DATABASE_TABLE, null, cv);
    }

    /**
     * Image file and bookmark flag are left out, so they get NULL and the column default 0.
     */
    private void question(SQLiteDatabase db, long categoryId, String question, String a, String b, String c, String d,
                          String answer, String explanation, int level) {
        ContentValues cv = new ContentValues();
        cv.put(QuestionDB.KEY_CATEGORYID, categoryId);
        cv.put(QuestionDB.KEY_QUESTION, question);
        cv.put(QuestionDB.KEY_OPTIONA, a);
        cv.put(QuestionDB.KEY_OPTIONB, b);
        cv.put(QuestionDB.KEY_OPTIONC, c);
        cv.put(QuestionDB.KEY_OPTIOND, d);
        cv.put(QuestionDB.KEY_ANSWER, answer);
        cv.put(QuestionDB.KEY_EXPLANATION, explanation);
        cv.put(QuestionDB.KEY_LEVEL, level);
        db.insert(QuestionDB.DATABASE_TABLE, null, cv);
    }
}
