/*
 * Genre filter names, filter icon image paths and layout values for the filter screen. The five
 * categories in FILTER_ICON_NAMES follow a fixed order: sports, music, movie, kids, news. The
 * three icon path arrays use the same order, so one category index selects the matching entry in
 * each. Each per-category list begins with its ALL_ entry.
 */
package com.fenrovex.applications.epg;

import com.fenrovex.applications.osd.util.ChangeResolution;

public class EPGFilterConstants
{
	public static final String[] SPORT_FILTERS = {"ALL_SPORTS","SPORTS","FOOTBALL",
											"BASEBALL","HOCKEY","TENNIS","BASKETBALL",
											"BOXING","BOWLING","GYMNASTICS","HORSE_RACING",
											"SOCCER","SKATING","GOLF","VOLLEYBALL",
											"WRESTLING","BOATING","AUTO_RACING"};

	public static final String[] FILTER_ICON_NAMES = {"SPORT","MUSIC","MOVIE","KIDS","NEWS"};

	public static final String[] MUSIC_FILTERS = {"ALL_MUSIC","MUSIC","POP","ROCK","SOUL",
											"R&B","HIP-HOP","CLASSIC","COUNTRY","JAZZ",
											"LATIN","INSPIRATIONAL","CONCERT"};

	public static final String[] MOVIE_FILTERS = {"ALL_MOVIE","MOVIE","COMEDY","THRILLER",
											"HORROR","FICTION","ACTION","RELIGIOUS"};

	public static final String[] KIDS_FILTERS = {"ALL_KIDS","CHILDREN","ANIMATED",
											"COLLEGE","GAME_QUIZ","SCIENCE","TECHNICAL",
											"CARTOON"};

	public static final String[] NEWS_FILTERS = {"ALL_NEWS","NEWS","NON_FICTION",
												"BULLETIN","BUSSINESS",
												"COMMENTARY","CRIME","DOCUMENTARY",
												"FUND_RAISER","INFORMATION",
												"NEWS-INTERNATIONAL","INTERVIEW","MILITARY"};

	/**
	 * Icon images for a filter that is not highlighted, as paths relative to the working
	 * directory, in FILTER_ICON_NAMES order.
	 */
	public static final String[] FILTER_ICON_NON_HILITE = {"./lib/images/epg/icon_sports_a.png","./lib/images/epg/icon_music_a.png",
															"./lib/images/epg/icon_movies_a.png","./lib/images/epg/icon_kids_a.png","./lib/images/epg/icon_news_a.png"};

	public static final String[] FILTER_ICON_HILITE = {"./lib/images/epg/icon_sports_b.png","./lib/images/epg/icon_music_b.png",
														"./lib/images/epg/icon_movies_b.png","./lib/images/epg/icon_kids_b.png","./lib/images/epg/icon_news_b.png"};

	/**
	 * These hold the same paths as FILTER_ICON_NON_HILITE, in the same category order.
	 */
	public static final String[] SELECTED_FILTER_ICON = {"./lib/images/epg/icon_sports_a.png","./lib/images/epg/icon_music_a.png","./lib/images/epg/icon_movies_a.png","./lib/images/epg/icon_kids_a.png","./lib/images/epg/icon_news_a.png"};

	/**
	 * Computed once when the class loads, by converting 10 design pixels to the current
	 * resolution.
	 */
	public static final int VGAP = ChangeResolution.changeYCoordinate(10);

	public static final int MAX_FILTER_BUTTONS = 13;

	public static final String[] INFO_LABELS = {
		"CHANNEL_GRID",
		"RESET_FILTERS"
	};

	/**
	 * Tick mark images for the unhighlighted and highlighted states, as paths relative to the
	 * working directory.
	 */
	static final String TICK_NON_HILITE_PATH = "./lib/images/epg/epg_tick_grey.png";
	static final String TICK_HILITE_PATH = "./lib/images/epg/epg_tick_yello.png";


}
