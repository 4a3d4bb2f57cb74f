// Stand-in for the pull-to-refresh library's layout (not the library itself). Around one scrolling
// child: a drag down while the child is at its top shows the header and, released past the
// header's height, refreshes; a drag up while the child is at its end shows the footer and,
// released past the footer's height, loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View content;
    private View header;
    private View footer;
    private SimpleMultiPurposeListener listener;
    private boolean loadMoreEnabled = true;
    /** The height of the header and of the footer. */
    private final int barHeight;
    private final int touchSlop;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mode;
    private int offset;
    /** A refresh or a load-more runs until it is ended. */
    private boolean busy;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            busy = false;
            moveTo(0);
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        setRefreshHeader(new BezierRadarHeader(getContext()));
        setRefreshFooter(new BallPulseFooter(getContext()));
    }

    /** Sets the refresh header. */
    public void setRefreshHeader(RefreshHeader header) {
        removeView(this.header);
        this.header = (View) header;
        addView(this.header);
    }

    /** Sets the load-more footer. */
    public void setRefreshFooter(BallPulseFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        addView(footer);
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.listener = listener;
    }

    /** Switches the pull-up (load-more) gesture on or off. */
    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(finish, delayed);
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(finish, delayed);
    }

    @Override
    public void finishRefresh() {
        // This ends the refresh at once, while the library's finishRefresh() without arguments
        // still animates the header back.
        finish.run();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        content.measure(width, MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        header.measure(width, MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        footer.measure(width, MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        content.layout(0, 0, r - l, height);
        header.layout(0, -barHeight, r - l, 0);
        footer.layout(0, height, r - l, height + barHeight);
    }

    /** Records where a touch starts, and on a move decides whether a pull begins. */
    private boolean startDrag(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            mode = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mode == 0 && !busy) {
            float dy = e.getY() - downY;
            if (dy > touchSlop && !content.canScrollVertically(-1)) {
                mode = 1;
            } else if (dy < -touchSlop && loadMoreEnabled && !content.canScrollVertically(1)) {
                mode = -1;
            }
        }
        return mode != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return startDrag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        startDrag(e);
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    moveTo((int) Math.min(dy, 2 * barHeight));
                    if (listener != null) {
                        // Header movement is reported only while dragging; the library also
                        // reports it as the header animates back after release or finish.
                        listener.onHeaderMoving((RefreshHeader) header, true, offset / (float) barHeight, offset, barHeight, 2 * barHeight);
                    }
                } else if (mode == -1) {
                    moveTo((int) Math.max(dy, -barHeight));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode == 1 && offset >= barHeight) {
                    busy = true;
                    moveTo(barHeight);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (mode == -1 && offset <= -barHeight) {
                    busy = true;
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else {
                    moveTo(0);
                }
                mode = 0;
                break;
        }
        return true;
    }

    /**
     * This sets the new offset in one step, where the library animates content, header and footer
     * to it, so a finished refresh snaps back here without any animation.
     */
    private void moveTo(int offset) {
        this.offset = offset;
        content.setTranslationY(offset);
        header.setTranslationY(offset);
        footer.setTranslationY(offset);
    }
}
