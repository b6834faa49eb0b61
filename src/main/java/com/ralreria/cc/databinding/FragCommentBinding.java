/*
 * Binds the frag_comment layout, whose root must be a LinearLayout, to a holder for a
 * RefreshLayout, the rl_bottom_comment RelativeLayout, a RecyclerView and a TextView. inflate
 * builds the tree and hands its root to bind. bind searches for all four children by id in a fixed
 * order and throws, naming the first one absent. None of the fields is the root itself; the root
 * is reachable only through getRoot().
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kotlin.basiclib.widget.RefreshLayout;
import com.lfmspfcfc.azffg.R;

public final class FragCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RefreshLayout refreshLayout;

  public final RelativeLayout rlBottomComment;

  public final RecyclerView rvComment;

  public final TextView tvTomain;

  private FragCommentBinding(LinearLayout rootView, RefreshLayout refreshLayout,
      RelativeLayout rlBottomComment, RecyclerView rvComment,
      TextView tvTomain) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlBottomComment = rlBottomComment;
    this.rvComment = rvComment;
    this.tvTomain = tvTomain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragCommentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static FragCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the layout root. addView afterwards throws if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.frag_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragCommentBinding bind(View rootView) {
    int id;
    // Order is refresh_layout, rl_bottom_comment, rv_comment, tv_tomain. id is updated before each
    // search, so a break reports the view just sought.
    missingId: {
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom_comment;
      RelativeLayout rlBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_tomain;
      TextView tvTomain = ViewBindings.findChildViewById(rootView, id);
      if (tvTomain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragCommentBinding((LinearLayout) rootView, refreshLayout, rlBottomComment,
          rvComment, tvTomain);
    }
    // getResourceName expands the id into package:type/entry form, so the message names the layout
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
