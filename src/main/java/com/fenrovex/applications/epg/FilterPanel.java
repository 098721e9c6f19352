/*
 * Draws the guide's header strip: two time labels from RAPPTime and five category buttons in the
 * order sports, music, movies, kids, news. Buttons start hidden unless EPGMainController reports a
 * filter applied. getIcons turns the current filter strings into one flag per category and
 * drawIcons picks a highlighted or plain image for each slot, so they must run in that order, as
 * toggleFilterAction does.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDGraphicsButton;
import com.fenrovex.applications.util.AppMatch;
import com.fenrovex.applications.util.EPGFont;
import com.fenrovex.applications.util.RAPPTime;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import org.havi.ui.HText;
import org.havi.ui.HVisible;

public class FilterPanel extends EPGContainer {

    /**
     * Index matches filterEnabled and the EPGImages icon arrays.
     */
    private OSDGraphicsButton filterButton[] = new OSDGraphicsButton[5];

    private EPGMainController mainController;

    Image backgroundImage;

    /**
     * titles[0] shows getTimeLabel2 and time shows getTimeLabel1.
     */
    HText titles[] = null;
    HText time = null;


    /**
     * Parallel to filterButton and the icon arrays; getIcons recomputes every entry from the
     * current filter state.
     */
    boolean filterEnabled[] = { false, false, false, false, false };

    public final String[] filter_icon_non_hilite = {
            "/images/epg/icon_sports_a.png", "/images/epg/icon_music_a.png",
            "/images/epg/icon_movies_a.png", "/images/epg/icon_kids_a.png",
            "/images/epg/icon_news_a.png"
    };

    public final String[] filter_icon_hilite = {
            "/images/epg/icon_sports_b.png", "/images/epg/icon_music_b.png",
            "/images/epg/icon_movies_b.png", "/images/epg/icon_kids_b.png",
            "/images/epg/icon_news_b.png"
    };

    Image hilitedImages[];
    Image nonHilitedImages[];

    public FilterPanel() {
        super();

        mainController = EPGMainController.getInstance();

        ((Component) this).setBackground(new Color(136, 177, 233));

        ((EPGContainer) this).setArcWidth(30);
        ((EPGContainer) this).setArcHeight(30);

        titles = new HText[2];
        for (int i = 0; i < titles.length; i++) {

            titles[i] = new HText();

            ((Component) titles[i]).setFont(EPGFont.getTitleFont());
            ((Component) titles[i]).setForeground(Color.white);
            ((HVisible) titles[i]).setHorizontalAlignment(HVisible.HALIGN_LEFT);
            ((HVisible) titles[i]).setVerticalAlignment(HVisible.VALIGN_CENTER);
            ((HVisible) titles[i]).setBordersEnabled(false);

        }
        ((Component) titles[0]).setBounds(ChangeResolution.changeXCoordinate(1420),
                45, ChangeResolution.changeXCoordinate(400), ChangeResolution.changeYCoordinate(55));
        ((Component) titles[1]).setBounds(ChangeResolution.changeXCoordinate(1520),
                0, ChangeResolution.changeXCoordinate(400), ChangeResolution.changeYCoordinate(55));
        ((Container) this).add(titles[0]);

        time = new HText();

        ((Component) time).setFont(EPGFont.getTitleFont());
        ((Component) time).setForeground(Color.white);
        ((HVisible) time).setHorizontalAlignment(HVisible.HALIGN_LEFT);
        ((HVisible) time).setVerticalAlignment(HVisible.VALIGN_CENTER);
        ((HVisible) time).setBordersEnabled(false);
        ((Component) time).setBounds(ChangeResolution.changeXCoordinate(1320), 0,
                ChangeResolution.changeXCoordinate(200), ChangeResolution.changeYCoordinate(55));
        ((Container) this).add(time);
        // Must come after titles and time are created, since it writes to both.
        updateTimeLabel();

        // Highlighted and plain icons are taken from EPGImages in the same category order as the
        // buttons.
        hilitedImages = EPGImages.filterHiliteIcons;
        nonHilitedImages = EPGImages.filterNonHiliteIcons;

        // Buttons sit 90 units apart before scaling: i = 4 gives x = 1090 + 360 = 1450, width 60.
        for (int i = 0; i < 5; i++) {

            filterButton[i] = new OSDGraphicsButton();

            ((Component) filterButton[i]).setBounds(
                    ChangeResolution.changeXCoordinate(1090 + (i * 90)), 5, ChangeResolution.changeXCoordinate(60),
                    ChangeResolution.changeYCoordinate(45));

            ((Container) this).add(filterButton[i]);

            // Hidden buttons become visible once drawIcons gives them an image.
            if (!EPGMainController.getInstance().isFilteringApplied()) {
                ((Component) filterButton[i]).setVisible(false);
            }
        }

        if (EPGMainController.getInstance().isFilteringApplied()) {
            getIcons();
            drawIcons();
        }

    }

    /**
     * Resets every flag first, so a category no longer in the filter turns off. Each filter string
     * is tested against the sports, music, movies, kids and news sets in that order and sets only
     * the first match; unmatched strings are ignored. A filter holding one sports string and one
     * news string gives {true, false, false, false, true}.
     */
    public void getIcons() {
        for (int i = 0; i < 5; i++) {
            filterEnabled[i] = false;
        }

        if (mainController.isFilteringApplied()) {

            for (int i = 0; i < mainController.getCurrentFilter().size(); i++) {
                String filter = (String) mainController.getCurrentFilter().get(
                        i);

                if (AppMatch.foundInSet(filter, EPGFilterConstants.SPORT_FILTERS)) {

                    filterEnabled[0] = true;

                } else if (AppMatch.foundInSet(filter,
                        EPGFilterConstants.MUSIC_FILTERS)) {
                    filterEnabled[1] = true;

                } else if (AppMatch.foundInSet(filter,
                        EPGFilterConstants.MOVIE_FILTERS)) {
                    filterEnabled[2] = true;

                } else if (AppMatch.foundInSet(filter,
                        EPGFilterConstants.KIDS_FILTERS)) {
                    filterEnabled[3] = true;

                } else if (AppMatch.foundInSet(filter,
                        EPGFilterConstants.NEWS_FILTERS)) {
                    filterEnabled[4] = true;

                }

            }

        }

    }

    /**
     * A null image leaves that button's earlier image and visibility unchanged. Otherwise the
     * button is made visible even when no flag is set, so after toggleFilterAction all five show
     * with plain icons when no filter is applied.
     */
    public void drawIcons() {

        for (int i = 0; i < 5; i++) {

            if (filterEnabled[i]) {
                backgroundImage = hilitedImages[i];
            } else {
                backgroundImage = nonHilitedImages[i];

            }

            if (backgroundImage != null) {
                filterButton[i].setBackGroundImage(backgroundImage);
                ((Component) filterButton[i]).setVisible(true);
                ((Component) filterButton[i]).repaint();
            }
        }

    }

    public void toggleFilterAction() {
        getIcons();
        drawIcons();
    }

    /**
     * Both labels are read from RAPPTime at the time of the call.
     */
    void updateTimeLabel() {

        String label2 = RAPPTime.getInstance().getTimeLabel2();

        ((HVisible) titles[0]).setTextContent(label2, HVisible.ALL_STATES);

        String label1 = RAPPTime.getInstance().getTimeLabel1();
        ((HVisible) time).setTextContent(label1, HVisible.ALL_STATES);

    }

}
