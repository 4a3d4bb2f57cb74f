// Stand-in for the pull-to-refresh library's layout type, as its listener sees it (not the library itself).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh after delayed ms. */
    void finishRefresh(int delayed);

    /** Ends the load-more after delayed ms. */
    void finishLoadMore(int delayed);

    /** Ends the refresh at once. */
    void finishRefresh();
}
