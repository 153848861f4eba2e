/*
 * Button that loads fonts/lato.ttf from assets in its constructor and applies it; only the
 * (Context, AttributeSet) constructor used by XML inflation is provided.
 */
package com.welredex.merapakistan;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class LatoFontButton extends Button {
    public LatoFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface customfont=Typeface.createFromAsset(context.getAssets(),"fonts/lato.ttf");
        setTypeface(customfont);
    }
}
