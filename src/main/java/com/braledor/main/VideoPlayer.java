/*
 * Reuses AudioPlayer's screen and playback, passing its constructor only different extra keys and
 * a different layout.
 */
package com.braledor.main;

	/**
	 * Plays the stream named by the "videoSource" extra, with the "videoTitle" extra shown in
	 * text1, on the videoplayertest layout; the rest is AudioPlayer's.
	 */
	public class VideoPlayer extends AudioPlayer {
	    public VideoPlayer()
	    {
	        super("videoTitle", "videoSource", R.layout.videoplayertest);
	    }
	}//VideoPlayer
