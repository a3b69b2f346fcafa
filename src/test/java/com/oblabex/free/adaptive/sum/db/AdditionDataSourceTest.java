/*
 * Runs AdditionDataSource against Robolectric's SQLite. It creates sessions, reads them back,
 * deletes one and then all, round-trips every stats column, and checks how the source behaves
 * before open().
 */
package com.oblabex.free.adaptive.sum.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.oblabex.free.adaptive.sum.db.model.Stats;
import com.oblabex.mathappslibrary.db.Session;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdditionDataSourceTest {

    /**
     * JUnit builds a new test object for each method, so each test gets an unopened source and
     * calls open() itself when it needs one.
     */
    private final AdditionDataSource datasource = new AdditionDataSource(RuntimeEnvironment.getApplication());

    private static Session session(int total, int correct, int incorrect, int time) {
        Session session = new Session();
        session.setTotal(total);
        session.setCorrect(correct);
        session.setIncorrect(incorrect);
        session.setTime(time);
        // misc is set so that its column is round-tripped too.
        session.setMisc("note");
        return session;
    }

    @Test
    public void sessionsAreStoredReadAndDeleted() {
        datasource.open();
        Session first = datasource.createSession(session(10, 7, 3, 42));
        // createSession returns a Session carrying the new row id.
        assertTrue(first.getId() > 0);
        assertEquals(10, first.getTotal());
        assertEquals(7, first.getCorrect());
        assertEquals(3, first.getIncorrect());
        assertEquals("note", first.getMisc());
        assertEquals(42, first.getTime());
        Session second = datasource.createSession(session(5, 1, 4, 9));

        List<Session> all = datasource.getAllSessions();
        assertEquals(2, all.size());
        // Here rows come back in insertion order, first and then second.
        assertEquals(first.getId(), all.get(0).getId());
        assertEquals(9, all.get(1).getTime());

        datasource.deleteSession(first);
        all = datasource.getAllSessions();
        assertEquals(1, all.size());
        assertEquals(second.getId(), all.get(0).getId());

        datasource.deleteAllSessions();
        assertTrue(datasource.getAllSessions().isEmpty());
        datasource.close();
    }

    @Test
    public void statsColumnsKeepTheirPlaces() {
        datasource.open();
        // Each field gets a different value, so swapped columns would fail an assertion.
        Stats stats = new Stats();
        stats.setTotalTimeNow(123456L);
        stats.setCorrectAnswersNow(8);
        stats.setIncorrectAnswersNow(2);
        stats.setNumberOfSessionsNow(5);
        Stats stored = datasource.createStats(stats);
        assertTrue(stored.getId() > 0);
        assertEquals(123456L, stored.getTotalTimeNow());
        assertEquals(8, stored.getCorrectAnswersNow());
        assertEquals(2, stored.getIncorrectAnswersNow());
        assertEquals(5, stored.getNumberOfSessionsNow());
        // The timestamp is filled in although the test never set one.
        assertNotNull(stored.getTimestamp());
        datasource.close();
    }

    @Test
    public void beforeOpenNothingIsStoredOrRead() {
        // Before open(), createSession returns null and getAllSessions throws
        // NullPointerException.
        assertNull(datasource.createSession(session(1, 1, 0, 1)));
        assertThrows(NullPointerException.class, datasource::getAllSessions);
    }
}
