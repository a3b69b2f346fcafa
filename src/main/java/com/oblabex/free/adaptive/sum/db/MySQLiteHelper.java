/*
 * Creates and versions the SQLite schema for the sessions and stats tables. Android calls onCreate
 * when the file is first made and onUpgrade when the stored version is lower than
 * DATABASE_VERSION. An upgrade drops both tables and rebuilds them, so every saved row is lost.
 */
package com.oblabex.free.adaptive.sum.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper implements DbInterface {

  /**
   * Raising this number makes the next open run onUpgrade, which wipes both tables.
   */
  private static final int DATABASE_VERSION = 3;

  /**
   * A declared type of long gets numeric affinity in SQLite, so the epoch-millisecond timestamps
   * are stored as integers.
   */
  private static final String CREATE_TABLE_SESSIONS =
          "create table " + TABLE_SESSIONS + "(" + COLUMN_ID + " integer primary key autoincrement, " +
                  COLUMN_TOTAL_OPERATIONS + " integer not null," +
                  COLUMN_CORRECT_ANSWERS + " integer not null," +
                  COLUMN_INCORRECT_ANSWERS + " integer not null," +
                  COLUMN_MISC + " text," +
                  COLUMN_TIME + " integer not null," +
                  COLUMN_TIMESTAMP + " long not null);";
  /**
   * Stats rows are read with all columns, so this order sets the indexes in cursorToStats: _id 0,
   * total time 1, correct 2, incorrect 3, sessions 4, timestamp 5.
   */
  private static final String CREATE_TABLE_STATS = " create table " + TABLE_STATS +
          "(" + COLUMN_ID + " integer primary key autoincrement, " +
          COLUMN_TOTAL_TIME_NOW + " integer not null," +
          COLUMN_CORRECT_ANSWERS_NOW + " integer not null," +
          COLUMN_INCORRECT_ANSWERS_NOW + " integer not null," +
          COLUMN_NUMBER_OF_SESSIONS_NOW + " integer not null," +
          COLUMN_TIMESTAMP + " long not null);";


  public MySQLiteHelper(Context context, String dbName) {
    // A null cursor factory makes queries return the default cursors.
    super(context, dbName, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL(CREATE_TABLE_SESSIONS);
    database.execSQL(CREATE_TABLE_STATS);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(MySQLiteHelper.class.getName(),
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which will destroy all old data");
    // Both tables are dropped first so the create statements in onCreate don't fail on tables that
    // already exist.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_SESSIONS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_STATS);
    onCreate(db);
  }

}
