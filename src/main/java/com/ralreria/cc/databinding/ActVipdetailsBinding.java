/*
 * Maps the act_vipdetails layout to typed fields: ad and invite images, several text views, a
 * group of LinearLayout sections and a DetailsVideoView. The inflate overloads build the tree and
 * pass it to bind. bind searches for sixteen children in a fixed order, reuses the root as llHead
 * and constructs the binding only when every lookup succeeded. A missing child ends binding with a
 * NullPointerException naming that child's resource ID.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralreria.cc.view.DetailsVideoView;
import com.lfmspfcfc.azffg.R;

public final class ActVipdetailsBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in bind and shared with llHead.
     */
    private final LinearLayout rootView;

    public final ImageView ivImageAd;

    public final ImageView ivInvite;

    public final ImageView ivMainAd;

    public final TextView jumpAd;

    public final LinearLayout llDzlayout;

    /**
     * The same object as rootView. bind assigns it from the root without any ID lookup.
     */
    public final LinearLayout llHead;

    public final LinearLayout llJifen;

    public final LinearLayout llJuqing;

    public final LinearLayout llRecommend;

    public final LinearLayout llYzLayout;

    public final TextView tvIntroduce;

    public final TextView tvJifen;

    public final TextView tvName;

    public final TextView tvTitle;

    public final TextView tvToget;

    /**
     * Typed as DetailsVideoView, so the view under video_view must be that class or the assignment
     * in bind throws ClassCastException.
     */
    public final DetailsVideoView videoView;

    /**
     * Private, so only bind creates instances, and every field it passes has already passed a null
     * check.
     */
    private ActVipdetailsBinding(LinearLayout rootView, ImageView ivImageAd,
            ImageView ivInvite, ImageView ivMainAd, TextView jumpAd,
            LinearLayout llDzlayout, LinearLayout llHead,
            LinearLayout llJifen, LinearLayout llJuqing,
            LinearLayout llRecommend, LinearLayout llYzLayout,
            TextView tvIntroduce, TextView tvJifen, TextView tvName,
            TextView tvTitle, TextView tvToget,
            DetailsVideoView videoView) {
        this.rootView = rootView;
        this.ivImageAd = ivImageAd;
        this.ivInvite = ivInvite;
        this.ivMainAd = ivMainAd;
        this.jumpAd = jumpAd;
        this.llDzlayout = llDzlayout;
        this.llHead = llHead;
        this.llJifen = llJifen;
        this.llJuqing = llJuqing;
        this.llRecommend = llRecommend;
        this.llYzLayout = llYzLayout;
        this.tvIntroduce = tvIntroduce;
        this.tvJifen = tvJifen;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvToget = tvToget;
        this.videoView = videoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActVipdetailsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static ActVipdetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. Attaching is done below with addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_vipdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step records its ID in id before searching. A break leaves the failing ID in place, and
     * all later lookups are skipped.
     */
    public static ActVipdetailsBinding bind(View rootView) {
        int id;
        missingId: {
            // IDs mix snake_case (iv_image_ad, tv_name) and camelCase (ivInvite, tvTitle). Each
            // field reads the exact ID written on its own line, so renaming a layout ID means
            // changing that line.
            id = R.id.iv_image_ad;
            ImageView ivImageAd = ViewBindings.findChildViewById(rootView, id);
            if (ivImageAd == null) {
                break missingId;
            }

            id = R.id.ivInvite;
            ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
            if (ivInvite == null) {
                break missingId;
            }

            id = R.id.iv_main_ad;
            ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
            if (ivMainAd == null) {
                break missingId;
            }

            id = R.id.jump_ad;
            TextView jumpAd = ViewBindings.findChildViewById(rootView, id);
            if (jumpAd == null) {
                break missingId;
            }

            id = R.id.llDzlayout;
            LinearLayout llDzlayout = ViewBindings.findChildViewById(rootView, id);
            if (llDzlayout == null) {
                break missingId;
            }

            // The root serves as llHead, so this step sets no ID and cannot break. It fails with
            // ClassCastException only if the root is not a LinearLayout.
            LinearLayout llHead = (LinearLayout) rootView;

            id = R.id.llJifen;
            LinearLayout llJifen = ViewBindings.findChildViewById(rootView, id);
            if (llJifen == null) {
                break missingId;
            }

            id = R.id.llJuqing;
            LinearLayout llJuqing = ViewBindings.findChildViewById(rootView, id);
            if (llJuqing == null) {
                break missingId;
            }

            id = R.id.llRecommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.llYzLayout;
            LinearLayout llYzLayout = ViewBindings.findChildViewById(rootView, id);
            if (llYzLayout == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvJifen;
            TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
            if (tvJifen == null) {
                break missingId;
            }

            // Example: if tv_name is absent, id equals R.id.tv_name at the break, so tvTitle,
            // tv_toget and video_view are never searched and the message names tv_name.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toget;
            TextView tvToget = ViewBindings.findChildViewById(rootView, id);
            if (tvToget == null) {
                break missingId;
            }

            id = R.id.video_view;
            DetailsVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Seventeen arguments in constructor order. Many share a type (ImageView,
            // LinearLayout, TextView), so a swapped pair would compile and bind the wrong view to
            // a field.
            return new ActVipdetailsBinding((LinearLayout) rootView, ivImageAd, ivInvite, ivMainAd,
                    jumpAd, llDzlayout, llHead, llJifen, llJuqing, llRecommend, llYzLayout,
                    tvIntroduce, tvJifen, tvName, tvTitle, tvToget, videoView);
        }
        // Converts the numeric ID left in id into its resource name, so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
