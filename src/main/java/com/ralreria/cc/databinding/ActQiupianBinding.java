/*
 * Binds the act_qiupian layout, exposing two EditText fields, two ImageViews, two TextViews, the
 * header binding and the root. inflate builds the tree from R.layout.act_qiupian and hands it to
 * bind. bind resolves seven ids in a fixed order: et_password, et_verify, head_layout, iv_photo,
 * iv_verify, tv_submit, tv_yzm. The first one not found stops binding with a NullPointerException
 * carrying its resource name. llHead is the root LinearLayout itself.
 */
package com.ralreria.cc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActQiupianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYzm;

  private ActQiupianBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etVerify, @NonNull HeaderLayoutBinding headLayout,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivVerify, @NonNull LinearLayout llHead,
      @NonNull TextView tvSubmit, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etVerify = etVerify;
    this.headLayout = headLayout;
    this.ivPhoto = ivPhoto;
    this.ivVerify = ivVerify;
    this.llHead = llHead;
    this.tvSubmit = tvSubmit;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQiupianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQiupianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only. Attaching is a separate addView, so the
    // returned root is the inflated layout either way, and a true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.act_qiupian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQiupianBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // id is reassigned just before each lookup, so a break leaves it holding the id that failed.
    // With et_verify missing, id is R.id.et_verify and the message gives its full resource name.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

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

      // The cast sits between lookups, so a root that is not a LinearLayout shows up as
      // ClassCastException only if the first five ids were found.
      LinearLayout llHead = (LinearLayout) rootView;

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

      return new ActQiupianBinding((LinearLayout) rootView, etPassword, etVerify, binding_headLayout,
          ivPhoto, ivVerify, llHead, tvSubmit, tvYzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
