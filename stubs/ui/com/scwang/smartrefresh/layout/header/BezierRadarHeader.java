// Stand-in for the pull-to-refresh library's header (not the library itself): a plain coloured band.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class BezierRadarHeader extends View implements RefreshHeader {
    private boolean horizontalDrag;

    public BezierRadarHeader(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x3f, 0x51, 0xb5));
    }

    /** The horizontal-drag option, kept as a flag. */
    public void setEnableHorizontalDrag(boolean enable) {
        horizontalDrag = enable;
    }
}
