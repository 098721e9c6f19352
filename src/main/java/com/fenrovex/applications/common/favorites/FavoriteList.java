package com.fenrovex.applications.common.favorites;

import com.fenrovex.applications.common.ServiceInfo;

import java.util.Enumeration;

/**
 * Favorite list. Besides the basic list operations it offers searching methods to know if
 * a service is contained in the list.
 */
public class FavoriteList extends CommonFavoriteList {

	/**
	 * For serializability
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * CONSTRUCTOR
	 */
	FavoriteList(int initialCap){
		super(initialCap);
	}
	
	
	/**
	 * CONSTRUCTOR
	 */
	FavoriteList(int initialCap, String filename){
		super(initialCap, filename);
	}
	
	/**
	 * If the service is contained it returns its locator else null
	 * 
	 * @param maj, Major number
	 * @param min, Minor number
	 * @return Locator, return null if the service is not in the favorites
	 */
	public String getLocator(int maj, int min){
		ServiceInfo info;
		
		// Lookup is by the major/minor pair only; with duplicate pairs the first match in list
		// order wins, and no match returns null.
		for (Enumeration en =this.elements(); en.hasMoreElements();){
			info = (ServiceInfo) en.nextElement();
			if (info.getMajorNumber() == maj && info.getMinorNumber() == min){
				return info.getLocator();
			}
		}
	
		return null;
	}
	
	/**
	 * If the service is contained.
	 * @param maj, major number
	 * @param min, minor number
	 * @return it returns null if the service is not there.
	 */
	public ServiceInfo getServiceInfo(int maj, int min){
		ServiceInfo info;
		
		// Same first-match-by-pair rule as getLocator, but returns the whole entry rather than
		// only its locator.
		for (Enumeration en =this.elements(); en.hasMoreElements();){
			info = (ServiceInfo) en.nextElement();
			if (info.getMajorNumber() == maj && info.getMinorNumber() == min)
				return info;
		}
	
		return null;
	}
	
	/**
	 * Is the service here..?
	 * @param sinfo
	 * @return false if not exist
	 */
	public boolean isPresent(ServiceInfo sinfo){
		ServiceInfo info;
		
		for (Enumeration en =this.elements(); en.hasMoreElements();){
			info = (ServiceInfo) en.nextElement();
			// Entries are matched by major and minor number only, so a different object with the
			// same pair counts as present.
			if (info.getMajorNumber() == sinfo.getMajorNumber() && info.getMinorNumber() == sinfo.getMinorNumber())
				return true;
		}
	
		return false;
	}

	/**
	 * @return Index to the element, 0 if it is not found
	 */
	public int find(ServiceInfo info){
		ServiceInfo comparison;
		
		for (int i = 0; i < this.size(); i++){
			comparison = (ServiceInfo) this.get(i);
			if (comparison.getMajorNumber() == info.getMajorNumber() && comparison.getMinorNumber() == info.getMinorNumber()){
				return i;
			}
		}
	
		// A missing entry returns 0, the same value as a match at index 0, so callers cannot tell
		// the two apart from this result alone.
		return 0;
	}
	
	
	/**
	 * The amount of services for the specific major number
	 * @param maj
	 * @return 
	 */
	public int getServiceSize(int maj){
		ServiceInfo info;
		int i = 0;
		
		for (Enumeration en =this.elements(); en.hasMoreElements();){
			info = (ServiceInfo) en.nextElement();
			if (info.getMajorNumber() == maj){
				i++;
			}
		}
	
		return i;
	}
	
	/**
	 * Maximum minor number for the specific major number
	 * @param maj
	 * @return 
	 */
	public int getMaximumMin(int maj){
		ServiceInfo info;
		int i = 0;
		
		for (Enumeration en =this.elements(); en.hasMoreElements();){
			info = (ServiceInfo) en.nextElement();
			if (info.getMajorNumber() == maj){
				// Starts from 0, so when no entry has this major number, or all its minor numbers
				// are negative, the result is 0.
				i = (i>info.getMinorNumber()?i:info.getMinorNumber());
			}
		}
	
		return i;
	}
	
	/**
	 * Minimum minor number for the specific major number
	 * @param maj
	 * @return 
	 */
	public int getMinimumMin(int maj){
		ServiceInfo info;
		// Seeded with the maximum so the scan can only lower it; with no matching entries this
		// returns the same value as getMaximumMin.
		int i = this.getMaximumMin(maj);
		
		for (Enumeration en =this.elements(); en.hasMoreElements();){
			info = (ServiceInfo) en.nextElement();
			if (info.getMajorNumber() == maj){
				i = (i<info.getMinorNumber()?i:info.getMinorNumber());
			}
		}
	
		return i;
	}
}
