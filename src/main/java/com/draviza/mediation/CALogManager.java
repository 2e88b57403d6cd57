/*
 * Singleton that writes info lines to the Android log under the DraviZa tag, joining class,
 * method, message and value.
 */
package com.draviza.mediation;

import android.util.Log;

public class CALogManager {

    public enum LogType { INFO }

    private static final CALogManager instance = new CALogManager();

    public static CALogManager Instance() {
        return instance;
    }

    public void Log(LogType type, String className, String method, String message, String value) {
        Log.i("DraviZa", className + "." + method + ": " + message + value);
    }
}
