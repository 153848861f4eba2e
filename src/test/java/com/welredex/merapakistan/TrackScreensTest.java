/*
 * Robolectric tests of the audio, video and clip list screens and of the player, run against a
 * local HTTP server that serves files written into a temporary folder. Each test writes the
 * server's answer file, builds a screen and lets the main looper deliver the download's result. It
 * then checks the rows, the intent a tap starts, the offline and bad-answer toasts, and the dialog
 * and player state.
 */
package com.welredex.merapakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;

import mediasite.MediaSite;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TrackScreensTest {
    /**
     * Item URLs are built on this prefix, so the started intents can be compared against it.
     */
    private static final String SITE = "http://www.media-site.example/";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer site;

    @Before
    public void startSite() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        site = MediaSite.start(0, folder.getRoot().toPath());
        // Plain HTTP is routed through the local server as a proxy, so the screens keep their
        // fixed server URL while each request path maps into the temporary folder.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
        // The screens request their files under this subfolder.
        folder.newFolder("mera_pakistan");
        // Runs each AsyncTask's background work inline, so the download has finished when setup
        // returns; its result still waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopSite() {
        site.stop(0);
    }

    /**
     * Builds two items numbered 1 and 2 under the given keys for name, person and URL, plus the
     * fixed keys that both parsers read; item 2's URL is the prefix plus 2.
     */
    private static String items(String name, String person, String url) throws Exception {
        JSONArray array = new JSONArray();
        for (int i = 1; i <= 2; i++) {
            array.put(new JSONObject().put(name, "Name " + i).put(person, "Person " + i).put(url, SITE + i)
                    .put("Thumbnail_Url", "t" + i).put("Year", "2020").put("New", "0"));
        }
        return array.toString();
    }

    private ListView open(Class<? extends Activity> screen, String file, String answer) throws Exception {
        // The answer must exist before the activity is built, because onCreate starts the
        // download.
        Files.writeString(folder.getRoot().toPath().resolve("mera_pakistan/" + file), answer);
        ListView lv = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.listview);
        // Runs the posted onPostExecute, which parses the answer and sets the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        return lv;
    }

    private static Intent tapSecond(ListView lv) {
        assertEquals(2, lv.getAdapter().getCount());
        // Asks the adapter for row 1 directly, with no recycled view, so the shared row method
        // inflates a fresh one.
        android.view.View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("Name 2", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Person 2", ((TextView) row.findViewById(R.id.name)).getText().toString());
        lv.performItemClick(row, 1, 1);
        // Returns the intent the click started, or null if none was started.
        return shadowOf((Activity) lv.getContext()).getNextStartedActivity();
    }

    @Test
    public void audioTracksAreListedAndTheTappedOneIsPlayed() throws Exception {
        Intent started = tapSecond(open(Audio_Tracks.class, "get_audio_tracks.php", items("Track_Name", "Reciter_Name", "Track_Url")));
        assertEquals(URLMediaPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Name 2", started.getStringExtra(Audio_Tracks.TRACK_NAME));
        assertEquals("Person 2", started.getStringExtra(Audio_Tracks.RECITER_NAME));
        assertEquals("t2", started.getStringExtra(Audio_Tracks.IMG_URL));
        assertEquals(SITE + "2", started.getStringExtra(Audio_Tracks.TRACK_URL));
    }

    @Test
    public void offlineTapShowsToastAndStartsNothingAndUpFinishes() throws Exception {
        ListView lv = open(Audio_Tracks.class, "get_audio_tracks.php", "[]");
        Activity activity = (Activity) lv.getContext();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Clicking position 0 of an empty list works because the offline check runs before the
        // item's URL is read.
        lv.performItemClick(null, 0, 0);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void answerThatIsNotJsonShowsToastAndListsNothing() throws Exception {
        ListView lv = open(Audio_Tracks.class, "get_audio_tracks.php", "<html>busy</html>");
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(lv.getAdapter());
    }

    @Test
    public void closingWhileLoadingDismissesTheDialog() {
        // A no-op executor never runs the download, so the dialog is still showing when the
        // activity is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(r -> {});
        assertFalse(Robolectric.buildActivity(Audio_Tracks.class).setup().destroy().get().dialog.isShowing());
    }

    @Test
    public void videoTracksAndShortClipsOpenTheTappedUrl() throws Exception {
        Intent video = tapSecond(open(Video_Tracks.class, "get_video_tracks.php", items("Track_Name", "Reciter_Name", "Track_Url")));
        Intent clip = tapSecond(open(Short_Clips.class, "get_short_clips.php", items("Clip_Name", "Aalim_Name", "Clip_Url")));
        for (Intent started : new Intent[] {video, clip}) {
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(SITE + "2", started.getDataString());
        }
    }

    @Test
    public void playsTheTrackOncePreparedAndTheButtonPausesAndResumes() {
        String url = SITE + "track.mp3";
        // Registers the URL with the shadow player as 60000 ms long with no prepare delay, so
        // prepareAsync completes when the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), URLMediaPlayerActivity.class)
                .putExtra(Audio_Tracks.TRACK_NAME, "T").putExtra(Audio_Tracks.RECITER_NAME, "Reciter")
                .putExtra(Audio_Tracks.TRACK_URL, url);
        URLMediaPlayerActivity activity = Robolectric.buildActivity(URLMediaPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reciter", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // onPrepared started playback by itself; the two clicks then pause it and resume it.
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.play_pause.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        activity.play_pause.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("Pause", activity.play_pause.getText().toString());
    }
}
