package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Plain stand-in for Play services' Status (the outcome of a sign-in or API call), with the
 * fields the code reads under their R8 names: g is the status code, i the resolution.
 */
public final class Status {
    public final int g;
    public final String h;
    public final PendingIntent i;

    public Status(int statusCode, String statusMessage) {
        this.g = statusCode;
        this.h = statusMessage;
        this.i = null;
    }

    @Override
    public String toString() {
        // Shows g as a number; the library's shows h or the code's name.
        return "Status{statusCode=" + g + ", resolution=" + i + "}";
    }
}
