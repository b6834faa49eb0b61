/*
 * Gives typed access to the frag_login views: three EditTexts, one ImageView and three TextViews
 * under a LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * looks the seven views up in a fixed order and throws at the first one missing, so a holder
 * either has every field set or is never built. The holder keeps only view references; any text or
 * state is read from the views themselves.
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

/**
 * Holds the views of frag_login: the login form: account, password, captcha and the links under it.
 */
public final class FragLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view itself, not its text; entered text must be read from the EditText each time it
   * is needed.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerify;

  /**
   * Typed only as ImageView; the holder does not load or refresh what it shows.
   */
  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvSubmit;

  private FragLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull EditText etVerify, @NonNull ImageView ivVerify,
      @NonNull TextView tvClick, @NonNull TextView tvForgetPass, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerify = etVerify;
    this.ivVerify = ivVerify;
    this.tvClick = tvClick;
    this.tvForgetPass = tvForgetPass;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate with a null parent; the caller must add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of parent depends on passing false here, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.frag_login, parent, false);
    // The view is added by hand, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // With seven lookups in sequence, only the first absent id is reported; e.g. a layout
      // lacking both et_verify and tv_submit reports et_verify, because the break skips the rest.
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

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

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException instead of
      // returning a holder.
      return new FragLoginBinding((LinearLayout) rootView, etAccount, etPassword, etVerify,
          ivVerify, tvClick, tvForgetPass, tvSubmit);
    }
    // The exception names the missing view by its full resource name, so a layout that dropped a
    // view fails here, when it is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
