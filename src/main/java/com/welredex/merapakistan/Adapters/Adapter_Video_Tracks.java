/*
 * Binds each video track to the two-line list row shared with the audio and clip adapters, with
 * the track name as title and the reciter name beneath; a non-null convertView is refilled rather
 * than inflated again.
 */
package com.welredex.merapakistan.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welredex.merapakistan.ModelClasses.ModelClass_Video;
import com.welredex.merapakistan.R;

import java.util.ArrayList;

public class Adapter_Video_Tracks extends ArrayAdapter<ModelClass_Video> {

    public Adapter_Video_Tracks(Context context, ArrayList<ModelClass_Video> list) {
        super(context, R.layout.list_item, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return Adapter_Audio_Tracks.row(convertView, parent, getItem(position).getTrack_Name(), getItem(position).getReciter_Name());
    }
}
