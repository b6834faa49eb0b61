/*
 * Binds the item_shortcomment_layout layout: a LinearLayout root with a RoundedImageView avatar
 * and four text views. It uses the same five ids as ItemNewcommentLayoutBinding, but in its own
 * layout. Either inflate overload inflates the layout and passes the root to bind. bind looks each
 * view up in a fixed order and throws a NullPointerException naming the first missing id. The
 * constructor is private, so each public field of a returned binding is non-null.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of item_shortcomment_layout: a comment of a short video.
 */
public final class ItemShortcommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserphoto;

  @NonNull
  public final TextView tvAuther;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private ItemShortcommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserphoto, @NonNull TextView tvAuther,
      @NonNull TextView tvCommentContent, @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivUserphoto = ivUserphoto;
    this.tvAuther = tvAuther;
    this.tvCommentContent = tvCommentContent;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout, matching the cast of the root in bind.
    return rootView;
  }

  @NonNull
  public static ItemShortcommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout params are not built against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false, and the add on the
    // next line depends on attachToParent.
    View root = inflater.inflate(R.layout.item_shortcomment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when it throws, the root has already been added.
    return bind(root);
  }

  @NonNull
  public static ItemShortcommentLayoutBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_userphoto;
      // Assigned to a RoundedImageView, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      RoundedImageView ivUserphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserphoto == null) {
        break missingId;
      }

      id = R.id.tv_auther;
      TextView tvAuther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuther == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemShortcommentLayoutBinding((LinearLayout) rootView, ivUserphoto, tvAuther,
          tvCommentContent, tvReply, tvTime);
    }
    // getResourceName gives the package:type/entry name, e.g. ending in id/tv_comment_content in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
