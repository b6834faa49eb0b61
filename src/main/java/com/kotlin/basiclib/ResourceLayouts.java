package com.kotlin.basiclib;

/**
 * Layout ids by the names RefreshFooterLayout reads.
 */
public final class ResourceLayouts {
    public static final int refreshFooter = LayoutIds.layout_refresh_footer;
}
