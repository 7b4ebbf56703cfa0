package com.zalrarel.santoshimatavratkatha.bean;

/**
 * One Bean is either a katha entry or a video entry; each constructor fills only its own fields
 * and leaves the others null.
 */
public class Bean {
	
	String kathaList;
	String VideoName;
	String videoId;
	public String getVideoName() {
		return VideoName;
	}
	public void setVideoName(String video) {
		VideoName = video;
	} 
	
	
	
	public String getVideoId() {
		return videoId;
	}
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
	public Bean(String mKathaList) {
		kathaList =mKathaList;
	}
	public Bean(String VideoName, String videoId) {
		this.VideoName=VideoName;
		this.videoId=videoId;
	}
	public String getKathaList() {
		return kathaList;
	}
	public void setKathaList(String kathaList) {
		this.kathaList = kathaList;
	}
	 
}
