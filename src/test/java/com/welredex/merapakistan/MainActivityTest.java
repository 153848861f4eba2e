/*
 * Robolectric tests of the launcher screen and the JSON check. The launcher intent must resolve to
 * MainActivity, and each of its three buttons must start its own list screen. An offline tap must
 * show a toast without starting anything, and only objects or arrays count as valid JSON.
 */
package com.welredex.merapakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fails early if the manifest's launcher entry is not MainActivity, then uses setup to drive
     * the activity through to resumed and visible.
     */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void eachButtonOpensItsScreenWhenOnline() {
        MainActivity activity = launch();
        assertEquals("Mera Pakistan", ((TextView) activity.getActionBar().getCustomView()).getText().toString());
        int[] buttons = {R.id.btn_video, R.id.btn_shortclip, R.id.btn_audio};
        Class<?>[] screens = {Video_Tracks.class, Short_Clips.class, Audio_Tracks.class};
        // Buttons and screens are paired by index; getNextStartedActivity removes each started
        // intent from the queue, so each assertion sees only its own click.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void offlineTapShowsToastAndStartsNothing() {
        MainActivity activity = launch();
        // A null active network makes isInternetAvailable return false.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_video).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlyJsonObjectsAndArraysAreValid() {
        assertTrue(Methods.isJSONValid("{\"a\":1}"));
        assertTrue(Methods.isJSONValid("[1]"));
        // Empty text fails both parses, which is how the screens detect a failed download.
        assertFalse(Methods.isJSONValid(""));
        assertFalse(Methods.isJSONValid("<html>"));
    }
}
