// Stand-in for the pull-to-refresh library's refresh-header type (not the library itself).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
