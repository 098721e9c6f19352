package com.fenrovex.applications.common.favorites;

import com.fenrovex.applications.common.ServiceInfo;

import java.util.Comparator;

/**
* This class compares one ServiceInfo object to another
*/

class FavoriteListComparator implements Comparator {
public int compare(Object o1, Object o2) {
int maj1 = ((ServiceInfo)o1).getMajorNumber();
int min1 = ((ServiceInfo)o1).getMinorNumber();
int maj2 = ((ServiceInfo)o2).getMajorNumber();
int min2 = ((ServiceInfo)o2).getMinorNumber();

// Assume the first one is lower, return -1;
int rt = -1;

// Orders by major number, then minor number; e.g. 5-2 sorts before 5-10 and before 6-1. Equal
// pairs give 0.
if (maj1 > maj2)
  rt = 1;
else if ((maj1 == maj2) && (min1 > min2))
  rt = 1;
else if ((maj1 == maj2) && (min1 == min2))
  rt = 0;

return rt;
}
}
