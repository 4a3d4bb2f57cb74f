// Stand-in for the banner library's click listener (not the library itself).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
