package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.tv.AlternateErrorEvent;

import java.awt.Component;

import javax.tv.service.Service;
import javax.tv.service.selection.ServiceContextEvent;

/**
 * <code>ChannelListView</code> is implementation of normal channel List,
 * contains all components of channel list View.
 * which are try to catch the alternate event and update the preview area
 */
public class ChannelListView extends AbstractChannelListView {
	
	/**
     * overridden function which try to catch the alternate event and update the preview area
     */
    protected void handleAlternateContentEvent(
			ServiceContextEvent altContentEvent) {
		if (Debug.enableDebug) {
			Debug
					.trace(
							Debug.CHANNELLIST,
							"ChannelListView:handleAlternateContentEvent() Entry with " +
							" event "
									+ altContentEvent);
		}
		// Only a rating-blocked alternate-content event is handled; any other event is ignored
		// apart from the trace.
		if (altContentEvent instanceof AlternateErrorEvent
				&& ((AlternateErrorEvent) altContentEvent).getReason() ==
						AlternateErrorEvent.RATING_PROBLEM) {
			if (Debug.enableDebug) {
				Debug
						.trace(
								Debug.CHANNELLIST, "ChannelListView:handleAlternateContentEvent() channel is program blocked");
			}
			mainContainer.setDisplayString( Translator.getString("PROGRAM_BLOCKED"));
			// This condition is used to find whether the sytem geneated the event due to user actin (ie user locks the channel)
			// Or the event genarated due to auto tuning ( when the user move the cursor over the blocked chanel)
			if(preview != null && ((Component) preview).isVisible()){
				((Component) preview).setVisible(false);
			}else{
				mainContainer.repaint(ChannelListConstant.PREVIEW_AREA);
			}
			// currentServiceInfo must be non-null here; it is used both for the bottom container
			// and for its locator.
			channelInfoContainer.initBottomContainer(currentServiceInfo);
			

			Service service = null;
			 // The locator is resolved to a Service so the bottom container can be rebuilt for the
			 // blocked channel.
			 service = CommonUtils.getServiceFromLocator(
					 currentServiceInfo.getLocator());
			 channelInfoContainer.reinitBottomContainer(service);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST,
					"ChannelListView:handleAlternateContentEvent() Exit");
		}
	}
}
