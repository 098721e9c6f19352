/* Stand-in for middleware.papi.PapiConstants (the box's ad platform, part of the host): the ad slots the
 * applications register for, each a screen id and an opportunity id on that screen. */
package middleware.papi;

public final class PapiConstants {
    public static final PapiConstants programBanner = new PapiConstants(1, 1);
    public static final PapiConstants infoBanner = new PapiConstants(2, 1);
    public static final PapiConstants chList_Right_Vertical = new PapiConstants(3, 1);
    public static final PapiConstants channelLock = new PapiConstants(4, 1);
    public static final PapiConstants epg = new PapiConstants(5, 1);

    private final int screenId;
    private final int opportunityId;

    private PapiConstants(int screenId, int opportunityId) {
        this.screenId = screenId;
        this.opportunityId = opportunityId;
    }

    public int getScreenId() {
        return screenId;
    }

    public int getOpportunityId() {
        return opportunityId;
    }
}
