// Stand-in for the support library's ActionBar: hands the app's calls to the framework's action bar.
package android.support.v7.app;

public class ActionBar {
    public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeButtonEnabled(boolean enabled) { bar.setHomeButtonEnabled(enabled); }

    public void setHomeAsUpIndicator(int resId) { bar.setHomeAsUpIndicator(resId); }

    public void setDisplayOptions(int options) { bar.setDisplayOptions(options); }

    public void setCustomView(int resId) { bar.setCustomView(resId); }
}
