/*
 * Binds item_videolist: inflate makes the view tree and gives its root to bind. bind finds four
 * required views in order and either returns a binding holding them with the LinearLayout root, or
 * throws a NullPointerException naming the first id it could not find. Fields are final and set
 * only by the private constructor.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of item_videolist: a video cover with title, duration and views.
 */
public final class ItemVideolistBinding implements ViewBinding {
  /**
   * getRoot's value; the cast in bind throws ClassCastException unless the layout's top view is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideolist;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViews;

  private ItemVideolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideolist,
      @NonNull TextView tvCreateTime, @NonNull TextView tvName, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivVideolist = ivVideolist;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned root, not the parent, reaches bind; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideolistBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first miss: with tv_name and tv_views both
      // absent, only tv_name is reported.
      id = R.id.iv_videolist;
      ImageView ivVideolist = ViewBindings.findChildViewById(rootView, id);
      if (ivVideolist == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Only reached once all four lookups found a view.
      return new ItemVideolistBinding((LinearLayout) rootView, ivVideolist, tvCreateTime, tvName,
          tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
