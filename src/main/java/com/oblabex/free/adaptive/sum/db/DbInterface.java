/*
 * Names the two tables and their columns so that MySQLiteHelper's create statements and
 * AdditionDataSource's queries spell every column the same way.
 */
package com.oblabex.free.adaptive.sum.db;

public interface DbInterface {
    static final String TABLE_STATS = "stats";
    static final String TABLE_SESSIONS = "sessions";

    /**
     * _id is the autoincrement primary key in both tables.
     */
    static final String COLUMN_ID = "_id";
    static final String COLUMN_CORRECT_ANSWERS = "correct";
    static final String COLUMN_INCORRECT_ANSWERS = "incorrect";
    static final String COLUMN_MISC = "misc";
    static final String COLUMN_TIME = "time";
    static final String COLUMN_TIMESTAMP = "timeStamp";
    static final String COLUMN_TOTAL_OPERATIONS = "total";

    /**
     * These four belong to the stats table only. The other columns belong to sessions, except _id
     * and timeStamp, which both tables use.
     */
    static final String COLUMN_CORRECT_ANSWERS_NOW = "correct_answers_now";
    static final String COLUMN_INCORRECT_ANSWERS_NOW = "incorrect_answers_now";
    static final String COLUMN_TOTAL_TIME_NOW = "total_time_now";
    static final String COLUMN_NUMBER_OF_SESSIONS_NOW = "number_of_sessions_now";

}
