package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Plain stand-in for Firebase datatransport's upload job service (telemetry): it has no uploads to
 * run, so every job ends at once.
 */
public class JobInfoSchedulerService extends JobService {
    /** Read by the job-finished task; the stand-in keeps no state in it. */
    public static int f;

    @Override
    public boolean onStartJob(JobParameters params) {
        // False ends the job here; the library's returns true and finishes after uploading.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
