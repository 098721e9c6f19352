package com.fenrovex.applications.util;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.favorites.Favorites;

import java.util.HashMap;

import javax.tv.locator.Locator;
import javax.tv.service.Service;
import javax.tv.service.guide.ContentRatingAdvisory;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.navigation.ServiceComponent;

import org.davic.net.InvalidLocatorException;
import org.ocap.net.OcapLocator;

/**
 * The ServiceAndProgramDetails class provides functions for extracting,
 * manipulating and translating from either Service/ServiceInfo or
 * ProgramEvent. <br>
 *
 * If a new display attribute of a Service/ServiceInfo or ProgramEvent needs to
 * be retrieved, provide the statically accessible function here so that it can
 * easily be accessed from any of the managers.
 */
public class ServiceAndProgramDetails
{

    /**
     * mapping between a genreCode and the strings
     */
    private static HashMap genreMap;

    // static initialization block for the genre map
    static
    {
        // The map is filled once at class load and only read afterwards, so concurrent readers see
        // a fully built table.
        genreMap = new HashMap();

        // Each display name starts with a leading space, so callers can append it straight after a
        // label. Keys are unboxed ints; a code missing from this table shows as "Not Available" in
        // getGenreCode.
        genreMap.put(new Integer(79), " Hobby");
        genreMap.put(new Integer(128), " Art");
        genreMap.put(new Integer(80), " Hockey");
        genreMap.put(new Integer(129), " Auto Racing");
        genreMap.put(new Integer(32), " Education");
        genreMap.put(new Integer(81), " Home");
        genreMap.put(new Integer(130), " Aviation");
        genreMap.put(new Integer(33), " Entertainment");
        genreMap.put(new Integer(82), " Horror");
        genreMap.put(new Integer(131), " Biography");
        genreMap.put(new Integer(34), " Movie");
        genreMap.put(new Integer(83), " Information");
        genreMap.put(new Integer(132), " Boating");
        genreMap.put(new Integer(35), " News");
        genreMap.put(new Integer(84), " Instruction");
        genreMap.put(new Integer(133), " Bowling");
        genreMap.put(new Integer(36), " Religious");
        genreMap.put(new Integer(85), " International");
        genreMap.put(new Integer(134), " Boxing");
        genreMap.put(new Integer(37), " Sports");
        genreMap.put(new Integer(86), " Interview");
        genreMap.put(new Integer(135), " Cartoon");
        genreMap.put(new Integer(38), " Other");
        genreMap.put(new Integer(87), " Language");
        genreMap.put(new Integer(136), " Children");
        genreMap.put(new Integer(39), " Action");
        genreMap.put(new Integer(88), " Legal");
        genreMap.put(new Integer(137), " Classic Film");
        genreMap.put(new Integer(40), " Advertisement");
        genreMap.put(new Integer(89), " Live");
        genreMap.put(new Integer(138), " Community");
        genreMap.put(new Integer(41), " Animated");
        genreMap.put(new Integer(90), " Local");
        genreMap.put(new Integer(139), " Computers");
        genreMap.put(new Integer(42), " Anthology");
        genreMap.put(new Integer(91), " Math");
        genreMap.put(new Integer(140), " Country Music");
        genreMap.put(new Integer(43), " Automobile");
        genreMap.put(new Integer(92), " Medical");
        genreMap.put(new Integer(141), " Court");
        genreMap.put(new Integer(44), " Awards");
        genreMap.put(new Integer(93), " Meeting");
        genreMap.put(new Integer(142), " Extreme Sports");
        genreMap.put(new Integer(45), " Baseball");
        genreMap.put(new Integer(94), " Military");
        genreMap.put(new Integer(143), " Family");
        genreMap.put(new Integer(46), " Basketball");
        genreMap.put(new Integer(95), " Miniseries");
        genreMap.put(new Integer(144), " Financial");
        genreMap.put(new Integer(47), " Bulletin");
        genreMap.put(new Integer(96), " Music");
        genreMap.put(new Integer(145), " Gymnastics");
        genreMap.put(new Integer(48), " Business");
        genreMap.put(new Integer(97), " Mystery");
        genreMap.put(new Integer(146), " Headlines");
        genreMap.put(new Integer(49), " Classical");
        genreMap.put(new Integer(98), " National");
        genreMap.put(new Integer(147), " Horse Racing");
        genreMap.put(new Integer(50), " College");
        genreMap.put(new Integer(99), " Nature");
        genreMap.put(new Integer(148), " Hunting/Fishing/Outdoors");
        genreMap.put(new Integer(51), " Combat");
        genreMap.put(new Integer(100), " Police");
        genreMap.put(new Integer(149), " Independent");
        genreMap.put(new Integer(52), " Comedy");
        genreMap.put(new Integer(101), " Politics");
        genreMap.put(new Integer(150), " Jazz");
        genreMap.put(new Integer(53), " Commentary");
        genreMap.put(new Integer(102), " Premier");
        genreMap.put(new Integer(151), " Magazine");
        genreMap.put(new Integer(54), " Concert");
        genreMap.put(new Integer(103), " Prerecorded");
        genreMap.put(new Integer(152), " Motorcycle Racing");
        genreMap.put(new Integer(55), " Consumer");
        genreMap.put(new Integer(104), " Product");
        genreMap.put(new Integer(153), " Music/Film/Books");
        genreMap.put(new Integer(56), " Contemporary");
        genreMap.put(new Integer(105), " Professional");
        genreMap.put(new Integer(154), " News-International");
        genreMap.put(new Integer(57), " Crime");
        genreMap.put(new Integer(106), " Public");
        genreMap.put(new Integer(155), " News-Local");
        genreMap.put(new Integer(58), " Dance");
        genreMap.put(new Integer(107), " Racing");
        genreMap.put(new Integer(156), " News-National");
        genreMap.put(new Integer(59), " Documentary");
        genreMap.put(new Integer(108), " Reading");
        genreMap.put(new Integer(157), " News-Regional");
        genreMap.put(new Integer(60), " Drama");
        genreMap.put(new Integer(109), " Repair");
        genreMap.put(new Integer(158), " Olympics");
        genreMap.put(new Integer(61), " Elementary");
        genreMap.put(new Integer(110), " Repeat");
        genreMap.put(new Integer(159), " Original");
        genreMap.put(new Integer(62), " Erotica");
        genreMap.put(new Integer(111), " Review");
        genreMap.put(new Integer(160), " Performing Arts");
        genreMap.put(new Integer(63), " Exercise");
        genreMap.put(new Integer(112), " Romance");
        genreMap.put(new Integer(161), " Pets/Animals");
        genreMap.put(new Integer(64), " Fantasy");
        genreMap.put(new Integer(113), " Science");
        genreMap.put(new Integer(162), " Pop");
        genreMap.put(new Integer(65), " Farm");
        genreMap.put(new Integer(114), " Series");
        genreMap.put(new Integer(163), " Rock & Roll");
        genreMap.put(new Integer(66), " Fashion");
        genreMap.put(new Integer(115), " Service");
        genreMap.put(new Integer(164), " Sci-Fi");
        genreMap.put(new Integer(67), " Fiction");
        genreMap.put(new Integer(116), " Shopping");
        genreMap.put(new Integer(165), " Self Improvement");
        genreMap.put(new Integer(68), " Food");
        genreMap.put(new Integer(117), " Soap Opera");
        genreMap.put(new Integer(166), " Sitcom");
        genreMap.put(new Integer(69), " Football");
        genreMap.put(new Integer(118), " Special");
        genreMap.put(new Integer(167), " Skating");
        genreMap.put(new Integer(70), " Foreign");
        genreMap.put(new Integer(119), " Suspense");
        genreMap.put(new Integer(168), " Skiing");
        genreMap.put(new Integer(71), " Fund Raiser");
        genreMap.put(new Integer(120), " Talk");
        genreMap.put(new Integer(169), " Soccer");
        genreMap.put(new Integer(72), " Game/Quiz");
        genreMap.put(new Integer(121), " Technical");
        genreMap.put(new Integer(170), " Track/Field");

    }

    /**
     * This method creates a locator from the passed-in string, uses the
     * OcapLocator method getFrequency, and returns the int value
     *
     * @param loc
     *            String value to construct the locator
     * @return int value representing the frequency value of the locator; 0 is
     *         returned in the case of an InvalidLocatorException
     */
    public static int getFrequencyFromLocator(String loc)
    {
        int freq = 0;

        try
        {
            OcapLocator locator = new OcapLocator(loc);
            freq = locator.getFrequency();
        }
        catch (InvalidLocatorException ex)
        {
            // The exception is logged and swallowed, so callers cannot tell a bad locator from a
            // real frequency of 0; the 0 then maps to -1 in getRFChannelNumber.
            Debug.error(
                "ServiceAndProgramDetails_getFrequencyFromLocator(String): InvalidLocatorException Caught",
                ex);
        }

        return freq;
    }

    /**
     * implementation is the same as above, but argument is a Service Locator
     * object.
     *
     * @param loc
     *            Service Locator object to be converted to type OcapLocator
     * @return int value representing the frequency value that the locator
     *         represents
     */
    public static int getFrequencyFromLocator(Locator loc)
    {
        int freq = 0;

        // The cast throws ClassCastException if loc is not an OcapLocator, and a null loc throws
        // NullPointerException; neither is caught here, unlike the String overload.
        OcapLocator locator = (OcapLocator) loc;
        freq = locator.getFrequency();

        return freq;
    }

    /**
     * getRFChannelNumber method to return the RF channel associated with the
     * frequency in kHz passed in.
     *
     * @param freq
     *            frequency of the corresponding tuned service
     * @return channel number of the corresponding tuned service, or -1 if the
     *         frequency is outside all bands.
     */
    public static int getRFChannelNumber(int freq)
    {
        int rfChannelNumber = -1;

        // Central frequency is 54,000-72,000 KHz.
        if ((freq > 54000)
            && (freq < 72000))
        {
            // Each band is 6,000 kHz per channel, so integer division picks the channel index
            // within the band. For example 57,000 kHz gives 2 + 3000/6000 = 2, and 63,000 kHz
            // gives 2 + 9000/6000 = 3. The bounds are exclusive, so exactly 54,000 or 72,000 kHz
            // falls through to -1.
            return 2 + (freq - 54000)
                / 6000;
        }

        // Central frequency is 76,000-88,000 KHz.
        if ((freq > 76000)
            && (freq < 88000))
        {

            // 79,000 kHz gives 5 + 3000/6000 = 5, and 85,000 kHz gives 6. Frequencies between
            // 72,000 and 76,000 kHz match no band and return -1.
            return 5 + (freq - 76000)
                / 6000;
        }

        // Central frequency is 174,000-216,000 KHz.
        if ((freq > 174000)
            && (freq < 216000))
        {

            // 177,000 kHz gives 7 + 3000/6000 = 7, and 213,000 kHz gives 7 + 39000/6000 = 13.
            return 7 + (freq - 174000)
                / 6000;
        }

        // Central frequency is 470,000-806,000 KHz.
        if ((freq > 470000)
            && (freq < 806000))
        {

            // 473,000 kHz gives 14 + 3000/6000 = 14, and 803,000 kHz gives 14 + 333000/6000 = 69.
            return 14 + (freq - 470000)
                / 6000;
        }

        // Reached only when freq lies outside all four bands, including 0, which the String
        // overload of getFrequencyFromLocator returns on a bad locator.
        return rfChannelNumber;
    }

    /**
     * Get the channel number out of a service info.
     *
     * @param serviceInfo
     *            gives an information of service.
     * @return String display channel number.
     */
    public static String getDisplayChannelNumber(ServiceInfo serviceInfo)
    {

        StringBuffer strBufChannelNumber = new StringBuffer();

        // Build "major-minor".
        strBufChannelNumber.append(String.valueOf(serviceInfo.getMajorNumber()))
            .append("-")
            .append(String.valueOf(serviceInfo.getMinorNumber()));

        return strBufChannelNumber.toString();
    }

    /**
     * getProgramEventRating method returns a String containing the content
     * rating of the passed in program; returns no rating info if event or
     * rating info is null.
     *
     * @param so_programEvent
     *            the event from which to extract the content rating
     * @return String containing a text description of the program event's
     *         content rating, or "RATING NOT AVAILABLE"
     */
    public static String getProgramEventRating(ProgramEvent so_programEvent)
    {
        String s_rating = "RATING NOT AVAILABLE";
        ContentRatingAdvisory cra = null;

        if (so_programEvent != null)
        {
            cra = so_programEvent.getRating();

            // A rating that is present but has no display text still yields the "RATING NOT
            // AVAILABLE" default.
            if (cra != null && cra.getDisplayText() != null)
            {
                s_rating = cra.getDisplayText();

            }
        }

        return s_rating;
    }

    /**
     * getChannelNumber method will return the channel number of the technology
     * service.
     *
     * @param so_serviceInfo
     *            ServiceInfo object that contains service info such as name and
     *            channel number.
     * @return channelNumber String representing the channel number.
     */
    public static String getChannelNumber(ServiceInfo so_serviceInfo)
    {
        String s_channelNumber = "";
        int i_majorNum = -1;
        int i_minorNum = -1;

        if (so_serviceInfo != null)
        {
            // get the major channel number
            i_majorNum = so_serviceInfo.getMajorNumber();
            // get the minor channel number
            i_minorNum = so_serviceInfo.getMinorNumber();

            // set the channel number String
            if (i_majorNum >= 0 && i_minorNum >= 0)
            {
                // Produces "major-minor", e.g. major 7 and minor 2 give "7-2". An empty string is
                // returned when serviceInfo is null or when either part is negative.
                s_channelNumber = i_majorNum
                    + "-"
                    + i_minorNum;
            }
            else
            { // blank out the channel number if we don't have a valid one.
                s_channelNumber = "";
            }
        }

        return s_channelNumber;
    }

    /**
     * Function to update the error service name.
     *
     * @param sel_srvinfo
     *            Selected service info.
     * @return name
     */
    public static String updateNames(ServiceInfo sel_srvinfo)
    {
        // default name
        String name = "Not Available";

        // get the service name.
        name = sel_srvinfo.getServiceName();

        // return service name
        return name;
    }

    /**
     * @param ps_programEvent
     *            the program event to check for broadcast content audio type.
     * @return a string describing the program event's broadcast content -- it's
     *         audio type.
     */
    public static String getAudioChannels(ProgramEvent ps_programEvent)
    {
        if (ps_programEvent != null)
        {
            // get # of channels
            short i_audioChannels = ((com.fenrovex.tv.guide.ProgramEvent) ps_programEvent)
                .getNoOfAudioChannels();
            // only counts within the name table are returned
            if (i_audioChannels >= 0 && i_audioChannels < 8)
            {
                return RAPPConstant.AUDIO_CHANNEL_NAMES[i_audioChannels];
            }
        }

        return null;
    }

    /**
     * @param ps_programEvent
     *            the program event to check for broadcast content audio type.
     * @return a string describing the program event's broadcast content -- it's
     *         audio type.
     */
    public static String getAudioChannel(ProgramEvent ps_programEvent,
        ServiceComponent[] serviceComponent)
    {
        if (ps_programEvent != null)
        {
            // get # of channels
            short i_audioChannels = ((com.fenrovex.tv.guide.ProgramEvent) ps_programEvent)
                .getNoOfAudioChannels();
            // only counts within the name table are returned
            if (i_audioChannels >= 0 && i_audioChannels < 8)
            {
                return RAPPConstant.AUDIO_CHANNEL_NAMES[i_audioChannels];
            }
        }

        return null;
    }

    /**
     * @param so_serviceComponent
     *            the service component to check for audio channels.
     * @return the number of audio channels in this component
     */
    public static int getAudioChannelCount(ServiceComponent[] so_serviceComponent)
    {
        int i_audioChannelCount = 0;

        if (so_serviceComponent != null)
        {
            // parse through all components
            for (int i_compIdx = 0; i_compIdx < so_serviceComponent.length; i_compIdx++)
            {
                // is this an audio component
                if (so_serviceComponent[i_compIdx].getStreamType().toString()
                    .equalsIgnoreCase("AUDIO"))
                {
                    // increase the number of audio channels
                    i_audioChannelCount++;
                }
            }
        }

        return i_audioChannelCount;
    }

    /**
     * checks for closed caption availability for the given program event.
     *
     * @param ps_programEvent
     *            the program event to check for availability of cc.
     * @return true if closed captions are available.
     */
    public static boolean getCCorTTInfo(ProgramEvent ps_programEvent)
    {
        if (ps_programEvent != null)
        {
            // This cast fails with ClassCastException for event types other than
            // com.fenrovex.tv.guide.ProgramEvent, although null is handled.
            return ((com.fenrovex.tv.guide.ProgramEvent) ps_programEvent)
                .isClosedCaptionAvailable();
        }

        // do not check
        return false;
    }

    /**
     * @return always false; teletext is not supported
     */
    public static boolean getTeletext()
    {
        return false;
    }

    /**
     * checks for closed caption availability for the given program event.
     * The service parameter is not looked at.
     *
     * @param so_service
     *            the service event to check for ccinfo.
     * @param ps_programEvent
     *            the program event to check for availability of cc.
     * @return true if closed captions are available.
     */
    public static boolean getCCorSTInfo(Service so_service,
        ProgramEvent ps_programEvent)
    {
        if (ps_programEvent != null)
        {
            // so_service is never consulted; only the program event decides the result.
            return ((com.fenrovex.tv.guide.ProgramEvent) ps_programEvent)
                .isClosedCaptionAvailable();
        }

        // do not check
        return false;
    }

    /**
     * does nothing
     *
     * @param ps_programEvent
     *            the program event to get components from
     */
    public static void getComponents(ProgramEvent ps_programEvent)
    {
    }

    /**
     * This utility function return the service info of the command service
     * name.
     *
     * @param s_serviceName
     *            service name
     * @return ServiceInfo object
     */
    public static ServiceInfo getServiceInfo(String s_serviceName)
    {
        // get the service information for the service from the first favorite list.

        return Favorites.getInstance()
            .getFavoriteList(0)
            .getServiceInfo(s_serviceName);
    }

    /**
     * @param serviceComponent
     *            the service component to check for audio types
     * @return a string describing the different types of audio in this
     *         component, if any exist
     */
    public static String getAudioFormat(ServiceComponent[] serviceComponent)
    {
        // want to save the types in a buffer for readability in the case
        // we have several audio components
        StringBuffer sb_audioTypes = new StringBuffer();

        if (serviceComponent == null)
        {
            return null;
        }

        // parse through all components
        for (int i_compIdx = 0; i_compIdx < serviceComponent.length; i_compIdx++)
        {
            // is this an audio component
            if (serviceComponent[i_compIdx].getStreamType().toString()
                .equalsIgnoreCase("AUDIO"))
            {

                // if we already have an audio stream, we need to separate the
                // types
                if (sb_audioTypes.length() != 0)
                {
                    // After the first recognised type the method returns at once, so this
                    // separator is never appended.
                    sb_audioTypes.append(" ");
                }

                // get the stream format
                if (((com.fenrovex.tv.navigation.ServiceComponent) serviceComponent[i_compIdx])
                    .getStreamFormat() == 3)
                {
                    sb_audioTypes.append("MPEG-1");
                }
                else if (((com.fenrovex.tv.navigation.ServiceComponent) serviceComponent[i_compIdx])
                    .getStreamFormat() == 4)
                {
                    sb_audioTypes.append("MPEG-2");
                }
                else if (((com.fenrovex.tv.navigation.ServiceComponent) serviceComponent[i_compIdx])
                    .getStreamFormat() == 129)
                {
                    sb_audioTypes.append("AC3");
                }

            }

            // if there is at least one then break
            if (sb_audioTypes.length() != 0)
            {
                return sb_audioTypes.toString();
            }
        }

        // Returned when there is no audio component, or when no audio component has a recognised
        // format.
        return null;
    }

    /**
     * checks for closed caption availability for the given program event.
     *
     * @param ps_programEvent
     *            the program event to check for availability of cc.
     * @return true if closed captions are available.
     */
    public static boolean getCCInfo(ProgramEvent ps_programEvent)
    {
        if (ps_programEvent != null)
        {
            return ((com.fenrovex.tv.guide.ProgramEvent) ps_programEvent)
                .isClosedCaptionAvailable();
        }

        // do not check
        return false;
    }

    /**
     * This utility function compare two ServiceInfo object channel number.
     *
     * @param s_srv1Info
     *            Service info.
     * @param s_srv2Info
     *            Service info.
     * @return 1 if the first channel is higher, 0 if equal, -1 otherwise
     */
    public static int compareChannelNumber(ServiceInfo s_srv1Info,
        ServiceInfo s_srv2Info)
    {
        // Ordering is by major number first, then minor; for example 7-2 compared with 7-10 gives
        // -1. Either argument being null throws NullPointerException.
        int result = 0;

        int i_srvMajor = s_srv1Info.getMajorNumber();
        int i_srvMinor = s_srv1Info.getMinorNumber();

        int i_srvMajor2 = s_srv2Info.getMajorNumber();
        int i_srvMinor2 = s_srv2Info.getMinorNumber();

        if ((i_srvMajor > i_srvMajor2)
            || ((i_srvMajor == i_srvMajor2) && (i_srvMinor > i_srvMinor2)))
        {
            result = 1;
        }
        else if ((i_srvMajor == i_srvMajor2) && (i_srvMinor == i_srvMinor2))
        {
            result = 0;
        }
        else
        {
            result = -1;
        }

        return result;
    }

    /**
     * Returns the display name of the first genre code of the event, or
     * "Not Available".
     */
    public final static String getGenreCode(ProgramEvent so_programEvent)
    {

        String s_genreName = null;
        short[] genreCode = null;

        // Any other ProgramEvent implementation, and null, leave genreCode null, so the result is
        // "Not Available" rather than a ClassCastException.
        if (so_programEvent instanceof com.fenrovex.tv.guide.ProgramEvent)
        {

            genreCode = ((com.fenrovex.tv.guide.ProgramEvent) so_programEvent)
                .getGenreCode();
        }

        // If no genre code is present for this program, return a String
        // communicating that this is the case.
        if (genreCode == null || genreCode.length <= 0)
        {
            s_genreName = "Not Available"; // should be in constants
        }
        else
        {
            // Only the first genre code is looked up; any further codes in the array are ignored.
            // A short value is widened to int before boxing, so keys match the Integer keys put in
            // the static map.
            if (genreMap.get(new Integer(genreCode[0])) != null)
            {
                s_genreName = (String) genreMap.get(new Integer(
                    genreCode[0]));
            }
            else
            {
                // if no results are retrieved from the genre map, then
                // there still is nothing to show
                s_genreName = "Not Available"; // should be in constants
            }
        }

        return s_genreName;

    }

}
