package com.fenrovex.applications.common;

/**
 * One notification of the triggering module: the application it concerns (its AppID number, e.g.
 * 185 for watch TV), the event type (e.g. 1000 channel changed, 1001 watch TV paused, 3333 locked
 * channel) and the payload that goes with that type (a ServiceInfo, a POISOpportunity or null).
 */
public class TMData {

	private final int appId;
	private final int type;
	/**
	 * Its runtime type depends on type, so callers must cast it to match that type.
	 */
	private final Object obj;

	public TMData(int appId, int type, Object obj) {
		this.appId = appId;
		this.type = type;
		this.obj = obj;
	}

	public int getAppId() {
		return appId;
	}

	public int getType() {
		return type;
	}

	public Object getObj() {
		return obj;
	}
}
