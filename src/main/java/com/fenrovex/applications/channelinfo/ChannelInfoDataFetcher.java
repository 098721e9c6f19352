/*
 * Reads display strings from JavaTV service details and program-event descriptions, on top of what
 * the base fetcher provides. Each getter returns null rather than throwing when its source object
 * is null.
 */
package com.fenrovex.applications.channelinfo;

import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.guide.ProgramEventDescription;
import javax.tv.service.navigation.ServiceDetails;

public class ChannelInfoDataFetcher extends CommonChannelInfoDataFetcher {

    /**
     * @return long name
     */
    public String getLongName(ServiceDetails tvService) {
        String sLonName = null;
        // A null service yields null, which callers must handle as a missing name.
        if (null != tvService) {
            sLonName = tvService.getLongName();
        }
        return sLonName;
    }

    /**
     * @return short description HM
     */
    public String getShortDescription(ProgramEventDescription progEvtDesc) {
        String sShortDesc = null;

        return sShortDesc;
    }

    /**
     * @return long description HM
     */
    public String getLongDescription(ProgramEvent evt, ProgramEventDescription progEvtDesc) {
        String sLongDesc = null;
        if (null != progEvtDesc) {
            sLongDesc = progEvtDesc.getProgramEventDescription();
        }

        return sLongDesc;
    }

}
