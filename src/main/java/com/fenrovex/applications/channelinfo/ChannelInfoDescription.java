/*
 * Shows a channel's long name as one left-aligned line of bold text inside a HAVi container. The
 * constructor sets the text widget's bounds, font and background once. setChannelInfoDescription
 * then replaces the text and color on each call. A null name switches to a dark-gray translated
 * placeholder, and any non-null name, even an empty one, is drawn in white.
 */
package com.fenrovex.applications.channelinfo;

import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.util.Debug;

import java.awt.Color;

import org.havi.ui.HContainer;
import org.havi.ui.HStaticText;
import org.havi.ui.HVisible;

public class ChannelInfoDescription extends HContainer {

    private static final long serialVersionUID = 1L;

    private final HStaticText infoDescription = new HStaticText();

    public ChannelInfoDescription() {
        infoDescription.setBackground(Color.blue);
        infoDescription.setBounds(TadsChannelInfoConstants.CHANNEL_DESC_NAME_TEXT_X_POS,
                TadsChannelInfoConstants.CHANNEL_DESC_NAME_TEXT_Y_POS,
                TadsChannelInfoConstants.CHANNEL_DESC_NAME_TEXT_WIDTH,
                TadsChannelInfoConstants.CHANNEL_DESC_NAME_TEXT_HEIGHT);
        infoDescription.setFont(TadsChannelInfoConstants.FONT_22);
        infoDescription.setHorizontalAlignment(HVisible.HALIGN_LEFT);
        this.add(infoDescription);
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELINFO, "ChannelInfoDescription:ChannelInfoDescription()");
        }
    }

    public void setChannelInfoDescription(String channelName) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELINFO,
                    "ChannelInfoDescription:setChannelInfoDescription() Entry Long channelName = "
                            + channelName);
        }
        if (null == channelName) {
            infoDescription.setForeground(ChannelInfoConstants.DARK_GRAY);
            // ALL_STATES sets the same text for every HAVi interaction state, so a change of focus
            // or state never shows an older string.
            infoDescription.setTextContent(Translator.getString("LONG_CH_NA"),
                    HVisible.ALL_STATES);
        } else {
            infoDescription.setForeground(ChannelInfoConstants.WHITE);
            infoDescription.setTextContent(channelName, HVisible.ALL_STATES);
        }
        // The widget is made visible and repainted on every call, so the new text and color appear
        // at once.
        infoDescription.setVisible(true);
        infoDescription.repaint();
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELINFO, "ChannelInfoDescription:setChannelInfoDescription() Exit");
        }
    }
}
