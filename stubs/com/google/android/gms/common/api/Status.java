package com.google.android.gms.common.api;

import android.app.PendingIntent;

// Stand-in for Play services' Status: a status code and message.
public class Status {
    private final int code;
    private final String message;

    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.code = code;
        this.message = message;
    }

    public int getStatusCode() {
        return code;
    }

    public String getStatusMessage() {
        return message;
    }
}
