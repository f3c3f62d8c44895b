package app.mvp.contract;

import com.nordetia.youguangtong.model.ChannelCommonModel;

import java.util.List;

import app.mvp.base.LoadingView;

/**
 * Save, delete, full list, search result, plain message and load failure each have their own
 * callback, so a presenter must pick the right one.
 */
public interface ChannelView extends LoadingView {

	/**
	 * 显示保存当前频道
	 * @param message 返回信息
	 */
	void showSaveSuccess(String message);

	/**
	 * 显示删除当前频道
	 * @param name 返回名称
	 */
	void showDeleteSuccess(String name);

	/**
	 * 显示全部频道
	 * @param channelCommonModels 频道集合
	 */
	void showChannels(List<ChannelCommonModel> channelCommonModels);

	/**
	 * 显示频道模糊搜索返回结果
	 * @param commonModels 频道集合
	 */
	void showChannelSearchResult(List<ChannelCommonModel> commonModels);

	/**
	 * 显示提示消息
	 * @param message 提示内容
	 */
	void showChannelMessage(String message);

	/**
	 * 显示频道加载失败
	 * @param message 失败提示
	 */
	void showChannelLoadFailure(String message);
}
