/*
 * Inserts one session row on a background thread, then closes the data source and logs the outcome
 * on the main thread. Only sessions[0] is saved. A call with no arguments throws inside the try
 * and so gives FAILURE.
 */
package com.oblabex.free.adaptive.sum.async.db;

import android.os.AsyncTask;
import android.util.Log;

import com.oblabex.free.adaptive.sum.db.AdditionDataSource;
import com.oblabex.mathappslibrary.CommonBehaviour;
import com.oblabex.mathappslibrary.db.Session;

public class SaveSessionAsyncTask extends AsyncTask<Session, Void, String> {

    AdditionDataSource datasource;

    public SaveSessionAsyncTask(AdditionDataSource datasource) {
        this.datasource = datasource;
    }

    @Override
    protected String doInBackground(Session... sessions) {
        String result = "SUCCESS";

        try {
            // The data source gives null when the row was not stored.
            if (datasource.createSession(sessions[0]) == null) {
                result = "FAILURE";
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonBehaviour.log("DbTask", "Error: " + e.getMessage());
            result = "FAILURE";
        }

        return result;
    }

    @Override
    public void onPostExecute(String result) {
        // With a null data source, doInBackground already failed, and this check avoids a second
        // error here.
        if(datasource != null) {
            datasource.close();
        }
        Log.i("DB-UPDATE", result);
    }

}
