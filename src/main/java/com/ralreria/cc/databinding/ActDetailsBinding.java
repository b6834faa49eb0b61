/*
 * Binds the act_details layout. bind finds the ad image, the jump_ad text, the MagicIndicator, the
 * tv_toget text, the DetailsVideoView and the ViewPager2 by id and returns them as final fields,
 * with the root LinearLayout also exposed as llHead. No nested header binding is built here, and
 * any absent view stops binding with an exception.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralreria.cc.view.DetailsVideoView;
import com.lfmspfcfc.azffg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageAd;

  @NonNull
  public final TextView jumpAd;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvToget;

  @NonNull
  public final DetailsVideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImageAd,
      @NonNull TextView jumpAd, @NonNull LinearLayout llHead,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvToget,
      @NonNull DetailsVideoView videoView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivImageAd = ivImageAd;
    this.jumpAd = jumpAd;
    this.llHead = llHead;
    this.magicIndicator = magicIndicator;
    this.tvToget = tvToget;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the root is added to the parent below only when
    // asked, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.act_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order from iv_image_ad to view_pager; if several views are missing, only the
    // first one reached is reported.
    missingId: {
      id = R.id.iv_image_ad;
      ImageView ivImageAd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAd == null) {
        break missingId;
      }

      id = R.id.jump_ad;
      TextView jumpAd = ViewBindings.findChildViewById(rootView, id);
      if (jumpAd == null) {
        break missingId;
      }

      // Taken from the cast root instead of a lookup, so this field can never trigger the
      // missing-id path.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_toget;
      TextView tvToget = ViewBindings.findChildViewById(rootView, id);
      if (tvToget == null) {
        break missingId;
      }

      id = R.id.video_view;
      // findChildViewById returns the type the variable asks for, so a view with this id but of
      // another class would throw ClassCastException here rather than break.
      DetailsVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActDetailsBinding((LinearLayout) rootView, ivImageAd, jumpAd, llHead,
          magicIndicator, tvToget, videoView, viewPager);
    }
    // Only reachable via break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
