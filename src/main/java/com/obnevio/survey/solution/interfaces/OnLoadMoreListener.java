/*
 * Single-method callback with no arguments and no result.
 */
package com.obnevio.survey.solution.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
