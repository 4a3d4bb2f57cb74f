// Stand-in for the banner library's carousel (not the library itself): it shows one image at a
// time through the loader, moves on every delay when auto-play is on, and reports clicks. It draws
// no indicator; the indicator's style and gravity are kept as values.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private List<?> images = new ArrayList<>();
    private ImageLoader loader;
    private int style;
    private int gravity;
    private boolean autoPlay;
    private int delay;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            show();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the images. */
    public void setImages(List<?> images) {
        this.images = images;
    }

    /** Sets the image loader. */
    public void setImageLoader(ImageLoader loader) {
        this.loader = loader;
    }

    /** Sets the indicator's style. */
    public void setBannerStyle(int style) {
        this.style = style;
    }

    /** Switches auto-play on or off. */
    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Sets the auto-play delay. */
    public void setDelayTime(int delayMs) {
        delay = delayMs;
    }

    /** Sets the indicator's gravity. */
    public void setIndicatorGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Sets the click listener, told the shown position. */
    public void setOnBannerListener(final OnBannerListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnBannerClick(current);
            }
        });
    }

    /** Starts the banner at its first image. */
    public void start() {
        current = 0;
        show();
    }

    private void show() {
        removeCallbacks(next);
        loader.displayImage(getContext(), images.get(current), imageView);
        if (autoPlay && images.size() > 1) {
            postDelayed(next, delay);
        }
    }
}
