package com.oblabex.free.adaptive.sum.async.db;

import android.os.AsyncTask;
import android.util.Log;

import com.oblabex.free.adaptive.sum.constants.AppConstants;
import com.oblabex.free.adaptive.sum.db.AdditionDataSource;
import com.oblabex.mathappslibrary.CommonBehaviour;

/**
 * Counts the stored sessions off the UI thread and publishes the total through
 * AppConstants.allTimesUsageCount.
 */
public class ReadSessionsCountAsyncTask extends AsyncTask<String, Void, String> {

    AdditionDataSource datasource;

    public ReadSessionsCountAsyncTask(AdditionDataSource datasource) {
        this.datasource = datasource;
    }

    @Override
    protected String doInBackground(String... sessions) {
        String result = "SUCCESS";

        try {
            // getAllSessions catches its own query errors and returns the rows read so far, so a
            // failed query still gives a count, often 0, and SUCCESS.
            AppConstants.allTimesUsageCount = datasource.getAllSessions().size();
        } catch (Exception e) {
            e.printStackTrace();
            CommonBehaviour.log("DbTask", "Error: " + e.getMessage());
            result = "FAILURE";
        }

        return result;
    }

    @Override
    public void onPostExecute(String result) {
        // Runs on the UI thread after doInBackground, so the helper is closed only once the query
        // is done.
        if(datasource != null) {
            datasource.close();
        }
        Log.i("DB-UPDATE", result);
    }

}
