package com.fenrovex.applications.osd.favorites;

import com.fenrovex.applications.common.CommonServiceInfo;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.favorites.FavoriteList;
import com.fenrovex.applications.common.favorites.Favorites;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.tv.service.Service;

import org.dvb.user.UserPreferenceManager;

/**
 * Controls the favorite lists and the favorite and lock information
 * persisted in preferences.
 */

public final class FavoriteListController {

	/**
	 * stores the Id Of the List.
	 */
	public static int id = 1;

	/**
	 * stores the User Preference Manager.
	 */
	private transient UserPreferenceManager manager = UserPreferenceManager.getInstance();

	/**
	 * stores the single favourite List Controller.
	 */
	private static FavoriteListController favoriteListController = null;

	/**
	 * Favorites class object.
	 */
	private transient Favorites favorites;

	/**
	 * Function to be performed on Removing Channel from FavoriteList
	 */
	private static final int FUNC_REMOVE_FAV = 1;

	/**
	 * Function to be performed on Adding Channel to FavoriteList
	 */
	private static final int FUNC_ADD_FAV = 2;

	/**
	 * Function to be performed on Locking Channel
	 */
	private static final int FUNC_LOCK = 3;

	/**
	 * Function to be performed on unlocking Channel
	 */
	private static final int FUNC_UNLOCK = 4;

	/**
	 * Function to be performed on Adding All Channels
	 */
	private static final int FUNC_ADD_ALL = 5;

	/**
	 * Function to be performed on Removing all Channels
	 */
	private static final int FUNC_REMOVE_ALL = 6;

	/**
	 * Function to be performed on Locking All Channels
	 */
	private static final int FUNC_LOCK_ALL = 7;

	/**
	 * Function to be performed on Unlocking All Channels
	 */
	private static final int FUNC_UNLOCK_ALL = 8;

	/**
	 * constructor.
	 */
	private FavoriteListController() {
		this.favorites = Favorites.getInstance();
	}

	/**
	 * returns the favoriteListcontroller instance.
	 * 
	 * @return FavoriteListController
	 */
	public static FavoriteListController getInstance() {
		// The lazy creation is not synchronized. Calls from two threads at the same time could
		// build two instances.
		if (favoriteListController == null) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,"FavoriteListController:getInstance() The instance is creating for the first time");
			}
			favoriteListController = new FavoriteListController();
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:getInstance()"
					+ " Returns "
					+ favoriteListController);
		}
		return favoriteListController;
	}

	/**
	 * Checks if the Service Info is present in favourite List.
	 * 
	 * @param serviceInfo
	 *            The channel to be checked if exists in Favourite List or not
	 * @return boolean true if Channel is present in Favorite List
	 *         false if Channel is not Present in Favorite List
	 */
	public boolean isPresent(ServiceInfo serviceInfo) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:isPresent() Entry with ServiceInfo "
					+ serviceInfo);
		}
		if (favorites.getFavoriteList(id).isPresent(serviceInfo)) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,"FavoriteListController:isPresent()"
						+ " Returns trus since ServiceInfo is present");
			}
			return true;
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,"FavoriteListController:isPresent() Returns false since ServiceInfo is Not present");
			}

			return false;
		}
	}

	/**
	 * Adds the ServiceInfo to FavoriteList.
	 * 
	 * @param serviceInfo
	 *            ServiceInfo To be added to FavoriteList
	 */
	public void addToFavoriteList(ServiceInfo serviceInfo) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addToFavoriteList() Entry");
		}

		// The list is changed before the preference flags. updateChannelListForService recomputes
		// the current channel number from the lists, so it has to see the new membership.
		favorites.getFavoriteList(id).addToList(serviceInfo);

		updateChannelListForService(serviceInfo, FUNC_ADD_FAV);

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addToFavoriteList() Exit");
		}
	}

	/**
	 * Removes the Service Information that is passed from favourite list.
	 * 
	 * @param serviceInfo
	 *            ServiceInfo which has to be removed from FavouriteList
	 */
	public void removeFromList(ServiceInfo serviceInfo) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeFromList() Entry");
		}

		// This is removed from the current list only. The service keeps its index in the
		// all-services list, and that index is what the flag update relies on.
		favorites.getFavoriteList(id).removeFromList(serviceInfo);

		updateChannelListForService(serviceInfo, FUNC_REMOVE_FAV);
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeFromList() Exit");
		}
	}

	/**
	 * returns the index of a Service Info in Favorite List.
	 * 
	 * @param serviceInfo
	 *            Service Info
	 * @return index Index Of a Service info in FavoriteList
	 */
	public int getIndex(ServiceInfo serviceInfo) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:getIndex() Entry with serviceInfo = "
					+ serviceInfo);
		}
		int index = favorites.getFavoriteList(id).indexOf(serviceInfo);

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:getIndex()"
					+ " Returns the index of service info as "
					+ index);
		}

		return index;
	}

	/**
	 * Used to add all the channels.
	 */
	public void addAll() {

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addAll() Entry");
		}
		// List 0 holds all services. The current list is cleared first and then refilled, so it
		// ends up as an exact copy in the same order, with no duplicates.
		FavoriteList allServices = favorites.getFavoriteList(
				0);
		Vector favoriteList = favorites.getFavoriteList(id);
		favoriteList.removeAllElements();
		favoriteList.addAll(allServices);

		// The flags are updated for every service, since each one has now joined the current list.
		updateChannelListForAllService(FUNC_ADD_ALL);

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addAll() Exit");
		}
	}

	/**
	 * Used to remove all the channels from a list with corresponding ID.
	 */
	public void removeAll() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeAll() Entry for ID ="
					+ id);
		}

		favorites.getFavoriteList(id).removeAllElements();

		updateChannelListForAllService(FUNC_REMOVE_ALL);

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeAll() Exit");
		}

	}

	/**
	 * Resets the user Preference Manager and reads the favorite list id from preferences.
	 */
	public void setToDefault() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:setToDefault() Entry");
		}
		manager = UserPreferenceManager.getInstance();
		// The stored id is mapped as in setRightContainerId, so 0 selects list 1. Integer.parseInt throws
		// NumberFormatException if the preference is not a plain integer.
		setRightContainerId(Integer.parseInt(CommonUtils.readPreference("Favorite Id")));

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:setToDefault() Exit");
		}
	}

	/**
	 * Returns the FavoriteList for the current ID.
	 * @return FavoriteList
	 */
	public FavoriteList getFavoiteList() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:getFavoiteList() Returns the list with id = "
					+ id);
		}
		return favorites.getFavoriteList(id);
	}

	/**
	 * Sets the ID of the favorite list in use; 0 selects list 1.
	 * @param id id
	 */
	public void setRightContainerId(int id) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:setId() ID is being set as "
					+ id);
		}

		// Id 0 is kept for the all-services list, which addAll, lockChannel and lockAllChannels
		// read as list 0. An id of 0 is therefore mapped to list 1 so that edits never reach the
		// master list.
		if (0 == id) {
			FavoriteListController.id = 1;
		} else {
			FavoriteListController.id = id;
		}
	}

	/**
	 * Method to add the Service Info to the Favorite List at 'index'.
	 * 
	 * @param index
	 *            Position of new Service Info been added to Favorite List
	 * @param serviceInfo
	 *            Service Information that has been added to the Favorite List
	 */
	public void addToFavoriteList(int index, ServiceInfo serviceInfo) {
		// The flag update depends only on the service and the current id, not on index, so the
		// same bit is set whatever the position.
		favorites.getFavoriteList(id).addToList(index,
				serviceInfo);
		updateChannelListForService(serviceInfo, FUNC_ADD_FAV);
	}

	/**
	 * Method which has been called to lock the channel.
	 * 
	 * @param serviceInfo
	 *            Service Information which has to be lock
	 */
	public void lockChannel(ServiceInfo serviceInfo) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:lockChannel() Entry with serviceInfo = "
					+ serviceInfo);
		}
		if (serviceInfo != null) {
			// The lookup goes by locator against list 0, so the lock flag is set on the master
			// entry rather than on the object the caller passed in.
			ServiceInfo serviceInfoFromPreference
			= favorites.getFavoriteList(0).getServiceInfo(
					serviceInfo.getLocator());
			if (null != serviceInfoFromPreference) {
				serviceInfoFromPreference.setLocked(true);
				updateChannelListForService(serviceInfoFromPreference, FUNC_LOCK);
			} else {
				if (Debug.enableDebug) {
					Debug.warning(Debug.FAVOURITES,"FavoriteListController:lockChannel() ServiceInfo returned was NULL !");
				}
			}
		} else {
			if (Debug.enableDebug) {
				Debug.warning(Debug.FAVOURITES,"FavoriteListController:lockChannel() serviceInfo was NULL !!!");
			}
		}
	}

	/**
	 * Method to unlock the channel.
	 * 
	 * @param serviceInfo
	 *            Service Information which has to be unlocked.
	 */
	public void unLockChannel(ServiceInfo serviceInfo) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:lockChannel() Entry with serviceInfo = "
					+ serviceInfo);
		}
		if (serviceInfo != null) {
			ServiceInfo serviceInfoFromPreference
			= favorites.getFavoriteList(0).getServiceInfo(
					serviceInfo.getLocator());
			if (null != serviceInfoFromPreference) {
				serviceInfoFromPreference.setLocked(false);
				updateChannelListForService(serviceInfoFromPreference, FUNC_UNLOCK);
			} else {
				if (Debug.enableDebug) {
					Debug.warning(Debug.FAVOURITES, "FavoriteListController:lockChannel() ServiceInfo returned was NULL !");
				}
			}
		} else {
			if (Debug.enableDebug) {
				Debug.warning(Debug.FAVOURITES,"FavoriteListController:lockChannel() serviceInfo was NULL !!!");
			}
		}
	}

	/**
	 * method used to lock all the channels.
	 * 
	 * @param value boolean
	 */
	public void lockAllChannels(boolean value) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:lockAllChannels()"
					+ " Entry with boolean "
					+ value);
		}
		// Locking acts on every service in list 0, not just the current favorite list.
		Vector services = favorites.getFavoriteList(0);

		for (int i = 0; i < services.size(); i++) {
			// The cast assumes every element of list 0 is a ServiceInfo. Any other element would
			// cause a ClassCastException.
			CommonServiceInfo temp = (ServiceInfo) services.get(i);

			if (temp != null) {
				if (value) {
					temp.setLocked(true);
				} else {
					temp.setLocked(false);
				}
			} else {
				if (Debug.enableDebug) {
					Debug.warning(Debug.FAVOURITES,"FavoriteListController:lockChannel() ServiceInfo returned was NULL !");
				}
			}
		}

		if (value) {
			updateChannelListForAllService(FUNC_LOCK_ALL);
		} else {
			updateChannelListForAllService(FUNC_UNLOCK_ALL);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:lockAllChannels() Exit");
		}
	}

	/**
	 * returns the string array corresponding to a String.
	 * 
	 * @param strPref String
	 * @param delimeter String
	 * @return String[]
	 */
	public static String[] convertToStringArray(String strPref, String delimeter) {

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:convertToStringArray()"
					+ " Entry with prefString = "
					+ strPref);
		}

		// Empty tokens are skipped, because StringTokenizer merges adjacent delimiters. For
		// example, "a,,b" split on "," gives {"a", "b"}. A null strPref makes the constructor
		// throw.
		StringTokenizer token = new StringTokenizer(strPref, delimeter);
		int arraySize = token.countTokens();
		String[] strArray = new String[arraySize];
		for (int i = 0; i < arraySize; i++) {
			strArray[i] = token.nextToken();
		}
		return strArray;
	}

	/**
	 * Method to update the string that will be stored in preferences when complete favorite List or EPG List has to be updated.
	 *  
	 * @param function Mentions the function that has to be done(like add to favorite, remove from favorite list etc
	 */
	private void updateChannelListForAllService(int function) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateChannelListForAllService()"
					+ " Entry with function = "
					+ function);
		}
		// The current channel number is recomputed before the flags are written, because the
		// caller has just changed the membership of the current favorite list. indexOf gives -1
		// when the tuned service is no longer in that list.
		ServiceInfo serviceInfo
		= TVState.getInstance().getServiceInfo();
		int channelNumber
		= Favorites.getInstance().getCurrentFavoriteList()
				.indexOf(serviceInfo);

		TVState.getInstance().setChannelNumber(channelNumber);

		String valuesString
		= CommonUtils.readPreference("Favorites Lock Info");
		// When the preference is missing or empty, nothing is written. The lists in memory have
		// already been changed by the caller, so the stored flags can fall out of step with them.
		if (null != valuesString && !valuesString.equals("")) {
			char[] charArray = valuesString.toCharArray();
			// Every char in the preference string is updated, one per service. The string is
			// assumed to hold one char per entry in the all-services list, in the same order.
			for (int i = 0; i < charArray.length; i++) {

				int favoriteInformation;
				int favoriteIndex = 0;

				if (charArray[i] == 'z') {
					favoriteIndex = 0;
				} else {
					favoriteIndex = (charArray[i] - 33);
				}

				switch (function) {

				case FUNC_ADD_ALL:
					favoriteInformation
					= addFavoriteInformation(favoriteIndex);
					break;
				case FUNC_REMOVE_ALL:
					favoriteInformation
					= removeFavoriteInformation(favoriteIndex);
					break;
				case FUNC_LOCK_ALL:
					favoriteInformation
					= addLockInformation(favoriteIndex);
					break;
				case FUNC_UNLOCK_ALL:
					favoriteInformation
					= removeLockInformation(favoriteIndex);
					break;
				default:
					favoriteInformation = -1;
					break;
				}

				// A -1 result means the current id is outside 1..5. The method then returns before
				// the write, so no char is saved, including any chars already changed earlier in
				// this loop.
				if (favoriteInformation == -1) {
					if (Debug.enableDebug) {
						Debug.warning(Debug.FAVOURITES,"FavoriteListController:updateChannelListForAllService()"
								+ " Exit without any modifications");
					}
					return;
				} else if (favoriteInformation == 0) {
					charArray[i] = 'z';
				} else {
					// A flags value of 0 is written as 'z' rather than (char) 33. All other values
					// are written with the +33 offset, so a service in list 2 that is also locked
					// (2 | 32 = 34) is stored as 'C'.
					charArray[i] = (char)
							(favoriteInformation + 33);
				}
			}
			valuesString = String.valueOf(charArray);

			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateChannelListForAllService()"
						+ " After updation, string to persistence is "
						+ valuesString
						+ " with length = "
						+ valuesString.length());
			}
			CommonUtils.writeToPref("Favorites Lock Info", valuesString);
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "FavoriteListController: updateChannelListForAllService()"
						+ " Exit");
			}
		}
	}

	/**
	 * Method to update the string that will be stored in preferences when any
	 * favorites related information has to be updated for a service info.
	 * 
	 * @param serviceInfo
	 *            Service info corresponding to which the information has to be
	 *            updated.
	 * @param function
	 *            Mentions the function that has to be done(like add to favorite
	 *            , remove from favorite list etc
	 */
	private void updateChannelListForService(
			ServiceInfo serviceInfo, int function) {
		// The position in the all-services list is also the position of this service's char in the
		// preference string. The two must stay aligned.
		int indexToBeUpdated = favorites.getAllServiceList()
				.indexOf(serviceInfo);

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES, "FavoriteListController:updateChannelListForService()"
					+ " indexToBeUpdated = "
					+ indexToBeUpdated);
		}

		String valuesString = CommonUtils.readPreference("Favorites Lock Info");

		ServiceInfo serviceInfo1
		= TVState.getInstance().getServiceInfo();

		int channelNumber
		= Favorites.getInstance().getCurrentFavoriteList()
				.indexOf(serviceInfo1);

		TVState.getInstance().setChannelNumber(channelNumber);

		if (null != valuesString && !valuesString.equals("")) {

			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateChannelListForService()"
						+ " Before modification, the string was valuesString = "
						+ valuesString
						+ " with length = "
						+ valuesString.length());
			}
			char[] charArray = valuesString.toCharArray();
			// When the service is not in the all-services list, indexToBeUpdated is -1 and this
			// array access throws.
			char character = charArray[indexToBeUpdated];
			int information = 0;

			if (character == 'z') {
				information = 0;
			} else {
				information = (character - 33);
			}
			int stringToWriteInPref = -1;

			switch (function) {
			case FUNC_REMOVE_FAV:
				stringToWriteInPref
				= removeFavoriteInformation(information);
				break;
			case FUNC_ADD_FAV:
				stringToWriteInPref
				= addFavoriteInformation(information);
				break;
			case FUNC_LOCK:
				stringToWriteInPref = addLockInformation(information);
				break;
			case FUNC_UNLOCK:
				stringToWriteInPref = removeLockInformation(information);
				break;
			default:
				stringToWriteInPref = -1;
				break;
			} // end of switch

			// The method returns without writing when the list id is outside 1..5. Lock and unlock
			// never produce -1.
			if (stringToWriteInPref == -1) {
				if (Debug.enableDebug) {
					Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateChannelListForService()"
							+ " Returning without any actions");
				}
				return;
			} else if (stringToWriteInPref == 0) {
				// A result of 0 is written as 'z', which follows the same encoding as
				// updateChannelListForAllService.
				charArray[indexToBeUpdated] = 'z';
			} else {
				if (Debug.enableDebug) {
					Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateChannelListForService()"
							+ " updated bit at position "
							+ indexToBeUpdated
							+ " is "
							+ stringToWriteInPref);
				}
				charArray[indexToBeUpdated] = (char)
						(stringToWriteInPref + 33);
			}
			valuesString = String.valueOf(charArray);
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateChannelListForService()"
						+ " After modification, stringToWrite = " 
						+ valuesString
						+ " with length = " + valuesString.length());
			}
			CommonUtils.writeToPref("Favorites Lock Info", valuesString);
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES, "FavoriteListController: updateChannelListForService()"
						+ " Exit");
			}
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateChannelListForService()"
						+ " returning");
			}
		}
	}

	/**
	 *  Method to add favorite related information to the string that has to be stored in preferences.
	 *  
	 * @param temp The previous information saved for the service, its favorite related information has to be updated this is the previous save information.
	 * 
	 * @return error code denoting if information required to be written in preference or not
	 */
	private int addFavoriteInformation(int temp) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addFavoriteInformation()"
					+ " Entry with bitValue = "
					+ temp);
		}
		int returnValue = -1;
		// Bits 0..4 (values 1, 2, 4, 8, 16) mark membership of favorite lists 1..5. For example,
		// with id 3 and an input of 1, the result is 1 | 4 = 5.
		switch (id - 1) {
		case 0:
			returnValue = temp | 1;
			break;
		case 1:
			returnValue = temp | 2;
			break;
		case 2:
			returnValue = temp | 4;
			break;
		case 3:
			returnValue = temp | 8;
			break;
		case 4:
			returnValue = temp | 16;
			break;
		default:
			returnValue = -1;
			break;
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addFavoriteInformation()"
					+ " returns "
					+ returnValue);
		}
		return returnValue;
	}

	/**
	 * Method to remove favorite related information to the string that has to be stored in preferences.
	 * 
	 * @param bitValue The previous information saved for the service, its favorite related information has to be updated this is the previous save information.
	 * @return code denoting if information required to be written in preference or not
	 */
	private int removeFavoriteInformation(int bitValue) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeFavoriteInformation()"
					+ " Entry with bitValue = "
					+ bitValue);
		}
		int returnValue = -1;
		// Each mask clears only the current list's bit and keeps the other list bits and the lock
		// bit (32). For example, 62 = 0b111110 clears the list 1 bit, so an input of 33 gives 32.
		switch (id - 1) {
		case 0:
			returnValue = bitValue & 62;
			break;
		case 1:
			returnValue = bitValue & 61;
			break;
		case 2:
			returnValue = bitValue & 59;
			break;
		case 3:
			returnValue = bitValue & 55;
			break;
		case 4:
			returnValue = bitValue & 47;
			break;
		default:
			returnValue = -1;
			break;
		}

		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeFavoriteInformation() Returning "
					+ returnValue);
		}
		return returnValue;
	}

	/**
	 * Method to add lock related information to the string that has to be stored in preferences.
	 * 
	 * @param bitValue The previous information saved for the service, its lock related information has to be updated this is the previous save information.
	 * 
	 * @return error code denoting if information required to be written in preference or not
	 */
	private int addLockInformation(int bitValue) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addLockInformation() Entry with bitValue = "
					+ bitValue);
		}
		int returnValue = -1;
		// Bit 5 (value 32) is the lock flag. It is independent of the list id, so this never
		// returns -1.
		int temp = bitValue | 32;
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:addLockInformation() Returns tempBitValue = "
					+ temp);
		}
		return temp;
	}

	/**
	 * Method to remove locked information from the string that has to be stored in preference.
	 * @param bitValue The previous information saved for the service, its lock related information has to be updated this is the previous save information.
	 * 
	 * @return error code denoting if information required to be written in preference or not
	 */
	private int removeLockInformation(int bitValue) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeLockInformation()"
					+ " Entry with bitValue = "
					+ bitValue);
		}
		int returnValue = -1;
		// The mask 31 keeps the five list bits and clears only the lock bit. For example, an input
		// of 37 gives 5.
		int temp = bitValue & 31;
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:removeLockInformation()"
					+ " Returns tempBitValue = "
					+ temp);
		}
		return temp;
	}

	/**
	 * Method to update Channel names if the channel names have been read as null from service info in later phase.
	 * @param serviceInfo ServiceInfo which has to be modified.
	 */
	public static synchronized void updateNames(ServiceInfo serviceInfo) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateNames() Entry with serviceInfo = "
					+ serviceInfo);
		}
		if (serviceInfo != null) {
			// Only a null name is replaced. An existing name, including an empty string, is left
			// as it is.
			if (null == serviceInfo.getServiceName()) {

				Service service = null;

				try {
					service = CommonUtils.getServiceFromLocator(serviceInfo.getLocator());
				} catch (Exception e) {
					Debug.error("FavoriteListController:updateNames() Caught Exception", e);
				}

				if (service != null) {
					if (Debug.enableDebug) {
						Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateNames() Setting name as "
								+ service.getName());
					}
					serviceInfo.setServiceName(service.getName());
				} else {
					if (Debug.enableDebug) {
						Debug.trace(Debug.FAVOURITES,"FavoriteListController:updateNames() Setting name as default value");
					}
					// If the locator cannot be resolved, either because it threw or returned null,
					// a placeholder name is set. This keeps the name non-null, so later calls do
					// not look it up again.
					serviceInfo.setServiceName("Not Available");
				}

			}
		} else {
			if (Debug.enableDebug) {
				Debug.warning(Debug.FAVOURITES,
						"FavoriteListController:updateNames() ServiceInfo passed was NULL !");
			}
		}
	}
}
