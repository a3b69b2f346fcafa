/*
 * Turns Session and Stats objects into rows of the sessions and stats tables and back again, using
 * a MySQLiteHelper on the file add_math.db. Each create method inserts a row, reads it back by its
 * new _id and returns the stored copy, so the caller gets the generated id and the timestamp set
 * here. The async tasks each make one call and then close() the instance.
 */
package com.oblabex.free.adaptive.sum.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.oblabex.free.adaptive.sum.db.model.Stats;
import com.oblabex.mathappslibrary.db.Session;

import java.util.ArrayList;
import java.util.Date;

/**
 * Reads and writes the sessions and stats tables. open() must run first; until then database is
 * null and calls fail inside their try blocks: the create methods give null and getAllSessions
 * throws.
 */
public class AdditionDataSource {


  // Database fields
  private SQLiteDatabase database;
  /**
   * Owns the SQLite connection, and both open() and close() go through it.
   */
  private MySQLiteHelper dbHelper;


  /**
   * The order must match the indexes read in cursorToSession, from 0 for _id to 6 for timeStamp.
   */
  private String[] allColumns = { "_id", "total", "correct", "incorrect", "misc", "time", "timeStamp"};

  /**
   * Only builds the helper; no database file is opened until open() runs.
   */
  public AdditionDataSource(Context context) {
    dbHelper = new MySQLiteHelper(context, "add_math.db");
  }

  public void open() throws SQLException {
    // getWritableDatabase creates the file or runs onCreate or onUpgrade when needed, so schema
    // errors show up here.
    database = dbHelper.getWritableDatabase();
  }

  public void close() {
    // Closes the helper's database, but the field keeps the closed reference, so later queries
    // fail until open() runs again.
    dbHelper.close();
  }

  public Session createSession(Session session) {
    Session newSession = null;

    try {
      ContentValues values = new ContentValues();
      values.put("total", session.getTotal());
      values.put("correct", session.getCorrect());
      values.put("incorrect", session.getIncorrect());
      values.put("misc", session.getMisc());
      values.put("time", session.getTime());
      // The stored timestamp is the time of the insert in epoch milliseconds, not any time held by
      // the session.
      values.put("timeStamp", (new Date()).getTime());

      // insert returns -1 when it fails. The query then finds no row, so reading column 0 throws,
      // and the catch turns that into a null result.
      long insertId = database.insert("sessions", null, values);
      Cursor cursor = database.query("sessions", allColumns, "_id = " + insertId, null, null, null, null);


      try {
        cursor.moveToFirst();
        newSession = cursorToSession(cursor);
      } finally {
        // The finally closes the cursor even when cursorToSession throws.
        cursor.close();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return newSession;
  }

    public Stats createStats(Stats stats) {
        Stats newStats = null;

        try {
            ContentValues values = new ContentValues();
            values.put(DbInterface.COLUMN_TOTAL_TIME_NOW, stats.getTotalTimeNow());
            values.put(DbInterface.COLUMN_CORRECT_ANSWERS_NOW, stats.getCorrectAnswersNow());
            values.put(DbInterface.COLUMN_INCORRECT_ANSWERS_NOW, stats.getIncorrectAnswersNow());
            values.put(DbInterface.COLUMN_NUMBER_OF_SESSIONS_NOW, stats.getNumberOfSessionsNow());
            values.put(DbInterface.COLUMN_TIMESTAMP, (new Date()).getTime());

            long insertId = database.insert(DbInterface.TABLE_STATS, null, values);
            // A null column list selects every column in table order, and cursorToStats reads them
            // by index 0 to 5.
            Cursor cursor = database.query(DbInterface.TABLE_STATS, null, "_id = " + insertId, null, null, null, null);


            try {
                cursor.moveToFirst();
                newStats = cursorToStats(cursor);
            } finally {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newStats;
    }

  public void deleteSession(Session session) {
    long id = session.getId();
    System.out.println("Comment deleted with id: " + id);
    // The id is joined into the where clause as a number, so a session with id 5 deletes the row
    // where _id = 5. When no row matches, nothing is deleted.
    database.delete("sessions", DbInterface.COLUMN_ID
        + " = " + id, null);
  }

  public void deleteAllSessions() {
    // A null where clause removes every row of sessions and leaves the stats table untouched.
    database.delete("sessions", null, null);
  }

  public ArrayList<Session> getAllSessions() {
    ArrayList<Session> sessions = new ArrayList<Session>();
    try {
      // No ORDER BY is given, so the rows come back in whatever order SQLite returns them.
      Cursor cursor = database.query("sessions", allColumns, null, null, null, null, null);

      // On an empty table the cursor already counts as after the last row, so the loop never runs
      // and an empty list is returned.
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        Session session = cursorToSession(cursor);
        sessions.add(session);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
    return sessions;
  }

  private Session cursorToSession(Cursor cursor) {
    Session session = new Session();
    session.setId(cursor.getLong(0));
    session.setTotal(cursor.getInt(1));
    session.setCorrect(cursor.getInt(2));
    session.setIncorrect(cursor.getInt(3));
    session.setMisc(cursor.getString(4));
    session.setTime(cursor.getInt(5));

    // Column 6 holds the epoch milliseconds written by createSession, and they are turned back
    // into a Date here.
    long millis = cursor.getLong(6);
    session.setTimestamp(new Date(millis));

    return session;
  }

    private Stats cursorToStats(Cursor cursor) {
        Stats stats = new Stats();
        stats.setId(cursor.getLong(0));
        // Read as a long, and since SQLite integers hold 64 bits no value is cut.
        stats.setTotalTimeNow(cursor.getLong(1));
        stats.setCorrectAnswersNow(cursor.getInt(2));
        stats.setIncorrectAnswersNow(cursor.getInt(3));
        stats.setNumberOfSessionsNow(cursor.getInt(4));

        long millis = cursor.getLong(5);
        stats.setTimestamp(new Date(millis));

        return stats;
    }
}
