/*
 * Reuses the video list screen for short clips by overriding the page fetched, how each JSON
 * object becomes an item, the URL a tap opens and the adapter; items go into its own clips list,
 * while the inherited list stays empty.
 */
package com.welredex.merapakistan;

import android.widget.ListAdapter;

import com.welredex.merapakistan.Adapters.Adapter_Short_Clips;
import com.welredex.merapakistan.ModelClasses.ModelClass_Clip;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists short clips on the video tracks' screen and opens the tapped one in the device's player.
 */
public class Short_Clips extends Video_Tracks {
    ArrayList<ModelClass_Clip> clips = new ArrayList<ModelClass_Clip>();

    @Override
    String page() {
        return "get_short_clips.php";
    }

    @Override
    void add(JSONObject object) throws JSONException {
        // A missing key throws JSONException, which stops the parent's loop before the adapter is
        // set.
        clips.add(new ModelClass_Clip(object.getString("Aalim_Name"), object.getString("Clip_Name"),
                object.getString("Clip_Url"), object.getString("Thumbnail_Url"), object.getString("Year"), object.getString("New")));
    }

    @Override
    String url(int position) {
        return clips.get(position).getClip_Url();
    }

    @Override
    ListAdapter adapter() {
        return new Adapter_Short_Clips(this, clips);
    }
}
