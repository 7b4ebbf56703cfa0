/*
 * Holds one list entry: either a katha name or a video name with its id. Each constructor sets
 * only its own fields, leaving the others null, and the setters can change any field later.
 */
package com.zalrarel.santoshimatavratkatha.bean;

public class Bean {
	
	String kathaName;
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
	public Bean(String kathaName) {
		this.kathaName = kathaName;
	}
	public Bean(String VideoName, String videoId) {
		this.VideoName=VideoName;
		this.videoId=videoId;
	}
	public String getKathaName() {
		return kathaName;
	}
	public void setKathaName(String kathaName) {
		this.kathaName = kathaName;
	}
	 
}
