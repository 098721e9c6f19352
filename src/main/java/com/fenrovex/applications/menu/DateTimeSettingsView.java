package com.fenrovex.applications.menu;

import com.fenrovex.applications.util.Debug;

import org.havi.ui.HContainer;
import org.havi.ui.event.HTextEvent;

/**
 * Settings view for date and time. It holds one DateTimeSettings panel inside a left container and
 * forwards remote-control keys to it. When that panel gives up the focus, control returns to the
 * main menu's setup view.
 */
public class DateTimeSettingsView extends AbstractOSDView {

   private static final long serialVersionUID = 1L;
   private HContainer leftContainer = null;
   DateTimeSettings dateTimeSettings = null;
   private MainMenuEventManager dateTimeEventListener;
   private HeirarchyBuffer		heirarchyBuffer	= HeirarchyBuffer.getInstance( );
   private HeirarchyText       heirarchyText	= HeirarchyText.getInstance( );

   /**
    * Constructor for DateTimeSettingsView.
    */
   public DateTimeSettingsView( MainMenuEventManager dateTimeEventListener ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: DateTimeSettingsView(): Entry");
      }
      // Stays hidden until showGUI() is called.
      this.setVisible( false );
      // This name is also the key removed from the hierarchy buffer when the view is left, so it
      // must match the entry added on the way in.
      this.setName( "Date & Time" );
      // Must be assigned before initGUI(), because initGUI() passes it on to the settings panel.
      this.dateTimeEventListener = dateTimeEventListener;
      initGUI( );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: DateTimeSettingsView(): Exit");
      }
   }

   /**
    * Method to create the components of
    * 	DateAndTimeSettings.
    */
   public void initGUI( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: initGUI(): Entry");
      }
      // The container's bounds come from DateTimeSettingConstants. The settings panel is laid out
      // inside it, not directly in this view.
      leftContainer = new HContainer( );
      leftContainer.setBounds( DateTimeSettingConstants.LEFT_CONTAINER_X_POS,
                               DateTimeSettingConstants.LEFT_CONTAINER_Y_POS,
                               DateTimeSettingConstants.LEFT_CONTAINER_WIDTH,
                               DateTimeSettingConstants.LEFT_CONTAINER_HEIGHT );
      this.add( leftContainer );
      dateTimeSettings = new DateTimeSettings( );
      leftContainer.add( dateTimeSettings );
      // The listener and parent are set before dateTimeSettings.initGUI(), so the panel can use
      // them while it builds its components.
      dateTimeSettings.setListener( dateTimeEventListener );
      dateTimeSettings.setParentContainer( this );
      dateTimeSettings.initGUI( );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: initGUI(): Exit");
      }
   }// initGUI(
   /**
    * Method to show the settings and make the view visible.
    */
   public void showGUI( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: showGUI(): Entry");
      }
      // The panel is shown before this view becomes visible, so its contents are in place when the
      // view appears.
      dateTimeSettings.showView( );
      this.setVisible( true );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: showGUI(): Exit");
      }
   }// showGUI(
   /**
    * Method to set the focus on the view.
    */
   public void setFocus( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: setFocus(): Entry");
      }
      dateTimeSettings.setFocus( );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: setFocus(): Exit");
      }
   }
   /**
    * Method to hide view components.
    */
   public void hideView( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: hideView(): Entry");
      }
      dateTimeSettings.hideView( );
      this.setVisible( false );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: hideView(): Exit");
      }
   }// hideView(
   /**
    * Sets the focus on the date and time settings if they have no focus yet,
    * otherwise passes the Right key on to them.
    */
   public void processRightKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRightKey(): Entry");
      }
      // The first Right press only moves the focus into the panel. Later presses are handled by
      // the panel itself.
      if (dateTimeSettings.isFocussed( ) == false) {
         dateTimeSettings.setFocus( );
      } else {
         dateTimeSettings.processRightKey( );
      }
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRightKey(): Exit");
      }
   }// processRightKey(
   /**
    * Passes the Left key on to the date and time settings. When they
    * no longer have the focus, the view is hidden and the focus
    * returns to the main menu view.
    */

   public void processLeftKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processLeftKey(): Entry");
      }
      // The panel handles the key first. Only if it has given up the focus afterwards does the
      // view close; otherwise Left just moves within the panel.
      dateTimeSettings.processLeftKey( );
      if (dateTimeSettings.isFocussed( ) == false) {
         // Leaving the view: hide the panel and view, show the main menu, and focus the setup menu
         // button at row 0, column 1. Then make the main menu the current view and drop this
         // view's name from the hierarchy breadcrumb.
         dateTimeSettings.hideView( );
         this.setVisible( false );
         MainMenuView.getInstance( ).setVisible( true );
         MainMenuView.getInstance( ).setupView.showMainMenu( );
         MainMenuView.getInstance( ).setupView.setupMenuContainer.setFocus( MainMenuView.getInstance( ).setupView.setupMenuContainer.getMenuButton( 0,
               1 ) );
         dateTimeEventListener.setCurrentView( MainMenuView.getInstance( ) );
         // Removal is by getName(), so renaming the view in the constructor changes which buffer
         // entry is removed.
         heirarchyBuffer.removeFromBuffer(getName( ) );
         // Refreshes the displayed hierarchy text from the buffer after the removal.
         heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents( ) );
      }
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processLeftKey(): Exit");
      }
   }// processLeftKey(
   /**
    * Method to process the UP key
    */
   public void processUpKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processUpKey(): Entry");
      }
      dateTimeSettings.processUpKey( );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processUpKey(): Exit");
      }
   }// processUpKey(
   /**
    * Method to process the DOWN key
    */
   public void processDownKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processDownKey(): Entry");
      }
      dateTimeSettings.processDownKey( );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processDownKey(): Exit");
      }
   }// processDownKey(
   /**
    * Method to process the Select Key.
    */
   public void processSelectKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processSelectKey(): Entry");
      }
      dateTimeSettings.processSelectKey( );
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processSelectKey(): Exit");
      }
   }
   /**
    * Method to process the Return Key. When the date and time
    * settings no longer have the focus, the view is hidden and
    * the focus returns to the main menu view.
    */
   public void processReturnKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processReturnKey(): Entry");
      }
      // Same exit sequence as processLeftKey(). The view closes only when the panel reports no
      // focus after handling Return.
      dateTimeSettings.processReturnKey( );
      if (dateTimeSettings.isFocussed( ) == false) {
         dateTimeSettings.hideView( );
         this.setVisible( false );
         MainMenuView.getInstance( ).setVisible( true );
         MainMenuView.getInstance( ).setupView.showMainMenu( );
         MainMenuView.getInstance( ).setupView.setupMenuContainer.setFocus( MainMenuView.getInstance( ).setupView.setupMenuContainer.getMenuButton( 0,
               1 ) );
         dateTimeEventListener.setCurrentView( MainMenuView.getInstance( ) );
         heirarchyBuffer.removeFromBuffer(getName( ));
         heirarchyText.setHeirarchyText(heirarchyBuffer.getListContents( ) );
      }
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processReturnKey(): Exit");
      }
   }// processReturnKey(
   /**
    * Method to process the FAST-FORWARD key
    */
   public void processFastForwardKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processFastForwardKey(): Entry");
      }
      // Fast-forward is ignored until the panel has the focus.
      if (dateTimeSettings.isFocussed( )) {
         dateTimeSettings.processFastForwardKey( );
      }
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processFastForwardKey(): Exit");
      }
   }// processFastForwardKey(
   /**
    * Method to process the REWIND key
    */
   public void processRewindKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRewindKey(): Entry");
      }
      // Rewind is ignored until the panel has the focus.
      if (dateTimeSettings.isFocussed( )) {
         dateTimeSettings.processRewindKey( );
      }
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processRewindKey(): Exit");
      }
   }// processRewindKey(
   /**
    * Previous-track key. It is passed on only while the panel has the focus.
    */
   public void processPreviousTrackKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processPreviousTrakcKey(): Entry");
      }
      if (dateTimeSettings.isFocussed( )) {
         dateTimeSettings.processPreviousTrackKey( );
      }
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processPreviousTrakcKey(): Exit");
      }
   }
   /**
    * Next-track key. It is passed on only while the panel has the focus.
    */
   public void processNextTrackKey( ) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processNextTrackKey(): Entry");
      }
      if (dateTimeSettings.isFocussed( )) {
         dateTimeSettings.processNextTrackKey( );
      }
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: processNextTrackKey(): Exit");
      }
   }
   /**
    * Method to process the Text change event
    */
   public void handleTextChangedEvent(HTextEvent event) {

      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: handleTextChangedEvent(): Entry");
      }
      dateTimeSettings.handleTextChangedEvent(event);
      if (Debug.enableDebug) {
         Debug.trace(Debug.COMMON, "DateTimeSettingsView: handleTextChangedEvent(): Exit");
      }
   }//handleTextChangedEvent(
   /**
    * Method to update the menu names of the date and time settings
    */
   public void changeMenuNames( ) {

      // Forwards directly to the panel, without entry or exit tracing.
      dateTimeSettings.changeMenuNames( );
   } //changeMenuNames(

   /**
   * This method will update the time selection in the menu list in Main menu
   *
   */
   public void updateTimeSelectionInMenu( ) {

      // Forwards directly to the panel, without entry or exit tracing.
      dateTimeSettings.setTimeSelectionInMenu( );
   }
}// DateTimeSettingsView(
