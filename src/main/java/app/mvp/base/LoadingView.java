/*
 * Base view contract that every screen view extends to show or hide loading.
 */
package app.mvp.base;

/**
 * 基础View，最顶层
 * 显示加载框和隐藏加载框
 **/

public interface LoadingView {

  void showLoading();

  void hideLoading();
}
