package com.me.kbz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库: the prop counts pro0..pro3, one row per id, kept in SQLite on the device.
 */
public class MySQL extends SQLiteOpenHelper {
	static final String TABLE = "prop";
	static final String[] COLUMNS = { "pro0", "pro1", "pro2", "pro3" };

	public MySQL(Context context) {
		super(context, "sanxiaoba.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE prop (id INTEGER PRIMARY KEY, pro0 INTEGER DEFAULT 0,"
				+ " pro1 INTEGER DEFAULT 0, pro2 INTEGER DEFAULT 0, pro3 INTEGER DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Sets column to value in row id; a row that is not there yet starts with every count at 0. */
	public void updateData(int id, String column, String value) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(column, value);
		if (db.update(TABLE, values, "id = ?", new String[] { Integer.toString(id) }) == 0) {
			values.put("id", id);
			db.insert(TABLE, null, values);
		}
	}

	/** The counts pro0..pro3 of row id, all 0 when there is no such row. */
	public int[] readData(int id) {
		int[] pro = new int[COLUMNS.length];
		Cursor c = getReadableDatabase().query(TABLE, COLUMNS, "id = ?",
				new String[] { Integer.toString(id) }, null, null, null);
		try {
			if (c.moveToFirst()) {
				for (int i = 0; i < pro.length; i++) {
					pro[i] = c.getInt(i);
				}
			}
		} finally {
			c.close();
		}
		return pro;
	}
}
