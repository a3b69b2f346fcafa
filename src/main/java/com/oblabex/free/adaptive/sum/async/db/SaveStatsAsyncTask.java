/*
 * Stores one stats snapshot on a background thread, then closes the data source on the main thread
 * and logs SUCCESS or FAILURE under its own tag. Only stats[0] is saved, extra arguments are
 * ignored, and none at all gives FAILURE.
 */
package com.oblabex.free.adaptive.sum.async.db;

import android.os.AsyncTask;
import android.util.Log;

import com.oblabex.free.adaptive.sum.db.AdditionDataSource;
import com.oblabex.free.adaptive.sum.db.model.Stats;
import com.oblabex.mathappslibrary.CommonBehaviour;

public class SaveStatsAsyncTask extends AsyncTask<Stats, Void, String> {

    AdditionDataSource datasource;

    public SaveStatsAsyncTask(AdditionDataSource datasource) {
        this.datasource = datasource;
    }

    @Override
    protected String doInBackground(Stats... stats) {
        String result = "SUCCESS";

        try {
            // The data source gives null when the row was not stored.
            if (datasource.createStats(stats[0]) == null) {
                result = "FAILURE";
            }
        } catch (Exception e) {
            e.printStackTrace();
            CommonBehaviour.log("DbTask Save stats", "Error: " + e.getMessage());
            result = "FAILURE";
        }

        return result;
    }

    @Override
    public void onPostExecute(String result) {
        // Runs only after doInBackground returns, so closing here can't overlap the insert.
        if(datasource != null) {
            datasource.close();
        }
        Log.i("DB-UPDATE - save stats", result);
    }

}
