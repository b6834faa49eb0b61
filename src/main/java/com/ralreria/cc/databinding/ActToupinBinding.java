/*
 * Wraps the act_toupin layout in a binding with typed fields for an included header, a scroll
 * view, a progress bar, a video container, an item list and several text views. Either inflate
 * overload produces the view tree and passes it to bind, which resolves each child by ID in a
 * fixed sequence. The root LinearLayout doubles as llHead. Binding succeeds only when every
 * looked-up view exists; otherwise it throws with the missing ID's name.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActToupinBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in bind. llHead refers to the same object.
     */
    private final LinearLayout rootView;

    /**
     * A nested binding for the included header, built from the view with ID head_layout.
     */
    public final HeaderLayoutBinding headLayout;

    public final TextView ivEnd;

    public final LinearLayout llHead;

    public final LinearLayout llItem;

    public final ContentLoadingProgressBar progressBar;

    public final RelativeLayout rlVideo;

    public final ScrollView scrollView;

    public final TextView tvDevicename;

    public final TextView tvSearchHint;

    /**
     * Private constructor. bind is the only caller and passes only non-null views.
     */
    private ActToupinBinding(LinearLayout rootView, HeaderLayoutBinding headLayout,
            TextView ivEnd, LinearLayout llHead, LinearLayout llItem,
            ContentLoadingProgressBar progressBar, RelativeLayout rlVideo,
            ScrollView scrollView, TextView tvDevicename,
            TextView tvSearchHint) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.ivEnd = ivEnd;
        this.llHead = llHead;
        this.llItem = llItem;
        this.progressBar = progressBar;
        this.rlVideo = rlVideo;
        this.scrollView = scrollView;
        this.tvDevicename = tvDevicename;
        this.tvSearchHint = tvSearchHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActToupinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActToupinBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below rather than by the inflater, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_toupin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets any failed lookup jump straight to the shared error path, with id
     * left holding the ID that was being searched.
     */
    public static ActToupinBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.head_layout;
            View headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }
            HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

            id = R.id.iv_end;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view of another class under this ID throws ClassCastException, not the
            // NullPointerException below.
            TextView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            // Not looked up: the root itself is used, so no ID is recorded for this step.
            LinearLayout llHead = (LinearLayout) rootView;

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_video;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            // Example: if the layout lacks scroll_view, the tv_devicename and tv_search_hint
            // lookups never run, and the message names scroll_view.
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_devicename;
            TextView tvDevicename = ViewBindings.findChildViewById(rootView, id);
            if (tvDevicename == null) {
                break missingId;
            }

            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameters. ivEnd, tvDevicename and
            // tvSearchHint are all TextView, so a swap would compile silently.
            return new ActToupinBinding((LinearLayout) rootView, binding_headLayout, ivEnd, llHead,
                    llItem, progressBar, rlVideo, scrollView, tvDevicename, tvSearchHint);
        }
        // Only reachable through a break, at which point id is always assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
