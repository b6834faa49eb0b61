/*
 * Binds a white header layout with the same children as the plain header: two image views, a
 * toolbar and two title texts inside a RelativeLayout root. inflate builds the tree from its own
 * layout and passes it to bind. bind finds each child by ID in a fixed order and keeps them in
 * final fields. The first child not found aborts binding with an exception naming its ID.
 */
package com.kotlin.basiclib.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.kotlin.basiclib.LayoutIds;
import com.kotlin.basiclib.ResourceIds;

public final class HeaderWhiteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the root view itself rather than to a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvRightTitle;

  private HeaderWhiteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlHead, @NonNull Toolbar toolbar,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlHead = rlHead;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false takes layout params from parent without adding the view.
    // The later addView is what attaches it, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.header_white_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWhiteLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // Each lookup first stores its ID in id. A break therefore leaves the failing ID there; with a
    // toolbar but no tv_header_title, for example, the message names tv_header_title.
    missingId: {
      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = ResourceIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new HeaderWhiteLayoutBinding((RelativeLayout) rootView, ivBack, ivRight, rlHead,
          toolbar, tvHeaderTitle, tvRightTitle);
    }
    // Turns the numeric ID into its package:type/entry resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
