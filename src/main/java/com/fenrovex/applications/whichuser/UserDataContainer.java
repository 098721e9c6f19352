/*
 * Builds and runs a nine-row user profile form on a HAVi container. Each row has a label, a
 * background image and a single-line entry, with keyboard icons, arrow icons, a calendar icon and
 * three hidden pick lists added at fixed positions. The constructor stores the user id and then
 * calls initGUI, which lays out every component and wires up/down focus through the entries and
 * the Save button. Callers then fill the entries from the default texts or from the stored, sorted
 * user list. Errors and help share one red label, and a flag records whether the last text shown
 * was an error.
 */
package com.fenrovex.applications.whichuser;

import com.fenrovex.applications.common.OSDLoadImages;
import com.fenrovex.applications.menu.Debug;
import com.fenrovex.applications.menu.MainMenuEventManager;
import com.fenrovex.applications.osd.profile.ListboxContainer;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.osd.util.OSDContainer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;

import org.havi.ui.HContainer;
import org.havi.ui.HSinglelineEntry;
import org.havi.ui.HStaticIcon;
import org.havi.ui.HStaticText;
import org.havi.ui.HText;
import org.havi.ui.HTextButton;
import org.havi.ui.HVisible;

/**
 * This class is container which is used to show the user profile form.
 */
public class UserDataContainer extends OSDContainer
{
    private static final long serialVersionUID = 1L;

    private MainMenuEventManager mainEventListener = null;
    /**
     * Labels, entries and entry backgrounds are indexed by form row, 0 to fields-1, in the same
     * order as labelName and defaultText.
     */
    private HStaticText[] formLabel = null;
    private HSinglelineEntry[] formTextbox = null;
    private HStaticIcon[] textFieldBackgroundIcon = null;
    /**
     * The keyboard and arrow icon arrays hold fields / 2 icons, which is 4 with nine fields, and
     * each is placed by its index rather than by row.
     */
    private HStaticIcon[] keyBoardImageIcon = null;
    private HStaticIcon calendarImageIcon = null;
    private HStaticIcon[] rightArrowImageIcon = null;
    private HStaticIcon[] leftArrowImageIcon = null;
    private HStaticText heading = null;
    /**
     * Shared by setErrorMessage and setHelpMessage; only the first of the two also raises the
     * setErrorMessage flag.
     */
    public HStaticText errorMessage = null;
    private HStaticText footer = null;

    /**
     * Row count that sizes every per-row array and loop; labelName and defaultText must hold at
     * least this many entries.
     */
    private int fields = 9;
    private String[] labelName =
    {
        "Name *", "Gender *", "DOB(dd/mm/yyyy) *", "Marital Status", "Email Id *", "Employment Status *", "Household Income",
        "Languages Known", "Location"
    };

    /**
     * Unlike labelName, this array is modified at run time: setDefaultUserProfileData appends
     * suffixes to its name and e-mail entries, and setTextFieldsToDefaults then writes back the
     * changed texts.
     */
    private String[] defaultText =
    {
        "ABC", "Male", "01/01/1990", "Single", "abc@gmail.com", "Employed", "less than 4K USD", "English, Hindi", "Bangalore"
    };

    private HTextButton submit;
    private HTextButton delete;
    private HTextButton addUser;

    private ListboxContainer genderList = null;
    private ListboxContainer maritalStatusList = null;
    private ListboxContainer incomeList = null;

    /**
     * Layout values before scaling: row n (from 0) sits at yCor + (textHeight + verticalGap) * (n
     * + 1), so rows are 78 units apart, starting at 118.
     */
    private int yCor = 40;
    private int textHeight = 53;
    private int verticalGap = 25;
    private int vgap = 15;

    /**
     * Set true only through setErrorMessage or setSetErrorMessage; setHelpMessage leaves it
     * unchanged.
     */
    private boolean setErrorMessage       = false;

    private String[] houseHoldIncomeRange = {"less than 4K USD", "4-10K USD", "10-20K USD", "20-50K USD", "Above 50K USD"};
    private String userID;

    /**
     * @return the houseHoldIncomeRange
     */
    public String[] getHouseHoldIncomeRange()
    {
        // Returns the field's own array, so a caller's changes to its elements show up here.
        return houseHoldIncomeRange;
    }

    /**
     * @param houseHoldIncomeRange the houseHoldIncomeRange to set
     */
    public void setHouseHoldIncomeRange(String[] houseHoldIncomeRange)
    {
        this.houseHoldIncomeRange = houseHoldIncomeRange;
    }

    private void display(String msg)
    {
        // Messages are printed only while the Debug.USERDATACONTAINER switch is on.
        if (Debug.USERDATACONTAINER)
        { System.out.println(">>>" + msg + "<<<"); }
    }

    /**
     * Constructor for UserDataContainer
     */
    public UserDataContainer(String userID)
    {
        display("UserDataContainer Constructor:Entry");
        // Must be stored before initGUI runs, because the heading text is built from it.
        this.userID = userID;
        this.setBounds(
            UserDataConfig.USER_DATA_CONT_X_POS, UserDataConfig.USER_DATA_CONT_Y_POS,
            UserDataConfig.USER_DATA_CONT_WIDTH, UserDataConfig.USER_DATA_CONT_HEIGHT
        );
        // The form starts hidden; showing it is left to the caller.
        this.setVisible(false);
        this.setName("UserDataContainer Container");
        initGUI();
        display("UserDataContainer Constructor:Exit");
    }

    /**
     * This methods initializes the GUI components
     */
    public final void initGUI()
    {
        display("UserDataContainer initGUI: Entry");

        this.setStyle(8);
        
        this.setBackGroundImage(OSDLoadImages.getInstance().getBackgroundImageForUserProfile());

        this.setBackground(Color.lightGray);

        heading = new HStaticText();
        heading.setTextContent(
            "USER " + this.userID + " PROFILE", 7
        );
        heading.setFont(OSDConstants.HEADING_FONT);
        heading.setForeground(Color.white);
        heading.setBounds(
            UserDataConfig.USER_DATA_HEADER_X_POS, UserDataConfig.USER_DATA_HEADER_Y_POS,
            UserDataConfig.USER_DATA_HEADER_WIDTH, UserDataConfig.USER_DATA_HEADER_HEIGHT
        );
        this.add(heading);

        formLabel = new HStaticText[fields];
        formTextbox = new HSinglelineEntry[fields];
        textFieldBackgroundIcon = new HStaticIcon[fields];
        // With nine fields, integer division gives 4 slots each for the keyboard and arrow icons.
        keyBoardImageIcon = new HStaticIcon[fields / 2];

        leftArrowImageIcon = new HStaticIcon[fields / 2];
        rightArrowImageIcon = new HStaticIcon[fields / 2];
        for (int i = 0; i < fields; i++)
        {
            formLabel[i] = new HStaticText();
            formLabel[i].setTextContent(labelName[i], HVisible.ALL_STATES);
            formLabel[i].setFont(OSDConstants.LABEL_FONT);
            formLabel[i].setForeground(Color.white);
            // Label, background and entry of a row share one y value, scaled by ChangeResolution;
            // for example, row 2 (DOB) is at 40 + 78 * 3 = 274 before scaling.
            formLabel[i].setBounds(
                UserDataConfig.USER_DATA_LABELS_X_POS, ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (i + 1)),
                UserDataConfig.USER_DATA_LABELS_WIDTH, UserDataConfig.USER_DATA_LABELS_HEIGHT
            );
            formLabel[i].setHorizontalAlignment(HVisible.HALIGN_LEFT);
            formLabel[i].setVisible(true);
            this.add(formLabel[i]);
            textFieldBackgroundIcon[i] = new HStaticIcon(OSDLoadImages.getInstance().getTextFieldBackgroundImage());
            textFieldBackgroundIcon[i].setBounds(
                UserDataConfig.TEXT_FIELD_BIMAGE_X_POS, ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (i + 1)),
                UserDataConfig.TEXT_FIELD_BIMAGE_WIDTH, UserDataConfig.TEXT_FIELD_BIMAGE_HEIGHT
            );
            textFieldBackgroundIcon[i].setResizeMode(2);
            textFieldBackgroundIcon[i].setVisible(true);
            this.add(textFieldBackgroundIcon[i]);

            formTextbox[i] = new HSinglelineEntry();
            // Each entry accepts at most 40 characters.
            formTextbox[i].setMaxChars(40);

            // Date and list-driven fields are not edited directly
            if (2 == i)
            {
                formTextbox[i].setType(1);
                formTextbox[i].setEditMode(false);
            }
            else if ((5 == i) || (6 == i))
            {
                formTextbox[i].setType(1);
                formTextbox[i].setEditMode(false);
            }
            else
            {
                formTextbox[i].setType(2);
            }

            // Only the first row gets an opaque yellow fill; every other row is drawn without a
            // background fill.
            if (i == 0)
            {
                formTextbox[i].setBackground(new Color(253, 205, 0));
                formTextbox[i].setBackgroundMode(HVisible.BACKGROUND_FILL);
                formTextbox[i].setForeground(Color.black);
            }
            else
            {
                formTextbox[i].setBackgroundMode(HVisible.NO_BACKGROUND_FILL);
                formTextbox[i].setBackground(OSDConstants.TEXTBOX_BACKGROUND_COLOR);
            }

            formTextbox[i].setBordersEnabled(false);
            formTextbox[i].setForeground(Color.white);
            formTextbox[i].setFont(OSDConstants.LABEL_FONT);
            formTextbox[i].setTextContent(defaultText[i], HVisible.ALL_STATES);
            formTextbox[i].setBounds(
                UserDataConfig.TEXT_FIELD_X_POS, ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (i + 1)),
                UserDataConfig.TEXT_FIELD_WIDTH, UserDataConfig.TEXT_FIELD_HEIGHT
            );
            formTextbox[i].setVisible(true);
            this.add(formTextbox[i]);
            // The entry is added after its background icon, and popToFront keeps it drawn above
            // that image.
            this.popToFront(formTextbox[i]);
        }

        // Each icon index maps to a row through the multiplier: i = 0 gives row 0 (Name), i = 1
        // gives 1 + 4 = 5, which is row 4 (Email Id), i = 2 gives 8, which is row 7 (Languages
        // Known), and i = 3 gives 9, which is row 8 (Location).
        for (int i = 0; i < fields / 2; i++)
        {
            keyBoardImageIcon[i] = new HStaticIcon(OSDLoadImages.getInstance().getKeyBoardImage());
            keyBoardImageIcon[i].setResizeMode(2);
            keyBoardImageIcon[i].setVisible(true);

            if (i == 0)
            {
                keyBoardImageIcon[i].setBounds(
                    UserDataConfig.KEY_BOARD_ICON_X_POS, ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (i + 1)),
                    UserDataConfig.KEY_BOARD_ICON_WIDTH, UserDataConfig.KEY_BOARD_ICON_HEIGHT
                );
            }
            else if (i == 1)
            {
                keyBoardImageIcon[i].setBounds(
                    UserDataConfig.KEY_BOARD_ICON_X_POS, ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (i + 4)),
                    UserDataConfig.KEY_BOARD_ICON_WIDTH, UserDataConfig.KEY_BOARD_ICON_HEIGHT
                );
            }
            else if (i == 2)
            {
                keyBoardImageIcon[i].setBounds(
                    UserDataConfig.KEY_BOARD_ICON_X_POS, ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (i + 6)),
                    UserDataConfig.KEY_BOARD_ICON_WIDTH, UserDataConfig.KEY_BOARD_ICON_HEIGHT
                );
            }
            else if (i == 3)
            {
                keyBoardImageIcon[i].setBounds(
                    UserDataConfig.KEY_BOARD_ICON_X_POS, ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (i + 6)),
                    UserDataConfig.KEY_BOARD_ICON_WIDTH, UserDataConfig.KEY_BOARD_ICON_HEIGHT
                );
            }
            this.add(keyBoardImageIcon[i]);
        }

        for (int i = 0; i < leftArrowImageIcon.length; i++)
        {
            leftArrowImageIcon[i] = new HStaticIcon(OSDLoadImages.getInstance().getLeftArrowWithoutFocusImage());
            leftArrowImageIcon[i].setResizeMode(2);

            rightArrowImageIcon[i] = new HStaticIcon(OSDLoadImages.getInstance().getRightArrowWithoutFocusImage());
            rightArrowImageIcon[i].setResizeMode(2);

            // Arrow pairs use fixed UserDataConfig y positions, not the row formula; both icons of
            // each pair are raised to the front after being added.
            if (i == 0)
            {
                leftArrowImageIcon[i].setBounds(
                    UserDataConfig.LEFT_ARROW_IMAGE_X_POS, UserDataConfig.LEFT_ARROW_IMAGE_Y_POS_GENDER,
                    UserDataConfig.LEFT_ARROW_IMAGE_WIDTH, UserDataConfig.LEFT_ARROW_IMAGE_HEIGHT
                );
                rightArrowImageIcon[i].setBounds(
                    UserDataConfig.RIGHT_ARROW_IMAGE_X_POS, UserDataConfig.RIGHT_ARROW_IMAGE_Y_POS_GENDER,
                    UserDataConfig.RIGHT_ARROW_IMAGE_WIDTH, UserDataConfig.RIGHT_ARROW_IMAGE_HEIGHT
                );
            }
            else if (i == 1)
            {
                leftArrowImageIcon[i].setBounds(
                    UserDataConfig.LEFT_ARROW_IMAGE_X_POS, UserDataConfig.LEFT_ARROW_IMAGE_Y_POS_MARTIAL_STATUS,
                    UserDataConfig.LEFT_ARROW_IMAGE_WIDTH, UserDataConfig.LEFT_ARROW_IMAGE_HEIGHT
                );
                rightArrowImageIcon[i].setBounds(
                    UserDataConfig.RIGHT_ARROW_IMAGE_X_POS, UserDataConfig.RIGHT_ARROW_IMAGE_Y_POS_MARTIAL_STATUS,
                    UserDataConfig.RIGHT_ARROW_IMAGE_WIDTH, UserDataConfig.RIGHT_ARROW_IMAGE_HEIGHT
                );
            }
            else if (i == 2)
            {
                leftArrowImageIcon[i].setBounds(
                    UserDataConfig.LEFT_ARROW_IMAGE_X_POS, UserDataConfig.LEFT_ARROW_IMAGE_Y_POS_EMP_STATUS,
                    UserDataConfig.LEFT_ARROW_IMAGE_WIDTH, UserDataConfig.LEFT_ARROW_IMAGE_HEIGHT
                );
                rightArrowImageIcon[i].setBounds(
                    UserDataConfig.RIGHT_ARROW_IMAGE_X_POS, UserDataConfig.RIGHT_ARROW_IMAGE_Y_POS_EMP_STATUS,
                    UserDataConfig.RIGHT_ARROW_IMAGE_WIDTH, UserDataConfig.RIGHT_ARROW_IMAGE_HEIGHT
                );
            }
            else if (i == 3)
            {
                leftArrowImageIcon[i].setBounds(
                    UserDataConfig.LEFT_ARROW_IMAGE_X_POS, UserDataConfig.LEFT_ARROW_IMAGE_Y_POS_INCOME,
                    UserDataConfig.LEFT_ARROW_IMAGE_WIDTH, UserDataConfig.LEFT_ARROW_IMAGE_HEIGHT
                );
                rightArrowImageIcon[i].setBounds(
                    UserDataConfig.RIGHT_ARROW_IMAGE_X_POS, UserDataConfig.RIGHT_ARROW_IMAGE_Y_POS_INCOME,
                    UserDataConfig.RIGHT_ARROW_IMAGE_WIDTH, UserDataConfig.RIGHT_ARROW_IMAGE_HEIGHT
                );
            }
            this.add(leftArrowImageIcon[i]);
            this.add(rightArrowImageIcon[i]);
            this.popToFront(leftArrowImageIcon[i]);
            this.popToFront(rightArrowImageIcon[i]);
        }

        // The calendar icon has a fixed position from UserDataConfig and is not tied to the row
        // loop.
        calendarImageIcon = new HStaticIcon(OSDLoadImages.getInstance().getCalendarImage());
        calendarImageIcon.setBounds(
            UserDataConfig.CALENDAR_IMAGE_X_POS, UserDataConfig.CALENDAR_IMAGE_Y_POS,
            UserDataConfig.CALENDAR_IMAGE_WIDTH, UserDataConfig.CALENDAR_IMAGE_HEIGHT
        );
        calendarImageIcon.setResizeMode(2);
        calendarImageIcon.setVisible(true);
        this.pushToBack(calendarImageIcon);
        this.add(calendarImageIcon);

        String[] genderOptions =
        {
            "Male", "Female"
        };
        // Each pick list is built around the entry it belongs to: gender goes with row 1, marital
        // status with row 3 and income with row 6, and all three start hidden.
        genderList = new ListboxContainer(formTextbox[1], genderOptions, 100);
        genderList.setVisible(false);
        this.add(genderList);

        String[] maritalStatusOptions =
        {
            "Single", "Married"
        };
        maritalStatusList = new ListboxContainer(formTextbox[3], maritalStatusOptions, 100);
        maritalStatusList.setVisible(false);
        this.add(maritalStatusList);

        String[] incomeOptions =
        {
            "<  2Lacs", "2 - 5 Lacs", "5 - 10 Lacs", "10 - 25 Lacs", ">  25 Lacs"
        };
        incomeList = new ListboxContainer(formTextbox[6], incomeOptions, 120);
        this.add(incomeList);
        incomeList.setVisible(false);

        // Save is the only visible button at first; Delete and Add User are created hidden and are
        // reached from it by left and right focus.
        submit = new HTextButton();
        submit.setTextContent("Save", HVisible.ALL_STATES);
        submit.setFont(OSDConstants.LABEL_FONT);
        submit.setBackground(OSDConstants.TEXT_COLOR_GRAY);
        submit.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        submit.addKeyListener(mainEventListener);
        submit.addHFocusListener(mainEventListener);
        submit.setVisible(true);
        submit.setBounds(
            UserDataConfig.SAVE_BUTTON_X_POS, UserDataConfig.SAVE_BUTTON_Y_POS, 100,
            UserDataConfig.SAVE_BUTTON_HEIGHT
        );
        submit.setBackgroundMode(HVisible.BACKGROUND_FILL);
        submit.setBackground(Color.lightGray);
        submit.setActionCommand("Save");
        this.add(submit);

        delete = new HTextButton();
        delete.setTextContent("Delete", HVisible.ALL_STATES);
        delete.setFont(OSDConstants.LABEL_FONT);
        delete.setBackground(OSDConstants.TEXT_COLOR_GRAY);
        delete.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        delete.addKeyListener(mainEventListener);
        delete.addHFocusListener(mainEventListener);
        delete.setVisible(false);
        delete.setBounds(
            UserDataConfig.DELETE_BUTTON_X_POS, UserDataConfig.DELETE_BUTTON_Y_POS, 100,
            UserDataConfig.DELETE_BUTTON_HEIGHT
        );
        delete.setBackgroundMode(HVisible.BACKGROUND_FILL);
        delete.setBackground(Color.lightGray);
        delete.setActionCommand("Delete");
        this.add(delete);

        addUser = new HTextButton();
        addUser.setTextContent("Add User", HVisible.ALL_STATES);
        addUser.setFont(OSDConstants.LABEL_FONT);
        addUser.setBackground(OSDConstants.TEXT_COLOR_GRAY);
        addUser.setForeground(OSDConstants.TEXT_BUTTON_FGCOLOR);
        addUser.addKeyListener(mainEventListener);
        addUser.addHFocusListener(mainEventListener);
        addUser.setBounds(
            UserDataConfig.ADD_USER_BUTTON_X_POS, UserDataConfig.ADD_USER_BUTTON_Y_POS, 150,
            UserDataConfig.ADD_USER_BUTTON_HEIGHT
        );
        addUser.setBackgroundMode(HVisible.BACKGROUND_FILL);
        addUser.setBackground(Color.lightGray);
        // Listeners tell the buttons apart by action command, so these strings must stay as they
        // are.
        addUser.setActionCommand("AddUser2");
        addUser.setVisible(false);
        this.add(addUser);

        errorMessage = new HStaticText();
        errorMessage.setFont(OSDConstants.LABEL_FONT);
        errorMessage.setForeground(Color.RED);
        // The message label spans the scaled width from x 0 to 1000 and is centred, so text of any
        // length stays centred on the form.
        errorMessage.setBounds(
            ChangeResolution.changeXCoordinate(0), UserDataConfig.errorMessage_Y_POS,
            ChangeResolution.changeXCoordinate(1000), UserDataConfig.errorMessage_Height
        );
        errorMessage.setHorizontalAlignment(HVisible.HALIGN_CENTER);
        errorMessage.setVisible(false);
        this.add(errorMessage);

        footer = new HStaticText();
        footer.setTextContent("Press 'Select' to edit.", HVisible.ALL_STATES);
        footer.setFont(OSDConstants.KEY_FONT);
        footer.setForeground(Color.white);
        // Footer y before scaling is 40 + 78 * (9 + 2) + 15 * 2 = 928; after scaling, 8 more is
        // added, which leaves it below the last row and the buttons.
        footer.setBounds(
            ChangeResolution.changeXCoordinate(0), ChangeResolution.changeYCoordinate(yCor + (textHeight + verticalGap) * (fields + 2) + vgap * 2)
            + 8, ChangeResolution.changeXCoordinate(1000), ChangeResolution.changeYCoordinate(textHeight)
        );
        footer.setVisible(true);
        this.add(footer);

        // setFocusTraversal takes up, down, left and right targets; the first entry goes up to
        // Save, so focus cycles through all nine entries and Save.
        formTextbox[0].setFocusTraversal(submit, formTextbox[1], null, null);

        for (int i = 1; i < fields - 1; i++)
        {
            formTextbox[i].setFocusTraversal(formTextbox[i - 1], formTextbox[i + 1], null, null);
        }

        // The last entry goes down to Save, and Save goes down to the first entry, which closes
        // the vertical loop.
        formTextbox[fields - 1].setFocusTraversal(formTextbox[fields - 2], submit, null, null);

        //for submit button
        submit.setFocusTraversal(formTextbox[fields - 1], formTextbox[0], delete, delete);

        //for delete and add user buttons
        delete.setFocusTraversal(null, null, submit, submit);
        addUser.setFocusTraversal(null, null, submit, submit);

        display("UserDataContainer initGUI: Exit");
    }

    /**
     * Fills the form with the default texts, making name and e-mail unique with a random suffix
     */
    public void setDefaultUserProfileData(int i)
    {
        // The parameter is not read; every row is reset from defaultText.
        for (int k = 0; k < fields; k++)
        {
            if ((0 == k) || (4 == k))
            {
                // Math.random() * -199 falls in (-199, 0], and the int cast cuts toward zero to
                // give -198 to 0, so "ABC" may become "ABC-57". Because += stores the result back
                // into defaultText, each call adds one more suffix to the name and e-mail texts.
                defaultText[k] += (int) (0 + (Math.random() * (-199)));
            }

            formTextbox[k].setTextContent(defaultText[k], HVisible.ALL_STATES);
        }

        // Only the label is hidden; the setErrorMessage flag keeps its value.
        errorMessage.setVisible(false);
    }

    public final void setFocusForSubmit()
    {
        display("UserDataContainer setFocusForSubmit: Entry");

        // Lets callers land focus on Save, the hub that leads to both the entries and the side
        // buttons.
        submit.requestFocus();

        display("UserDataContainer setFocusForSubmit: Exit");
    }

    /**
     * This method returns header
     * @return
     */
    public final HStaticText getHeader()
    {
        display("UserDataContainer getHeader: Entry");

        return heading;
    }

    /**
     * This method returns footer
     * @return
     */
    public final HStaticText getFooter()
    {
        display("UserDataContainer getFooter: Entry");

        return footer;
    }

    /**
     * This method returns Profile Fields
     * @return
     */
    public final int getProfileFields()
    {
        display("UserDataContainer getProfileFields: Entry");

        return fields;
    }

    /**
     * This method returns Entry Text
     * @return
     */
    public final HSinglelineEntry getEntryText(int i)
    {
        display("UserDataContainer getEntryText: Entry");

        // Valid indices are 0 to fields-1 in labelName order; any other index throws
        // ArrayIndexOutOfBoundsException.
        return formTextbox[i];
    }
    
    /**
     * This method returns Left Arrow Icon
     * @return
     */
    public HStaticIcon getLeftArrowIcon(int i)
    {
    	// Valid indices are 0 to 3, the four arrow positions set in initGUI.
    	return leftArrowImageIcon[i];
    }
    
    /**
     * This method returns Right Arrow Icon
     * @return
     */
    public HStaticIcon getRightArrowIcon(int i)
    {
    	return rightArrowImageIcon[i];
    }

    /**
     * This method returns Entry Text List
     * @return
     */
    public final ListboxContainer getEntryTextList(int i)
    {
        display("UserDataContainer getEntryTextList: Entry");

        ListboxContainer list = null;

        // Only indices 1, 3 and 5 return a list; any other index returns null, so callers must
        // check the result.
        switch (i)
        {
            case 1:
                list = genderList;
                break;
            case 3:
                list = maritalStatusList;
                break;
            case 5:
                list = incomeList;
                break;
        }

        return list;
    }

    /**
     * This method returns Submit
     * @return
     */
    public final HTextButton getSubmit()
    {
        display("UserDataContainer getSubmit: Entry");

        return submit;
    }

    /**
     * This method returns Delete
     * @return
     */
    public final HTextButton getDelete()
    {
        display("UserDataContainer getDelete: Entry");

        return delete;
    }

    /**
     * This method returns AddUser
     *
     * @return
     */
    public final HTextButton getAddUser()
    {
        display("UserDataContainer getAddUser: Entry");

        return addUser;
    }

    public void setErrorMessage(String setError)
    {
        // Shows the text and raises the flag, so isSetErrorMessage can tell a shown error from
        // help text.
        errorMessage.setTextContent(setError, HVisible.ALL_STATES);
        errorMessage.setVisible(true);
        setSetErrorMessage(true);
    }

    public void setHelpMessage(String setError)
    {
        // Uses the same label as errors but leaves the flag unchanged.
        errorMessage.setTextContent(setError, HVisible.ALL_STATES);
        errorMessage.setVisible(true);
    }


    /**
     * Writes back defaultText as it now stands, including any suffixes added by
     * setDefaultUserProfileData.
     */
    public void setTextFieldsToDefaults()
    {
        for (int k = 0; k < fields; k++)
        {
            formTextbox[k].setTextContent(defaultText[k], HVisible.ALL_STATES);
        }
    }


    public boolean isSetErrorMessage()
    {
        return setErrorMessage;
    }

    public void setSetErrorMessage(boolean setErrorMessage)
    {
        this.setErrorMessage = setErrorMessage;
    }

    public void setUserProfileData(int selectedUser)
    {
        // Starts empty and is replaced by the list read from storage when the read succeeds.
        ArrayList<UserDetails> userlist = new ArrayList<UserDetails>();

        try
        {
            userlist = (ArrayList<UserDetails>) UserSelect.readObjectFromStorage("/home/User/UserNewTable");
            // Sorts by the natural order of UserDetails, so selectedUser is a position in the
            // sorted list, not in storage order.
            Collections.sort(userlist);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (EOFException e)
        {
            e.printStackTrace();
        }

        // Copies the record into rows 0 to 8 in the same order as labelName.
        formTextbox[0].setTextContent(userlist.get(selectedUser).userName, HVisible.ALL_STATES);
        formTextbox[1].setTextContent(userlist.get(selectedUser).gender, HVisible.ALL_STATES);
        formTextbox[2].setTextContent(userlist.get(selectedUser).dob, HVisible.ALL_STATES);
        formTextbox[3].setTextContent(userlist.get(selectedUser).maritalStatus, HVisible.ALL_STATES);
        formTextbox[4].setTextContent(userlist.get(selectedUser).emailId, HVisible.ALL_STATES);
        formTextbox[5].setTextContent(userlist.get(selectedUser).employmentStatus, HVisible.ALL_STATES);
        formTextbox[6].setTextContent(userlist.get(selectedUser).income, HVisible.ALL_STATES);
        formTextbox[7].setTextContent(userlist.get(selectedUser).languagesKnown, HVisible.ALL_STATES);
        formTextbox[8].setTextContent(userlist.get(selectedUser).location, HVisible.ALL_STATES);
        // The heading counts from 1: index 0 shows "USER 1 PROFILE". The increment changes only
        // the local copy of the argument.
        heading.setTextContent("USER " + (++selectedUser) + " PROFILE", HVisible.ALL_STATES);
    }
}
