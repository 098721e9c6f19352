package com.fenrovex.applications.epg;

import java.util.Comparator;

import javax.tv.service.guide.ProgramEvent;

public class EPGDateGridComparator implements Comparator
{
	/**
	 * Compares 2 program events based on the StartTime of the events
	 */
	public int compare(Object o1, Object o2)
	{
		ProgramEvent p1 = (ProgramEvent) o1;
		ProgramEvent p2 = (ProgramEvent) o2;

		// Ascending by start time; events with equal start times compare as equal.
		return p1.getStartTime().compareTo(p2.getStartTime());
	}

}
