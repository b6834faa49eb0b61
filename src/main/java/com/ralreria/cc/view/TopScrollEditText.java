/*
 * An EditText that keeps vertical drags for its own scrolling until its content reaches the top or
 * bottom, then hands the rest of the gesture to the parent so it can scroll. onMeasure caches the
 * largest scroll offset, and onScrollChanged raises atScrollLimit at either end.
 * dispatchTouchEvent then turns later events of that gesture into cancels until the next
 * ACTION_DOWN. The view also keeps the cursor behind a "#topic#" prefix set through setTopicTile.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TopScrollEditText extends AppCompatEditText {

    private String topicTitle = "";
    private int maxScroll;

    public TopScrollEditText(Context context) {
        super(context);
        init();
    }

    public TopScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Set by onScrollChanged and cleared on each ACTION_DOWN, so it lasts for one gesture.
     */
    private boolean atScrollLimit = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 重新设置判断标记
            atScrollLimit = false;
        }

        // 当在自身滚动到极限 cancel 掉事件，这样保证事件不会再传给父类，让父类滚动

        if (atScrollLimit) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }

        return super.dispatchTouchEvent(ev);
    }

    private void init() {
    }

    /**
     * 输入框内容，不包含话题
     */
    public String getEditInputText() {
        // Strips the prefix by its length: with title "#abc#", the text "#abc#hi" gives "hi".
        return TextUtils.isEmpty(topicTitle) ? getText().toString() :
                getText().toString().substring(topicTitle.length());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A text layout 900 px tall in a 300 px view with 20 px of padding at top and bottom gives
        // a max scroll of 640 below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 加入最大滚动值缓存
        maxScroll = getLayout().getHeight() - getHeight() + getTotalPaddingTop() + getTotalPaddingBottom();
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // Only an offset exactly equal to either end counts as the limit.
        if (vert == maxScroll || vert == 0) {
            // 达到滚动极限，允许父 view 拦截事件
            getParent().requestDisallowInterceptTouchEvent(false);
            atScrollLimit = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = super.onTouchEvent(ev);

        // While the view can still scroll, every event asks the parent again not to intercept.
        if (!atScrollLimit) {
            // 当前 View 还可以滚动，不让父 View 中断事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return result;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (TextUtils.isEmpty(topicTitle)) {
            return;
        }
        int contentLength = topicTitle.length();
        int minSelection = topicTitle.length();
        // A cursor anywhere from 0 up to the prefix length moves to just after the prefix, so with
        // "#abc#" a tap at 2 lands at 5. Only the selection start is checked.
        if (selStart >= 0 && selStart <= minSelection) {
            if (minSelection + 1 > contentLength) {
                selStart = minSelection;
                setSelection(selStart);
            } else {
                selStart = minSelection + 1;
                setSelection(selStart);
            }
        }
    }

    public void setTopicTile(String topicTitle) {
        this.topicTitle = topicTitle;
        // Empty or null titles stay as given, so getEditInputText and onSelectionChanged skip the
        // prefix handling.
        if (!TextUtils.isEmpty(topicTitle)) {
            this.topicTitle = "#" + topicTitle + "#";
        }
    }
}
