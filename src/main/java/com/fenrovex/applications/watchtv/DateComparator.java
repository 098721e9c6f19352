/*
 * Sorts FutureEvents by start time, earliest first. Null arguments or equal times give 0, and
 * other types fail on the cast.
 */
package com.fenrovex.applications.watchtv;

import java.util.Comparator;

public class DateComparator implements Comparator {
	public int compare(Object o1, Object o2) {
		if (o1 != null && o2 != null) {
			FutureEvents events1 = (FutureEvents) o1;
			FutureEvents events2 = (FutureEvents) o2;
			if (events1.getEventStartTime().after(events2.getEventStartTime())) {
				return 1;
			} else if (events1.getEventStartTime().before(
			        events2.getEventStartTime())) {
				return -1;
			}
		}

		return 0;
	}
}
