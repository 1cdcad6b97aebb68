/*
 * BraleDor is the app's menu screen. It chooses its first layout from the "launch" extra, and its
 * click handlers then either swap layouts inside this one activity or start other activities.
 * Those activities are the browser for outside pages, Trivia, and AudioPlayer or VideoPlayer. Each
 * media launcher puts a title and a source URL under the extra keys that the matching player reads
 * in its own onCreate.
 */
package com.braledor.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class BraleDor extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // AudioPlayer.launchMain starts this activity with no extras, so it lands on the main
        // layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
               String launch = extras.getString("launch");
               // Calling equals on the literal keeps a missing "launch" value (null) from
               // throwing. Extras that exist but hold any other value fall through without setting
               // a content view.
               if ("about".equals(launch)) {
            	   setContentView(R.layout.about);
            	   
            	   TextView text4 = (TextView) findViewById(R.id.text4);
             		// This list text is also built in launchAbout; edit both copies together or
             		// the two paths to the about screen will differ.
             		String listContents = "&bull; We educate patients and families and we help<br>&nbsp;&nbsp; those with kidney cancer cope with the disease<br>&bull; We advance medical research and provide<br>&nbsp;&nbsp; education for physicians and nurses<br>&bull; We serve as an advocate on behalf of patients<br>&nbsp;&nbsp; at the state and federal level";
          			// Html.fromHtml turns the bullet and space entities and the br tags into
          			// styled text; SPANNABLE lets the view keep those spans.
          			text4.setText(Html.fromHtml(listContents), TextView.BufferType.SPANNABLE);
               }
        }
        else {
           setContentView(R.layout.main);
        }
    }
    
    /**
     * Each public void handler taking one View has the shape android:onClick needs. The view
     * argument is used only for its context.
     */
    public void launchSite (View v) 
    {
        Uri uri = Uri.parse("http://www.charity.example");
        // ACTION_VIEW with an http URI hands the page to whichever app handles web links. If none
        // is installed, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void launchStore (View v) 
    {
        Uri uri = Uri.parse("http://www.cafepress.com/kidney_cancer");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
    
    /**
     * This replaces the layout in place rather than finishing anything, so Back from any
     * swapped-in layout leaves the activity instead of returning to the previous layout.
     */
    public void launchMain (View v) 
    {
       setContentView(R.layout.main);
    }
    
    public void launchAbout (View v) 
    {
       setContentView(R.layout.about);
       // text4 must be looked up only after the about layout is set, since findViewById searches
       // the current content view.
       TextView text4 = (TextView) findViewById(R.id.text4);
 		String listContents = "&bull; We educate patients and families and we help<br>&nbsp;&nbsp; those with kidney cancer cope with the disease<br>&bull; We advance medical research and provide<br>&nbsp;&nbsp; education for physicians and nurses<br>&bull; We serve as an advocate on behalf of patients<br>&nbsp;&nbsp; at the state and federal level";
		text4.setText(Html.fromHtml(listContents), TextView.BufferType.SPANNABLE);
    }
    
    public void launchDonate (View v) 
    {
       setContentView(R.layout.donate);
    }
    
    public void launchDonateSite (View v) 
    {
        Uri uri = Uri.parse("https://z2systems.com/np/clients/kca/donation.jsp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void launchAudio (View v) 
    {
       setContentView(R.layout.audio);
    }
    
    public void launchVideo (View v) 
    {
       setContentView(R.layout.video);
       
       TextView text1 = (TextView) findViewById(R.id.text1);
 		// Html.fromHtml renders the u tag as underlined text.
 		String htmlContents = "<u>Click here to visit the Kidney Cancer Channel<br>on YouTube for more videos!</ul>";
 		text1.setText(Html.fromHtml(htmlContents), TextView.BufferType.SPANNABLE);
    }
    
    public void launchYouTube (View v) 
    {
        Uri uri = Uri.parse("http://www.youtube.com/BraleDor");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
    
    public void launchTrivia (View v) 
    {
       setContentView(R.layout.trivia);
    }
    
    public void launchTriviaStart (View v) 
    {
    	// Trivia runs as a separate activity above this one, so Back returns to whichever layout
    	// was showing here.
    	Intent myIntent = new Intent(v.getContext(), Trivia.class);
		startActivityForResult(myIntent, 0);
    }
    
    /**
     * The extra String parameter means layout XML cannot bind this as a click handler; it must be
     * called from code. Only the source extra is put, so AudioPlayer reads no title.
     */
    public void launchAudioPlayer (View v, String audioSource) 
    {
    	Intent myIntent = new Intent(v.getContext(), AudioPlayer.class);
    	// The key must match the source key that AudioPlayer's default constructor passes.
    	myIntent.putExtra("audioSource", audioSource); 
		// Request code 0 is the same for every launch from this class.
		startActivityForResult(myIntent, 0);
    }
    
    public void launchAudioSurgical (View v) 
    {
    	Intent myIntent = new Intent(v.getContext(), AudioPlayer.class);
    	// The title goes under "audioTitle", which AudioPlayer shows in text1. The source under
    	// "audioSource" is what it hands to setVideoPath.
    	myIntent.putExtra("audioTitle", "Surgical Management"); 
    	myIntent.putExtra("audioSource", "http://media.example/clientftp/app/surgical.mp3"); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchAudioTreatment (View v) 
    {
    	Intent myIntent = new Intent(v.getContext(), AudioPlayer.class);
    	myIntent.putExtra("audioTitle", "Treatment Options"); 
    	myIntent.putExtra("audioSource", "http://media.example/clientftp/app/treatment.mp3");
		startActivityForResult(myIntent, 0);
    }
    
    public void launchAudioResearch (View v) 
    {
    	Intent myIntent = new Intent(v.getContext(), AudioPlayer.class);
    	myIntent.putExtra("audioTitle", "Research and Clinical Trials"); 
    	myIntent.putExtra("audioSource", "http://media.example/clientftp/app/research.mp3"); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchAudioLiving (View v) 
    {
    	Intent myIntent = new Intent(v.getContext(), AudioPlayer.class);
    	myIntent.putExtra("audioTitle", "Living With Kidney Cancer"); 
    	myIntent.putExtra("audioSource", "http://media.example/clientftp/app/living.mp3");  
		startActivityForResult(myIntent, 0);
    }
    
    public void launchAudioNews (View v) 
    {
    	Intent myIntent = new Intent(v.getContext(), AudioPlayer.class);
    	myIntent.putExtra("audioTitle", "Association News and Events"); 
    	myIntent.putExtra("audioSource", "http://media.example/clientftp/app/news.mp3"); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchVideoPlayer (View v, String videoSource) 
    {
    	Intent myIntent = new Intent(v.getContext(), VideoPlayer.class);
    	// VideoPlayer reads "videoSource" and "videoTitle" rather than the audio keys, so audio
    	// and video intents cannot share keys.
    	myIntent.putExtra("videoSource", videoSource); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchVideoSurgical (View v)
    {
    	Intent myIntent = new Intent(v.getContext(), VideoPlayer.class);
    	myIntent.putExtra("videoTitle", "Surgical Management"); 
    	// Each video topic mirrors its audio counterpart: the same title string and file name with
    	// an mp4 extension in place of mp3.
    	myIntent.putExtra("videoSource", "http://media.example/clientftp/app/surgical.mp4"); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchVideoTreatment (View v)
    {
    	Intent myIntent = new Intent(v.getContext(), VideoPlayer.class);
    	myIntent.putExtra("videoTitle", "Treatment Options"); 
    	myIntent.putExtra("videoSource", "http://media.example/clientftp/app/treatment.mp4"); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchVideoResearch (View v)
    {
    	Intent myIntent = new Intent(v.getContext(), VideoPlayer.class);
    	myIntent.putExtra("videoTitle", "Research and Clinical Trials"); 
    	myIntent.putExtra("videoSource", "http://media.example/clientftp/app/research.mp4"); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchVideoLiving (View v)
    {
    	Intent myIntent = new Intent(v.getContext(), VideoPlayer.class);
    	myIntent.putExtra("videoTitle", "Living With Kidney Cancer"); 
    	myIntent.putExtra("videoSource", "http://media.example/clientftp/app/living.mp4"); 
		startActivityForResult(myIntent, 0);
    }
    
    public void launchVideoNews (View v)
    {
    	Intent myIntent = new Intent(v.getContext(), VideoPlayer.class);
    	myIntent.putExtra("videoTitle", "Association News and Events"); 
    	myIntent.putExtra("videoSource", "http://media.example/clientftp/app/news.mp4");  
		startActivityForResult(myIntent, 0);
    }
}
