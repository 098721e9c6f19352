/*
 * Tunes the first service context to a channel with two audio languages, then drives the audio
 * language list with down and select. It reads the language through the player's DAVIC control
 * before and after. The sleeps give the selection, the xlet start and each focus change time to
 * finish.
 */
package com.fenrovex.applications.osd.audio;

import static org.junit.Assert.assertEquals;

import javax.media.Controller;
import javax.tv.locator.Locator;
import javax.tv.service.SIManager;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextFactory;

import org.davic.media.AudioLanguageControl;
import org.junit.Test;

import com.fenrovex.applications.TestBox;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.common.favorites.Favorites;

/** The audio language chosen in the list reaches the service context's player. */
public class AudioLanguageJobTest {
    /**
     * Uses the first content handler of the context as a JMF Controller and asks it for the DAVIC
     * audio language control by class name.
     */
    private static String currentLanguage(ServiceContext context) {
        Controller player = (Controller) context.getServiceContentHandlers()[0];
        return ((AudioLanguageControl) player.getControl("org.davic.media.AudioLanguageControl")).getCurrentLanguage();
    }

    @Test
    public void selectedLanguageReachesTheServiceContext() throws Exception {
        // Gives the test its own preferences before the channel list is stored.
        TestBox.ownPreferences();
        // Live TV on 7-1, as WatchTV leaves it after a tune.
        Favorites.getInstance().updateChannelListInfo(new String[] {"7-1$ocap://f=177000.1$Metro News"});
        // Tells the application state which service is live, as the tune would.
        TVState.getInstance().setServiceInfo(Favorites.getInstance().getFavoriteList(0).getServiceInfo("ocap://f=177000.1"));
        ServiceContext context = ServiceContextFactory.getInstance().getServiceContexts()[0];
        Locator news = javax.tv.locator.LocatorFactory.getInstance().createLocator("ocap://f=177000.1");
        context.select(SIManager.createInstance().getService(news)); // 7-1 carries eng and spa
        Thread.sleep(300);
        // The player is expected to start on the first language, before the view is involved.
        assertEquals("eng", currentLanguage(context));

        AudioLanguageView view = new AudioLanguageView();
        view.initXlet(TestBox.CONTEXT);
        view.startXlet();
        // Gives the started xlet time to build and focus its list.
        Thread.sleep(1000);
        view.processKeyDown();
        Thread.sleep(300); // the focus request lands on the second language
        view.processKeySelect();
        Thread.sleep(300);

        // The second language is expected to be applied to the same context's player.
        assertEquals("spa", currentLanguage(context));
    }
}
