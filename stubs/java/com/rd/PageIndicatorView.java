/*
 * Draws one dot per page of a sibling ViewPager, filling the selected one.
 */
package com.rd;

import ad.pangle.PageIndicatorStyle;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the PageIndicatorView library, which no registry here serves: one dot per page of
 * the ViewPager beside it, the selected one filled. The animation type is kept, not animated.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selection;
    private PageIndicatorStyle animationType = PageIndicatorStyle.NONE;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (16 * getResources().getDisplayMetrics().density));
    }

    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /**
     * Only stored, since nothing here animates, unlike the library.
     */
    public void setAnimationType(PageIndicatorStyle type) {
        animationType = type;
    }

    /** The page count of the first ViewPager among this view's siblings, 0 when there is none. */
    public int getCount() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewPager && ((ViewPager) child).getAdapter() != null) {
                return ((ViewPager) child).getAdapter().getCount();
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        // Radius comes from the view height and colours are fixed, ignoring the library's styling
        // options.
        float radius = getHeight() / 4f, step = radius * 4, start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
