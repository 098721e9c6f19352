/*
 * Plays a media file inside a HAVi container through JMF. playvideo builds a file URL, creates a
 * Player, and blocks in realizeAndWait until the player is realized or closed. It then takes the
 * visual component, sizes it and this container to 400x300, adds it, and starts playback. One
 * shared instance sits in videoobj and is returned by getInstance. Failures are printed rather
 * than thrown to the caller.
 */
package com.fenrovex.applications.autoscan;

import com.fenrovex.applications.util.Debug;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.net.URL;

import javax.media.Controller;
import javax.media.ControllerClosedEvent;
import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.Manager;
import javax.media.RealizeCompleteEvent;
import javax.media.Player;

import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HVideoComponent;

public final class displayvideo extends HContainer{ 

    /**
     * Created eagerly at class load, so getInstance needs no null check and returns the same
     * container on every call.
     */
    public static displayvideo videoobj=new displayvideo();

    private Player player=null;

    /**
     * Stays null unless the player reaches Realized; video is shown only when this is non-null.
     */
    protected transient HVideoComponent preview=null;

    protected HScene hScene;

    public URL videourl;

    public static displayvideo getInstance(){

	if(Debug.enableDebug)
	    Debug.trace(Debug.WATCHTV, "resize _ getInstance");

	return videoobj;
    }

    public void playvideo()throws IOException{
	System.out.println("I am  in playvideo function Now !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
	try{  
	    Debug.trace(Debug.WATCHTV, "************reading video url********************");
	    videourl=new URL("file:///root/R01USTX000062/lib/images/sample_1.m2ts");
	    Debug.trace(Debug.WATCHTV, "************after reading video url********************");
	    try{
	    player = Manager.createPlayer(videourl);
	    // Blocks the calling thread until realization completes or the controller closes.
	    realizeAndWait((Controller) player);
	    }
	    catch(Exception createex){
		System.out.println("problem with createPlayer~~~~~~~~~~~~~~~~~~~~~~~");
		createex.printStackTrace();
	    }
	    Debug.trace(Debug.WATCHTV, "************after reading url to player********************");
	    try {
		// A state below Realized here means realizeAndWait returned because the controller closed,
		// so there is no visual component to take.
		if (player.getState() >= Controller.Realized)
		    preview = (HVideoComponent) player.getVisualComponent();
	    }
	    catch (Exception ex) {
		System.out.println("Problem with hvideo component");
		ex.printStackTrace();
	    }
	    
	    Debug.trace(Debug.WATCHTV, "******after adding get visual component top review****************");
	    if(preview != null)  {
		if(Debug.enableDebug) {
		    Debug.trace(Debug.WATCHTV, "resize:resizing().Preview not nul");
		}
		Debug.trace(Debug.WATCHTV, "adding video");
		((Component) preview).setLocation(10,10);
		((Component) preview).setSize(400,300);
		((Component) this).setSize(400,300);
		((Container) this).add(preview);
		player.start();
		((Component) preview).setVisible(true);
		Debug.trace(Debug.WATCHTV, "exit video");
	    }
	    else {
		if(Debug.enableDebug)
		    Debug.warning(Debug.WATCHTV, "resize:resizing() Preview was null");
	    }
	    
	}catch (Exception ex){
	    Debug.trace(Debug.WATCHTV, "No media player found");
	    ex.printStackTrace();
	}
    }

    private static void realizeAndWait(Controller controller) throws InterruptedException {
	// The one-element array lets the anonymous listener set a flag the method reads, and it also
	// serves as the monitor for wait and notifyAll.
	final boolean[] done = new boolean[1];
	ControllerListener listener = new ControllerListener() {
	    public void controllerUpdate(ControllerEvent event) {
		if (event instanceof RealizeCompleteEvent || event instanceof ControllerClosedEvent) {
		    synchronized (done) {
			done[0] = true;
			done.notifyAll();
		    }
		}
	    }
	};
	// Added before realize() so an early RealizeCompleteEvent is not missed.
	controller.addControllerListener(listener);
	try {
	    controller.realize();
	    synchronized (done) {
		// The state check covers realization that finished before the lock was taken, and the loop
		// repeats the wait after any wakeup that left the flag unset.
		while (!done[0] && controller.getState() < Controller.Realized)
		    done.wait();
	    }
	} finally {
	    // Removed in finally so the listener does not outlive the call, even if the wait is
	    // interrupted.
	    controller.removeControllerListener(listener);
	}
    }

}
