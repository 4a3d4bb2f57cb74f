// Stand-in for the pull-to-refresh library's footer (not the library itself): a plain coloured band.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class BallPulseFooter extends View {
    private SpinnerStyle style = SpinnerStyle.Translate;

    public BallPulseFooter(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xbd, 0xbd, 0xbd));
    }

    /** The spinner style, kept as a value. */
    public void setSpinnerStyle(SpinnerStyle style) {
        this.style = style;
    }
}
