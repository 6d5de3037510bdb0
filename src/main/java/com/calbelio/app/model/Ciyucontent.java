package com.calbelio.app.model;

/**
 * Plain holder with no validation: every String may be null and id may be any int.
 */
public class Ciyucontent {

	private int id;
	private String cimu;
	private String read;
	private String hanyin;
	private String voicepeople;
	private String mp3url;
	private String beizhu1;
	private String beizhu2;
	private String beizhu3;
	
	/**
	 * Leaves id at 0 and every string null.
	 */
	public Ciyucontent() {
		
	}
	
	/**
	 * Nine positional arguments, eight of them Strings, so a swapped order still compiles; it must
	 * match the field order.
	 */
	public Ciyucontent(int id, String cimu, String read, String hanyin, String voicepeople, String mp3url, String beizhu1, String beizhu2, String beizhu3) {
		this.id = id;
		this.cimu = cimu;
		this.read = read;
		this.hanyin = hanyin;
		this.voicepeople = voicepeople;
		this.mp3url = mp3url;
		this.beizhu1 = beizhu1;
		this.beizhu2 = beizhu2;
		this.beizhu3 = beizhu3;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the cimu
	 */
	public String getCimu() {
		return cimu;
	}

	/**
	 * @param cimu the cimu to set
	 */
	public void setCimu(String cimu) {
		this.cimu = cimu;
	}

	/**
	 * @return the read
	 */
	public String getRead() {
		return read;
	}

	/**
	 * @param read the read to set
	 */
	public void setRead(String read) {
		this.read = read;
	}

	/**
	 * @return the hanyin
	 */
	public String getHanyin() {
		return hanyin;
	}

	/**
	 * @param hanyin the hanyin to set
	 */
	public void setHanyin(String hanyin) {
		this.hanyin = hanyin;
	}

	/**
	 * @return the voicepeople
	 */
	public String getVoicepeople() {
		return voicepeople;
	}

	/**
	 * @param voicepeople the voicepeople to set
	 */
	public void setVoicepeople(String voicepeople) {
		this.voicepeople = voicepeople;
	}

	/**
	 * @return the mp3url
	 */
	public String getMp3url() {
		return mp3url;
	}

	/**
	 * @param mp3url the mp3url to set
	 */
	public void setMp3url(String mp3url) {
		this.mp3url = mp3url;
	}

	/**
	 * @return the beizhu1
	 */
	public String getBeizhu1() {
		return beizhu1;
	}

	/**
	 * @param beizhu1 the beizhu1 to set
	 */
	public void setBeizhu1(String beizhu1) {
		this.beizhu1 = beizhu1;
	}

	/**
	 * @return the beizhu2
	 */
	public String getBeizhu2() {
		return beizhu2;
	}

	/**
	 * @param beizhu2 the beizhu2 to set
	 */
	public void setBeizhu2(String beizhu2) {
		this.beizhu2 = beizhu2;
	}

	/**
	 * @return the beizhu3
	 */
	public String getBeizhu3() {
		return beizhu3;
	}

	/**
	 * @param beizhu3 the beizhu3 to set
	 */
	public void setBeizhu3(String beizhu3) {
		this.beizhu3 = beizhu3;
	}
	
	
	
}
