package app.mvp.contract;

import com.nordetia.youguangtong.model.ChannelCommonModel;

import java.util.List;

import app.mvp.base.LoadingView;

/**
 * Save, my channels and recommended channels each have their own done and failed callbacks, so a
 * presenter must pick the right one.
 */
public interface ChannelView extends LoadingView {

	/**
	 * 显示保存当前频道
	 * @param message 返回信息
	 */
	void showSaveSuccess(String message);

	/**
	 * 显示推荐频道加载失败
	 * @param message 失败提示
	 */
	void showRecommendedChannelsError(String message);

	/**
	 * 显示全部频道
	 * @param channelCommonModels 频道集合
	 */
	void showChannels(List<ChannelCommonModel> channelCommonModels);

	/**
	 * 显示推荐频道
	 * @param commonModels 频道集合
	 */
	void showRecommendedChannels(List<ChannelCommonModel> commonModels);

	/**
	 * 显示保存失败
	 * @param message 失败提示
	 */
	void showSaveError(String message);

	/**
	 * 显示频道加载失败
	 * @param message 失败提示
	 */
	void showChannelLoadFailure(String message);
}
