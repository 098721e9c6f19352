/* Stand-in for com.fenrovex.menuconfiguration.VideoConsts (vendor box settings, part of the host):
 * the picture presets. Row p is preset p (0 custom/default, 1..4 the named presets); the columns are
 * color, brightness, contrast, sharpness and tint, each 0..100. */
package com.fenrovex.menuconfiguration;

public class VideoConsts {
    public static final int[][] PicturePresets = {
        {50, 50, 50, 50, 50},
        {60, 55, 60, 55, 50},
        {45, 50, 45, 40, 50},
        {70, 65, 70, 60, 50},
        {40, 45, 40, 50, 50},
    };
}
