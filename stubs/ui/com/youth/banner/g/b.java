// Stand-in for the banner library's click listener (not the library itself).
package com.youth.banner.g;

public interface b {
    void OnBannerClick(int position);
}
