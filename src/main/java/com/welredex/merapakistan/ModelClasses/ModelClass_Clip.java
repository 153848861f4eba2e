/*
 * Plain holder for one clip's text fields, with a getter and setter for each.
 */
package com.welredex.merapakistan.ModelClasses;

public class ModelClass_Clip {

    /**
     * Id is not a constructor argument, so it stays null until setId is called.
     */
    private String Id;
    private String Aalim_Name;
    private String Clip_Name;
    private String Clip_Url;
    private String Thumbnail_Url;
    private String Year;
    private String New;

    /**
     * Every value passes through its setter, so any check added to a setter also applies at
     * construction. The six arguments are all Strings, so the compiler will not catch two swapped
     * positions.
     */
    public ModelClass_Clip(String Aalim_Name, String Clip_Name, String Clip_Url, String Thumbnail_Url, String Year, String New){

        setAalim_Name(Aalim_Name);
        setClip_Name(Clip_Name);
        setClip_Url(Clip_Url);
        setThumbnail_Url(Thumbnail_Url);
        setYear(Year);
        setNew(New);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAalim_Name() {
        return Aalim_Name;
    }

    public void setAalim_Name(String aalim_Name) {
        Aalim_Name = aalim_Name;
    }

    public String getClip_Name() {
        return Clip_Name;
    }

    public void setClip_Name(String clip_Name) {
        Clip_Name = clip_Name;
    }

    public String getClip_Url() {
        return Clip_Url;
    }

    public void setClip_Url(String clip_Url) {
        Clip_Url = clip_Url;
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
