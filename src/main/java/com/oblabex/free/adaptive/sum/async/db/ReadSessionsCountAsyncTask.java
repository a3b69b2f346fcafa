/*
 * Counts the stored sessions on a background thread and puts the count in the shared
 * AppConstants.allTimesUsageCount. It then closes the data source and logs SUCCESS or FAILURE on
 * the main thread. The task never calls open(), so the data source it gets must already be open.
 */
package com.oblabex.free.adaptive.sum.async.db;

import android.os.AsyncTask;
import android.util.Log;

import com.oblabex.free.adaptive.sum.constants.AppConstants;
import com.oblabex.free.adaptive.sum.db.AdditionDataSource;
import com.oblabex.mathappslibrary.CommonBehaviour;

public class ReadSessionsCountAsyncTask extends AsyncTask<String, Void, String> {

    AdditionDataSource datasource;

    public ReadSessionsCountAsyncTask(AdditionDataSource datasource) {
        this.datasource = datasource;
    }

    @Override
    protected String doInBackground(String... params) {
        // Stays SUCCESS unless the catch below replaces it, and onPostExecute logs this string.
        String result = "SUCCESS";

        try {
            // getAllSessions passes its query errors on, so a failed query leaves the count as it
            // was and gives FAILURE.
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
        // This runs only after doInBackground has returned, so the close can't cut the query
        // short. With a null data source the query step fails, giving FAILURE, and this check
        // skips the close.
        if(datasource != null) {
            datasource.close();
        }
        Log.i("DB-UPDATE", result);
    }

}
