/*
 * Gives typed access to the activity_topic layout: back and user images, the indicator, four text
 * views and the ViewPager. inflate creates the root detached, optionally appends it to the parent,
 * then passes it to bind, which resolves each of the eight ids below the root in a fixed order.
 * The binding is built only when all eight are found, with the root cast to LinearLayout. The
 * first absent id ends the lookup and is reported.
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
import androidx.viewpager.widget.ViewPager;

import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_topic: a user's page: header, profile, follow button and the tabbed
 * lists.
 */
public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivUser, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvFocus, @NonNull TextView tvHeaderTitle, @NonNull TextView tvIntroduce,
      @NonNull TextView tvName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.magicIndicator = magicIndicator;
    this.tvFocus = tvFocus;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so this method returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      // Each lookup searches the descendants of rootView, not rootView itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user;
      // Assigning to RoundedImageView checks the class of the found view; a plain ImageView with
      // this id throws ClassCastException.
      RoundedImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The indicator is only bound here; this class does not connect it to viewPager.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        // Reaching the return needs all eight views; if only view_pager is absent, this break
        // sends id = view_pager to the exception.
        break missingId;
      }

      // The fields follow the order of the constructor's parameters, so swapping two TextView
      // arguments would still compile but mislabel them.
      return new ActivityTopicBinding((LinearLayout) rootView, ivBack, ivUser, magicIndicator,
          tvFocus, tvHeaderTitle, tvIntroduce, tvName, viewPager);
    }
    // The resource name of the failed id: a missing tv_name yields a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
