/*
 * Binds the act_pravite layout, whose only required child is head_layout. bind wraps that child
 * with HeaderLayoutBinding.bind and stores the root twice, as the private root and as llHead.
 * inflate builds the tree and defers to bind, which throws a NullPointerException naming
 * head_layout if it is absent.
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

public final class ActPraviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llHead;

  private ActPraviteBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headLayout, @NonNull LinearLayout llHead) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llHead = llHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPraviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPraviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_pravite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPraviteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // llHead is the root itself, so changes made through llHead affect the same view that
      // getRoot returns.
      LinearLayout llHead = (LinearLayout) rootView;

      return new ActPraviteBinding((LinearLayout) rootView, binding_headLayout, llHead);
    }
    // Only one lookup can break out of the block, so the message always names head_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
