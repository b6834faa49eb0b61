/*
 * Binds the act_loadpage layout into one object holding its image, progress, countdown text and
 * container views, reached through inflate or, for a tree that is already inflated, through bind.
 * inflate builds the tree from R.layout.act_loadpage and passes the root to bind, which checks
 * seven child ids in a fixed order and stops at the first one missing. rootLayout is not looked
 * up: it is the root view cast, so it and getRoot() return the same RelativeLayout.
 */
package com.ralreria.cc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.lfmspfcfc.azffg.R;

public final class ActLoadpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayout rlLoading;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCountdown;

  private ActLoadpageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llBottom,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull LinearLayout rlLoading,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.ivLoading = ivLoading;
    this.llBottom = llBottom;
    this.progressBar = progressBar;
    this.rlLoading = rlLoading;
    this.rlPhoto = rlPhoto;
    this.rootLayout = rootLayout;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoadpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoadpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, when asked for, happens in the next
    // step, which dereferences parent and so needs it non-null.
    View root = inflater.inflate(R.layout.act_loadpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoadpageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was not
    // found. For example, if iv_loading and tv_countdown were both absent, the exception would
    // name iv_loading, because it is checked first.
    missingId: {
      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      LinearLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // rootLayout comes from the root by cast rather than by id, so it cannot be missing, but a
      // root of another type throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new ActLoadpageBinding((RelativeLayout) rootView, adImg, ivLoading, llBottom,
          progressBar, rlLoading, rlPhoto, rootLayout, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
