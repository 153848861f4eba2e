/*
 * Downloads one JSON array from the server when the screen is created, turns each element into a
 * list item and shows them. A tapped item's URL is opened with an ACTION_VIEW intent if the device
 * is online. page, add, url and adapter are the hooks a subclass overrides to list a different
 * kind of item through the same loading flow. A non-cancelable loading dialog covers the download
 * and is dismissed when the answer arrives or when the screen is destroyed.
 */
package com.welredex.merapakistan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.welredex.merapakistan.Adapters.Adapter_Video_Tracks;
import com.welredex.merapakistan.ModelClasses.ModelClass_Video;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists video tracks fetched once from the server and opens the tapped one in the device's player.
 * Short_Clips reuses the screen through the four methods below.
 */
public class Video_Tracks extends AppCompatActivity {
    ListView lv;
    Dialog dialog;
    /**
     * Filled only by add; a subclass that overrides add keeps its own list and leaves this one
     * empty.
     */
    ArrayList<ModelClass_Video> list = new ArrayList<ModelClass_Video>();

    String page() {
        return "get_video_tracks.php";
    }

    void add(JSONObject object) throws JSONException {
        list.add(new ModelClass_Video(object.getString("Reciter_Name"), object.getString("Track_Name"),
                object.getString("Track_Url"), object.getString("Thumbnail_Url"), object.getString("Year"), object.getString("New")));
    }

    /**
     * The position comes from the list click, so it indexes the same list that the adapter shows.
     */
    String url(int position) {
        return list.get(position).getTrack_Url();
    }

    ListAdapter adapter() {
        return new Adapter_Video_Tracks(this, list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio__tracks);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#06210a"));
        }
        lv = findViewById(R.id.listview);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checked before url(position) is called, so an offline tap never reads the list.
                if (Methods.isInternetAvailable(Video_Tracks.this)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url(position))));
                } else {
                    Toast.makeText(Video_Tracks.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        new AsyncTask<String,String,String>(){

            @Override
            protected void onPreExecute() {
                // Runs on the main thread inside execute(), so dialog is set before onCreate
                // returns and onDestroy can dismiss it.
                dialog = new Dialog(Video_Tracks.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.loading);
                dialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                // Stays empty if connecting or reading throws; isJSONValid then rejects it, which
                // gives the offline toast.
                String temp = "";
                try {
                    // page() chooses the file, so a subclass fetches a different list from the
                    // same server folder.
                    URL url = new URL("http://www.media-site.example/mera_pakistan/" + page());
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Ten-second limits apply to connecting and to each read, so a stalled server
                    // does not keep the loading dialog up without end.
                    conn.setReadTimeout(10000);
                    conn.setConnectTimeout(10000);
                    InputStream inputStream = conn.getInputStream();
                    temp = Methods.readFully(inputStream);
                    inputStream.close();
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return temp;
            }

            @Override
            protected void onPostExecute(String s) {
                dialog.dismiss();
                try {
                    // A JSON object also passes this check but makes new JSONArray throw. That
                    // JSONException, like one from add on a missing key, is only logged, so no
                    // adapter is set and no toast is shown.
                    if (Methods.isJSONValid(s)) {
                        JSONArray mainArray = new JSONArray(s);
                        for (int i = 0; i < mainArray.length(); i++) {
                            add(mainArray.getJSONObject(i));
                        }
                        // Set once, after every element is added; an empty array still sets an
                        // adapter, with no rows.
                        lv.setAdapter(adapter());
                    } else {
                        Toast.makeText(Video_Tracks.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
    }

    @Override
    protected void onDestroy() {
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
