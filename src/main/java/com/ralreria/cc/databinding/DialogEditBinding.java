/*
 * Binds the dialog_edit layout to a holder with one TipsEditText and two TextViews. The layout's
 * root must be a LinearLayout. inflate creates the tree and hands the root to bind, which looks up
 * et_content, tv_cancel and tv_ok in that order. bind stops at the first missing view and throws
 * an exception that names it by resource name.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralreria.cc.view.TipsEditText;
import com.lfmspfcfc.azffg.R;

public final class DialogEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TipsEditText etContent;

  public final TextView tvCancel;

  public final TextView tvOk;

  private DialogEditBinding(LinearLayout rootView, TipsEditText etContent,
      TextView tvCancel, TextView tvOk) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogEditBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static DialogEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means bind gets the inflated root itself. Attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEditBinding bind(View rootView) {
    int id;
    // id is set before each search, so a break reports the exact view that was not found. If
    // tv_cancel and tv_ok are both absent, only tv_cancel is named.
    missingId: {
      id = R.id.et_content;
      TipsEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogEditBinding((LinearLayout) rootView, etContent, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
