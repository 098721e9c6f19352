/*
 * Makes filtered copies of images in which chosen pixels become fully transparent: rgb &
 * 0x00FFFFFF keeps the colour but zeroes the alpha byte. The filename and URL overloads load the
 * image through the default Toolkit and pass it on to the Image variants. Those wrap the image's
 * source in a FilteredImageSource with an RGBImageFilter and build a new Image from it, so the
 * pixels are filtered only when that image is produced.
 */
package com.fenrovex.applications.Rendering;

import java.awt.Container;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.net.URL;

/**
 * This class contains methods to fade an existing image or create a transparent
 * image de novo.
 */
	
public class TransparentImage
{
	/**
	 * Values for the transparency argument; any other value prints an error and leaves every pixel
	 * unchanged.
	 */
	public static final int NO_TRANSPARENCY = 0;
	
	public static final int LOW_TRANSPARENCY = 1;
	
	public static final int HIGH_TRANSPARENCY = 2;
	
	static final MediaTracker mediaTracker = new MediaTracker(new Container());
	
	public static Image getTransparentImage(String filename)
	{
		return getTransparentImage(
				Toolkit.getDefaultToolkit().createImage(filename),
				HIGH_TRANSPARENCY);
	}

	public static Image getTransparentImage(Image img)
	{
		return getTransparentImage(img, HIGH_TRANSPARENCY);
	}

	public static Image getTransparentImage(String filename, int transmode) {
		return getTransparentImage(Toolkit.getDefaultToolkit().createImage(
				filename), transmode);
	}

	public static Image getTransparentImage(URL imgSource, int transmode) {
		return getTransparentImage(Toolkit.getDefaultToolkit().createImage(
				imgSource), transmode);
	}

	public static Image getTransparentImage(Image img, final int transparency) {

		ImageFilter filter = new RGBImageFilter() {

			
			public final int filterRGB(int x, int y, int rgb) {
				// Low mode clears every even column, so half of all pixels become transparent.
				if (1 == transparency) { // less transparent
					if (x % 2 == 0)
						return rgb & 0x00FFFFFF;
					else
						return rgb;

				} else if (2 == transparency) { // highly transparent
					// High mode keeps only pixels with even x and y divisible by 3, one in six:
					// (4,3) stays opaque, while (4,4) and (5,3) are cleared.
					if (x % 2 == 0 && y % 3 == 0)
						return rgb;
					else
						return rgb & 0x00FFFFFF;
				} else if (NO_TRANSPARENCY == transparency) {
					return rgb;
				} else {
					System.out
							.println("Transparency Error : invalid transparency mode");
					return rgb;
				}

			}
		};

		ImageProducer ip = new FilteredImageSource(img.getSource(), filter);
		return Toolkit.getDefaultToolkit().createImage(ip);

	}
	
	
	public static Image punchHoles(String filename,  final int startX, final int startY,  final int endX, final int endY)
	{
	return punchHoles(Toolkit.getDefaultToolkit().createImage(filename),startX,startY,endX,endY);
	
	}
	
	public static Image punchHoles(Image img,final int startX, final int startY,  final int endX, final int endY)
	{

		RGBImageFilter filter = new RGBImageFilter() {

		
			public final int filterRGB(int x, int y, int rgb) {
				
				
				// The bounds are exclusive: with start (10,10) and end (20,20), only x and y from
				// 11 to 19 are cleared, and the edge rows and columns stay opaque.
				if(x>startX  && y>startY  && x<endX  && y<endY)
				{
					return rgb & 0x00FFFFFF;  //Transparent pixels

				}
				else
				return rgb;
			}
		};

		ImageProducer ip = new FilteredImageSource(img.getSource(), filter);
		return Toolkit.getDefaultToolkit().createImage(ip);

	}

	
	public static Image makeTransparentUsingAlpha(String filename)
	{
		return makeTransparentUsingAlpha(Toolkit.getDefaultToolkit().createImage(filename));
	}

	public static Image makeTransparentUsingAlpha(Image img)
	{
		RGBImageFilter filter = new RGBImageFilter()
		{
			int count = 0;
		
			
			public int filterRGB(int x, int y, int rgb)
			{
				if (20 >= count){
				 count++;
				}

				// Every pixel is returned with its alpha cleared, so the whole image becomes
				// transparent.
				return rgb & 0x00FFFFFF;
			}
		};

		ImageProducer ip = new FilteredImageSource(img.getSource(), filter);
		return Toolkit.getDefaultToolkit().createImage(ip);

	}
	
	
	
}
