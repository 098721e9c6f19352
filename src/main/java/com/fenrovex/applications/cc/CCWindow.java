package com.fenrovex.applications.cc;

import com.fenrovex.applications.util.Debug;
import com.fenrovex.closedcaption.dataobjects.WindowAttributesData;
import com.fenrovex.closedcaption.dataobjects.WindowPropertiesData;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;

import org.havi.ui.HContainer;
import org.havi.ui.HScene;

/**
 * This class extends HContainer, this class represents the window in the CC
 * Window definition manages the window properties,attributes and display the
 * rows
 */
public class CCWindow extends HContainer {
    
    private static final long serialVersionUID = 1L;

    /**
     * Containers holding the rows of the window
     */
    private HContainer[] rowContainer = new HContainer [15];
    /**
     * X and Y position
     */
    private int anchorXPos,
                anchorYPos,
                /**
                 * no of rows
                 */
                rowCount,
                /**
                 * no of columns
                 */
                columnCount,
                /**
                 * anchor point
                 */
                anchorPoint;
    
    public Color windowColor = null;
    /**
     * Border type
     */
    private int borderType;
    /**
     * The border color of the window
     */
    private Color borderColor = null;
    /**
     * The priority of the window
     */
    private int windowPriority = 100;
    /**
     * The justification of the text
     */
    private int justifyType;
    /**
     * The height of the window
     */
    private int windowHeight;

    public int windowWidth;
    /**
     * holds the status of property 
     */
    private boolean isPropAssigned=false,
    /**
     * holds the status of attribute
     */            isAttrAssigned=false;
    /** 
     * The text size of the window 
     */
    private int fontSize=0;
    /**
     * The current row line 
     */
    private int lastProcessedRow=9;
    

    //FOR Scroll
    private HContainer scrollContainer=null;
    /**
     * Fixed row height in pixels; every layout path resets it to 55 before laying rows out, so
     * rows stack at y = 0, 55, 110 and so on.
     */
    private int rowHeight=55;

    public boolean isWindowNeedsToDisplay;

 /**
   * Return the row container
   * @param rwNum Index of the rows
   * @return HConatiner return the Row container
   */
    public HContainer getRowContainer(int rwNum){
    	// No bounds check here: rwNum must be 0 to 14, and the entry is null until a property call
    	// has created that row.
    	return rowContainer[rwNum];
    }

 /**
   * Returns the current processing row.
   * @return int return the last row which is processed.
   */
    public int getLastProcessedRowRow(){
    	return lastProcessedRow;
    }

    /**
     * One list per row slot, created together with the row container; rows a property call has not
     * reached stay null.
     */
    private ArrayList []bgFlashArraylist=new ArrayList [15];
    private ArrayList []fgFlashArraylist=new ArrayList [15];
    /**
	 * Returns the arraylist containing the flashing backgrounds.
	 * @return ArrayList
	 */
 
    public ArrayList [] getBGFlashArrayLists(){
    	return bgFlashArraylist;        	
    }
    
	public ArrayList [] getFGFlashArrayLists(){
    	return fgFlashArraylist;        	
    }
	
	public int getJustification(){
		return justifyType;
	}
	
  /**
   * Returns the priority of the window
   * @return returns window's priority
   */
    public final int getWindowPriority()
    {
        return this.windowPriority;
    }

    /**
    * This method sets the last processed row property 
    * @param rw Row which needs to be processed next
    */
   public void setCurrentRow(int rw){
       this.lastProcessedRow=rw;
   }

   /**
    * Lays out the scroll container and the row containers one below another
    */
   public void setRowContainers(){
       if(Debug.enableDebug){
           Debug.trace(Debug.CC,"in CCWindow.setRowContainers()");
       }

       // Running y offset; each row is placed directly below the previous one, e.g. row 3 starts
       // at 3 * 55 = 165.
       int rh = 0;
       //compute the position of the scroll container
       scrollContainer.setBounds(0,0,windowWidth,windowHeight);

       // Only the first rowCount rows are laid out, so every row below rowCount must already have
       // a container or this throws.
       for(int rowCtr = 0; rowCtr < rowCount; ++rowCtr) {
           rowContainer[rowCtr].setBounds(0, rh, windowWidth, rowHeight);
           rh += rowHeight;
       } //end of for 
       if(Debug.enableDebug){
           Debug.trace(Debug.CC,"out CCWindow.setRowContainers()");
       }
   }

  /**
   * Updates the window with the new 708 window properties
   * @param windowPropertyData Holds the current properties details
   */
   public final void process708WindowProperty(WindowPropertiesData windowPropertyData){
   	
       if(Debug.enableDebug){
           Debug.trace(Debug.CC,"in CCWindow.process708WindowProperty()");
       }
    
       // The first call always applies; later calls apply only when the data reports a change, so
       // repeated identical definitions do no layout work.
       if( !(isPropAssigned)||windowPropertyData.getPropertyChanged())
       {
           //if a data is received it is assumed that window is suppose to displayed
           isWindowNeedsToDisplay = true;
    		
           if ( scrollContainer == null) {
               scrollContainer = new HContainer();
               // The scroll container is added only once; the rows are children of it, not of the
               // window, so processScroll can move all rows by moving it.
               this.add(scrollContainer);
           }
    		
           columnCount = windowPropertyData.getNumOfColoumns();
           rowCount = windowPropertyData.getNumOfRows();
    		  
           // The row arrays hold 15 slots; a larger count would index past them.
           if(rowCount > 15) 
               rowCount = 15;
    		 
            for(int rowCtr = 0; rowCtr < rowCount; ++rowCtr) {
                // Existing rows are reused, so shrinking and growing the window keeps earlier
                // containers and their flash lists.
                if(rowContainer[rowCtr] == null) {
                		bgFlashArraylist[rowCtr] = new ArrayList();
                		fgFlashArraylist[rowCtr] = new ArrayList();
                    
                    rowContainer[rowCtr] = new HContainer();
                    rowContainer[rowCtr].setVisible(true);
                    scrollContainer.add(rowContainer[rowCtr]);
    		
                }    
            }  
    			  
            anchorPoint = windowPropertyData.getAnchorPoint();
            anchorXPos = (Integer) (windowPropertyData.getWindowAnchorPoint()).get("XCord");
    			
            anchorYPos = (Integer) (windowPropertyData.getWindowAnchorPoint()).get("YCord");
            // Scales anchor grid units to pixels, 7 horizontally and 11 vertically; for example an
            // anchor of (30, 10) becomes (210, 110).
            anchorXPos *= 7;
            anchorYPos *= 11; 
            //set the priority only if modified
            if(this.windowPriority != windowPropertyData.getPriority())
            {
                this.windowPriority = windowPropertyData.getPriority();
                    	
                // Reordering runs only when the priority really changes, since it touches every
                // window in the scene.
                this.setWindowDisplayOrder();
            }
            	
            // mark it true so that this needs not to executed for a window
            this.setWindowSize();
            this.isPropAssigned=true;
        }//end of if block

        
        if(Debug.enableDebug){
            Debug.trace(Debug.CC,"out CCWindow.process708WindowProperty()");
        }
    }

  /**
   * Orders the windows in the scene by their priority
   */
    private void setWindowDisplayOrder()
        {
    		  if(Debug.enableDebug){
                Debug.trace(Debug.CC,"in CCWindow.setWindowDisplayOrder()");
    		  }
    		  CCRenderer render =CCRenderer.getInstance();
    		  // Works on a copy of the renderer's eight windows, so the sort can swap entries
    		  // without changing the renderer's array.
    		  CCWindow uiList[]=new CCWindow[8]; 
    		  HScene tempscene=CCModel.getInstance().getHScene();
    		  for (int i=0;i<8;i++)
    		  {
    			  uiList[i]=render.getWindowArray()[i] ;
    		  }
    		  CCWindow temp ;
    		  for(int j = 0; j < 8; j++)
    		    { 
    			 for(int i = j + 1; i < 8; i++) 
    		       { 
    			  	// The null checks and the priority comparison read the copy, the same array
    			  	// the swaps act on.
    			  	if (uiList[j]!=null && uiList[i]!=null)
    			  	{
    			  		if(uiList[j].getWindowPriority() > uiList[i].getWindowPriority())
    	    	          { 	    	            
    	    	            temp = uiList[j]; 
    	    	            uiList[j] = uiList[i]; 
    	    	            uiList[i] = temp; 
    	    	          }
    			  	} 
    			 } 
    		    } 
    		  // Each window is pushed behind its predecessor in the sorted copy, so a lower
    		  // priority number ends up in front.
    		  for(int i=1;i<8;i++)
    		  {
    			  if(render.getWindowArray()[i] != null && render.getWindowArray()[i-1] != null)
    			      tempscene.pushBehind(uiList[i],uiList[i-1]);
    		  }
               if(Debug.enableDebug){
                 Debug.trace(Debug.CC,"out CCWindow.setWindowDisplayOrder()");
               }
      }

    /* 
     * Process 708 Window Definition
     * 
     */
    /**
     * This method will be updated with the latest new window attributes
     * @param windowAttributeData	Holds the current attributes details
     */
    public void process708WindowAttribute(WindowAttributesData windowAttributeData){

       if(Debug.enableDebug){
           Debug.trace(Debug.CC,"in CCWindow.process708WindowAttribute()");
       }

       // Same once-then-on-change rule as for properties. The null test on windowAttributeData
       // comes after this dereference, so a null argument fails here.
       if(!(this.isAttrAssigned) || windowAttributeData.getWindowAttrChanged()) {
           CC708DisplayAttribute displayAttribute=CC708DisplayAttribute.getInstance();
           int windowOpacity;
           if(windowAttributeData != null) {
               this.justifyType = windowAttributeData.getJustify();
               // A justify value of 3 is treated like 0.
               if (this.justifyType==3)
                   this.justifyType=0;
                  		 
               // A colour from the display attribute overrides the stream's colour; the stream
               // value is used only when that is null.
               this.windowColor = displayAttribute.getWindowFillColor();
               if(this.windowColor == null) {
                   this.windowColor = windowAttributeData.getFillColor();
               }
                    		 
               this.borderColor = displayAttribute.getWindowBorderColor();
               if(this.borderColor == null) {
                   this.borderColor = windowAttributeData.getBorderColor();
               }
                    		 
               this.borderType = displayAttribute.getWindowBorderType();
               // 9 in the display attribute means no override, so the stream's border type
               // applies.
               if(displayAttribute.getWindowBorderType() == 9) {
                   this.borderType = windowAttributeData.getBorderType();
               }
                    		 
               windowOpacity = displayAttribute.getWindowOpacity();
               if(windowOpacity == 9) {
                   windowOpacity = windowAttributeData.getFillOpacity();
               }
                    		 
               // Opacity 1 marks the window as flashing; toggleFlash then switches its colours
               // between opaque and transparent.
               if(windowOpacity == 1) {
                   this.isFlash = true;
               } else{
                  this.isFlash = false;
               }
            } //end of if
            else {
               this.justifyType = 0;
               this.windowColor = displayAttribute.getWindowFillColor();                		 
               
               this.borderColor = displayAttribute.getWindowBorderColor();                                    
               
               this.borderType = displayAttribute.getWindowBorderType();
               if(displayAttribute.getWindowBorderType() == 9) {
                   this.borderType = 0;
               }
                    		 
               windowOpacity = displayAttribute.getWindowOpacity();
               if(windowOpacity == 9) {
                   windowOpacity = 0;
               }
       		 } 
           // This replaces the stored colours with alpha-adjusted copies, so the alpha from an
           // earlier call is discarded.
           this.windowColor = getOrgWindowColor(windowOpacity);
           this.borderColor = getOrgBorderColor(windowOpacity);
           
           this.isAttrAssigned = true;
       }
               if(Debug.enableDebug){
                   Debug.trace(Debug.CC,"out CCWindow.process708WindowAttribute()");
               }
    }

    /*
     * Process 608 Command
     * 
     */
    /**
    * Updates the 608 Caption window with new data
    */
    public void process608WindowProperty() {
            
                if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"in CCWindow.process608WindowProperty()");
                }

    		{
    		 // A 608 window starts hidden; paint then draws no background or border, only the
    		 // rows.
    		 this.isWindowNeedsToDisplay = false;
    			
    		 if ( scrollContainer == null) {
    			 // Unlike the 708 path, the scroll container is not added to the window and the
    			 // rows are added directly, so processScroll moves a container that has no rows in
    			 // it.
    			 scrollContainer = new HContainer();
    		 }
    	    	rowCount = 15;
    		for(int rowCtr = 0; rowCtr < rowCount; ++rowCtr) {
    			if(rowContainer[rowCtr] == null) {
    				bgFlashArraylist[rowCtr] = new ArrayList();
            		    fgFlashArraylist[rowCtr] = new ArrayList();
                                            
                    rowContainer[rowCtr] = new HContainer();
                    rowContainer[rowCtr].setVisible(true);
                    this.add(rowContainer[rowCtr]);
                }    
            	}  
    	       
    	         // A fixed full-screen area of 1470 x 825, the same size as the scene set in
    	         // CCXlet; 15 rows of 55 fill exactly 825.
    	         this.windowWidth = 1470;  	            
    	            this.windowHeight = 825;
    	            
    	           this.rowHeight=55;
    	           this.setRowContainers();
    	           this.setBounds(0,0,windowWidth,windowHeight);  
    	        
                    if(Debug.enableDebug){
                        Debug.trace(Debug.CC,"out CCWindow.process608WindowProperty()");
                    }
            }
            
    }

  /**
   * Sizes the window from the given cell size and places it at its anchor point,
   * kept inside the screen
   * @param windth Width of a column
   * @param htg Height of a row
   */
    public final void setWindowPosition(int windth,int htg){
                    if(Debug.enableDebug){
                        Debug.trace(Debug.CC,"in CCWindow.setWindowPosition()");
                    }
    		
    		
    		// For example 32 columns * 42 = 1344 wide and 4 rows * 55 = 220 high.
    		this.windowWidth = this.columnCount * windth;
    	    this.windowHeight = this.rowCount * htg;
    		int xPos=0,yPos=0;
    		
    		//find the anchor point
    		 if(this.anchorPoint == 0) {//TL
    			 xPos = this.anchorXPos;
    	         yPos = this.anchorYPos;
    	        }  	
    		 else if(this.anchorPoint == 1){//TM
    			 xPos = this.anchorXPos - (this.windowWidth / 2);
    	            yPos = this.anchorYPos;  	
                    }	 
    		 else if(this.anchorPoint == 2){//TR            
    			 xPos = this.anchorXPos - this.windowWidth;
    	            yPos = this.anchorYPos; 	
    			}
    		 else if(this.anchorPoint == 3) {	//CL            
    			 xPos = this.anchorXPos;
    	            yPos = this.anchorYPos - (this.windowHeight/2);	            
    			}
    		 else if(this.anchorPoint == 4) {//CM            
    			 xPos = this.anchorXPos - (this.windowWidth / 2);
    	            yPos = this.anchorYPos - (this.windowHeight/2); 	           
    			}
    		 else if(this.anchorPoint == 5) {//CR       
    			 xPos = this.anchorXPos - this.windowWidth;
    	            yPos = this.anchorYPos - (this.windowHeight/2); 
    			}
    		 else if(this.anchorPoint == 6) {//BL     
    			 xPos = this.anchorXPos;
                    yPos = this.anchorYPos - this.windowHeight; 
                    }
    		 else if(this.anchorPoint == 7) {//BM            
    			 xPos = this.anchorXPos - (this.windowWidth / 2);
                    yPos = this.anchorYPos - this.windowHeight;  			
    			}
    		 else { //BR                  
    			 xPos = this.anchorXPos - this.windowWidth;
                    yPos = this.anchorYPos - this.windowHeight;
                    }
    		// Shift back inside the 1470 x 825 area. For example x = 300 with width 1344 gives an
    		// overflow of 174, so x becomes 126.
    		if((xPos + this.windowWidth) > 1470){
    		   xPos = xPos -((xPos + this.windowWidth) - 1470);
    		}
    		if((yPos + this.windowHeight) > 825){
    		   yPos = yPos -((yPos + this.windowHeight) - 825);
    		}		
    			
    		// Clamping to 0 comes last, so a window larger than the area stays pinned at the
    		// top-left corner and runs past the right or bottom edge.
    		if(xPos < 0) xPos=0;
    		if(yPos < 0) yPos=0;
                    
    		this.setBounds(xPos,yPos,this.windowWidth,this.windowHeight);
                    if(Debug.enableDebug){
                        Debug.trace(Debug.CC,"out CCWindow.setWindowPosition()");
                    }
    	}

    	private Color getOrgWindowColor(int opacity) {
    		if(Debug.enableDebug){
    		   Debug.trace(Debug.CC,"in CCWindow.getOrgWindowColor()");
    		}
    		Color col;
    		// With no colour set, the result is fully transparent black.
    		if(null == this.windowColor) 
    		   return new Color(0,0,0,0);
    		
    		// Opacity codes: 0 gives alpha 255, 3 gives alpha 0, and every other value gives alpha
    		// 127.
    		if(opacity == 0) {//SOLID
    		   col = new Color(windowColor.getRed(),windowColor.getGreen(),
    					     windowColor.getBlue(),255);
    		} else if(opacity == 3) {//TRANSPARENT
    		   col = new Color(windowColor.getRed(),windowColor.getGreen(),
    					     windowColor.getBlue(),0);
    		} else {
    		   //TRANSLUCENT,FLASH
                        col = new Color(windowColor.getRed(),windowColor.getGreen(),
                                        windowColor.getBlue(),127); 
                    }
                    if(Debug.enableDebug){
                        Debug.trace(Debug.CC,"out CCWindow.getOrgWindowColor()");
                    }
    		return col;
    	}
    	
	private Color getOrgBorderColor(int opacity) {
		if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"in CCWindow.getOrgBorderColor()");
		}
		Color col;
		if(null == this.borderColor)
			 return new Color(0,0,0,0);

		if(opacity == 0) {//SOLID
			col = new Color(borderColor.getRed(),borderColor.getGreen(),
							borderColor.getBlue(),255);
		} else if(opacity == 3) {//TRANSPARENT
			col = new Color(borderColor.getRed(),borderColor.getGreen(),
							borderColor.getBlue(),0);
		} else {
			//TRANSLUCENT,FLASH
			col = new Color(borderColor.getRed(),borderColor.getGreen(),
						borderColor.getBlue(),127); 
		}
                if(Debug.enableDebug){		
                    Debug.trace(Debug.CC,"out CCWindow.getOrgBorderColor()");
                }
		return col;	
	}

    public boolean isFlash = false;
    
	public final void paint(Graphics g) {
		
            if(Debug.enableDebug){
                Debug.trace(Debug.CC,"in CCWindow.paint()");
            }
            if(isWindowNeedsToDisplay)
            {
    		  Rectangle bounds = this.getBounds();
    		  // The border is filled first and the background over it, so only the border's offset
    		  // margin stays visible.
    		  g.setColor(this.borderColor);
                  drawWindowBorder(g,this.borderType);
    		  g.setColor(this.windowColor);
                   	        
    		  // Graphics are in the window's own coordinates, so the fill starts at 0,0 and only
    		  // the size is taken from the bounds.
    		  g.fillRect(0,0,bounds.width,bounds.height);
            }    

    		super.paint(g);
                    if(Debug.enableDebug){
                        Debug.trace(Debug.CC,"out CCWindow.paint()");
                    }
	}
	
    /* 
     * Draw Window Border
     */
	/**
     * To draw the border for the window
	 * @param g	Component draws on 
	 * @param bType	Type of the border
	 */
	private void drawWindowBorder(Graphics g,int bType) {
		if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"in CCWindow.drawWindowBorder()");
		}
		Rectangle bounds = this.getBounds();

		switch(bType) {
			case 1://BORDER RAISED
			// Each border style is the window rectangle shifted or enlarged by 2 or 4 pixels; the
			// background painted afterwards covers the rest.
			g.fillRect(-2,-2,bounds.width,bounds.height);
			break;
			case 2://BORDER DEPRESSED
			g.fillRect(2,2,bounds.width,bounds.height);
			break;
			case 3://BORDER UNIFORM OUTLINE
			g.fillRect(-2,-2,bounds.width + 4,bounds.height + 4);
			break;
			case 4://BORDER DROP SHADOW LEFT
			g.fillRect(-4,-4,bounds.width,bounds.height);
			break;
			case 5: //BORDER DROP SHADOW RIGHT	
			g.fillRect(4,4,bounds.width,bounds.height);
			break;
			default:
			break;
		}
		if(Debug.enableDebug){
                   Debug.trace(Debug.CC,"out CCWindow.drawWindowBorder()");
                }
	}
 /* 
     * Process 708 Window Font Attribute
     */	
	public void setWindowFontSize(int fontSize) {
		if(this.fontSize != fontSize) {
		   this.fontSize = fontSize;
		}
	}
	
	/* 
     * Sets the Size of the Window using Character Width and Height
     */
	public void setWindowSize() {
		if(Debug.enableDebug){
                     Debug.trace(Debug.CC,"in CCWindow.setWindowSize()");
                }
		this.setWindowPosition(42,55);
	
            rowHeight=55;
            setRowContainers();
                if(Debug.enableDebug){
                   Debug.trace(Debug.CC,"out CCWindow.setWindowSize()");
                }
	}
    
	/* 
     * Clears the data from this Window Container
     */
    public void clearWindow() {
                if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"in CCWindow.clearWindow()");
                }
    	// Stops at the first missing row, since rows are always created from index 0 upward.
    	for(int rowCtr=0; rowCtr < 15 && this.getRowContainer(rowCtr) != null; ++rowCtr) {    	    
    		this.getRowContainer(rowCtr).removeAll(); 
    		// Rows created by setWindowProperty have no flash lists, so those are skipped.
    		if (bgFlashArraylist[rowCtr] !=null)
    		{
    			bgFlashArraylist[rowCtr].clear();
    			fgFlashArraylist[rowCtr].clear();
    		}
    	}
    	this.repaint();
        if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"out CCWindow.clearWindow()");
                }
    }

 int oldRowCount=-1;
 int oldrowId=-1;
    public void setWindowProperty(int rowCount,int rowId) {
        if(Debug.enableDebug){
            Debug.trace(Debug.CC,"in CCWindow.setWindowProperty()");
        }
        
        // Layout is redone only when the row count or base row changes.
        if(this.oldRowCount != rowCount || this.oldrowId != rowId){
            this.oldRowCount = rowCount;
            this.oldrowId = rowId;
            
            if(scrollContainer == null) { //add only if null
                scrollContainer = new HContainer();
                this.add(scrollContainer);
            }//end of if

            this.rowHeight = 55;
            this.rowCount = rowCount;
            this.windowWidth = 1470;
            this.windowHeight = this.rowCount * rowHeight;
            
            int anchorXPos = 0 , anchorYPos = 0;
            if(rowCount == 8){
                // With 8 rows the window top is at 7 * 55 = 385. Otherwise the window ends at
                // rowId; for example rowId 14 with 3 rows gives a top of (14 - 2) * 55 = 660.
                anchorYPos = (rowCount - 1)* rowHeight;
            }else{
                anchorYPos = ((rowId - (rowCount - 1)) * rowHeight);
            }

            this.setBounds(anchorXPos,anchorYPos,windowWidth,windowHeight);

            for(int rowCtr = 0; rowCtr < rowCount; ++rowCtr) {
                if(this.rowContainer[rowCtr] == null) {

                    this.rowContainer[rowCtr] = new HContainer();
                    rowContainer[rowCtr].setVisible(true);
                    this.scrollContainer.add(rowContainer[rowCtr]);
                }//end of if   
            }//end of for
            this.setRowContainers();
         }//end if(rowCount,rowId)  
        
        if(Debug.enableDebug){
            Debug.trace(Debug.CC,"out CCWindow.setWindowProperty()");
        }
    }

    public void processScroll()
    {
                if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"in CCRenderer.processScroll()");
    	}                
        // Precondition: the scroll container and rows 0 to rowCount-1 exist. The container moves
        // up one row and grows by one row, so the rows visibly shift up while none of them is
        // moved itself.
        Rectangle bounds = scrollContainer.getBounds();
        // This is the bounds of the current last row, taken before the reorder below.
        Rectangle firstRow = rowContainer[rowCount-1].getBounds();
          scrollContainer.setBounds(0,bounds.y-rowHeight,bounds.width,bounds.height+rowHeight);
         
        // the top row is emptied and moved below the last row
        rowContainer[0].removeAll();
        // The emptied top row is reused below the last row; its flash lists rotate with it so that
        // the indexes still match.
        rowContainer[0].setBounds(0,(firstRow.y+rowHeight),firstRow.width,firstRow.height);
        HContainer firstContainer = rowContainer[0];    
        ArrayList templist  = bgFlashArraylist[0];

       
        ArrayList fgtemplist  = fgFlashArraylist[0];
         
        for(int rowCtr = 0; rowCtr < rowCount - 1; ++rowCtr) {
        	rowContainer[rowCtr] = rowContainer[rowCtr+1];
        	bgFlashArraylist[rowCtr] = bgFlashArraylist[rowCtr+1];
        	fgFlashArraylist[rowCtr] = fgFlashArraylist[rowCtr+1];
        }
        
        rowContainer[rowCount - 1] = firstContainer;
        bgFlashArraylist[rowCount - 1] = templist;
        fgFlashArraylist[rowCount - 1] = fgtemplist;
        
                if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"out CCRenderer.processScroll()");
                }

    }
     /**
      * Sets the window and border colors fully opaque or fully transparent
      *
      * @param isRendererRunning true for opaque colors, false for transparent ones
      */
    
	public void toggleFlash(boolean isRendererRunning)
	{
		if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"in CCWindow.toggleFGFlash()");
                }
		if ( isRendererRunning == true) 
		{				
			// Code 0 gives full opacity and code 3 gives transparency. The RGB values come from
			// the current colours, so repeated toggling keeps the hue.
			this.windowColor = getOrgWindowColor(0);
			this.borderColor = getOrgBorderColor(0);
		}
		else
		{				   
			this.windowColor = getOrgWindowColor(3);
			this.borderColor = getOrgBorderColor(3);
		}
               if(Debug.enableDebug){
                    Debug.trace(Debug.CC,"out CCWindow.toggleFGFlash()");
               }
	}
}
