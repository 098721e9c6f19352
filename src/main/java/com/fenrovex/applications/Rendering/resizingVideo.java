package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.tv.CurrentProgramEventMonitorControl;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.service.selection.ServiceContentHandler;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;

import org.dvb.media.VideoFormatControl;
import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HVideoComponent;

/**
 * This class is used to resize the broadcast video and to reset it to full screen HD.
 */
public final class resizingVideo extends HContainer {
	
	private static final long serialVersionUID = 6467303056597858837L;
	/**
	 * Created eagerly, so the null check in getInstance only matters if a caller sets this public
	 * field to null.
	 */
	public static resizingVideo resizeobj= new resizingVideo();
	
	private transient ServiceContext serviceContext;  
	
	private transient Player player = null;
	 
	//The transient HVideoComponent object 
	protected transient HVideoComponent preview = null;
	
	//A second transient HVideoComponent object
	protected transient HVideoComponent preview1 = null;

	
	transient VideoFormatControl videoFormatControl;

	transient CurrentProgramEventMonitorControl cEventMonitorControl;
	// Reference to the scene
	protected HScene hScene;
	
	 
	//The dimension setting for HD resolution 
	public int hd_width=1920;
	public int hd_height=1080;
	
	//The dimension setting for resizing HD resolution movie 
	public int x_pos=0;
	/**
	 * Starts at 1 while x_pos starts at 0; neither is read in this class.
	 */
	public int y_pos=1;
	public int video_width=0;
	public int video_height=0;
	public int video_xpos=0;
	public int video_ypos=0;
	
	public boolean tonormal = false;
	
	/**
	 * This method returns a static instance of this class
	 * @return static instance of this class
	 */
	 public static resizingVideo getInstance() {
		 
		 //Check and log entry point of method
				if(true == ADConstants.enableDebug){
					ADConstants.trace(ADConstants.RenderingAds,	" resizingVideo_getInstance() : Enter");
				}
		 
		 if (resizeobj == null){
			 resizeobj = new resizingVideo();
		 }
	      return resizeobj;
	   }
	
	/**
	 * This method resizes the video.
	 * @param width width of the ad
	 * @param height height of the ad
	 * @param x x coordinate
	 * @param y y coordinate
	 */
	 public void resizing_streamVideo(int width, int height, int x, int y) {
		 
		 if(true == ADConstants.enableDebug){
			ADConstants.trace(ADConstants.RenderingAds, " resizingVideo_resizing_streamVideo : Enter");
		 }
	   	
		 video_width = width;
		 video_height = height;
		 video_xpos = x;
		 video_ypos = y;
		 
		 // The old preview is removed first so that adding the new visual component later does not
		 // leave two video components in the container.
		 if (null != this.preview){
				this.remove(this.preview);
		 }
			
		 //Get service context factory
		 ServiceContextFactory serviceContextFactory = ServiceContextFactory.getInstance();
		 try {
			 //Get service context
			 serviceContext = serviceContextFactory.getServiceContexts()[0];
		 }
		 catch( Exception e) {
			 ADConstants.error("resizingVideo:RESIZE() Caught Exception", e);
		 }

		 // Get all ServiceContentHandlers
		 ServiceContentHandler[] handlers = serviceContext.getServiceContentHandlers();

		 // Just use the first one..
		 if( handlers != null && handlers.length > 0) {
			 // When no handler is found, player keeps the one found on an earlier call, so a stale
			 // player may still be used below.
			 this.player = (Player)handlers[0];
		 }
		 else {
			 if(true == ADConstants.enableDebug){
				ADConstants.warning(ADConstants.RenderingAds, "resizingVideo:Service(). No ServiceContentHandler available" );
			 }
		 }

		 if(this.player != null ) {
			 if(true == ADConstants.enableDebug){
				ADConstants.trace(ADConstants.RenderingAds, "resize:resizing(). Player not null" );
			 }
			 this.preview = (HVideoComponent)this.player.getVisualComponent();
			 this.videoFormatControl = (VideoFormatControl)((Controller)this.player).getControl("org.dvb.media.VideoFormatControl");
			 this.cEventMonitorControl = (CurrentProgramEventMonitorControl)((Controller)this.player).getControl("com.fenrovex.tv.CurrentProgramEventMonitorControl");

		 }
		 else {
			 if(true == ADConstants.enableDebug){
				ADConstants.warning(ADConstants.RenderingAds,	 "resizingVideo:resizing() Player is null" );
			 }
		 }

		 // Just insert it to the scene
		 if( this.preview != null ) {
			 if(true == ADConstants.enableDebug){
				ADConstants.trace(ADConstants.RenderingAds,	 "resizingVideo:resizing().Preview not nul" );
			 }
			 // Set before the bounds change so that toNormalSize knows the video has left full
			 // screen.
			 tonormal=true;
			 
			 // Only the video is scaled through ChangeResolution; the container is sized with the
			 // raw width and height on the next line.
			 this.preview.setBounds(ChangeResolution.changeXCoordinate(x),ChangeResolution.changeYCoordinate(y),ChangeResolution.changeXCoordinate(width),ChangeResolution.changeYCoordinate(height));
			 this.setSize(width, height);
			 this.preview.setVisible(true);
			 this.add(preview);
			 this.repaint();
		 }
		 else {
			 if(true == ADConstants.enableDebug){
			 ADConstants.warning(ADConstants.RenderingAds, "resizingVideo:resizing() Preview was null" );
			 }
		 }
		
		 if(true == ADConstants.enableDebug){
			ADConstants.trace(ADConstants.RenderingAds, " resizingVideo_resizing_streamVideo : Exit");
		 }
	 }
	   
	
		//Shrinks the preview step by step while moving it right until it reaches video_xpos
	 public void recursive(int x1,int y1,int finalx,int finaly){
		 // Each step shrinks the preview by 16 by 9 pixels and moves it 16 pixels right. This
		 // keeps the 16:9 aspect ratio; for example, 1920x1080 becomes 1904x1071 after one step.
		 tonormal=true;
		 
		  try{
			// Stops once finalx reaches video_xpos. With x starting at 0 and video_xpos at 320,
			// that takes 20 steps and ends at 1600x900. There is no check on size, so a large
			// video_xpos drives the size below zero.
			if(finalx<video_xpos){
				 Debug.trace(Debug.WATCHTV, "resizingVideo:*****************PREVIEw******************");
				add(preview);
				preview.setLocation(finalx, finaly);
				preview.setSize(x1, y1);
				this.setSize(x1, y1);
				this.repaint();
				preview.setVisible(true);
				// Give the display some time to catch up..
			   Thread.sleep( 5 );
			   // Each step adds a stack frame, so the recursion depth grows with the distance to
			   // video_xpos.
			   recursive(x1-16,y1-9, finalx+16, finaly);
			}
		 }
		 catch( Exception e) {
			   // Any failure, including an interrupted sleep, ends the animation at the current
			   // step without raising an error.
			   e.printStackTrace();
		 }
	 }
	 
	/**
	 * This method resets the video to normal size.
	 */
	 public void toNormalSize(){
		 
		 if(true == ADConstants.enableDebug){
			 ADConstants.trace(ADConstants.RenderingAds, " resizingVideo_toNormalSize : Enter");
		}
		//Remove the preview video 
		if (null != this.preview){

			// Removed before being re-fetched so the same component is not added twice by the add
			// further down.
			this.remove(this.preview);
		}
			
		//Get service context factory
		ServiceContextFactory serviceContextFactory = ServiceContextFactory.getInstance();
		try {
			//Get service context
			serviceContext = serviceContextFactory.getServiceContexts()[0];
		}
		catch( Exception e) {
			ADConstants.error("resizingVideo:toNormalSIze() Caught Exception", e);
		}

		// Get all ServiceContentHandlers
		ServiceContentHandler[] handlers = serviceContext.getServiceContentHandlers();

		// Just use the first one..
		if( handlers != null && handlers.length > 0) {
			this.player = (Player)handlers[0];
		}
		else {
			if(true == ADConstants.enableDebug){
				ADConstants.warning(ADConstants.RenderingAds, "resizingVideo:toNormalSize(). No ServiceContentHandler available" );
			}
		}

		if(this.player != null ) {
			if(true == ADConstants.enableDebug){
				ADConstants.trace(ADConstants.RenderingAds, "resizingVideo:toNormalSize(). Player not null" );
			}
			//Start the player
			this.player.start();
			//Get HVideoComponent to display video on TV screen
			this.preview = (HVideoComponent)this.player.getVisualComponent();
			//get video format control
			this.videoFormatControl = (VideoFormatControl)((Controller)this.player).getControl("org.dvb.media.VideoFormatControl");
			this.cEventMonitorControl = (CurrentProgramEventMonitorControl)((Controller)this.player).getControl("com.fenrovex.tv.CurrentProgramEventMonitorControl");

		}
		else {
			if(true == ADConstants.enableDebug){
				ADConstants.warning(ADConstants.RenderingAds, "resizingVideo:toNormalSize() Player is null" );
			}
		}
		//Set the size of the video to full screen
		if( this.preview != null ) {
			if(true == ADConstants.enableDebug){
				ADConstants.trace(ADConstants.RenderingAds, "resizingVideo:toNormalSize().Preview not nul" );
			}
			this.preview.setLocation(0, 0);
			// Uses fixed full-HD values without ChangeResolution scaling, unlike
			// resizing_streamVideo, and does not read hd_width and hd_height. Note that tonormal
			// is not reset here.
			this.preview.setSize(1920, 1080);
		
			this.setSize(1920, 1080);
			this.add(preview);
			this.repaint();
			this.preview.setVisible(true);
		}
		else {
			if(true == ADConstants.enableDebug){
				ADConstants.warning(ADConstants.RenderingAds,	 "resizingVideo:toNormalSize() Preview was null" );
			}
		}
		
		if(true == ADConstants.enableDebug){
			ADConstants.trace(ADConstants.RenderingAds, " resizingVideo_toNormalSize : Exit");
		}
	 }	
}
