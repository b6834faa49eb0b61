/*
 * Binds the act_nvyou layout, holding its header binding, an IndexableLayout and the root
 * LinearLayout. inflate creates the tree and passes its root to bind, which looks up head_layout
 * and then indexbar, and throws a NullPointerException naming whichever is missing first. llHead
 * is the root cast, not a separate child.
 */
package com.ralreria.cc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActNvyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final IndexableLayout indexbar;

  @NonNull
  public final LinearLayout llHead;

  private ActNvyouBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding headLayout,
      @NonNull IndexableLayout indexbar, @NonNull LinearLayout llHead) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.indexbar = indexbar;
    this.llHead = llHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNvyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNvyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself. When
    // attaching is asked for, the root is added to parent below, and parent must then not be null.
    View root = inflater.inflate(R.layout.act_nvyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNvyouBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.indexbar;
      IndexableLayout indexbar = ViewBindings.findChildViewById(rootView, id);
      if (indexbar == null) {
        break missingId;
      }

      // Because the root is cast here, a root of another type throws ClassCastException only after
      // both lookups have succeeded.
      LinearLayout llHead = (LinearLayout) rootView;

      return new ActNvyouBinding((LinearLayout) rootView, binding_headLayout, indexbar, llHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
