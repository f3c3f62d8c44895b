package app.mvp.contract;

import app.mvp.base.Presenter;

/**
 * All outcomes, including failures, are reported through ChannelView rather than returned.
 */
public interface ChannelPresenter extends Presenter<ChannelView> {

	/**
	 * 保存当前频道
	 * @param channelIds 当前频道id串
	 */
	void saveChannels(String channelIds);

	/**
	 * 加载我的频道
	 * @param type 频道类型
	 */
	void loadUserChannels(int type);

	/**
	 * 加载推荐频道
	 * @param isRecommend 是否推荐
	 * @param type        频道类型
	 */
	void loadRecommendedChannels(int isRecommend, int type);
}
