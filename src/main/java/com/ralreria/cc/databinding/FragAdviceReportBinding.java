/*
 * Binds the frag_advice_report layout: a LinearLayout root holding a FlexboxLayout, an included
 * header, a TipsEditText and a submit TextView. inflate builds the tree and passes its root to
 * bind. The header is found as a plain View and wrapped in its own HeaderLayoutBinding, so its
 * children are reached through headLayout. llHead is not looked up; it is the root itself and the
 * same object as getRoot().
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.ralreria.cc.view.TipsEditText;
import com.lfmspfcfc.azffg.R;

public final class FragAdviceReportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FlexboxLayout flexLayout;

  public final HeaderLayoutBinding headLayout;

  public final LinearLayout llHead;

  public final TipsEditText putEdit;

  public final TextView tvSubmit;

  private FragAdviceReportBinding(LinearLayout rootView,
      FlexboxLayout flexLayout, HeaderLayoutBinding headLayout,
      LinearLayout llHead, TipsEditText putEdit, TextView tvSubmit) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.headLayout = headLayout;
    this.llHead = llHead;
    this.putEdit = putEdit;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragAdviceReportBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static FragAdviceReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind sees the layout root. addView then throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.frag_advice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragAdviceReportBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is flex_layout, head_layout, put_edit, tv_submit. The first one absent is the
      // one reported.
      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Only the included header's root is checked here; any failure inside it comes from
      // HeaderLayoutBinding.bind on the next line.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // The root is reused. The cast throws ClassCastException if it is not a LinearLayout.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.put_edit;
      TipsEditText putEdit = ViewBindings.findChildViewById(rootView, id);
      if (putEdit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as llHead, and the nested header binding replaces
      // the raw header View.
      return new FragAdviceReportBinding((LinearLayout) rootView, flexLayout, binding_headLayout,
          llHead, putEdit, tvSubmit);
    }
    // getResourceName gives the package:type/entry name of the id being searched when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
