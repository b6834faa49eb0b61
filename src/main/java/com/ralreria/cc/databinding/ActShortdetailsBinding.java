/*
 * Holds typed references to the views of the act_shortdetails layout, so callers need no repeated
 * findViewById calls. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a tree that was inflated elsewhere. bind looks up nine child views by
 * ID, casts the root to RelativeLayout and creates the instance through the private constructor.
 * The constructor is private and bind returns only after every lookup has succeeded, so each
 * public field of an instance is non-null.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.like.LikeButton;
import com.ralreria.cc.view.ShortVideoView;
import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActShortdetailsBinding implements ViewBinding {
    /**
     * The root of the inflated layout, which getRoot returns. It is typed as RelativeLayout
     * because bind casts the root to that class.
     */
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final RoundedImageView ivPhoto;

    public final LikeButton likeBtn;

    public final LinearLayout llRight;

    public final TextView tvContent;

    public final TextView tvPrase;

    public final TextView tvUserName;

    public final ShortVideoView videoPlayer;

    public final View viewShare;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActShortdetailsBinding(RelativeLayout rootView, ImageView ivBack,
            RoundedImageView ivPhoto, LikeButton likeBtn,
            LinearLayout llRight, TextView tvContent, TextView tvPrase,
            TextView tvUserName, ShortVideoView videoPlayer,
            View viewShare) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.likeBtn = likeBtn;
        this.llRight = llRight;
        this.tvContent = tvContent;
        this.tvPrase = tvPrase;
        this.tvUserName = tvUserName;
        this.videoPlayer = videoPlayer;
        this.viewShare = viewShare;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActShortdetailsBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActShortdetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still lets it build layout
        // params for the root. Attaching happens separately below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_shortdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id before searching. A break out of the labeled block therefore
     * leaves id naming the first missing view, and the lookups after it never run.
     */
    public static ActShortdetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Example: if the tree has no likeBtn, id still holds R.id.likeBtn at the break, so
            // the exception names that resource rather than any later view.
            id = R.id.likeBtn;
            LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            id = R.id.llRight;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvPrase;
            TextView tvPrase = ViewBindings.findChildViewById(rootView, id);
            if (tvPrase == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            ShortVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.viewShare;
            View viewShare = ViewBindings.findChildViewById(rootView, id);
            if (viewShare == null) {
                break missingId;
            }

            // If the given root is not a RelativeLayout, this cast throws ClassCastException
            // instead of the NullPointerException below.
            return new ActShortdetailsBinding((RelativeLayout) rootView, ivBack, ivPhoto, likeBtn,
                    llRight, tvContent, tvPrase, tvUserName, videoPlayer, viewShare);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
