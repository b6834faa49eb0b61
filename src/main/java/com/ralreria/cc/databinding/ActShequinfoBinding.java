/*
 * Binds the act_shequinfo layout, giving typed access to its image, text, list, indicator, refresh
 * and grid views and a nested header binding under a LinearLayout root. The inflate overloads
 * create the tree and pass it to bind. bind searches for each required id in a fixed order, wraps
 * the header in its own binding, and builds the object only when every lookup succeeds. The first
 * id it cannot find ends binding with a NullPointerException carrying that id's resource name.
 * llHead is not looked up; it is the root itself, so it and getRoot return the same view.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.kotlin.basiclib.widget.RefreshLayout;
import com.ralreria.cc.view.NineGridLayout;
import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActShequinfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout and also stored in llHead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  /**
   * Declared as RoundedImageView, so the view with id iv_photo must be of that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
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

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as NineGridLayout, so the same class check as for ivPhoto applies to the view with id
   * ngrid_layout.
   */
  @NonNull
  public final NineGridLayout ngridLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottomComment;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlPersonal;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvFriendTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTomain;

  /**
   * Only stores references; all null checks and casts have already happened in bind.
   */
  private ActShequinfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull HeaderLayoutBinding headLayout, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPraise, @NonNull ImageView ivSingle,
      @NonNull ImageView ivVideoPhoto, @NonNull LinearLayout llHead, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llText,
      @NonNull MagicIndicator magicIndicator, @NonNull NineGridLayout ngridLayout,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlBottomComment,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlPersonal,
      @NonNull RecyclerView rvComment, @NonNull TextView tvFriendTitle, @NonNull TextView tvName,
      @NonNull TextView tvPraise, @NonNull TextView tvTime, @NonNull TextView tvTomain) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.headLayout = headLayout;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.ivPraise = ivPraise;
    this.ivSingle = ivSingle;
    this.ivVideoPhoto = ivVideoPhoto;
    this.llHead = llHead;
    this.llPraise = llPraise;
    this.llShare = llShare;
    this.llText = llText;
    this.magicIndicator = magicIndicator;
    this.ngridLayout = ngridLayout;
    this.refreshLayout = refreshLayout;
    this.rlBottomComment = rlBottomComment;
    this.rlImg = rlImg;
    this.rlPersonal = rlPersonal;
    this.rvComment = rvComment;
    this.tvFriendTitle = tvFriendTitle;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvTime = tvTime;
    this.tvTomain = tvTomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShequinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShequinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for that parent without adding the view. addView below does the attaching, and only for a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_shequinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShequinfoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks out of this block to the error path. The return inside is
    // reached only when all of them succeed.
    missingId: {
      id = R.id.fl_img;
      // Each lookup searches beneath rootView for the id and yields null when nothing matches. The
      // typed assignment then checks the found view's class.
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The header view is wrapped at once in its own binding, so it is bound before any of the
      // later ids are searched.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.iv_photo;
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

      // No search here: the root itself serves as llHead. It is cast with no null check because
      // rootView is a required non-null argument.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.ngrid_layout;
      NineGridLayout ngridLayout = ViewBindings.findChildViewById(rootView, id);
      if (ngridLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_comment;
      RelativeLayout rlBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomComment == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      RelativeLayout rlPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonal == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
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

      id = R.id.tv_tomain;
      TextView tvTomain = ViewBindings.findChildViewById(rootView, id);
      if (tvTomain == null) {
        break missingId;
      }

      // The root cast repeats the one done for llHead, so both fields hold the same object.
      return new ActShequinfoBinding((LinearLayout) rootView, flImg, binding_headLayout, ivPhoto,
          ivPlay, ivPraise, ivSingle, ivVideoPhoto, llHead, llPraise, llShare, llText,
          magicIndicator, ngridLayout, refreshLayout, rlBottomComment, rlImg, rlPersonal, rvComment,
          tvFriendTitle, tvName, tvPraise, tvTime, tvTomain);
    }
    // If iv_play and tv_time were both absent, id would still be the iv_play id, because that
    // lookup comes first, and only it would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
