/*
 * Turns the item_friendlistlayout layout into typed references to its views. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up twelve children by id in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. llContent is
 * not looked up; it is the root itself. Only bind calls the private constructor, so every public
 * field of a returned binding is non-null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralreria.cc.view.NineGridLayout;

/**
 * Holds the views of item_friendlistlayout: a community post; the root is llContent.
 */
public final class ItemFriendlistlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivVideoPhoto;

  /**
   * Filled by casting the root rather than by an id lookup, so changes made through llContent and
   * through getRoot() reach one view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final NineGridLayout ngridLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected every null
   * argument.
   */
  private ItemFriendlistlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull ImageView ivPraise,
      @NonNull ImageView ivSingle, @NonNull ImageView ivVideoPhoto, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPraise, @NonNull NineGridLayout ngridLayout,
      @NonNull TextView tvComment, @NonNull TextView tvFriendTitle, @NonNull TextView tvName,
      @NonNull TextView tvPraise, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivPraise = ivPraise;
    this.ivSingle = ivSingle;
    this.ivVideoPhoto = ivVideoPhoto;
    this.llContent = llContent;
    this.llPraise = llPraise;
    this.ngridLayout = ngridLayout;
    this.tvComment = tvComment;
    this.tvFriendTitle = tvFriendTitle;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendlistlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater has no container to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendlistlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach. The parent is given
    // only so the root gets layout params that suit it, and the add is done on the next line.
    View root = inflater.inflate(R.layout.item_friendlistlayout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a parent is required in that case; the root
      // is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendlistlayoutBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // findChildViewById searches below the root and returns null instead of throwing. Lookups
      // run in this order, so when several views are missing only the first is reported.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_video_photo;
      ImageView ivVideoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPhoto == null) {
        break missingId;
      }

      // Cast rather than searched for, because the lookups only search below the root; a root of
      // another type throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ngrid_layout;
      NineGridLayout ngridLayout = ViewBindings.findChildViewById(rootView, id);
      if (ngridLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_friend_title;
      TextView tvFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, which is what lets every field be declared
      // non-null.
      return new ItemFriendlistlayoutBinding((LinearLayout) rootView, ivPhoto, ivPlay, ivPraise,
          ivSingle, ivVideoPhoto, llContent, llPraise, ngridLayout, tvComment, tvFriendTitle,
          tvName, tvPraise, tvTime);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows
    // id/iv_praise in the example above instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
