/*
 * Holds typed references to the views of the dialog_comment layout. An inflate overload builds the
 * view tree and passes its root to bind, which finds each required child by id and stores them in
 * an immutable holder. The root must be a RelativeLayout. rlContent is not looked up: it is that
 * same root, so rlContent and getRoot() return one object. Callers show getRoot() and reach the
 * children through the public final fields.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lfmspfcfc.azffg.R;

public final class DialogCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText editContent;

  public final RelativeLayout rlBottomComment;

  public final RelativeLayout rlContent;

  public final TextView tvSend;

  public final View vExit;

  private DialogCommentBinding(RelativeLayout rootView, EditText editContent,
      RelativeLayout rlBottomComment, RelativeLayout rlContent,
      TextView tvSend, View vExit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.rlBottomComment = rlBottomComment;
    this.rlContent = rlContent;
    this.tvSend = tvSend;
    this.vExit = vExit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogCommentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static DialogCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's own root and not the
    // parent. Attaching happens through addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCommentBinding bind(View rootView) {
    // Each step stores its id before searching, so when a break leaves the block, id still names
    // the view that was not found.
    int id;
    missingId: {
      // The lookups run in a fixed order: edit_content, rl_bottom_comment, tv_send, v_exit. Only
      // the first absent one is reported.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom_comment;
      RelativeLayout rlBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomComment == null) {
        break missingId;
      }

      // This is not a search: the root is reused, and the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_exit;
      View vExit = ViewBindings.findChildViewById(rootView, id);
      if (vExit == null) {
        break missingId;
      }

      return new DialogCommentBinding((RelativeLayout) rootView, editContent, rlBottomComment,
          rlContent, tvSend, vExit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent entry, for example edit_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
