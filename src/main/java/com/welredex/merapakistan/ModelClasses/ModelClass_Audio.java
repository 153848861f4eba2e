/*
 * Holds one audio track's six text fields as Audio_Tracks parses them from the server's JSON. That
 * activity's click handler later reads them back through the getters to build the player Intent.
 */
package com.welredex.merapakistan.ModelClasses;

public class ModelClass_Audio {

    private String Reciter_Name;
    private String Track_Name;
    private String Track_Url;
    private String Thumbnail_Url;
    /**
     * Year and New stay as raw text; nothing here parses or checks them.
     */
    private String Year;
    private String New;



    /**
     * Arguments arrive in the order Audio_Tracks reads the JSON keys. All six are Strings, so
     * swapping two still compiles; keep call sites in this order.
     */
    public ModelClass_Audio(String Reciter_Name,String Track_Name,String Track_Url,String Thumbnail_Url,String Year,String New){
        setReciter_Name(Reciter_Name);
        setTrack_Name(Track_Name);
        setTrack_Url(Track_Url);
        setThumbnail_Url(Thumbnail_Url);
        setYear(Year);
        setNew(New);
    }

    public String getReciter_Name() {
        return Reciter_Name;
    }

    public void setReciter_Name(String reciter_Name) {
        Reciter_Name = reciter_Name;
    }

    public String getTrack_Name() {
        return Track_Name;
    }

    public void setTrack_Name(String track_Name) {
        Track_Name = track_Name;
    }

    public String getTrack_Url() {
        return Track_Url;
    }

    public void setTrack_Url(String track_Url) {
        Track_Url = track_Url;
    }

    public String getThumbnail_Url() {
        return Thumbnail_Url;
    }

    public void setThumbnail_Url(String thumbnail_Url) {
        Thumbnail_Url = thumbnail_Url;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getNew() {
        return New;
    }

    public void setNew(String aNew) {
        New = aNew;
    }
}
