/*
 * Builds and shows a full-screen card payment form on the default HAVi scene, held as a lazily
 * created single instance. Construction fetches the default HScene and loads three images through
 * a MediaTracker, so the images are ready before initgui places labels, disabled entry fields,
 * icons and a PAY NOW button at fixed pixel positions. Nothing is visible until initgui runs, and
 * closescreen only hides the scene.
 */
package com.fenrovex.applications.Rendering;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import org.havi.ui.HContainer;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HTextButton;

public class Purchase extends HContainer {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the single instance that getInstance creates on its first call and returns on every
	 * later call.
	 */
	public static Purchase purchase_product = null;
	
	public HScene purchase_scene;
	public HSceneFactory fact = HSceneFactory.getInstance();

	private HSinglelineEntry creditcardnumber; 
	private HSinglelineEntry username; 
	private HSinglelineEntry expiryday; 
	private HSinglelineEntry expirymonth; 
	private HSinglelineEntry expiryyear; 
	private HSinglelineEntry cvv; 
	private HTextButton submit; 

	

	private Image image1;
	private Image image2;
	private Image image3;

	private HStaticText credit;
	private HStaticText name;
	private HStaticText expiry;
	private HStaticText cvv_lab;
	private HStaticText payment;
	private HStaticText exit;

	Font textfont = new Font("Tiresias", Font.PLAIN,20);
	Font headingfont = new Font("Tiresias", Font.BOLD | Font.ITALIC, 50);
	Font labelfont = new Font("Tiresias", Font.BOLD, 40);
	Font exit_text = new Font("Tiresias", Font.BOLD, 20);
	Font submitfont = new Font("Tiresias", Font.BOLD, 30);

	int xLbl = 600; // x
	int fields = 8;
	int xCor = xLbl + 400; // x position of input text field
	int yCor = 250; // Starting position from top of the page
	int textHeight = 45;
	int textWidth = 300; // width of text entry fields
	int textWidthShort = 90; // width of some of the text fields
	int horizontalGap = 10;
	int verticalGap = 30; // vertical space between the widgets.
	
	int btnNo = 1;

	public String crNumber = "creditcardnumber";
	public static Purchase getInstance(){
		if (purchase_product == null)
		{
			purchase_product = new Purchase();
		}
		return purchase_product;
	}
	private Purchase(){
		// The scene must be fetched before getImages runs, because the MediaTracker is built on
		// purchase_scene.
		purchase_scene = fact.getDefaultHScene();
		getImages();
	}
	/**
	 * Gets the Images from the library to draw on the screen.
	 */
	public void getImages(){
		if(ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " Purchase_getImages() : Enter");
		try{
			// Relative paths resolve against the process working directory, so the application
			// must start where ./lib/images exists.
			image1 = Toolkit.getDefaultToolkit().createImage("./lib/images/visa1.jpg");
			image2 = Toolkit.getDefaultToolkit().createImage("./lib/images/verified_visa.jpeg");
			image3 = Toolkit.getDefaultToolkit().createImage("./lib/images/red-dot.png");

			MediaTracker mediaTracker = new MediaTracker(purchase_scene);
			mediaTracker.addImage(image1, 1);
			mediaTracker.addImage(image2, 2);
			mediaTracker.addImage(image3, 3);
			// Blocks until all three images finish loading or fail; a failed image does not throw
			// here, so an icon may show nothing.
			mediaTracker.waitForAll();
		}
		catch (Exception e)
		{
			// An interrupted wait ends up here and is passed to ADConstants.error, and
			// construction still completes with images that may not be loaded.
			ADConstants.error("Exception occured while loading image",e);
		}
		if(ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " Purchase_getImages() : Exit");
	}
	
	public void initgui()
	{
		if(ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " Purchase_initgui() : Enter");
		HStaticText header = new HStaticText();
		
		header.setTextContent("PAYMENT GATEWAY", 7);
		header.setFont(headingfont);
		header.setBounds(660,100,800,100);
		header.setForeground(Color.black);
		// Sets the scene to a 1920x1080 frame; every bounds value below is an absolute pixel
		// position within it.
		purchase_scene.setBounds(0, 0, 1920, 1080);
		purchase_scene.setBackground(Color.LIGHT_GRAY);
		purchase_scene.setBackgroundMode(1);
		creditcardnumber = textbox();
		creditcardnumber.setTextContent("",7);
		// Each entry field is disabled right after creation, so the form shows empty boxes that
		// cannot take input.
		creditcardnumber.setEnabled(false);
		creditcardnumber.setBounds(900,300,300,45);
		btnNo++;
		username = textbox();
		username.setTextContent("",7);
		// Only username also has edit mode turned off, overriding the true set in textbox.
		username.setEditMode(false);
		username.setEnabled(false);
		username.setBounds(900,400,300,45);
		btnNo++;
		expiryday = textbox();
		expiryday.setTextContent("",7);
		expiryday.setEnabled(false);
		// The three expiry boxes sit side by side at x = 900, 1000 and 1100, each 100 wide, so
		// they touch with no gap.
		expiryday.setBounds(900,500,100,45);
		expirymonth = textbox();
		expirymonth.setTextContent("",7);
		expirymonth.setBounds(1000,500,100,45);
		expirymonth.setEnabled(false);
		expiryyear = textbox();
		expiryyear.setTextContent("",7);
		expiryyear.setBounds(1100,500,100,45);
		expiryyear.setEnabled(false);
		btnNo++;
		cvv = textbox();
		cvv.setTextContent("", 7);
		cvv.setEnabled(false);
		cvv.setBounds(900,600,300,45);

		HStaticIcon logoicon = new HStaticIcon(image1,900,700,300,50);
		logoicon.setBounds(900, 700,300,50);
		// setBounds after the constructor wins, so tick ends up at y 50, not the y 300 passed to
		// the constructor.
		HStaticIcon tick = new HStaticIcon(image3,1700,300,100,100);
		tick.setBounds(1700, 50, 100, 100);
		HStaticIcon logoicon6 = new HStaticIcon(image2,1400,100,500,500);
		logoicon6.setBounds(1400, 100, 500, 500);

		credit = label_text();
		credit.setTextContent("Credit Card No", 7);
		credit.setBounds(600,300,300,45);
		credit.setHorizontalAlignment(0);
		credit.setFont(labelfont);

		name = label_text();
		name.setTextContent("Name",7);
		name.setBounds(600,400,300,45);
		name.setHorizontalAlignment(0);
		name.setFont(labelfont);

		expiry = label_text();
		expiry.setTextContent("Card Expiry Date", 7);
		expiry.setBounds(600,500,300,45);
		expiry.setHorizontalAlignment(0);
		expiry.setFont(labelfont);

		cvv_lab = label_text();
		cvv_lab.setTextContent("CVV",7);
		cvv_lab.setBounds(600,600,300,45);
		cvv_lab.setHorizontalAlignment(0);
		cvv_lab.setFont(labelfont);

		exit = label_text();
		exit.setTextContent("EXIT", 7);
		// EXIT spans x 1770 to 1820 and y 75 to 125, while tick covers x 1700 to 1800 and y 50 to
		// 150, so the label overlaps the red-dot image.
		exit.setBounds(1770,75,50,50);
		exit.setFont(exit_text);

		payment = label_text();
		payment.setTextContent("Payment Type",7);
		payment.setBounds(600,700,300,45);
		payment.setHorizontalAlignment(0);
		payment.setFont(labelfont);
		
		submit = submit_button();
		submit.setBounds(950,800, 150, 50);

		purchase_scene.add(username);
		purchase_scene.add(creditcardnumber);
		purchase_scene.add(expiryday);
		purchase_scene.add(expirymonth);
		purchase_scene.add(expiryyear);
		purchase_scene.add(cvv);
		purchase_scene.add(header);
		purchase_scene.add(submit);
		purchase_scene.add(credit);
		purchase_scene.add(name);
		purchase_scene.add(expiry);
		purchase_scene.add(cvv_lab);
		// header is already in the scene; AWT's add on a component that is already in the same
		// container moves it rather than duplicating it.
		purchase_scene.add(header);
		purchase_scene.add(payment);

		purchase_scene.add(logoicon);                      
		purchase_scene.add(logoicon6);
		// exit is added before tick; AWT paints earlier children on top, so the EXIT text sits
		// above the overlapping image.
		purchase_scene.add(exit);
		purchase_scene.add(tick);

		// Nothing shows until this call, and getImages must already have completed, which the
		// constructor ensures.
		purchase_scene.setVisible(true);
		purchase_scene.repaint();
		if(ADConstants.enableDebug)
		ADConstants.trace(ADConstants.RenderingAds, " Purchase_initgui() : Exit");
	}
	

	
	/**
	 * Only hides the scene; the components added by initgui stay in it.
	 */
	public void closescreen(){
		purchase_scene.setVisible(false);
	}
	
	/**
	 * Shared factory for the entry fields: 25-character limit, black text on white, edit mode on;
	 * callers then set content, bounds and enabled state.
	 */
	private HSinglelineEntry textbox(){
		HSinglelineEntry sle1 = new HSinglelineEntry();
		sle1.setMaxChars(25);
		sle1.setForeground(Color.black);
		sle1.setBackgroundMode(1);
		sle1.setBackground(Color.white);
		sle1.setForeground(Color.black);
		sle1.setFont(textfont);
		sle1.setEditMode(true);

		return sle1;
	}
	private HTextButton submit_button(){
		HTextButton button = new HTextButton();
		button.setTextContent("PAY NOW",7);
		button.setBackground(new Color(65,120,150));
		button.setBackgroundMode(1);
		button.setForeground(Color.white);
		button.setFont(submitfont);
		return button;
	}
	
	/**
	 * Labels get only black text here; callers set font, bounds and alignment.
	 */
	private HStaticText label_text(){
		HStaticText staticText= new HStaticText();
		staticText.setForeground(Color.black);
		return staticText;
	}
	
}
