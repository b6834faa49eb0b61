/*
 * Fills a caller-supplied map with the fourteen activity routes of the "module" group, each keyed
 * by a route string and described by a RouteMeta that pairs the route with its destination
 * activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralreria.app.MainActivity;
import com.ralreria.cc.ui.CommentNewsActivity;
import com.ralreria.cc.ui.DetailVipVideoActivity;
import com.ralreria.cc.ui.DetailsActivity;
import com.ralreria.cc.ui.RegistActivity;
import com.ralreria.cc.ui.activity.AdviceSuggestActivity;
import com.ralreria.cc.ui.activity.BiaoQianListActivity;
import com.ralreria.cc.ui.activity.ImglookActivity;
import com.ralreria.cc.ui.activity.PiankuActivity;
import com.ralreria.cc.ui.activity.QiuPianActivity;
import com.ralreria.cc.ui.activity.ShequDetailsActivity;
import com.ralreria.cc.ui.activity.ShortDetailsActivity;
import com.ralreria.cc.ui.activity.UserInfoActivity;
import com.ralreria.cc.ui.activity.WebViewActivity;

import java.util.Map;

/**
 * Implements the ARouter IRouteGroup contract, so the router can fill its table with this group's
 * routes only when the group is first needed.
 */
public class ARouter$$Group$$module implements IRouteGroup {
  /**
   * Adds entries to the given map and never removes any, so a key already in the map is
   * overwritten. Every entry uses RouteType.ACTIVITY, group "module", null parameter types,
   * priority -1 and Integer.MIN_VALUE extras.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key here is mixed case while the stored path is lowercase. A lookup on the map must
    // use the exact key "/module/SheQuDetails", even though the meta reports
    // "/module/shequdetails".
    atlas.put("/module/SheQuDetails", RouteMeta.build(RouteType.ACTIVITY, ShequDetailsActivity.class, "/module/shequdetails", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/adviceactivity", RouteMeta.build(RouteType.ACTIVITY, AdviceSuggestActivity.class, "/module/adviceactivity", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/biaoqian", RouteMeta.build(RouteType.ACTIVITY, BiaoQianListActivity.class, "/module/biaoqian", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/comment", RouteMeta.build(RouteType.ACTIVITY, CommentNewsActivity.class, "/module/comment", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/details", RouteMeta.build(RouteType.ACTIVITY, DetailsActivity.class, "/module/details", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/imagedetails", RouteMeta.build(RouteType.ACTIVITY, ImglookActivity.class, "/module/imagedetails", "module", null, -1, Integer.MIN_VALUE));
    // The key and path name a login route, but the destination is RegistActivity. Navigating to
    // this route opens that class.
    atlas.put("/module/loginactivity", RouteMeta.build(RouteType.ACTIVITY, RegistActivity.class, "/module/loginactivity", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/mainpage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module/mainpage", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/piannku", RouteMeta.build(RouteType.ACTIVITY, PiankuActivity.class, "/module/piannku", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/qiupian", RouteMeta.build(RouteType.ACTIVITY, QiuPianActivity.class, "/module/qiupian", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/shortdetails", RouteMeta.build(RouteType.ACTIVITY, ShortDetailsActivity.class, "/module/shortdetails", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/userdetails", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/module/userdetails", "module", null, -1, Integer.MIN_VALUE));
    atlas.put("/module/vipvidedetails", RouteMeta.build(RouteType.ACTIVITY, DetailVipVideoActivity.class, "/module/vipvidedetails", "module", null, -1, Integer.MIN_VALUE));
    // Each key must be unique, because a later put with the same route string replaces the earlier
    // activity mapping.
    atlas.put("/module/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/module/webview", "module", null, -1, Integer.MIN_VALUE));
  }
}
