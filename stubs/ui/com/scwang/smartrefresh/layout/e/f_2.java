// Stand-in for the pull-to-refresh library's listener type (not the library itself).
package com.scwang.smartrefresh.layout.e;

import com.scwang.smartrefresh.layout.c.g_2;
import com.scwang.smartrefresh.layout.c.j_2;

public interface f_2 {
    void onRefresh(j_2 refreshLayout);

    void onLoadMore(j_2 refreshLayout);

    void onHeaderMoving(g_2 header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
