package com.braledor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

	/**
	 * Plays the stream named by the "audioSource" extra in a VideoView, with the "audioTitle"
	 * extra shown in text1. VideoPlayer does the same under its own extra keys and layout.
	 */
	public class AudioPlayer extends Activity {
		private VideoView mVideoView;
	    private String title = "";
	    private String path = "";
	    private final String titleKey;
	    private final String sourceKey;
	    private final int layout;

	    public AudioPlayer()
	    {
	        this("audioTitle", "audioSource", R.layout.audioplayertest);
	    }

	    AudioPlayer(String titleKey, String sourceKey, int layout)
	    {
	        this.titleKey = titleKey;
	        this.sourceKey = sourceKey;
	        this.layout = layout;
	    }

	    @Override
	    public void onCreate(Bundle icicle)
	    {
	        super.onCreate(icicle);
	        
	        // Bundle.getString yields null for a missing key, so path can end up null here; the
	        // check below covers both null and empty.
	        Bundle extras = getIntent().getExtras();
	        if (extras != null) {
	               title = extras.getString(titleKey);
	               path = extras.getString(sourceKey);
	        }   
	        
	        setContentView(layout);
	        
	        
	        mVideoView = (VideoView) findViewById(R.id.surface_view);
	        
	        
	        TextView text1 = (TextView) findViewById(R.id.text1);  
	        text1.setText(title);
	        
	        


	    // Playback is set up only when a path was given; otherwise only the toast appears.
	    if (path == null || path.length() == 0) {
	        // Tell the user to provide a media file URL.
	        Toast.makeText(
	                AudioPlayer.this,
	                "Please edit VideoViewDemo Activity, "
	                        + "and set path"
	                        + " variable to your media file URL/path",
	                Toast.LENGTH_LONG).show();
	
	    } else {
	        
	        // Media Controller 
	    	mVideoView.setVideoPath(path);
	    	mVideoView.setMediaController(new MediaController(this));
	    	mVideoView.requestFocus();
	    	mVideoView.start();
	
	      }
	
	  }
	    
	    /**
	     * Starts a new BraleDor with no extras, so it shows the main layout; this player stays
	     * beneath it on the back stack.
	     */
	    public void launchMain (View v) 
	    {
	    	Intent myIntent = new Intent(v.getContext(), BraleDor.class);
			startActivityForResult(myIntent, 0);
	    }
	
	}//AudioPlayer
