// Stand-in for the pull-to-refresh library's layout type, as its listener sees it (not the library itself).
package com.scwang.smartrefresh.layout.c;

public interface j_2 {
    /** Ends the refresh after delayMs. */
    void b(int delayMs);

    /** Ends the load-more after delayMs. */
    void g(int delayMs);

    /** Ends the refresh at once. */
    void e();
}
