/*
 * Binds each short clip to the two-line list row shared with the audio and video adapters, with
 * the clip name as title and the getAalim_Name value beneath, refilling a recycled convertView
 * instead of inflating a new one.
 */
package com.welredex.merapakistan.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.welredex.merapakistan.ModelClasses.ModelClass_Clip;
import com.welredex.merapakistan.R;

import java.util.ArrayList;

public class Adapter_Short_Clips extends ArrayAdapter<ModelClass_Clip> {

    public Adapter_Short_Clips(Context context, ArrayList<ModelClass_Clip> list) {
        super(context, R.layout.list_item, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return Adapter_Audio_Tracks.row(convertView, parent, getItem(position).getClip_Name(), getItem(position).getAalim_Name());
    }
}
