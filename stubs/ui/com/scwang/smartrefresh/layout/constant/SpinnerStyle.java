// Stand-in for the pull-to-refresh library's footer spinner style (not the library itself).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
