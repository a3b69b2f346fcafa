/*
 * Holds one stored record of correct and incorrect answer counts, a session count, a total time
 * and a timestamp, keyed by a numeric id; it only carries values through getters and setters and
 * never computes or checks them.
 */
package com.oblabex.free.adaptive.sum.db.model;

import java.util.Date;

public class Stats {
    private long id;
    private int incorrectAnswersNow;
    private int correctAnswersNow;
    private int numberOfSessionsNow;
    private long totalTimeNow;
    /**
     * The getter returns and the setter keeps the same Date object rather than a copy, so a caller
     * that changes it changes this record too.
     */
    private Date timestamp;

    public int getIncorrectAnswersNow() {
        return incorrectAnswersNow;
    }

    public void setIncorrectAnswersNow(int incorrectAnswersNow) {
        this.incorrectAnswersNow = incorrectAnswersNow;
    }

    public int getCorrectAnswersNow() {
        return correctAnswersNow;
    }

    public void setCorrectAnswersNow(int correctAnswersNow) {
        this.correctAnswersNow = correctAnswersNow;
    }

    public int getNumberOfSessionsNow() {
        return numberOfSessionsNow;
    }

    public void setNumberOfSessionsNow(int numberOfSessionsNow) {
        this.numberOfSessionsNow = numberOfSessionsNow;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTotalTimeNow() {
        return totalTimeNow;
    }

    public void setTotalTimeNow(long totalTimeNow) {
        this.totalTimeNow = totalTimeNow;
    }
}
