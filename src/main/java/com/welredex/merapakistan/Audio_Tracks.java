/*
 * Shows a list of audio tracks fetched from a web endpoint and opens the tapped one in
 * URLMediaPlayerActivity. onCreate first wires the item-click handler, then starts an AsyncTask.
 * The task shows a blocking loading dialog and downloads the JSON text on a background thread.
 * Back on the UI thread it parses that text into ModelClass_Audio items, holds them in list and
 * displays them through Adapter_Audio_Tracks. A tap reads that row's fields from list and passes
 * them as Intent extras under the four key constants, and the loading dialog is shared between the
 * task and onDestroy.
 */
package com.welredex.merapakistan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.welredex.merapakistan.Adapters.Adapter_Audio_Tracks;
import com.welredex.merapakistan.ModelClasses.ModelClass_Audio;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Audio_Tracks extends AppCompatActivity {
    ListView lv;
    Dialog dialog;
    /**
     * Filled only after a successful parse, so no rows exist to tap before it is set. The ListView
     * position can index it directly because the adapter is built from this same list instance.
     */
    ArrayList<ModelClass_Audio> list;
    /**
     * Extra keys under which a tapped track's details are sent; the receiving activity has to read
     * them back with these same strings.
     */
    public static final String TRACK_NAME = "track_name";
    public static final String RECITER_NAME = "reciter_name";
    public static final String IMG_URL = "image_url";
    public static final String  TRACK_URL = "track_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio__tracks);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar.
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
                if (Methods.isInternetAvailable(Audio_Tracks.this)) {
                    Intent intent =new Intent(Audio_Tracks.this,URLMediaPlayerActivity.class);
                    // The four values are read from the list entry at the tapped position; nothing
                    // is launched when the connectivity check fails, only the toast is shown.
                    intent.putExtra(TRACK_NAME,list.get(position).getTrack_Name());
                    intent.putExtra(RECITER_NAME,list.get(position).getReciter_Name());
                    intent.putExtra(IMG_URL,list.get(position).getThumbnail_Url());
                    intent.putExtra(TRACK_URL,list.get(position).getTrack_Url());
                    startActivity(intent);
                } else {
                    Toast.makeText(Audio_Tracks.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        new AsyncTask<String,String,String>(){

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Made non-cancelable so the user cannot dismiss it; it stays up until
                // onPostExecute dismisses it.
                dialog = new Dialog(Audio_Tracks.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.loading);
                dialog.show();
            }

            @Override
            protected String doInBackground(String... params) {
                String temp = "";
                try {

                    URL url = new URL("http://www.media-site.example/mera_pakistan/get_audio_tracks.php");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // A stalled connect fails after 10000 ms and each stalled read after 10000 ms;
                    // the IOException is caught, temp stays empty, and that empty string is still
                    // handed to onPostExecute.
                    conn.setReadTimeout(10000);
                    conn.setConnectTimeout(10000);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    InputStream inputStream = conn.getInputStream();
                    temp = Methods.readFully(inputStream);
                    Log.e("IM", temp);
                    inputStream.close();
                    conn.disconnect();

                } catch (IOException e) {
                    e.printStackTrace();
                }catch (StackOverflowError e){

                }
                return temp;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Dismissed before parsing so the dialog closes whichever branch follows.
                dialog.dismiss();
                JSONArray mainArray;
                try {
                    // A body that Methods.isJSONValid rejects ends in the connection toast and no
                    // adapter is set.
                    if (Methods.isJSONValid(s)) {
                        list = new ArrayList<ModelClass_Audio>();
                        mainArray = new JSONArray(s);
                        // getString throws when a key is missing, so every element must carry all
                        // six keys; one JSONException skips the adapter step, leaving the list
                        // view empty with no toast.
                        for (int i = 0; i < mainArray.length(); i++) {
                            JSONObject object = mainArray.getJSONObject(i);
                            String Reciter_Name = object.getString("Reciter_Name");
                            String Track_Name = object.getString("Track_Name");
                            String Track_Url = object.getString("Track_Url");
                            String Thumbnail_Url = object.getString("Thumbnail_Url");
                            String Year = object.getString("Year");
                            String New = object.getString("New");
                            ModelClass_Audio ins = new ModelClass_Audio(Reciter_Name, Track_Name, Track_Url, Thumbnail_Url, Year, New);
                            list.add(ins);
                        }
                        // The click handler reads from this same list, so adapter positions and
                        // list indices stay aligned.
                        Adapter_Audio_Tracks arrayAdapter = new Adapter_Audio_Tracks(Audio_Tracks.this, list);
                        lv.setAdapter(arrayAdapter);
                    }
                    else{
                        Toast.makeText(Audio_Tracks.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();

        // The up arrow uses a custom drawable; its press is handled in onOptionsItemSelected.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
    }
    @Override
    protected void onDestroy() {
        // dialog is assigned in onPreExecute, which runs inside execute() during onCreate, so it
        // is already set by the time the activity is destroyed.
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        switch (id)
        {
            // The home/up button finishes this activity, returning to whatever screen launched it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
