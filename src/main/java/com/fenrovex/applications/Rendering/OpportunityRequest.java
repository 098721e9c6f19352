package com.fenrovex.applications.Rendering;

import java.io.Serializable;

/**
 * One ad opportunity of a placement request. PlacementRequestDataBase keeps an array of them and
 * is written to ./lib/adtObject, so it is Serializable; no request fills one yet, so it carries
 * no data.
 */
public class OpportunityRequest implements Serializable {

	/**
	 * A fixed id lets objects already written to ./lib/adtObject be read back after this class is
	 * recompiled.
	 */
	private static final long serialVersionUID = 1L;
}
