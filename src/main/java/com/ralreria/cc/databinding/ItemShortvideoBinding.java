/*
 * Binds the item_shortvideo layout to typed view fields. inflate builds the view tree, adds it to
 * a parent only if asked, then passes the root to bind. bind looks up each required id under that
 * root and either returns a binding holding all of them or throws naming the first id it could not
 * find. Every field is set once in the private constructor, so a binding that exists has every
 * view, and it keeps no other state.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.like.LikeButton;
import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralreria.cc.view.ShortVideoView;

/**
 * Holds the views of item_shortvideo: one page of the short-video feed: the player or an ad, and
 * the side actions.
 */
public final class ItemShortvideoBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and handed out by getRoot; a root of any
   * other type makes that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LikeButton likeBtn;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrase;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShortVideoView videoPlayer;

  @NonNull
  public final View viewShare;

  private ItemShortvideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull RoundedImageView ivPhoto, @NonNull LikeButton likeBtn,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llRight, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvPrase, @NonNull TextView tvUserName,
      @NonNull ShortVideoView videoPlayer, @NonNull View viewShare) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.ivPhoto = ivPhoto;
    this.likeBtn = likeBtn;
    this.llComment = llComment;
    this.llRight = llRight;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvPrase = tvPrase;
    this.tvUserName = tvUserName;
    this.videoPlayer = videoPlayer;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped; use the
    // three-argument form when the row goes into a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of that
    // parent's kind. Attaching is left to the next step so bind always receives the inflated root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.item_shortvideo, parent, false);
    // attachToParent true needs a non-null parent, else addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideoBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are missing the exception names the first:
      // with adImg present and ivPhoto and likeBtn absent, id holds R.id.ivPhoto when the break
      // happens.
      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      // Reached only after all eleven lookups returned a view, so no field of the new binding is
      // null.
      return new ItemShortvideoBinding((RelativeLayout) rootView, adImg, ivPhoto, likeBtn,
          llComment, llRight, tvComment, tvContent, tvPrase, tvUserName, videoPlayer, viewShare);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into
    // the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
