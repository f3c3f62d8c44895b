package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * All outcomes, including failures, are reported through ChannelView rather than returned.
 */
public interface ChannelPresenter extends Presenter<ChannelView> {

	/**
	 * 加载更多频道
	 * @param channelIds 当前频道id串
	 */
	void loadChannels(String channelIds);

	/**
	 * 选择添加/删除频道
	 * @param id 选择id
	 */
	void selectChannel(int id);

	/**
	 * 排序当前频道
	 * @param start 开始id
	 * @param to    结束id
	 */
	void sortChannels(int start, int to);
}
