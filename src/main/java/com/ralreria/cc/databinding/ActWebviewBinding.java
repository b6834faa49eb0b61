/*
 * Binds the act_webview layout: a LinearLayout root that holds an included header and a
 * ProgressWebView. bind takes the root itself as llContent, wraps the header view in
 * HeaderLayoutBinding, then finds the web view. A missing child raises a NullPointerException
 * naming its ID.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.ProgressWebView;
import com.lfmspfcfc.azffg.R;

public final class ActWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as the root, returned by getRoot() as well.
     */
    public final LinearLayout llContent;

    public final HeaderLayoutBinding llHead;

    public final ProgressWebView webview;

    private ActWebviewBinding(LinearLayout rootView, LinearLayout llContent,
            HeaderLayoutBinding llHead, ProgressWebView webview) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.llHead = llHead;
        this.webview = webview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActWebviewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it below.
        View root = inflater.inflate(R.layout.act_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWebviewBinding bind(View rootView) {
        int id;
        missingId: {
            // Runs before any ID is assigned. A non-LinearLayout root throws ClassCastException
            // here, before any lookup.
            LinearLayout llContent = (LinearLayout) rootView;

            // The field llHead holds a HeaderLayoutBinding built from the view with ID ll_Head,
            // not the View itself.
            id = R.id.ll_Head;
            View llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }
            HeaderLayoutBinding binding_llHead = HeaderLayoutBinding.bind(llHead);

            id = R.id.webview;
            ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new ActWebviewBinding((LinearLayout) rootView, llContent, binding_llHead,
                    webview);
        }
        // id is one of the two looked-up IDs, ll_Head or webview, whichever was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
