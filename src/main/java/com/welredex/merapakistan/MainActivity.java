/*
 * Home screen with three buttons that open Video_Tracks, Short_Clips or Audio_Tracks. A screen
 * opens only when Methods.isInternetAvailable reports a connection; otherwise each button shows
 * the same toast. onCreate colours the status bar, wires the buttons and replaces the action bar
 * content with a custom layout. The options menu is inflated from R.menu.main.
 */
package com.welredex.merapakistan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {

    Button ulma_clips,video_button,audio_button;
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // setStatusBarColor needs API 21, so older versions keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#06210a"));
        }
        video_button=findViewById(R.id.btn_video);
        ulma_clips=findViewById(R.id.btn_shortclip);
        audio_button=findViewById(R.id.btn_audio);

        // The check runs on every tap rather than once at startup, so a connection lost after
        // launch is still caught before the next screen opens.
        video_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Methods.isInternetAvailable(MainActivity.this)) {
                    Intent i = new Intent(MainActivity.this, Video_Tracks.class);
                    startActivity(i);
                } else {
                    Toast.makeText(MainActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();

                }
            }
        });

        ulma_clips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Methods.isInternetAvailable(MainActivity.this)) {
                    Intent i = new Intent(MainActivity.this, Short_Clips.class);
                    startActivity(i);
                } else {
                    Toast.makeText(MainActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();

                }
            }
        });

        audio_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Methods.isInternetAvailable(MainActivity.this)) {
                    Intent i = new Intent(MainActivity.this, Audio_Tracks.class);
                    startActivity(i);
                } else {
                    Toast.makeText(MainActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // With DISPLAY_SHOW_CUSTOM as the only option, the title and home icon are hidden and only
        // the custom_actionbar layout is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custom_actionbar);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the settings item as handled so the superclass does not process it;
        // all other items fall through.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
