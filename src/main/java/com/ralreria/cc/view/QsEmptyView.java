/*
 * Overlays a placeholder whose parts are shown or hidden by an integer code passed to setState:
 * hidden, empty, error or loading. The inflated layout holds an icon and a message inside a
 * clickable container, plus a progress bar. The empty message and icon come from XML attributes
 * and can be replaced by setters before the next setState call. In the empty state, taps on the
 * container are forwarded to an OnEmptyClickListener.
 */
package com.ralreria.cc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.kotlin.basiclib.utils.NetUtils;
import com.ralreria.app.AttrIds;
import com.lfmspfcfc.azffg.R;

public class QsEmptyView extends RelativeLayout {
    private       ContentLoadingProgressBar loadingBar;
    private       LinearLayout              emptyLayout;
    private       ImageView                 iconView;
    private       TextView                  emptyText;
    private       int                       state      = 0;
    View rootView;
    Context context;
    //缺省提示文字
    private String emptyMessage;
    //缺省图标资源id
    private int    iconRes;
    public QsEmptyView(Context context) {
        this(context, null);
    }

    public QsEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QsEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Index 1 holds the empty message and index 0 the icon, following the order of
        // AttrIds.QsEmptyView; the icon defaults to ic_empty_data, and the message may be null.
        TypedArray ta  = getContext().getTheme().obtainStyledAttributes(attrs, AttrIds.QsEmptyView, defStyleAttr, 0);
        this.emptyMessage = ta.getString(1);
        this.iconRes = ta.getResourceId(0, R.mipmap.ic_empty_data);
        ta.recycle();
        initViews();
    }

    private void initViews() {
        // The inflated layout fills this view.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Inflated without a parent, so the match-parent params are set explicitly before addView.
        rootView = View.inflate(context, R.layout.state_empty_layout, null);
        iconView = rootView.findViewById(R.id.iv_empty);
        loadingBar = rootView.findViewById(R.id.content_loading);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        emptyText = rootView.findViewById(R.id.empty_text);
        rootView.setLayoutParams(lp);
        addView(rootView);
    }

    /**
     * Codes: -1 hides both parts, 0 shows the empty message and icon, 1 shows an error message
     * that depends on the network, and 3 shows only the progress bar; any other code is stored
     * with no visible change.
     */
    public void setState(int state) {
        this.state = state;
        switch (state) {
            case -1:
                emptyLayout.setVisibility(View.GONE);
                loadingBar.setVisibility(View.GONE);
                break;
            case 0:
                emptyLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                emptyText.setText(this.emptyMessage);
                iconView.setImageResource(iconRes);
                // Only this state installs the retry click, and no state removes it afterwards.
                emptyLayout.setOnClickListener(v -> onRetryClick(v));
                break;
            case 1:
                emptyLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                // 无网络时返回0
                if (NetUtils.getNetworkType(getContext()) == 0) {
                    emptyText.setText("连接失败，检查网络并重试~~~");
                    iconView.setImageResource(R.mipmap.ic_empty_data);
                } else {
                    emptyText.setText("加载失败了哦，请重试~" +
                            "~~");
                    iconView.setImageResource(R.mipmap.ic_empty_data);
                }
                break;
            case 3:
                emptyLayout.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                emptyText.setText(this.emptyMessage);
                break;
        }
    }
    /**
     * Does nothing when no listener has been set.
     */
    private void onRetryClick(View view) {
        if (emptyClickListener != null)
            emptyClickListener.onClick();
    }

    /**
     * Takes effect on the next setState(0) or setState(3), not on text already shown.
     */
    public void setEmprtyText(String text) {
        this.emptyMessage = text;
    }
    OnEmptyClickListener emptyClickListener;

    public void setEmptyOnclickListner(OnEmptyClickListener emptyOnclick) {
        this.emptyClickListener = emptyOnclick;
    }

    /**
     * Applied on the next setState(0).
     */
    public void setResIcon(int icon) {
        this.iconRes = icon;
    }

    public interface OnEmptyClickListener{
         void onClick();
    }

}
