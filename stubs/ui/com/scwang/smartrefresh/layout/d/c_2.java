// Stand-in for the pull-to-refresh library's footer spinner style (not the library itself).
package com.scwang.smartrefresh.layout.d;

public enum c_2 {
    Translate
}
