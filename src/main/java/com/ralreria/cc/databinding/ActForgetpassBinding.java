/*
 * Binds the act_forgetpass layout, which carries five EditTexts, three ImageViews, five TextViews
 * and a nested header. inflate hands the fresh view tree to bind, which resolves fourteen children
 * by id in field order and builds the instance through the private constructor. The root
 * LinearLayout doubles as llHead. A single missing child aborts binding with an exception naming
 * it, so no partial binding is returned.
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

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActForgetpassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etImgverify;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvGetVerifycation;

  @NonNull
  public final TextView tvPhoneyzm;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYzm;

  /**
   * Private, so instances come only from bind after every view has been found. The argument order
   * must match the field list, because several neighbouring arguments share a type and a swap
   * would still compile.
   */
  private ActForgetpassBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etImgverify, @NonNull EditText etPassword, @NonNull EditText etPassword2,
      @NonNull EditText etVerify, @NonNull HeaderLayoutBinding headLayout,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivPhoto1, @NonNull ImageView ivVerify,
      @NonNull LinearLayout llHead, @NonNull TextView tvClick,
      @NonNull TextView tvGetVerifycation, @NonNull TextView tvPhoneyzm, @NonNull TextView tvSubmit,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etImgverify = etImgverify;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etVerify = etVerify;
    this.headLayout = headLayout;
    this.ivPhoto = ivPhoto;
    this.ivPhoto1 = ivPhoto1;
    this.ivVerify = ivVerify;
    this.llHead = llHead;
    this.tvClick = tvClick;
    this.tvGetVerifycation = tvGetVerifycation;
    this.tvPhoneyzm = tvPhoneyzm;
    this.tvSubmit = tvSubmit;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here without attaching; addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_forgetpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetpassBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for early returns: every check breaks to the shared error code
    // with id still set to the view just sought.
    missingId: {
      id = R.id.et_account;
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

      // et_password2 is a distinct id from et_password, so both password fields must exist in the
      // layout.
      id = R.id.et_password2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Fetched as a plain View and then passed to HeaderLayoutBinding.bind, whose result, not the
      // view itself, is stored in headLayout.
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

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      // No lookup here: the root, cast to LinearLayout, is used as llHead, so a different root
      // type would fail with ClassCastException before the later lookups run.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_getVerifycation;
      TextView tvGetVerifycation = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifycation == null) {
        break missingId;
      }

      id = R.id.tv_phoneyzm;
      TextView tvPhoneyzm = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneyzm == null) {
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

      // Reached only when all fourteen lookups succeeded; rootView and llHead receive the same
      // object.
      return new ActForgetpassBinding((LinearLayout) rootView, etAccount, etImgverify, etPassword,
          etPassword2, etVerify, binding_headLayout, ivPhoto, ivPhoto1, ivVerify, llHead, tvClick,
          tvGetVerifycation, tvPhoneyzm, tvSubmit, tvYzm);
    }
    // getResourceName reports the id as a package-qualified name, making the missing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
