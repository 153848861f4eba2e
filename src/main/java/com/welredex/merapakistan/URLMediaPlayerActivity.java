/*
 * Plays one remote audio track given in the launching intent's extras, showing its track and
 * reciter names and loading its image on a background task. Playback starts by itself once the
 * asynchronous prepare finishes. From then on the button toggles between pause and play. The
 * player is released when the screen is destroyed, and the action bar's home button closes the
 * screen.
 */
package com.welredex.merapakistan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays the track that Audio_Tracks hands on, with its names and image; the play/pause button is
 * enabled once the player is prepared.
 */
public class URLMediaPlayerActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener {
    /**
     * Created in onCreate after the image task starts; the button listener and onDestroy both call
     * it without a null check.
     */
    MediaPlayer mediaPlayer;
    Button play_pause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urlmedia_player);
        // The status bar color can be set only from Lollipop on, and translucency is cleared so
        // that the color shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#06210a"));
        }
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra(Audio_Tracks.TRACK_NAME));
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra(Audio_Tracks.RECITER_NAME));
        final ImageView image = findViewById(R.id.image);
        play_pause = findViewById(R.id.btn_play_pause);
        play_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the action the next tap performs: Play while paused, Pause while
                // playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    play_pause.setText("Play");
                } else {
                    mediaPlayer.start();
                    play_pause.setText("Pause");
                }
            }
        });

        new AsyncTask<String,String,Bitmap>(){
            @Override
            protected Bitmap doInBackground(String... params) {
                try {
                    // Fetches and decodes the image off the main thread; any IOException,
                    // including a malformed URL, yields null, and the image view then keeps
                    // whatever it already shows.
                    HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
                    conn.setConnectTimeout(10000);
                    return BitmapFactory.decodeStream(conn.getInputStream());
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                }
            }
        }.execute(getIntent().getStringExtra(Audio_Tracks.IMG_URL));

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra(Audio_Tracks.TRACK_URL));
            // Prepares without blocking, and onPrepared is called later on success; a
            // setDataSource failure is only logged, so playback never starts.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback begins at once, and the button is enabled only here, after the player is ready.
        mp.start();
        play_pause.setText("Pause");
        play_pause.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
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
