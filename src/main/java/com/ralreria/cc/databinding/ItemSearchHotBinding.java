/*
 * Binds the item_search_hot layout: a LinearLayout root with two text views, tv_item_history and
 * tv_rank. Either inflate overload inflates the layout and passes the root to bind. bind looks
 * them up by id in that order and throws a NullPointerException naming the first one absent.
 * Because only bind reaches the private constructor, both fields of a returned binding are
 * non-null.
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

/**
 * Holds the views of item_search_hot: a hot search with its rank.
 */
public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemHistory;

  @NonNull
  public final TextView tvRank;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemHistory,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.tvItemHistory = tvItemHistory;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent shapes layout params only, and the add below follows
    // attachToParent.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_item_history;
      // Checked first, so when both views are missing only tv_item_history is reported.
      TextView tvItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistory == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when both views exist; a non-LinearLayout root throws ClassCastException
      // here.
      return new ItemSearchHotBinding((LinearLayout) rootView, tvItemHistory, tvRank);
    }
    // Resolves the id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
