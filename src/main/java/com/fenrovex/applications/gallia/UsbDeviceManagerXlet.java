/*
 * Runs a console-driven USB test application on a receiver: an on-screen menu of three labels
 * selects, by numeric key 1, 2 or 3, a short device summary, a full property and descriptor dump,
 * or an interactive unmount. The constructor builds the HAVi scene and registers for the stop key,
 * initXlet fetches the UsbManager and subscribes for reserve and device-status events, and
 * startXlet shows the scene and focuses the title label so keyPressed gets the digits. The unmount
 * path reads an index from standard input, reserves the device through a UsbProxy, and waits on a
 * shared lock until notifyUsbReserveStatusEvent posts the result. Device-status events are only
 * logged while the scene is visible, and the stop key tears the scene down and reports destruction
 * to the context.
 */
package com.fenrovex.applications.gallia;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.resourcemanager.usb.Mountable;
import com.fenrovex.resourcemanager.usb.UsbClient;
import com.fenrovex.resourcemanager.usb.UsbConnectEvent;
import com.fenrovex.resourcemanager.usb.UsbDevice;
import com.fenrovex.resourcemanager.usb.UsbDeviceStatusEvent;
import com.fenrovex.resourcemanager.usb.UsbDeviceStatusListener;
import com.fenrovex.resourcemanager.usb.UsbDisconnectEvent;
import com.fenrovex.resourcemanager.usb.UsbErrorEvent;
import com.fenrovex.resourcemanager.usb.UsbManager;
import com.fenrovex.resourcemanager.usb.UsbMountEvent;
import com.fenrovex.resourcemanager.usb.UsbProxy;
import com.fenrovex.resourcemanager.usb.UsbReserveStatusEvent;
import com.fenrovex.resourcemanager.usb.UsbReserveStatusListener;
import com.fenrovex.resourcemanager.usb.UsbUnmountEvent;
import com.fenrovex.resourcemanager.usb.descriptor.ConfigurationDesc;
import com.fenrovex.resourcemanager.usb.descriptor.EndPointDesc;
import com.fenrovex.resourcemanager.usb.descriptor.InterfaceDesc;
import com.fenrovex.resourcemanager.usb.descriptor.UsbDeviceProperties;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;
import javax.tv.xlet.XletStateChangeException;

import org.davic.resources.ResourceProxy;
import org.dvb.event.EventManager;
import org.dvb.event.UserEvent;
import org.dvb.event.UserEventListener;
import org.dvb.event.UserEventRepository;
import org.havi.ui.HComponent;
import org.havi.ui.HDefaultTextLayoutManager;
import org.havi.ui.HFlatMatte;
import org.havi.ui.HMatteException;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HVisible;
import org.havi.ui.event.HActionListener;
import org.havi.ui.event.HKeyListener;

/**
 * Acts as the listener for each source it subscribes to: USB reserve and device-status callbacks,
 * key events on its labels, and DVB user events for the stop key; it also serves as the UsbClient
 * handed to UsbProxy.
 */
public class UsbDeviceManagerXlet extends Thread implements Xlet,
		UsbClient,  UsbReserveStatusListener, UsbDeviceStatusListener,
		KeyListener, UserEventListener,HActionListener,HKeyListener
{
	/**
	 * Entries 0 to 2 hold the three option labels; keyPressed focuses the one that matches the
	 * digit pressed.
	 */
	HStaticText []button;
	/**
	 * Title label that holds focus between actions, so later key presses still reach keyPressed.
	 */
	HStaticText usb;

	/**
	 * Set only in initXlet; every display and unmount path reads the device list through it.
	 */
	UsbManager mgr;
	/**
	 * Shared by dispAllDevicesInfo and unMount; dispBasicProp uses a local of the same name
	 * instead.
	 */
	Enumeration devList;

	/**
	 * Together with reserveFailed this is the reply slot for one reserve request: unMount clears
	 * both, and the callback sets exactly one under ReserveStatusLock.
	 */
	private boolean reserveStatus = false;
	private boolean reserveFailed = false;

	/**
	 * Static, so every instance waits and notifies on the same monitor.
	 */
	private static final Object ReserveStatusLock = new Object();

	HScene scene = null;
	/**
	 * This field is static, so it holds the last key pressed across all instances.
	 */
	private static int keyCode = -1;
	/**
	 * Set in registerForListener and used by unregisterListener to remove the user-event listener.
	 */
	private EventManager eManager = null;
	/**
	 * Guards unMount against re-entry; each of its return paths puts it back to false.
	 */
	private boolean insideUnMount = false;
	/**
	 * print writes its text only when this is true.
	 */
	private final boolean debug = false;
	/** The Manager for the xlet life cycle. */
	XletContext context     = null;
	/** Variable to see if the Xlet has been destroyed.  */
	boolean destroyed = false;

	/**
	 * The scene and the stop-key listener are set up here, before initXlet, so they exist even
	 * when no XletContext is given, as in main.
	 */
	public UsbDeviceManagerXlet() {
		initGUI();
		registerForListener();
	}

	/**
	 * Lays out the three option labels at fixed coordinates and the title through
	 * ChangeResolution, makes this object the key listener of each, and adds all four to the
	 * default scene.
	 */
	private void initGUI() {

		scene = HSceneFactory.getInstance().getDefaultHScene();
		HDefaultTextLayoutManager TextElementLayoutMgr = new HDefaultTextLayoutManager();
		Font font = new Font("times",Font.BOLD,18);
		button = new HText[6];

		button[0] = new HText("1. Get Basic Properties of All Connected Devices",
				160, 360, 580, 50,
				font, Color.white, Color.red,
				TextElementLayoutMgr);

		button[0].setBackgroundMode(HVisible.BACKGROUND_FILL);
		button[0].addKeyListener(this);

		button[0].setVisible(true);

		button[1] = new HText("2. Get All Properties of All Connected Devices",
				800, 360, 580, 50,
				font, Color.white, Color.red,
				TextElementLayoutMgr);

		button[1].setBackgroundMode(HVisible.BACKGROUND_FILL);
		button[1].addKeyListener(this);
		button[1].setVisible(true);

		button[2] = new HText("3. Unmount Request",
				1450, 360, 300, 50,
				font, Color.white, Color.red,
				TextElementLayoutMgr);

		button[2].setBackgroundMode(HVisible.BACKGROUND_FILL);
		button[2].addKeyListener(this);
		button[2].setVisible(true);

		usb = new HText("Device Manager - Please use kermit console to see the output");

		// Only x and y go through ChangeResolution; width and height stay fixed at 700 by 40.
		usb.setBounds(ChangeResolution.changeXCoordinate(550),
				ChangeResolution.changeYCoordinate(80),
				700, 40);

		usb.setBackground(Color.red);
		usb.setForeground(Color.white);
		usb.setFont(new Font("times",Font.BOLD,22));
		usb.setBackgroundMode(HVisible.BACKGROUND_FILL);
		usb.setVisible(true);
		usb.addKeyListener(this);

		button[0].setVisible(true);
		scene.add(usb);
		scene.add(button[0]);
		scene.add(button[1]);
		scene.add(button[2]);

		// HFlatMatte data is an opacity between 0 and 1, so 0.6 leaves the option labels partly
		// transparent; if the platform rejects a matte the exception is printed and the labels
		// stay as they are.
		HFlatMatte m = new HFlatMatte();
		m.setMatteData(0.6f);
		try {
			((HComponent) button[0]).setMatte(m);
			((HComponent) button[1]).setMatte(m);
			((HComponent) button[2]).setMatte(m);
		} catch (HMatteException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds one buffer per device with its header, type, mount points, a recursive file listing
	 * of each mounted point and then its descriptor tree, and prints each buffer before moving to
	 * the next device; devices are counted from 1.
	 */
	private void dispAllDevicesInfo() {

		devList = mgr.getUsbDevices();

		if ((devList != null) && (devList.hasMoreElements() == true)) {
			UsbDevice dev;
			int count = 1;
			while (devList.hasMoreElements()) {
				dev = (UsbDevice) devList.nextElement();

				StringBuffer sb = new StringBuffer();

				System.out.println("\n\n---------------------------------------------------------------------------------------\n");
				sb.append("\t\t\t Begin - Properties for ").append(dev.getDeviceName()).append("\n---------------------------------------------------------------------------------------\n\n");
				sb.append("\nDevice : ").append(count)
				.append("\nName : ").append(dev.getDeviceName())
				.append("\nType of Device : ").append(getUSBStr(dev.getDeviceType()))
				.append("\nMountable : ").append(dev.isMountable());

				if (dev instanceof Mountable) {

					int numMntPnts = ((Mountable) dev).getTotalMntPnts();
					sb.append("\nNumber of mount points : ").append(numMntPnts);
					// For each mount point
					for (int i = 1; i <= numMntPnts; i++) {
						boolean isMntd = ((Mountable) dev).isMounted(i);
						sb.append("\nIs mount location  ").append(i).append(" mounted ").append(" : ").append(isMntd);
						if (isMntd) {
							int lun = ((Mountable) dev).getLUN(i);

							sb.append("\nLUN").append(" : ");
							// A negative LUN is reported as not available rather than printed as a
							// number.
							if(lun<0)
								sb.append("Info not available");
							else
								sb.append(lun);

							String shortPath = ((Mountable) dev)
							.getMountLocation(i);
							sb.append("\nMount Location ").append(i)
							.append(" : ").append(shortPath);

							File startingDir = new File(shortPath);
							try {
								// The list is depth-first: each entry is followed by everything
								// below it, so a root holding folder a (with file b) and file c,
								// listed in that order, gives a, b, c.
								List<File> filesInDir = getFileListing(startingDir); 
								
								// The count of top-level entries only picks the header text; the
								// rows come from filesInDir.
								int len = startingDir.listFiles().length;
								if(len>0)
									sb.append("\nFiles ");
								else
									sb.append("\nNo dir or files");

								sb.append("File/Dir \t Size in bytes \tModified time \t\t\t Name\n");
								sb.append("------------------------------------------------------------------------------------------\n");
								for(File f: filesInDir){
			
									if(f.isFile())
										sb.append("F\t\t");
									else
										sb.append("D\t\t");
									
									sb.append(f.length()).append("\t\t")
									.append(new Date(f.lastModified())).append("\t")
									.append(f.getName()).append("\n");
									
									// A non-empty folder gets a "Files in" line with its absolute
									// path; its entries follow in the flattened list.
									if(f.isDirectory()){
										if(f.listFiles().length!=0){
											sb.append("\n").append("Files in ").append(f.getAbsolutePath()).append("\n\n");
										}
									}
									
								}
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							}

						}// isMntd ends

					} // for loop ends
				}//Mountable
				// The descriptor tree goes after the mount data and before the closing banner, in
				// the same buffer.
				displayDeviceProperties(dev.getDeviceName(),sb);
				sb.append("\n\n---------------------------------------------------------------------------------------\n");
				sb.append("\t\t\t End - Properties for ").append(dev.getDeviceName()).append("\n---------------------------------------------------------------------------------------\n\n");
				System.out.println(sb.toString());
				count++;

			}//while
		} else {
			System.err.println
			("***************No Devices************* ");
		}

	}
	/**
	 * Recursively flattens a folder into a raw list; a null start is logged and yields an empty
	 * list, and anything that is not a regular file is treated as a folder and descended into.
	 */
	private List getFileListing(File aStartingDir) throws FileNotFoundException {
	    List result = new ArrayList();
	    if(null == aStartingDir){
	    	Debug.error("aStartingDir is null");
	    	return result;
	    }
	    File[] filesAndDirs = aStartingDir.listFiles();
	    List filesDirs = Arrays.asList(filesAndDirs);
	    Iterator filesIter = filesDirs.iterator();
	    File file = null;
	    while ( filesIter.hasNext() ) {
	      file = (File)filesIter.next();
	      result.add(file); //always add, even if directory
	      if ( ! file.isFile() ) {
	        //must be a directory
	        //recursive call!
	        List deeperList = getFileListing(file);
	        result.addAll(deeperList);
	      }

	    }
	    return result;
	  }

	/**
	 * Collects every device into one buffer printed once at the end; mountability here is decided
	 * by instanceof Mountable, and a mount location is shown only for points that report mounted,
	 * otherwise "None".
	 */
	private void dispBasicProp() {
		print("UsbDeviceManagerXlet:dispBasicProp:enter");
		Enumeration devList = mgr.getUsbDevices();
		if ((devList != null)&&(devList.hasMoreElements()==true))
		{
			UsbDevice dev;
			int count = 1;
			StringBuffer text = new StringBuffer("");
			while (devList.hasMoreElements()) {
				dev = (UsbDevice) devList.nextElement();
				text.append("\n").append(count).append(" - Device Name : ")
				.append(dev.getDeviceName()).append("\n\t\t")
				.append("Type : ").append(
						getUSBStr(dev.getDeviceType()))
						.append("\n\t\t").append("Is mountable : ");

				if (dev instanceof Mountable) {
					text.append("Yes");
					text.append("\n\t\t").append(
					"Number of mount points : ");

					int numMntPnts = ((Mountable) dev).getTotalMntPnts();
					text.append(numMntPnts);

					if (numMntPnts > 0) {
						for (int i = 1; i <= numMntPnts; i++) {
							text.append("\n\t\t")
							.append("Mount Point ")
							.append(i)
							.append(" - ")
							.append(
							"\t")
							.append(
							"Is Mounted : ");
							if (((Mountable) dev).isMounted(i))
								text.append("Yes");
							else
								text
								.append("No ");

							text.append(
							"\t\tLocation ")
							.append(" : ");
							if (((Mountable) dev).isMounted(i))
								text
								.append(((Mountable) dev)
										.getMountLocation(i));
							else
								text.append("None");

						}
					}
					text.append("\n\n");

				} else {
					text.append("No ");
					text.append("\n\n");
				}
				count++;

			}
			System.out.println(text.toString());
			print("UsbDeviceManagerXlet:dispBasicProp:exit");
		} else {
			System.err.println("***************No Devices************* ");
		}

	}

	/**
	 * Looks the device up by name; with no properties it appends a note and stops, otherwise it
	 * appends the device descriptor and then walks each configuration, which in turn walks its
	 * interfaces and their endpoints.
	 */
	private void displayDeviceProperties(String deviceName,StringBuffer text){
		UsbDeviceProperties prop = mgr.getDeviceProperties(deviceName);
		if(prop==null){
		    text.append("Null properties returned");
			return;
		}
		text.append("\n\n\t\t\t\t\t\t\t\tDevice Descriptor\n");
		text.append("---------------------------------------------------------------------------------------\n");
		text.append("\nManufacturer Name - "+prop.getManufacturerName());
		text.append("\nSerial # - "+prop.getSerialNum());
		text.append("\nProduct Name - "+prop.getProductName());
		text.append("\nLength - "+prop.getLength());
		text.append("\nDescriptor Type - "+prop.getDescType());
		text.append("\nUSB versoin # - "+prop.getUsbSpecNum());
		text.append("\nMax Packet Size - "+prop.getMaxPacketSize());
		text.append("\nDevice Release # - "+prop.getDevReleaseNum());
		text.append("\nManufacturer Index - "+prop.getManufacturerIndex());
		text.append("\nProdcut Index - "+prop.getProductIndex());
		text.append("\nSerial # Index - "+prop.getSerialNumIndex());
		text.append("\nProduct ID - "+prop.getProductId());
		text.append("\nVedor ID - "+prop.getVendorId());
		text.append("\nDevice class - "+prop.getDevClass());
		text.append("\nDevice Sub Class - "+prop.getDevSubClass());
		text.append("\nDevice Protocol - "+prop.getDevProtocol());
		text.append("\nNumber of configurations - "+prop.getNumConfigurations());
		ConfigurationDesc []config = prop.getConfigurationDesc();
		// A count mismatch is only noted; the loop follows the array length, not the reported
		// count.
		if(config.length != prop.getNumConfigurations())
			text.append("\nError: Data mismatch in prop.getNumConfigurations()");

		//For each configuration descriptor
		for(int i=0,len = config.length; i<len; i++){
			text.append("\n\n\t\t\t\t\t\t\t\tConfiguration Descriptor - "+(i+1)+"\n");
			text.append("---------------------------------------------------------------------------------------\n");
			dispConfigDesc(config[i],text);
		}
	}

	/**
	 * Appends one configuration's fields and then each of its interface descriptors, numbered from
	 * 1.
	 */
	private void dispConfigDesc(ConfigurationDesc configDesc,StringBuffer text){
		text.append("\nLength - "+configDesc.getLength());
		text.append("\nDescriptor Type - "+configDesc.getDescType());
		text.append("\nTotal Length - "+configDesc.getTotalLength());
		text.append("\nConfig Value - "+configDesc.getConfigValue());
		text.append("\nConfig Index - "+configDesc.getConfigIndex());
		text.append("\nAttributes - "+configDesc.getAttributes());
		text.append("\nMax Power - "+configDesc.getMaxPower());
		text.append("\nNumber of interfaces - "+configDesc.getNumInterfaces());

		InterfaceDesc []iDesc = configDesc.getInterfaceDesc();
		if(iDesc.length != configDesc.getNumInterfaces())
			text.append("\nError: Data mismatch in configDesc.getNumInterfaces()");
		//For each interface descriptor
		for(int j=0,len2 = iDesc.length; j<len2; j++){
			text.append("\n\n\t\t\t\t\t\t\t\tInterface Descriptor - "+(j+1)+"\n");
			text.append("---------------------------------------------------------------------------------------\n");
			dispIntefaceDesc(iDesc[j],text);
		}
	}

	/**
	 * Appends one interface's fields and then each of its endpoint descriptors, numbered from 1.
	 */
	private void dispIntefaceDesc(InterfaceDesc iDesc,StringBuffer text){
		text.append("\nLength - "+iDesc.getLength());
		text.append("\nDescriptor Type - "+iDesc.getDescType());
		text.append("\nInterface # - "+iDesc.getInterfaceNum());
		text.append("\nAlternate Setting - "+iDesc.getAltSetting());
		text.append("\nInterface Class - "+iDesc.getInterfaceClass());
		text.append("\nInterface Sub Class - "+iDesc.getInterfaceSubClass());
		text.append("\nInterface Protocol - "+iDesc.getInterfaceProtocol());
		text.append("\nInterface Index - "+iDesc.getInterfaceIndex());
		text.append("\nNumber of Endpoints - "+iDesc.getNumEndpoints());

		EndPointDesc []epDesc = iDesc.getEndPointDesc();
		// This message goes straight to standard output rather than into text, so it appears
		// before the device's block, which is printed only when the buffer is complete.
		if(epDesc.length != iDesc.getNumEndpoints())
			System.out.println("\nError: Data mismatch in iDesc.getEndPointDesc()");
		//For each end point descriptor
		for(int k=0,len3 = epDesc.length; k<len3; k++){
			text.append("\n\n\t\t\t\t\t\t\t\tEnd Point Descriptor - "+(k+1)+"\n");
			text.append("---------------------------------------------------------------------------------------\n");
			dispEndPointDesc(epDesc[k],text);
		}
	}
	/**
	 * Leaf of the descriptor walk: appends the endpoint's fields, with nothing nested below it.
	 */
	private void dispEndPointDesc(EndPointDesc epDesc,StringBuffer text){
		text.append("\nLength - "+epDesc.getLength());
		text.append("\nDesc Type - "+epDesc.getDescType());
		text.append("\nEnd Point Address - "+epDesc.getEndpointAddress());
		text.append("\nAttributes - "+epDesc.getAttributes());
		text.append("\nMax Packet Size - "+epDesc.getMaxPacketSize());
		text.append("\nInterval - "+epDesc.getInterval());
	}

	  /**
	   * Lists every mounted point, reads a choice from the console, checks it, reserves the device
	   * and unmounts and releases only if the reservation succeeds; it blocks the calling thread
	   * both on console input and on the reservation answer.
	   */
	  private void unMount()
	  {
		  if(insideUnMount)
		  {
			  print("already in unmount");
			  return;
		  }
		  insideUnMount = true;
			devList = mgr.getUsbDevices();
			System.err.println("\nAvailable Devices ... \n");
			if((devList!=null)&&(devList.hasMoreElements()==true)) {
				UsbDevice dev;
				int count = 0;
				// Each entry is a USBPair for one mounted point, so a device with two mounted
				// points contributes two entries.
				Vector matches = new Vector();
				while(devList.hasMoreElements()) {
					dev = (UsbDevice) devList.nextElement();
					if (dev.isMountable()) {
						Mountable mntDev = (Mountable) dev;
						// For each mount point
						for (int i = 1; i <= mntDev.getTotalMntPnts(); i++) {
							if (mntDev.isMounted(i)) {
								USBPair up = new USBPair();
								up.deviceName= dev.getDeviceName();
								up.mntLoc = mntDev.getMountLocation(i);
								up.device = dev;
								up.mntIndex = i;
								matches.add(up);
							}
						}
					}
					count++;
				}
				if (matches.isEmpty() == true) {
					System.err.println("******************No Devices to unmount*****************");
					insideUnMount = false;
					return;
				}

				Iterator it = matches.iterator();
				// Indices are printed from 0 so they match matches.get: with two entries listed as
				// 0 and 1, typing 1 picks the second.
				count=0;
				while(it.hasNext()) {
					USBPair up = (USBPair) it.next();
					System.out.println(count + " - Device = " +
							up.deviceName+" "+"& Mount Location = " +
							up.mntLoc);
					count++;
				}


				System.err.println("\nEnter the index of the above pair to unmount\n");
				// Input comes from standard input, that is the console, not from the remote.
				BufferedReader br = new BufferedReader
				(new InputStreamReader(System.in));
				String input=null;
				try {
					input = br.readLine();
					if((input==null)||(input.equals("")))
					{
						System.err.println("*****************Invalid  input ***********************\n\n\n\n");
						insideUnMount = false;
						return;
					}

					// Any non-numeric text throws NumberFormatException, which is caught below.
					int ind = Integer.parseInt(input.trim());

					// Both bounds are checked before matches.get is reached.
					if(ind<0 || ind>(matches.size()-1)) {
						System.err.println("*****************Invalid  index ***********************\n\n\n\n");
						insideUnMount = false;
						return;
					}
					USBPair up = (USBPair) matches.get(ind);
					Mountable m = (Mountable) up.device;
					// Rechecked because the mount state can change while the console waits for
					// input.
					if(m.isMounted(up.mntIndex)==false){
						System.err.println("************ Device not mounted ***********************\n\n\n\n");
						insideUnMount = false;
						return;
					}

					// Both flags are cleared before reserve so an answer left from an earlier
					// request cannot end the wait below early.
					reserveStatus = false;
					reserveFailed = false;
					UsbProxy proxy = new UsbProxy (this) ;
					proxy.reserve(up.device);

					// Blocks until notifyUsbReserveStatusEvent sets reserveStatus or reserveFailed
					// and calls notifyAll. The flags are tested while holding the monitor.
					synchronized (ReserveStatusLock) {
						// The flags are read under the lock they are set under, so an answer that
						// arrives before wait starts is still seen and no wakeup is lost.
						while (reserveStatus == false && reserveFailed == false) {
							try {
								ReserveStatusLock.wait();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}

					// On failure nothing more is done here; the reason was already printed by the
					// callback.
					if (reserveStatus) {
						proxy.unMount(up.deviceName,up.mntLoc);
						proxy.release(up.device);
					}
				}catch(NumberFormatException e) {
					System.err.println("*****************Invalid  input ***********************\n\n\n\n");
				}catch(IOException e) {
					e.printStackTrace();
				}

			} else {
				System.err.println
				("******************No Devices to unmount*****************");
			}
			// Reached after the normal path and after either caught exception, so the guard is
			// cleared for the next request.
			insideUnMount = false;

	  }

	  /**
	   * One mounted point of a device: the device, its name, its 1-based mount index and its
	   * location, kept together so the chosen entry can be rechecked and unmounted.
	   */
	  class USBPair {
	    public String deviceName = null,mntLoc=null;
	    public UsbDevice device = null;
	    public int mntIndex=0;
	  }
	  /**
	   * Any status other than 1, including values not listed above, counts as failure and ends the
	   * wait in unMount.
	   */
	  public void notifyUsbReserveStatusEvent(UsbReserveStatusEvent event)
	  {
		  print("***** Recieved Usbreservestatus Event With Status := " +
				  event.getStatus());

		  // 1 = success, 4 = device does not exist, 3 = permission unavailable, 2 = priority denial
		  if (event.getStatus() == 4)
		  {
			  System.err.println("DEVICE_NOT_EXISTS********** ");
		  }
		  else if (event.getStatus() == 3)
		  {
			  System.err.println("PERMISSION_UNAVAILABLE********** ");
		  }
		  else if (event.getStatus() == 2)
		  {
			  System.err.println("PRIORITY_DENIAL********** ");
		  }
		  // Set before notifyAll so that the woken waiter sees the answer when it retests the loop
		  // condition.
		  synchronized (ReserveStatusLock) {
			  if (event.getStatus() == 1)
				  reserveStatus = true;
			  else
				  reserveFailed = true;
			  ReserveStatusLock.notifyAll();
		  }

	  }

	  /**
	   * Drops events while the scene is hidden, that is after pauseXlet or destroyXlet; otherwise
	   * it logs by event subtype.
	   */
	  public void notifyUsbDeviceStatusEvent(UsbDeviceStatusEvent event)
	  {
		  if(!scene.isVisible())
			  return;
		  System.err.println("\n\n ***** RECIEVED USBEVENT AT DeviceManagerApplication *****"+
				  event.getEventType());

		  if(((Object)event) instanceof UsbConnectEvent)
		  {
			  UsbConnectEvent connect=(UsbConnectEvent)(Object)event;
			  System.err.println("UsbDeviceManagerXlet:CONNECT EVENT : Manufacturer's Name  :="+
					  connect.getManufacturerName());

		  }
		  else if(event instanceof UsbMountEvent)
		  {
			  UsbMountEvent mount=(UsbMountEvent)event;

			  System.err.println("\nUsbDeviceManagerXlet:MOUNT EVENT FOR DEVICE :="+
					  ((UsbDeviceStatusEvent)mount).getDevice().getDeviceName()+
					  "   Device Type :"+getUSBStr(((UsbDeviceStatusEvent)mount).getDevice().getDeviceType()));

			  String[] mountPnts = mount.getMntPnts();
			  int[] luns = mount.getLUNs();
			  // luns is read with the same index as mountPnts, so when present it must be at least
			  // as long.
			  for(int i=0;i<mountPnts.length;i++)
			  {
				  System.err.print("\n #Partition : "+(i+1));
				  if(luns!=null)
					  System.err.print(" #LUN : "+luns[i]);
				  System.err.println(" #Mount point : "+mountPnts[i]);
			  }
		  }
		  else if(event instanceof UsbUnmountEvent)
		  {

			  UsbUnmountEvent unMount=(UsbUnmountEvent)event;

			  System.err.println("\nUsbDeviceManagerXlet:UNMOUNT EVENT FOR DEVICE := "+
					  ((UsbDeviceStatusEvent)unMount).getDevice().getDeviceName()+
					  "Device Type:"+getUSBStr(((UsbDeviceStatusEvent)unMount).getDevice().getDeviceType()));

			  String[] mountPnts = unMount.getMntPnts();
			  int[] luns = unMount.getLUNs();
			  // Same layout as the mount case: partitions numbered from 1, with a LUN only when
			  // the array is present.
			  for(int i=0;i<mountPnts.length;i++)
			  {
				  System.err.print("\n #Partition : "+(i+1));
				  if(luns!=null)
					  System.err.print(" #LUN : "+luns[i]);
				  System.err.println(" #Mount point : "+mountPnts[i]);
			  }
		  }
		  else if(event instanceof UsbDisconnectEvent)
		  {
			  UsbDisconnectEvent disconnect=(UsbDisconnectEvent)event;
			  System.err.println("\nUsbDeviceManagerXlet:DISCONNNECT EVENT FOR DEVICE "+
					  disconnect.getDevice().getDeviceName()+
					  " Device Type :"+getUSBStr(disconnect.getDevice().getDeviceType()));

		  }
		  else if(event instanceof UsbErrorEvent)
		  {
			  UsbErrorEvent err=(UsbErrorEvent)event;
			  System.err.println("UsbDeviceManagerXlet:Error event generated for device  Device Name :"+
					  ((UsbDeviceStatusEvent)err).getDevice().getDeviceName()+
					  " Error Message :"+err.getErrorMessage());

		  }
	  }

	  public void notifyRelease(ResourceProxy proxy) {

	  }

	  /**
	   * Maps a device type code to a label, for example 2 gives "USB HID"; any code other than 0,
	   * 1 or 2 gives "Invalid".
	   */
	  private String getUSBStr(int id) {
		  String result = "Invalid";
		  switch(id) {
		  case 0:
			  result = "USB MSC";
			  break;
		  case 1:
			  result = "USB PTP";
			  break;
		  case 2:
			  result = "USB HID";
			  break;
		  }
		  return result;
	  }

	  public void release(ResourceProxy proxy) {
	  }

	  /**
	   * Returning false declines the resource framework's request to give up a reservation.
	   */
	  public boolean requestRelease (ResourceProxy proxy, Object requestData) {
		  return false;
	  }

	  /**
	   * Hides the scene and unregisters listeners first, printing any exception so the scene is
	   * still emptied and disposed afterwards; the forced flag does not change what is done.
	   */
	  public   synchronized void destroyXlet(boolean forced) throws
	  javax.tv.xlet.XletStateChangeException {

		  try{
			  if(null != scene)
				  scene.setVisible(false);
			  unregisterListener();
		  }
		  catch(Exception e){
			  e.printStackTrace();
		  }
		  if(scene!=null)
		  {
			  scene.removeAll() ;
			  scene.dispose();
		  }
	  }

	  /**
	   * Both references are checked because either can be unset, for example when initXlet never
	   * ran.
	   */
	  public void unregisterListener(){
		  if(null != eManager)
			  eManager.removeUserEventListener(this);

		  if(null != mgr)
		  {
			  mgr.removeUsbDeviceStatusListener(this);
			  mgr.removeUsbReserveStatusListener(this);
		  }
	  }

	  /**
	   * The context may be null when started from main, which userEventReceived allows for.
	   */
	  public   void initXlet(XletContext context) throws javax.tv.xlet.XletStateChangeException  {

		  this.context = context;

		  // The manager is obtained only here, so main() runs initXlet too.
		  mgr = UsbManager.getInstance();

		  mgr.addUsbReserveStatusListener(this);
		  mgr.addUsbDeviceStatusListener(this);

	  }

	  /**
	   * Hiding the scene also makes notifyUsbDeviceStatusEvent ignore events until startXlet shows
	   * it again.
	   */
	  public   void pauseXlet() {
		  scene.setVisible(false);
	  }

	  /**
	   * Focus on the title label is what routes the next key press to keyPressed.
	   */
	  public   void startXlet() throws javax.tv.xlet.XletStateChangeException {
		  scene.setVisible(true);
		  usb.requestFocus();

	  }


	  /**
	   * Runs the xlet without an application manager, with a null context; startXlet is called
	   * directly after initXlet.
	   */
	  public static void main(String[] args) throws javax.tv.xlet.XletStateChangeException {
		  UsbDeviceManagerXlet xlet = new UsbDeviceManagerXlet();
		  xlet.initXlet(null);
		  xlet.startXlet();
	  }

      /**
       * Called from the constructor; the repository holds all numeric keys plus the stop key,
       * though userEventReceived acts only on the stop key and the digits are handled by
       * keyPressed.
       */
      public final void registerForListener()
      {
			eManager         = EventManager.getInstance();
			UserEventRepository localUserEventRepository = new UserEventRepository("DeviceManagerXlet");
			localUserEventRepository.addAllNumericKeys();
			// key event family, key pressed, stop-application code 601
			localUserEventRepository.addUserEvent(new UserEvent(this, 1, KeyEvent.KEY_PRESSED, 601, -1, 0L));
			eManager.addUserEventListener(this, localUserEventRepository);
      }

      /**
       * The stop key destroys the xlet and, when a context exists, reports it destroyed; failures
       * in destroyXlet are printed and the report still goes out.
       */
      public void userEventReceived(UserEvent userEvent)
      {
    	  int code = userEvent.getCode();
          if( code == 601)
          {
        	  try{
        		  destroyXlet(true);
        	  }
        	  catch(Exception e){
        		  e.printStackTrace();
        	  }
        	  if(null != context)
        		  context.notifyDestroyed();
          }
      }

		public void focusGained(FocusEvent event) {
		}

		public void focusLost(FocusEvent event) {
		}

		public void actionPerformed(ActionEvent event)  {
		}


	/**
	 * Moves focus to the matching option label, runs that option on the thread that delivered the
	 * key, then returns focus to the title label; any other key is ignored.
	 */
	public void keyPressed(KeyEvent event) {
		keyCode = event.getKeyCode();
		if (keyCode == KeyEvent.VK_1) {
			button[0].requestFocus();
			dispBasicProp();
			usb.requestFocus();
			System.out
					.println("Press Menu Key to exit and switch to Menu Application");
		} else if (keyCode == KeyEvent.VK_2) {
			button[1].requestFocus();
			dispAllDevicesInfo();
			usb.requestFocus();
			System.out
					.println("Press Menu Key to exit and switch to Menu Application");
		} else if (keyCode == KeyEvent.VK_3) {
			button[2].requestFocus();
			unMount();
			usb.requestFocus();
			System.err.print("*****Select option from Remote Key  ****OR ****");
			System.out
					.println("Press Menu Key to exit and switch to Menu Application");
		}
	}
	public void keyReleased(KeyEvent event) {
		return;
	}
	public void keyTyped(KeyEvent event) {
	}

	/**
	 * Debug trace that writes to standard output only when the debug flag is set.
	 */
	private void print(String txt) {
		if(debug)
			System.out.println(txt);
	}
}
