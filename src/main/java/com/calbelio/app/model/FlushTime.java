package com.calbelio.app.model;

import java.io.Serializable;

/**
 * All times are plain longs with no checks; any value, including 0 or negative, is accepted.
 */
public class FlushTime implements Serializable{

	/**
	 * Kept fixed, so data written before a field was added still deserializes, with the new field
	 * read as 0.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 存储各个需要刷新的页面的刷新时间
	 */
	private long chanpinTime; //商品刷新时间
	private long huodongTime; //文化活动列表刷新时间
	private long wenhuaTime; //文化页刷新时间
	/**
	 * Its accessors follow this spelling, getDuohuanTime/setDuohuanTime, not the DUIHUAN spelling
	 * in MyConstants.
	 */
	private long duohuanTime; // 兑换页刷新时间
	private long bendiTime; //本地化动态刷新时间
	private long jifenmingxiTime; //积分明细刷新时间
	private long duihuanmingxiTime; // 兑换明细刷新时间
	private long saomajiluTime; //扫码记录刷新时间
	private long wodepinglunTime; //我的评论刷新时间
	/**
	 * Its MyConstants interval is 3 hours, not the one day used for the others.
	 */
	private long picTime; //图片刷新时间
	
	/**
	 * Every time stays 0 until its setter is called.
	 */
	public FlushTime() {
		super();
	}

	/**
	 * @return the chanpinTime
	 */
	public long getChanpinTime() {
		return chanpinTime;
	}

	/**
	 * @param chanpinTime the chanpinTime to set
	 */
	public void setChanpinTime(long chanpinTime) {
		this.chanpinTime = chanpinTime;
	}

	/**
	 * @return the huodongTime
	 */
	public long getHuodongTime() {
		return huodongTime;
	}

	/**
	 * @param huodongTime the huodongTime to set
	 */
	public void setHuodongTime(long huodongTime) {
		this.huodongTime = huodongTime;
	}

	/**
	 * @return the wenhuaTime
	 */
	public long getWenhuaTime() {
		return wenhuaTime;
	}

	/**
	 * @param wenhuaTime the wenhuaTime to set
	 */
	public void setWenhuaTime(long wenhuaTime) {
		this.wenhuaTime = wenhuaTime;
	}

	/**
	 * @return the duohuanTime
	 */
	public long getDuohuanTime() {
		return duohuanTime;
	}

	/**
	 * @param duohuanTime the duohuanTime to set
	 */
	public void setDuohuanTime(long duohuanTime) {
		this.duohuanTime = duohuanTime;
	}

	/**
	 * @return the bendiTime
	 */
	public long getBendiTime() {
		return bendiTime;
	}

	/**
	 * @param bendiTime the bendiTime to set
	 */
	public void setBendiTime(long bendiTime) {
		this.bendiTime = bendiTime;
	}

	/**
	 * @return the jifenmingxiTime
	 */
	public long getJifenmingxiTime() {
		return jifenmingxiTime;
	}

	/**
	 * @param jifenmingxiTime the jifenmingxiTime to set
	 */
	public void setJifenmingxiTime(long jifenmingxiTime) {
		this.jifenmingxiTime = jifenmingxiTime;
	}

	/**
	 * @return the duihuanmingxiTime
	 */
	public long getDuihuanmingxiTime() {
		return duihuanmingxiTime;
	}

	/**
	 * @param duihuanmingxiTime the duihuanmingxiTime to set
	 */
	public void setDuihuanmingxiTime(long duihuanmingxiTime) {
		this.duihuanmingxiTime = duihuanmingxiTime;
	}

	/**
	 * @return the saomajiluTime
	 */
	public long getSaomajiluTime() {
		return saomajiluTime;
	}

	/**
	 * @param saomajiluTime the saomajiluTime to set
	 */
	public void setSaomajiluTime(long saomajiluTime) {
		this.saomajiluTime = saomajiluTime;
	}

	/**
	 * @return the wodepinglunTime
	 */
	public long getWodepinglunTime() {
		return wodepinglunTime;
	}

	/**
	 * @param wodepinglunTime the wodepinglunTime to set
	 */
	public void setWodepinglunTime(long wodepinglunTime) {
		this.wodepinglunTime = wodepinglunTime;
	}

	/**
	 * @return the picTime
	 */
	public long getPicTime() {
		return picTime;
	}

	/**
	 * @param picTime the picTime to set
	 */
	public void setPicTime(long picTime) {
		this.picTime = picTime;
	}
	
}
