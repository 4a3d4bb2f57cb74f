// Stand-in for the pull-to-refresh library's footer (not the library itself): a plain coloured band.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.scwang.smartrefresh.layout.d.c_2;

public class BallPulseFooter extends View {
    private c_2 style = c_2.Translate;

    public BallPulseFooter(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xbd, 0xbd, 0xbd));
    }

    /** The spinner style, kept as a value. */
    public void k(c_2 style) {
        this.style = style;
    }
}
