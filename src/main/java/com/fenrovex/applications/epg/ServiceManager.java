/*
 * Lazily created single instance that holds the first service context from the factory and the
 * last ServiceInfo given to it. selectService records that info, then selects the service found
 * for its locator, or stops the context when the info is locked. ProgramDescPanel reads the stored
 * info back to choose its lock message and to reselect a service.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.timersandreminders.ReminderConstants;

import javax.tv.service.Service;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;

public class ServiceManager {
	private static ServiceManager serviceManagerObject = null;
	private ServiceContext serviceContext;
	private ServiceInfo serviceInfo = null;

	private ServiceManager() {
		serviceContext = ServiceContextFactory.getInstance()
				.getServiceContexts()[0];
	}

	public static ServiceManager getInstance() {
		if (serviceManagerObject == null) {
			serviceManagerObject = new ServiceManager();
		}
		return serviceManagerObject;
	}

	/**
	 * Does nothing when either the context or the info is null; otherwise the info is stored even
	 * if no service is found for its locator.
	 */
	public void selectService(final ServiceInfo serviceInfo) {
		if (serviceContext == null || serviceInfo == null) {
			return;
		}
		setServiceInfo(serviceInfo);

		if (!serviceInfo.isLocked()) {
			Service service = ReminderConstants
					.getService(serviceInfo.getLocator());
			if (service != null)
				serviceContext.select(service);
		} else {
			serviceContext.stop();
		}
	}

	public void setServiceInfo(final ServiceInfo serviceInfo) {
		this.serviceInfo = serviceInfo;
	}

	public ServiceInfo getServiceInfo() {
		return serviceInfo;
	}

	public ServiceContext getServiceContext() {
		return serviceContext;
	}
}
