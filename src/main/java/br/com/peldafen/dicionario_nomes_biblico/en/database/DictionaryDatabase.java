/*
 * Owns the SQLite store of names. It builds and seeds the table once, when the database file is
 * first created, then serves all names, single entries and favorites, and persists the favorite
 * flag. Reads turn rows into FavoriteName objects through one shared query helper that binds a
 * single string argument. The version stays 1 and onUpgrade is empty, so a changed schema or data
 * file reaches only a newly created database.
 */
package br.com.peldafen.dicionario_nomes_biblico.en.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.peldafen.dicionario_nomes_biblico.en.model.FavoriteName;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary: one row per name, with its meaning as HTML and a favorite flag. The table is
 * filled from assets/names.tsv (name TAB meaning per line) when the database is first created,
 * so the ids run 1..n in the file's order.
 */
public class DictionaryDatabase extends SQLiteOpenHelper implements DictionaryDao {
    private static final String DATA_FILE = "names.tsv";
    /**
     * query reads columns by position 0 to 3, so every SELECT built from this list must keep this
     * order.
     */
    private static final String COLUMNS = "id, name, meaning, favorite";
    private final Context context;

    public DictionaryDatabase(Context context) {
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE names (id INTEGER PRIMARY KEY, name TEXT NOT NULL,"
                + " meaning TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0)");
        // onCreate cannot throw IOException, so an unreadable asset is rethrown below as an
        // unchecked exception.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(DATA_FILE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of 2 splits only at the first tab, so a meaning may itself contain
                // tabs: "Moses\tdrawn out\tx" gives ["Moses", "drawn out\tx"].
                String[] fields = line.split("\t", 2);
                // id is left out, so SQLite assigns the next integer id (1 for the first line, 2
                // for the second, and so on), and favorite takes its default 0.
                db.execSQL("INSERT INTO names (name, meaning) VALUES (?, ?)", fields);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public List getAllNames() {
        List names = new ArrayList();
        // getReadableDatabase creates and seeds the database on first use, so this first read can
        // take as long as the whole import.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT name FROM names ORDER BY id", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    public FavoriteName findById(int id) {
        // rawQuery binds arguments as strings; SQLite converts "14" to an integer when comparing
        // it with the id column, so row 14 matches.
        List entries = query("SELECT " + COLUMNS + " FROM names WHERE id = ?", Integer.toString(id));
        // Null when no row has that id.
        return entries.isEmpty() ? null : (FavoriteName) entries.get(0);
    }

    public void setFavorite(int id, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite ? 1 : 0);
        // An id with no row changes nothing; the count of updated rows is not checked.
        getWritableDatabase().update("names", values, "id = ?", new String[]{Integer.toString(id)});
    }

    public List getFavoriteEntries() {
        return query("SELECT " + COLUMNS + " FROM names WHERE favorite = ? ORDER BY id", "1");
    }

    /**
     * sql must select the COLUMNS in their order and contain exactly one placeholder.
     */
    private List query(String sql, String argument) {
        List entries = new ArrayList();
        Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{argument});
        while (cursor.moveToNext()) {
            FavoriteName entry = new FavoriteName();
            // The integer id is read back as a string, for example "14".
            entry.setId(cursor.getString(0));
            entry.setName(cursor.getString(1));
            entry.setMeaning(cursor.getString(2));
            // Only the stored value 1 counts as a favorite; 0 or any other value reads as false.
            entry.setFavorite(cursor.getInt(3) == 1);
            entries.add(entry);
        }
        cursor.close();
        return entries;
    }
}
