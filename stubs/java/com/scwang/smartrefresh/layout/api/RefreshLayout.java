// Stand-in for SmartRefreshLayout 1.x (published only on JCenter): the layout its listeners get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
