/*
 * Wraps the act_search layout so callers get typed references to its nineteen child views and its
 * LinearLayout root without calling findViewById themselves. Both inflate overloads create the
 * view tree and hand it to bind. bind looks up each required id in a fixed order and builds the
 * object only once every one is found. A missing view stops binding with a NullPointerException
 * naming the first absent id, so a layout edit that drops or renames one of these ids fails at
 * bind time rather than at first use. The fields are final and set once in the private
 * constructor, so instances exist only through bind.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.lfmspfcfc.azffg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout flexLables;

  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivMainAd;

  @NonNull
  public final ImageView ivSearchleft;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSearchfirst;

  @NonNull
  public final LinearLayout llSearchresult;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreIc;

  @NonNull
  public final TextView tvTosearch;

  @NonNull
  public final TextView tvTypename;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so the only way to build an instance is bind, which has already checked every argument
   * against null.
   */
  private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FlexboxLayout flexLables, @NonNull FlexboxLayout flexLayout,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearContent, @NonNull ImageView ivMainAd,
      @NonNull ImageView ivSearchleft, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llSearchfirst, @NonNull LinearLayout llSearchresult,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvUser, @NonNull TextView tvMore,
      @NonNull TextView tvMoreIc, @NonNull TextView tvTosearch, @NonNull TextView tvTypename,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flexLables = flexLables;
    this.flexLayout = flexLayout;
    this.ivClear = ivClear;
    this.ivClearContent = ivClearContent;
    this.ivMainAd = ivMainAd;
    this.ivSearchleft = ivSearchleft;
    this.llMore = llMore;
    this.llSearchfirst = llSearchfirst;
    this.llSearchresult = llSearchresult;
    this.magicIndicator = magicIndicator;
    this.rlHead = rlHead;
    this.rvHotSearch = rvHotSearch;
    this.rvUser = rvUser;
    this.tvMore = tvMore;
    this.tvMoreIc = tvMoreIc;
    this.tvTosearch = tvTosearch;
    this.tvTypename = tvTypename;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to that parent while the view stays detached. Attaching, if asked for, is done by the
    // next lines instead.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and only a fully
    // successful pass reaches the return inside it.
    missingId: {
      id = R.id.et_search;
      // Searches beneath rootView for the id and returns null when nothing matches. Assigning the
      // result to an EditText variable checks the found view's class.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flexLables;
      FlexboxLayout flexLables = ViewBindings.findChildViewById(rootView, id);
      if (flexLables == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear_content;
      ImageView ivClearContent = ViewBindings.findChildViewById(rootView, id);
      if (ivClearContent == null) {
        break missingId;
      }

      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.iv_searchleft;
      ImageView ivSearchleft = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchleft == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_searchfirst;
      LinearLayout llSearchfirst = ViewBindings.findChildViewById(rootView, id);
      if (llSearchfirst == null) {
        break missingId;
      }

      id = R.id.ll_searchresult;
      LinearLayout llSearchresult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchresult == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreIc;
      TextView tvMoreIc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreIc == null) {
        break missingId;
      }

      id = R.id.tv_tosearch;
      TextView tvTosearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTosearch == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new ActSearchBinding((LinearLayout) rootView, etSearch, flexLables, flexLayout, ivClear,
          ivClearContent, ivMainAd, ivSearchleft, llMore, llSearchfirst, llSearchresult,
          magicIndicator, rlHead, rvHotSearch, rvUser, tvMore, tvMoreIc, tvTosearch, tvTypename,
          viewPager);
    }
    // Turns the numeric id into its resource name, so a missing et_search is reported as
    // "<package>:id/et_search". Only the first missing view in lookup order is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
