/*
 * Provides typed access to the eight views of the frag_regist layout: three EditTexts, two
 * ImageViews and three TextViews. Either inflate overload creates the view tree and passes it to
 * bind, and bind can also be used alone on a tree that is already inflated. A binding is produced
 * only after every lookup succeeds, and the root must be a LinearLayout.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;

public final class FragRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etImgverify;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYzm;

  /**
   * Only bind calls this, after each argument has been checked against null.
   */
  private FragRegistBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etImgverify, @NonNull EditText etPassword, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVerify, @NonNull TextView tvClick, @NonNull TextView tvSubmit,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etImgverify = etImgverify;
    this.etPassword = etPassword;
    this.ivPhoto = ivPhoto;
    this.ivVerify = ivVerify;
    this.tvClick = tvClick;
    this.tvSubmit = tvSubmit;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root matching layout params
    // without adding it twice; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.frag_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block with id set to the failing id; falling
    // through to the return means all eight views were found.
    missingId: {
      id = R.id.et_account;
      // The assignment fixes the expected class: an et_account view that is not an EditText throws
      // ClassCastException here.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_imgverify;
      EditText etImgverify = ViewBindings.findChildViewById(rootView, id);
      if (etImgverify == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a frag_regist whose top element is not a
      // LinearLayout fails here.
      return new FragRegistBinding((LinearLayout) rootView, etAccount, etImgverify, etPassword,
          ivPhoto, ivVerify, tvClick, tvSubmit, tvYzm);
    }
    // For a missing tv_submit, getResourceName yields its full package:id/tv_submit name, which
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
