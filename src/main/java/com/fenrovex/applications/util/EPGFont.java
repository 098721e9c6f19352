package com.fenrovex.applications.util;

import com.fenrovex.applications.osd.util.ChangeResolution;

import java.awt.Font;

/**
 * Factory for the EPG fonts; each call builds a new bold Font with its point size scaled by
 * ChangeResolution.changeXCoordinate.
 */
public final class EPGFont {

  /**
   * Normal font size for text
   */
    private static final int NORMAL_FONT_SIZE = 22;

  /**
   * Font size for smaller elements
   */
    private static final int SMALLER_FONT_SIZE = 20;

  /**
   * Font size for text that has to be even smaller
   */
    private static final int SMALLEST_FONT_SIZE = 18;


  /**
   * Title font size
   */
    private static final int TITLE_FONT_SIZE = 36;

    private EPGFont()
    {
    }

  /**
   * Gets a standard non-big font
   * @return The standard non-big font
   */
  public static Font getFont() {
          // The size is scaled like an X coordinate, so the font grows with the horizontal
          // resolution.
          return new Font("TiresiasScreenfont", Font.BOLD, ChangeResolution.changeXCoordinate(NORMAL_FONT_SIZE));
    }

  /**
   * Gets a smaller font
   * @return The smaller font
   */
  public static Font getSmallFont() {
          return new Font("TiresiasScreenfont", Font.BOLD, ChangeResolution.changeXCoordinate(SMALLER_FONT_SIZE));
    }

  /**
   * Gets an even smaller font
   * @return The small font
   */
  public static Font getSmallestFont() {
          return new Font("TiresiasScreenfont", Font.BOLD, ChangeResolution.changeXCoordinate(SMALLEST_FONT_SIZE));
    }

  /**
   * Gets the font to be used for the title of a program
   * @return The title font
   *
   */
  public static Font getTitleFont() {
          return new Font("TiresiasScreenfont", Font.BOLD, ChangeResolution.changeXCoordinate(TITLE_FONT_SIZE));
    }
}
