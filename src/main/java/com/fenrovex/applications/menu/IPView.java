package com.fenrovex.applications.menu;

import java.awt.Container;
import java.awt.event.ActionEvent;

import org.havi.ui.HGraphicButton;
import org.havi.ui.event.HActionListener;

/**
 * View for the IP settings form. Submit, reset and DHCP button actions return to the setup menu or
 * act on the container.
 */
public class IPView extends AbstractOSDView implements HActionListener
{
    private static final long serialVersionUID = 1L;
    private MainMenuEventManager mainEventListener = null;
    /**
     * Container holding the IP settings controls.
     */
    public IPContainer ipContainer;
    private HeirarchyBuffer heirarchyBuffer=HeirarchyBuffer.getInstance();
	private HeirarchyText heirarchyText=HeirarchyText.getInstance();
    /**
     * This function is used to display the debug message.
	 * @param stringText
	 * 						The string need to be displayed.
     */
    private void display( String stringText)
    {
        if (Debug.IPVIEW)
        {
            System.out.println("======================");
            System.out.println(">>>" + stringText + "<<<");
            System.out.println("======================");
            
        }
    }
    /**
     * Constructor of IPView class.
     * @param mainEventListener The event listener object of MainMenuEventManager class.
     */
    public IPView(MainMenuEventManager mainEventListener)
    {
        display("IPView Constructor:Entry");
        
        this.mainEventListener = mainEventListener;        
        
        this.setName("IP");
        initGUI();
        
        display("IPView Constructor:Exit");
    }
    /**
     * This function is used to create the IP Container.
     */
    public void initGUI()
    {   
        display("IPView initGUI:Entry");

        ipContainer = new IPContainer(mainEventListener);
        add (ipContainer);
        ipContainer.setVisible(true);
        
        // The listener is attached to these three controls only; other controls in the container
        // do not reach actionPerformed.
        ipContainer.getSubmit().addHActionListener(this);
        ipContainer.getReset().addHActionListener(this);
        ipContainer.getDhcpData().addHActionListener(this);
        
        display("IPView initGUI:Exit");
    }
    
    /**
     * This function is used to sets the <b>IPContainer</b> visible property
     * 
     */
    public void showMainMenu()
    {
        ipContainer.setVisible(true);
    }
    
    /* (non-Javadoc)
     * @see org.havi.ui.event.HActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        display("IPView actionPerformed():Entry");
        
    	String actionEvent=e.getActionCommand();

    	// Commands are compared with ==, so this depends on the command strings being the same
    	// interned literals that IPContainer sets.
    	if(actionEvent=="submit")
    		returnToSubmenu();
    	if(actionEvent=="reset")
    		ipContainer.removedata();
    	// The checks are independent ifs, not else-if, but at most one can match a single command.
    	if(actionEvent=="dhcpData")
    		ipContainer.setDhcpData();
	}
    
    /**
     * This function is used to return from the IP view to the setup menu and set the setup menu view to visible.
     * 
     */
    public void returnToSubmenu(){
    	// Requires the parent to be a SetupMenuView, or the casts below throw ClassCastException.
    	this.setVisible(false);
		this.getParent().getComponent(0).setVisible(true);
		((SetupMenuView)this.getParent()).showMainMenu();//call function to set the setup menu back on the previous heirarchy
		mainEventListener.setCurrentView((AbstractOSDView)this.getParent());//update the view currently displayed
		((SetupMenuView)this.getParent()).setupMenuContainer.setFocus((HGraphicButton)(((Container)(this.getParent().getComponent(0))).getComponent(3)));//set the image for the item from where this heirarchy was navigated.
		// Removes "IP" from the breadcrumb and redraws it, keeping the text in step with the view
		// that is shown.
		heirarchyBuffer.removeFromBuffer(this.getName());
		heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents());
    }
}
