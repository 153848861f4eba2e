package com.welredex.merapakistan.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welredex.merapakistan.ModelClasses.ModelClass_Audio;
import com.welredex.merapakistan.R;

import java.util.ArrayList;

/**
 * Lists audio tracks, a row each with the track name above the reciter name.
 */
public class Adapter_Audio_Tracks extends ArrayAdapter<ModelClass_Audio> {

    /**
     * The layout passed to the superclass is not used by getView below, which always fills rows
     * through row().
     */
    public Adapter_Audio_Tracks(Context context, ArrayList<ModelClass_Audio> list) {
        super(context, R.layout.list_item, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Track name goes in the title view and reciter name in the name view.
        return row(convertView, parent, getItem(position).getTrack_Name(), getItem(position).getReciter_Name());
    }

    // Fills the row layout that the video and clip adapters share with this one.
    static View row(View convertView, ViewGroup parent, String title, String name) {
        // A recycled row is refilled in place; only a new row is inflated.
        if (convertView == null) {
            // attachToRoot must stay false, because the ListView adds the row itself and
            // AdapterView throws on addView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText(title);
        ((TextView) convertView.findViewById(R.id.name)).setText(name);
        return convertView;
    }
}
