/*
 * Binds the dialog_input_text_msg layout, whose root must be a LinearLayout, to a holder for an
 * input EditText, the rl_comment RelativeLayout and two TextViews. inflate creates the tree and
 * passes its root to bind. bind looks up et_input_message, rl_comment, tv_confirm and tv_test in
 * that order. rlInputdlgView is never searched for: it is the root itself, so it is the same
 * object getRoot() returns.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lfmspfcfc.azffg.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etInputMessage;

  public final RelativeLayout rlComment;

  public final LinearLayout rlInputdlgView;

  public final TextView tvConfirm;

  public final TextView tvTest;

  private DialogInputTextMsgBinding(LinearLayout rootView,
      EditText etInputMessage, RelativeLayout rlComment,
      LinearLayout rlInputdlgView, TextView tvConfirm, TextView tvTest) {
    this.rootView = rootView;
    this.etInputMessage = etInputMessage;
    this.rlComment = rlComment;
    this.rlInputdlgView = rlInputdlgView;
    this.tvConfirm = tvConfirm;
    this.tvTest = tvTest;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInputTextMsgBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static DialogInputTextMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the layout root. Attaching goes through addView,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInputTextMsgBinding bind(View rootView) {
    // id holds the most recent lookup, so after a break the thrown message names the first view
    // that was absent.
    int id;
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The root is reused here. The cast throws ClassCastException if it is not a LinearLayout.
      LinearLayout rlInputdlgView = (LinearLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlInputdlgView, so both fields refer to the
      // same view.
      return new DialogInputTextMsgBinding((LinearLayout) rootView, etInputMessage, rlComment,
          rlInputdlgView, tvConfirm, tvTest);
    }
    // getResourceName expands the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
