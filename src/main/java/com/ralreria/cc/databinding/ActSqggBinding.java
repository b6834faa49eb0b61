/*
 * Binds the act_sqgg layout, a LinearLayout root that holds an included header and a WebView. bind
 * finds the header and wraps it in HeaderLayoutBinding. It then reuses the root itself as llHead
 * and finally finds the WebView. A missing view stops binding with a NullPointerException that
 * names its ID.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActSqggBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HeaderLayoutBinding headLayout;

    /**
     * Holds the same object as the root and getRoot(), not a separate child.
     */
    public final LinearLayout llHead;

    public final WebView webView;

    private ActSqggBinding(LinearLayout rootView, HeaderLayoutBinding headLayout,
            LinearLayout llHead, WebView webView) {
        this.rootView = rootView;
        this.headLayout = headLayout;
        this.llHead = llHead;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActSqggBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActSqggBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done by addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_sqgg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActSqggBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.head_layout;
            View headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }
            // The nested binding is created before the WebView lookup, so any exception from
            // HeaderLayoutBinding.bind propagates before webView is checked.
            HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

            // No ID lookup happens here. A root that is not a LinearLayout fails at this cast with
            // ClassCastException.
            LinearLayout llHead = (LinearLayout) rootView;

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActSqggBinding((LinearLayout) rootView, binding_headLayout, llHead, webView);
        }
        // id holds whichever of the two looked-up IDs failed, head_layout or webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
