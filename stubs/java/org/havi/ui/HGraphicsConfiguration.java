/* Stand-in for HAVi's HGraphicsConfiguration (the box's UI toolkit, part of the host): the graphics
 * plane's setting (1920x1080). */
package org.havi.ui;

public class HGraphicsConfiguration extends HScreenConfiguration {
}
