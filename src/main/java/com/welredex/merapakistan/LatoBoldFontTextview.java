/*
 * TextView that loads fonts/latobold.ttf from assets in its constructor and applies it; only the
 * (Context, AttributeSet) constructor used by XML inflation is provided.
 */
package com.welredex.merapakistan;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class LatoBoldFontTextview extends TextView {

    public LatoBoldFontTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface customfont=Typeface.createFromAsset(context.getAssets(),"fonts/latobold.ttf");
        setTypeface(customfont);
    }

}
