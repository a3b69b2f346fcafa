/*
 * Holds one quiz session: the question total, correct and incorrect counts, the duration, a
 * free-text misc note and a timestamp. It also carries the row id once AdditionDataSource has
 * stored it.
 */
package com.oblabex.mathappslibrary.db;

import java.util.Date;

/**
 * Plain holder for one sessions row.
 */
public class Session {
    /**
     * Zero until a Session comes back from AdditionDataSource.createSession, which carries the new
     * positive row id.
     */
    private long id;
    private int total;
    private int correct;
    private int incorrect;
    /**
     * Whole seconds, as MainActivity sets it.
     */
    private int time;
    private String misc;
    private Date timestamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMisc() {
        return misc;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }
}
