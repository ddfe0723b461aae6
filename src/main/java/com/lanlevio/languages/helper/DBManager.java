/*
 * Stores notes in one SQLite table through a single shared helper built on the application
 * context. insertRecord adds a row, getAllRecords reads every row back oldest first as SavedRecord
 * objects, and the delete methods remove one row by its id string or all rows.
 */
package com.lanlevio.languages.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevio.languages.model.SavedRecord;

import java.util.ArrayList;

/**
 * The saved notes, one row each in the table "notes".
 */
public class DBManager extends SQLiteOpenHelper {

    public static DBManager instance;

    private DBManager(Context context) {
        super(context.getApplicationContext(), "notes.db", null, 1);
    }

    public static DBManager getInstance(Context context) {
        // Created once; later calls ignore their context, and tests clear instance to start over.
        if (instance == null) {
            instance = new DBManager(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertRecord(String title) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        getWritableDatabase().insert("notes", null, values);
    }

    /**
     * In saved order.
     */
    public ArrayList<SavedRecord> getAllRecords() {
        ArrayList<SavedRecord> records = new ArrayList<>();
        // AUTOINCREMENT ids only grow, so ordering by id gives insertion order; each id comes back
        // as a string, e.g. row 3 as "3", which deleteById takes.
        try (Cursor cursor = getReadableDatabase().query("notes", new String[]{"id", "title"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                records.add(new SavedRecord(cursor.getString(0), cursor.getString(1)));
            }
        }
        return records;
    }

    public void deleteById(String id) {
        getWritableDatabase().delete("notes", "id = ?", new String[]{id});
    }

    public void deleteAll() {
        // Removing every row does not reset the AUTOINCREMENT counter, so the next note gets a
        // higher id than any deleted one.
        getWritableDatabase().delete("notes", null, null);
    }
}
