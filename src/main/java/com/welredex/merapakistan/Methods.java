/*
 * Static helpers for the list screens: a connectivity check before a tapped item is opened, and
 * reading a downloaded body into a string and testing that it parses as JSON before it is walked.
 */
package com.welredex.merapakistan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screens' connectivity check, and reading and checking the server's JSON answers.
 */
public class Methods {

    /**
     * Null active network info counts as offline, so callers show a toast instead of starting
     * anything.
     */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Appends each read of at most 4096 bytes until end of stream, then decodes as UTF-8; closing
     * the stream is the caller's job.
     */
    public static String readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        return out.toString("UTF-8");
    }

    /**
     * An object or an array passes; empty text or HTML fails both parses.
     */
    public static boolean isJSONValid(String text) {
        try {
            new JSONObject(text);
        } catch (JSONException e) {
            try {
                new JSONArray(text);
            } catch (JSONException e2) {
                return false;
            }
        }
        return true;
    }
}
