/*
 * A compound view that pairs a tips label with a TopScrollEditText and takes its settings from the
 * TipsEditText styled attributes. The edit box's length filter and the label's remaining count
 * both follow maxLength. setTopic puts a "#topic#" prefix in front of the content, colours it
 * through highlightTopic and passes the topic to the edit box so the cursor stays after it.
 * Deleting the prefix's closing '#' clears the topic again in beforeTextChanged. The topic field
 * is shared by setTopic, the watcher and getTopicName.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralreria.app.AttrIds;
import com.lfmspfcfc.azffg.R;

public class TipsEditText extends LinearLayout {
    private TextView tipsView;
    private TopScrollEditText contentEdit;
    private int maxLength;
    private String topic = "";

    public TipsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tips_et, this);
        // The child views must exist before the attributes below are applied to them.
        initViews();
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.TipsEditText);
        // Attributes are read by index within AttrIds.TipsEditText: 2 is the max length (default
        // 100), 3 the hint, 1 the minimum height in pixels and 4 the tips text.
        maxLength = ta.getInt(2, 100);
        String msg = ta.getString(3);
        contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        contentEdit.setHint(msg);
        int minHeight = ta.getDimensionPixelSize(1, 0);
        // Zero means the attribute was absent, so the edit box keeps its inflated height.
        if (minHeight != 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentEdit.getLayoutParams();
            contentEdit.setMinHeight(minHeight);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        msg = ta.getString(4);
        tipsView.setText(msg);
        ta.recycle();
    }

    private void initViews() {
        tipsView = findViewById(R.id.tv_tips);
        contentEdit = findViewById(R.id.tv_content);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (topic.isEmpty()) {
                    return;
                }
                // This is the index of the topic's closing '#': for topic "abc" the text starts
                // with "#abc#" and the closing '#' sits at 4.
                int lengthStart = topic.length() + 1;
                // An edit that starts at that '#' and replaces characters drops the topic and
                // keeps only the text after it, so deleting at 4 in "#abc#hi" leaves "hi".
                if (start == lengthStart && count > 0) {
                    topic = "";
                    contentEdit.setTopicTile(topic);
                    contentEdit.setText(s.subSequence(lengthStart + 1, s.length()));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int inTextCount = contentEdit.getText().length();
                // The remaining count comes from the current length: a cap of 100 with 30
                // characters shows 70.
                tipsView.setText("最多还可输入" + (maxLength - inTextCount));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void highlightTopic(String data, String color) {
        int index = data.indexOf("#");
        if (index == -1) {
            contentEdit.setText(data);
        } else {
            int startIndex = index + 1;
            // When there is no second '#', indexOf gives -1, so nextIndex falls back to index and
            // the check below treats the text as plain.
            int nextIndex = data.substring(startIndex, data.length()).indexOf("#") + startIndex;
            if (index == nextIndex) {
                contentEdit.setText(data);
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder(data);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor(color));
                int flag = SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE;
                // The span covers both '#' marks: for "#abc#hi" it runs from 0 to 5 and colours
                // "#abc#".
                builder.setSpan(blueSpan, index, nextIndex + 1, flag);
                contentEdit.setText(builder);
            }
        }
    }

    public void setMaxLength(int length) {
        maxLength = length;
        // Replaces the tips text with the total limit; the label switches back to the remaining
        // count on the next edit.
        if (tipsView != null) {
            tipsView.setText("最多可以输入" + length + "个字");
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    public void setText(String text) {
        try {
            // Text longer than the cap is ignored rather than cut short, and a null text throws
            // inside the try, where it is only printed. Accepted text puts the cursor at its end.
            if (text.length() <= maxLength) {
                contentEdit.setText(text);
                contentEdit.setSelection(text.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTopic(String topic) {
        // The old topic in its "#...#" form, used to find it and strip it from the current
        // content.
        String oldTopic = this.topic.isEmpty() ? "" : "#" + this.topic + "#";
        this.topic = topic;
        StringBuilder builder = new StringBuilder();
        if (getContent().contains("#")) {
            // A single '#' at the very start keeps the whole content behind the new prefix, so
            // "#hi" becomes "#new##hi".
            if (getContent().lastIndexOf("#") == 0) {
                builder.append("#").append(topic).append("#").append(getContent());
            } else {
                // Drops the old "#topic#" the text starts with, if a topic was set, and keeps what
                // follows it: "#old#hi" becomes "#new#hi", and "hi #x" with no topic "#new#hi #x".
                int endIndex = getContent().startsWith(oldTopic) ? oldTopic.length() - 1 : -1;
                builder.append("#").append(topic).append("#").append(getContent().substring(endIndex + 1, getContent().length()));
            }
        } else {
            builder.append("#").append(topic).append("#").append(getContent());
        }
        // From here on, the edit box keeps its cursor out of this topic's prefix.
        contentEdit.setTopicTile(this.topic);
        String color = "#517EB0";
        highlightTopic(builder.toString(), color);
        contentEdit.setSelection(getContent().length());
    }

    public void setText(Spanned text) {
        contentEdit.setText(text);
    }

    public String getContent() {
        return contentEdit.getText().toString();
    }

    /**
     * 输入框内容，不包含话题
     */
    public String getEditInputText() {
        return contentEdit.getEditInputText();
    }

    public int getLength() {
        return contentEdit.getText().toString().length();
    }

    public String getTopicName() {
        return topic;
    }

    public void setHint(String hint) {
        contentEdit.setHint(hint);
    }

    public void setSelection(int index) {
        contentEdit.setSelection(index);
    }

    public void setTextSize(float size) {
        contentEdit.setTextSize(size);
    }
}
